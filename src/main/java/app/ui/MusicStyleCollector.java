/*
 * Passes each emitted music content style straight to the player view. invoke builds a fresh
 * instance through create, which stores the style, and then runs invokeSuspend at once. So every
 * emission is applied in order of arrival, with no filtering and no comparison to the previous
 * style.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.MusicCardBindingBase;
import iv.dradatia.model.MusicContentStyle;

public final class MusicStyleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicCardBindingBase $playerView;
    /**
     * Set only by create; it holds the style for a single run.
     */
    public Object style;

    public MusicStyleCollector(MusicCardBindingBase playerView, Continuation continuation2) {
        super(2, continuation2);
        this.$playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        MusicContentStyle musicContentStyle = (MusicContentStyle) obj;
        MusicStyleCollector musicStyleCollector = (MusicStyleCollector) create((Continuation) continuation, musicContentStyle);
        Unit unit = Unit.INSTANCE;
        musicStyleCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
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
