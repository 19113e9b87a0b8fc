package app.ui;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.context.Continuation2;

import android.view.LayoutInflater;

import com.google.android.flexbox.FlexboxLayout;

import iv.dradatia.db.DailyAmenWord;

import app.ui.binding2.TagsBaseBinding;
import app.ui.binding2.CheckedTextBinding;

import app.prayer.PrayerState;

import app.dispatch2.ResultKt;

import coroutines.intrinsics.CoroutineSingletons;

import core.Unit;

import binding.BindingInflater;

import runtime.Intrinsics;

/**
 * Rebuilds the word chips from scratch, one checked text per verse word.
 */
public final class WordChipsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final TagsBaseBinding binding;
    public final PrayerState prayer;
    public final AmenListFragment fragment;

    public WordChipsCoroutine(TagsBaseBinding tagsBaseBinding, PrayerState prayerState, AmenListFragment amenListFragment, Continuation2 continuation) {
        super(2, continuation);
        this.binding = tagsBaseBinding;
        this.prayer = prayerState;
        this.fragment = amenListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WordChipsCoroutine) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        PrayerState prayerState = prayer;
        AmenListFragment amenListFragment = fragment;
        return new WordChipsCoroutine(binding, prayerState, amenListFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TagsBaseBinding binding = this.binding;
        // Old chips are cleared first; without this, each emission would add a duplicate set.
        binding.wordLayout.removeAllViews();
        PrayerState prayerState = prayer;
        Iterable verseWordList = prayerState.verseWordList;
        // The word list is a late-initialised property, so it throws here if it is used before
        // assignment.
        if (verseWordList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verseWordList");
            throw null;
        }
        for (DailyAmenWord dailyAmenWord : (Iterable<DailyAmenWord>) verseWordList) {
            LayoutInflater inflater = fragment.o();
            FlexboxLayout flexboxLayout = binding.wordLayout;
            int bindingFlags = CheckedTextBinding.bindingFlags;
            // The last argument attaches each chip to the flex layout as it is inflated.
            CheckedTextBinding checkedTextBinding = (CheckedTextBinding) BindingInflater.inflate(inflater, 2131558586, flexboxLayout, true);
            // A chip shows as checked only when its word is in the current selection.
            checkedTextBinding.setChecked(prayerState.selectedWords.contains(dailyAmenWord));
            checkedTextBinding.setText(dailyAmenWord.text);
        }
        return Unit.INSTANCE;
    }
}
