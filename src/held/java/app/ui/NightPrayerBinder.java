package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.dispatch2.ResultUtils;
import app.ui.binding2.AbstractToggleBinding2;
import app.ui.binding2.TitledFlexBinding;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.context.Continuation2;
import databinding.BindingInflater;
import intrinsics.CoroutineSingletons;
import iv.dradatia.R;
import iv.dradatia.model.NightPrayer;
import strings.StringUtil;

import java.util.List;

/**
 * Shows a night prayer's verse reference and splits its text into one clickable word view per
 * word.
 */
public final class NightPrayerBinder extends SuspendLambda implements functions.SuspendFunction2 {
    public final TitledFlexBinding binding;
    public final ListScreen host;
    public Object prayer;

    public NightPrayerBinder(TitledFlexBinding titledFlexBinding, ListScreen listScreen, Continuation2 continuation) {
        super(2, continuation);
        this.binding = titledFlexBinding;
        this.host = listScreen;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NightPrayerBinder) create((Continuation2) continuation, (NightPrayer) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        NightPrayerBinder nightPrayerBinder = new NightPrayerBinder(this.binding, this.host, continuation);
        nightPrayerBinder.prayer = value;
        return nightPrayerBinder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        NightPrayer nightPrayer = (NightPrayer) this.prayer;
        String bibleVerse = nightPrayer.bibleVerse;
        TitledFlexBinding titledFlexBinding = this.binding;
        titledFlexBinding.setText(bibleVerse);
        ViewGroup flexbox = titledFlexBinding.flexbox;
        // Cleared first so words from an earlier prayer do not pile up on re-emission.
        flexbox.removeAllViews();
        // Splits on single spaces, so consecutive spaces produce empty words, each of which gets
        // its own view.
        for (String word : (List<String>) StringUtil.split(nightPrayer.verseText, new String[]{" "}, 0, 6)) {
            LayoutInflater layoutInflater = this.host.getLayoutInflater();
            int toggleFlag = AbstractToggleBinding2.TOGGLE_FLAG;
            ((AbstractToggleBinding2) BindingInflater.inflate(layoutInflater, R.layout.view_clickable, flexbox, true)).setTitle(word);
        }
        return Unit.INSTANCE;
    }
}
