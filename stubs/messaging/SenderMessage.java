// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: one message of the handler wrapper (SystemHandlerWrapper.SystemMessage).
package messaging;

import android.os.Message;

public final class SenderMessage {
    public Message message;

    /** Sends the message to its handler; the message is not kept. */
    public void send() {
        Message toSend = message;
        message = null;
        toSend.sendToTarget();
    }
}
