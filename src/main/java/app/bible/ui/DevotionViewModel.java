package app.bible.ui;

import kotlin.text.StringsKt;

import app.dialog.BaseViewModel;

import android.media.MediaPlayer;

import androidx.lifecycle.ViewModelKt;

import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.model.DailyVerse;

import java.util.ArrayList;
import java.util.List;

import app.coroutine.AppModule;


import blueprint.extension.LocaleHolder;


public final class DevotionViewModel extends BaseViewModel {
    public DailyDevotionAmen dailyDevotionAmen;
    public DailyVerse dailyVerse;
    public String devotionText;
    public boolean isLoaded;
    public boolean isReady;
    public MediaPlayer mediaPlayer;
    public final LocaleHolder playbackState;
    public final LocaleHolder progressState;
    public List verseList;
    public final LocaleHolder titleState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), AppModule.constants);
    public final ArrayList verseItems = new ArrayList();
    /** The words of the devotion's verse (DailyAmenWord, DailyDevotionAmen.words), which the word pages show. */
    public List verseWordList;
    /** The devotion's page state (PageMode), as the tap page collects it: the same holder as progressState. */
    public final LocaleHolder stateFlow;

    /** The words the reader tapped (verseItems, in verse order), saved with the amen as its word list. */
    public final ArrayList wordList = verseItems;

    public DevotionViewModel() {
        kotlinx.coroutines.CoroutineDispatcher constants = AppModule.constants;
        this.devotionText = "";
        this.progressState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        this.playbackState = new LocaleHolder(null, ViewModelKt.getViewModelScope(this), constants);
        this.stateFlow = this.progressState;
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

    public final String getDevotionText() {
        return StringsKt.trim((CharSequence) this.devotionText).toString();
    }

    /** The devotion's written text as the user left it (not trimmed), for the write page's input. */
    public final String getText() {
        return this.devotionText;
    }

    /** The devotion's written text, trimmed, as it stands now. */
    public final String currentWrite() {
        return getDevotionText();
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

    /** {@link #getDevotionText} under the name the tags binding coroutine reads. */
    public final String getVerseText() {
        return getDevotionText();
    }
}
