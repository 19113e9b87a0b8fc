// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): ExoPlayer and its
// Builder. The built player keeps the settings and listeners it is given and plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.audio.AudioAttributes;

import java.util.concurrent.CopyOnWriteArraySet;

public interface ExoPlayer extends Player {

    void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus);

    void setWakeMode(int wakeMode);

    final class Builder {
        private final Context context;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }

        /** Like the real builder, a builder builds one player only. */
        public ExoPlayer build() {
            if (buildCalled) {
                throw new IllegalStateException();
            }
            buildCalled = true;
            return new RecordingPlayer(context);
        }
    }

    /** The stand-in player: it records what it is told. */
    final class RecordingPlayer implements ExoPlayer {
        public final Context context;
        public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
        public AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
        public int repeatMode = REPEAT_MODE_OFF;
        public int wakeMode = C.WAKE_MODE_NONE;

        RecordingPlayer(Context context) {
            this.context = context;
        }

        @Override
        public void addListener(Listener listener) {
            listeners.add(listener);
        }

        @Override
        public void setRepeatMode(int repeatMode) {
            this.repeatMode = repeatMode;
        }

        @Override
        public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
            this.audioAttributes = audioAttributes;
        }

        @Override
        public void setWakeMode(int wakeMode) {
            this.wakeMode = wakeMode;
        }

        /** Nothing is ever prepared, so the player stays idle and not set to play. */
        @Override
        public int getPlaybackState() {
            return STATE_IDLE;
        }

        @Override
        public boolean getPlayWhenReady() {
            return false;
        }

        @Override
        public int getPlaybackSuppressionReason() {
            return PLAYBACK_SUPPRESSION_REASON_NONE;
        }
    }
}
