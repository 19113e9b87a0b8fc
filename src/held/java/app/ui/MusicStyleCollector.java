package app.ui;

import app.ui.binding2.MusicCardBindingBase;
import common.Unit;
import coroutines.context.Continuation2;
import functions.SuspendFunction2;
import internal.SuspendLambda;
import iv.dradatia.model.MusicContentStyle;
import app.dispatch2.ResultKt;

/**
 * Passes each emitted music content style straight to the player card binding.
 */
public final class MusicStyleCollector extends SuspendLambda implements SuspendFunction2 {
    public final MusicCardBindingBase $playerView;
    /**
     * Holds the value given to create, so every emission is read by its own fresh instance.
     */
    public Object style;

    public MusicStyleCollector(MusicCardBindingBase playerView, Continuation2 continuation2) {
        super(2, continuation2);
        this.$playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        MusicContentStyle musicContentStyle = (MusicContentStyle) obj;
        MusicStyleCollector musicStyleCollector = (MusicStyleCollector) create((Continuation2) continuation, musicContentStyle);
        Unit unit = Unit.INSTANCE;
        musicStyleCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        MusicStyleCollector musicStyleCollector = new MusicStyleCollector(this.$playerView, continuation2);
        musicStyleCollector.style = obj;
        return musicStyleCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.$playerView.setMusicStyle((MusicContentStyle) this.style);
        return Unit.INSTANCE;
    }
}
