package app.bible.ui;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseViewModel;

import android.media.MediaPlayer;

import androidx.lifecycle.ViewModelKt;

import iv.dradatia.db.DailyCheckInAmen;

import app.coroutine.AppModule;


import blueprint.extension.LocaleHolder;



public final class CheckInViewModel extends BaseViewModel {
    public DailyCheckInAmen dailyCheckInAmen;
    public boolean isPlaying;
    public boolean isReady;
    public MediaPlayer mediaPlayer;
    public final LocaleHolder progressState;
    public final LocaleHolder durationState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), AppModule.constants);
    public final LocaleHolder titleState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), AppModule.constants);
    public String audioUrl = "";

    public CheckInViewModel() {
        kotlinx.coroutines.CoroutineDispatcher constants = AppModule.constants;
        this.progressState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        this.isReady = true;
    }

    @Override
    public final void onCleared() {
        // The player is released and then nulled, so later playback calls find no player and
        // return.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
        super.onCleared();
    }

    public final DailyCheckInAmen getDailyCheckInAmen() {
        DailyCheckInAmen dailyCheckInAmen = this.dailyCheckInAmen;
        if (dailyCheckInAmen != null) {
            return dailyCheckInAmen;
        }
        // Throws when dailyCheckInAmen was never set; the return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("dailyCheckInAmen");
        return null;
    }

    /**
     * Whether the check-in's text is written (getAudioUrl not empty), which the write page's label follows, as the
     * night prayer's getEnabled and the devotion's written text. Not named getState: Kotlin callers read the chosen
     * state as the extension property state.
     */
    public final Boolean written() {
        return !getAudioUrl().isEmpty();
    }

    /** The check-in's saved id (value), 0 while the day's check-in is not saved yet. */
    public static final class SessionState {
        public final long value;

        public SessionState(long value) {
            this.value = value;
        }
    }

    /** The loaded check-in's state; throws, as getDailyCheckInAmen does, when none is loaded. */
    public final SessionState state() {
        return new SessionState(getDailyCheckInAmen().id);
    }

    public final String getAudioUrl() {
        return StringsKt.trim((CharSequence) this.audioUrl).toString();
    }

    /**
     * The play toggle was checked (z true) or unchecked on the screen: playback starts or pauses,
     * as updatePlayback does.
     */
    public final void setChecked(boolean z, boolean z2) {
        updatePlayback(z, z2);
    }

    public final void updatePlayback(boolean z, boolean z2) {
        // Acts only when z2 matches isPlaying; otherwise the call is ignored.
        if (z2 != this.isPlaying) {
            return;
        }
        // Starts only when z and isReady are both true; every other case pauses. A null player
        // makes either a no-op.
        if (z && this.isReady) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.start();
            return;
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 == null) {
            return;
        }
        mediaPlayer2.pause();
    }
}
