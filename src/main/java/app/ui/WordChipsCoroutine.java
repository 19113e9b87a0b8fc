/*
 * Rebuilds the word chips of a devotion screen. Each run clears the binding's tagLayout, then
 * inflates one CheckedTextBinding into it per DailyAmenWord in the model's verseWordList. Each
 * chip is marked highlighted when the model's verseItems contains the word, and its text is set.
 * create drops the value argument and copies binding, prayer and fragment.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.impl.SuspendLambda;

import android.view.LayoutInflater;

import com.google.android.flexbox.FlexboxLayout;

import iv.dradatia.db.DailyAmenWord;

import app.ui.binding2.TagsBaseBinding;
import app.ui.binding2.CheckedTextBinding;

import app.bible.ui.DevotionViewModel;

import binding.BindingInflater;


public final class WordChipsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagsBaseBinding binding;
    public final DevotionViewModel prayer;
    public final AmenListFragment fragment;

    public WordChipsCoroutine(TagsBaseBinding tagsBaseBinding, DevotionViewModel prayerState, AmenListFragment amenListFragment, Continuation continuation) {
        super(2, continuation);
        this.binding = tagsBaseBinding;
        this.prayer = prayerState;
        this.fragment = amenListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WordChipsCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DevotionViewModel prayerState = prayer;
        AmenListFragment amenListFragment = fragment;
        return new WordChipsCoroutine(binding, prayerState, amenListFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TagsBaseBinding binding = this.binding;
        // Clearing first means views left by an earlier run do not remain alongside the newly
        // inflated chips.
        binding.tagLayout.removeAllViews();
        DevotionViewModel prayerState = prayer;
        Iterable verseWordList = prayerState.verseWordList;
        // An unset verseWordList throws UninitializedPropertyAccessException after the layout has
        // already been cleared.
        if (verseWordList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verseWordList");
            throw null;
        }
        for (DailyAmenWord dailyAmenWord : (Iterable<DailyAmenWord>) verseWordList) {
            // The inflater is fetched from the fragment again on each pass.
            LayoutInflater inflater = fragment.getLayoutInflater();
            FlexboxLayout flexboxLayout = binding.tagLayout;
            int bindingFlags = CheckedTextBinding.NONE;
            CheckedTextBinding checkedTextBinding = (CheckedTextBinding) BindingInflater.inflate(inflater, 2131558586, flexboxLayout, true);
            // The highlight depends on how verseItems.contains compares DailyAmenWord values. A
            // word listed twice gets two chips with the same highlight.
            checkedTextBinding.setHighlighted(prayerState.verseItems.contains(dailyAmenWord));
            checkedTextBinding.setText(dailyAmenWord.text);
        }
        return Unit.INSTANCE;
    }
}
