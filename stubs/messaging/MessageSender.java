// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the handler wrapper (SystemHandlerWrapper) that sends messages to the playback side.
package messaging;

import android.os.Handler;

public final class MessageSender {
    public final Handler handler;

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    /** A message with what and obj, ready to send. */
    public SenderMessage obtain(int what, Object obj) {
        SenderMessage message = newMessage();
        message.message = handler.obtainMessage(what, obj);
        return message;
    }

    /** A message with what, arg1 and obj, ready to send. */
    public SenderMessage obtain(int what, int arg1, Object obj) {
        SenderMessage message = newMessage();
        message.message = handler.obtainMessage(what, arg1, 0, obj);
        return message;
    }

    /** An empty message; its message is set before it is sent. */
    public static SenderMessage newMessage() {
        return new SenderMessage();
    }
}
