/*
 * Moves the header views as the header state changes, turning the state's fractions into pixel
 * offsets. Each state gets a fresh step from create, and invokeSuspend applies it at once.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import anim.HeaderState;
import app.ui.binding2.MainContentBinding;

public final class HeaderTranslateStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $offset;
    public Object state;
    public final MainContentBinding $this_updateBinding;

    public HeaderTranslateStep(MainContentBinding binding, int offset, Continuation continuation2) {
        super(2, continuation2);
        this.$this_updateBinding = binding;
        this.$offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        HeaderState headerState = (HeaderState) obj;
        HeaderTranslateStep headerTranslateStep = (HeaderTranslateStep) create((Continuation) continuation, headerState);
        Unit unit = Unit.INSTANCE;
        headerTranslateStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        HeaderTranslateStep headerTranslateStep = new HeaderTranslateStep(this.$this_updateBinding, this.$offset, continuation2);
        headerTranslateStep.state = obj;
        return headerTranslateStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HeaderState headerState = (HeaderState) this.state;
        // The content slides up by its own height times headerTranslation; a value of 0.5 on a
        // 400-pixel layout gives a translation of -200.
        this.$this_updateBinding.contentLayout.setTranslationY(-headerState.headerTranslation * ((float)this.$this_updateBinding.contentLayout.getHeight()));
        // The title moves down by collapseRatio times its own height, the opposite direction from
        // the buttons.
        this.$this_updateBinding.title.setTranslationY(headerState.collapseRatio * ((float)this.$this_updateBinding.title.getHeight()));
        // Both buttons use the fixed offset passed at construction; a collapseRatio of 0.25 with
        // an offset of 80 lifts each button by 20 pixels.
        this.$this_updateBinding.actionButton.setTranslationY((-headerState.collapseRatio) * ((float)this.$offset));
        this.$this_updateBinding.addButton.setTranslationY((-headerState.collapseRatio) * ((float)this.$offset));
        return Unit.INSTANCE;
    }
}
