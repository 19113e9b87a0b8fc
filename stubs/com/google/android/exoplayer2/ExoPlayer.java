// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): ExoPlayer and its
// Builder. The built player keeps the settings and listeners it is given and produces no sound: a prepared source
// is read from its uri (listeners see loading start, then end with the player ready); its internals (the playlist core,
// audio focus) are the stand-ins in stubs/player.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArraySet;

public interface ExoPlayer extends Player {

    void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus);

    void setWakeMode(int wakeMode);

    void setMediaSource(MediaSource mediaSource);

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
    final class RecordingPlayer extends player.MediaPlayer2 implements ExoPlayer {
        public final Context context;
        public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
        public AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
        public int repeatMode = REPEAT_MODE_OFF;
        public int wakeMode = C.WAKE_MODE_NONE;
        public MediaSource mediaSource;
        public boolean playWhenReady;
        public int playbackState = STATE_IDLE;
        /** The bytes of the last source loaded. */
        public byte[] loaded;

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

        /** Idle until a source is prepared, then buffering and ready; idle again once stopped. */
        @Override
        public int getPlaybackState() {
            return playbackState;
        }

        @Override
        public boolean getPlayWhenReady() {
            return playWhenReady;
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            this.playWhenReady = playWhenReady;
        }

        @Override
        public void setMediaSource(MediaSource mediaSource) {
            this.mediaSource = mediaSource;
        }

        /**
         * With a source, loading starts (buffering): the source's uri is read on a background thread, and on the main
         * looper the player is then ready (the listeners hear loading end, as the real player's onIsLoadingChanged),
         * or, when the read fails, idle with the error (onPlayerError). The bytes read are kept in {@link #loaded}.
         */
        @Override
        public void prepare() {
            MediaSource source = mediaSource;
            if (source == null) {
                return;
            }
            playbackState = STATE_BUFFERING;
            for (Listener listener : listeners) {
                listener.onIsLoadingChanged(true);
            }
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                byte[] bytes = null;
                PlaybackException error = null;
                try (InputStream in = new URL(source.getMediaItem().uri.toString()).openStream()) {
                    bytes = in.readAllBytes();
                } catch (IOException e) {
                    error = new PlaybackException(e.toString(), e, 2001);
                }
                byte[] read = bytes;
                PlaybackException failure = error;
                main.post(() -> {
                    if (playbackState != STATE_BUFFERING || mediaSource != source) {
                        return;
                    }
                    if (failure != null) {
                        playbackState = STATE_IDLE;
                        for (Listener listener : listeners) {
                            listener.onPlayerError(failure);
                        }
                        return;
                    }
                    loaded = read;
                    playbackState = STATE_READY;
                    for (Listener listener : listeners) {
                        listener.onIsLoadingChanged(false);
                    }
                });
            }, "player-load").start();
        }

        /** Stopping makes the player idle (play-when-ready stays, as in the real player); a reset also drops the source. */
        @Override
        public void stop(boolean reset) {
            playbackState = STATE_IDLE;
            if (reset) {
                mediaSource = null;
            }
        }

        @Override
        public int getPlaybackSuppressionReason() {
            return PLAYBACK_SUPPRESSION_REASON_NONE;
        }
    }
}
