package app.bible.ui;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.bible.Emotion;

import collections.PrayerLookup;

import app.dialog.BaseViewModel;

import android.media.MediaPlayer;

import androidx.lifecycle.ViewModelKt;

import blueprint.extension.FlowUtilsKt;

import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.model.NightPrayer;

import java.util.Map;

import app.coroutine.AppModule;

import app.bible.BibleRepository;


import blueprint.extension.LocaleHolder;



public final class NightPrayerViewModel extends BaseViewModel {
    public DailyPrayerAmen dailyPrayerAmen;
    public boolean isLoaded;
    public boolean isReady;
    public MediaPlayer mediaPlayer;
    public final Object prayerCache;
    public final LocaleHolder prayerState;
    public final LocaleHolder prayerTimeState;
    public final LocaleHolder prayerTitleState;
    public String prayerText;
    public final LocaleHolder playbackState;
    /** The prayer shown for the chosen feeling: prayerTimeState, under the name the amen save reads. */
    public final LocaleHolder nightPrayerFlow;

    public NightPrayerViewModel() {
        this.prayerCache = BibleRepository.getVerseMap();
        kotlinx.coroutines.CoroutineDispatcher constants = AppModule.constants;
        this.prayerState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        this.prayerTitleState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        this.prayerTimeState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        this.nightPrayerFlow = this.prayerTimeState;
        this.prayerText = "";
        this.playbackState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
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

    public final DailyPrayerAmen getDailyPrayerAmen() {
        DailyPrayerAmen dailyPrayerAmen = this.dailyPrayerAmen;
        if (dailyPrayerAmen != null) {
            return dailyPrayerAmen;
        }
        // Throws when dailyPrayerAmen was never set; the return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("dailyPrayerAmen");
        return null;
    }

    /** The prayer amen being made (id 0 until it is saved) or reviewed. */
    public final DailyPrayerAmen getCurrentPrayer() {
        return getDailyPrayerAmen();
    }

    public final String getPrayerText() {
        return StringsKt.trim((CharSequence) this.prayerText).toString();
    }

    /** The written prayer as the Amen page titles it: the text, trimmed. */
    public final String getTitle() {
        return getPrayerText();
    }

    /** Whether a prayer has been written, so the write page may go on. */
    public final Boolean getEnabled() {
        return !getPrayerText().isEmpty();
    }

    public final void setPrayerValue(Emotion value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The title is posted first, so it is already out if getDailyPrayerAmen then throws for an
        // unset amen.
        FlowUtilsKt.postValue(this.prayerTitleState, value);
        // The default prayer comes from the cache lookup for this value; the check below may
        // replace it.
        NightPrayer nightPrayer = (NightPrayer) PrayerLookup.find(value, (Map) this.prayerCache);
        // A saved amen for the same value shows its own prayer
        if (value == getDailyPrayerAmen().emotion && getDailyPrayerAmen().id != 0L) {
            nightPrayer = PrayerLookup.saved(getDailyPrayerAmen(), (Map) this.prayerCache);
        }
        FlowUtilsKt.postValue(this.prayerTimeState, nightPrayer);
    }

    /**
     * The screen came to the foreground (z true) or left it: playback resumes or pauses, as
     * updatePlayback does, when z2 matches the flag the alarm guide sets.
     */
    public final void setForeground(boolean z, boolean z2) {
        updatePlayback(z, z2);
    }

    /**
     * The play toggle was checked (z true) or unchecked on the screen: playback starts or pauses,
     * as updatePlayback does.
     */
    public final void setChecked(boolean z, boolean z2) {
        updatePlayback(z, z2);
    }

    public final void updatePlayback(boolean z, boolean z2) {
        // Acts only when z2 matches isLoaded; a mismatch leaves playback as it is.
        if (z2 != this.isLoaded) {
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

    /** The loaded amen (getDailyPrayerAmen), under the name the amen save reads. */
    public final DailyPrayerAmen currentAmen() {
        return getDailyPrayerAmen();
    }

    /** The written text, trimmed (getPrayerText), under the name the amen save reads. */
    public final String currentWrite() {
        return getPrayerText();
    }
}
