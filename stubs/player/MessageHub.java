// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the playback side's message queue (ExoPlayerImplInternal's handler).
package player;

import android.os.Handler;

import messaging.MessageSender;

public final class MessageHub {
    public final MessageSender sender;

    public MessageHub(Handler handler) {
        this.sender = new MessageSender(handler);
    }
}
