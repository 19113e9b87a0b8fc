/*
 * Fills a titled flex layout from each emitted NightPrayer. The title gets getBibleVerse(), and
 * the flexbox gets one inflated word view per token of the verse text. invoke goes through create,
 * which keeps the binding and the ListScreen whose LayoutInflater is used, and stores the prayer
 * for invokeSuspend.
 */
package app.ui;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.ResultKt;
import app.ui.binding2.AbstractToggleBinding2;
import app.ui.binding2.TitledFlexBinding;
import androidx.databinding.DataBindingUtil;
import iv.dradatia.R;
import iv.dradatia.model.NightPrayer;

import java.util.List;

public final class NightPrayerBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TitledFlexBinding binding;
    public final ListScreen host;
    public Object prayer;

    public NightPrayerBinder(TitledFlexBinding titledFlexBinding, ListScreen listScreen, Continuation continuation) {
        super(2, continuation);
        this.binding = titledFlexBinding;
        this.host = listScreen;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NightPrayerBinder) create((Continuation) continuation, (NightPrayer) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        NightPrayerBinder nightPrayerBinder = new NightPrayerBinder(this.binding, this.host, continuation);
        nightPrayerBinder.prayer = value;
        return nightPrayerBinder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NightPrayer nightPrayer = (NightPrayer) this.prayer;
        String bibleVerse = nightPrayer.getBibleVerse();
        TitledFlexBinding titledFlexBinding = this.binding;
        titledFlexBinding.setText(bibleVerse);
        ViewGroup flexbox = titledFlexBinding.flexbox;
        // Old words are cleared first, so a new emission replaces them instead of appending to
        // them.
        flexbox.removeAllViews();
        // Splits on single spaces with no limit: "Be still" gives two views, while a double space
        // yields an empty token and so a view with an empty title.
        for (String word : (List<String>) StringsKt.split((CharSequence) nightPrayer.getVerseText(), new String[]{" "}, false, 0)) {
            // With attachToRoot true, each inflated view is added to flexbox in word order before
            // setTitle is applied to its binding.
            LayoutInflater layoutInflater = this.host.getLayoutInflater();
            int toggleFlag = AbstractToggleBinding2.TOGGLE_FLAG;
            ((AbstractToggleBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.layout_today_tap_word, flexbox, true)).setTitle(word);
        }
        return Unit.INSTANCE;
    }
}
