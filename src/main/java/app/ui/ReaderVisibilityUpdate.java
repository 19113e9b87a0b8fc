package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import app.animation.AnimInfo;
import app.bible.ui.ReaderViewModel;
import blueprint.extension.FlowUtilsKt;
import coroutines.impl.SuspendLambda;

/**
 * Update handler of the reader's visibility animation: each frame sends the animated value (0 hidden
 * to 1 shown) to the view model's visibilityState within its own step, so the values arrive in the
 * frames' order. kind tells the reader's handlers apart; 1 is the visibility update.
 */
public final class ReaderVisibilityUpdate extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ReaderViewModel owner;
    public final int kind;
    public AnimInfo info;

    public ReaderVisibilityUpdate(ReaderViewModel owner, Continuation continuation, int kind) {
        super(3, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object controller, Object info, Object continuation) {
        // A fresh instance per frame, holding that frame's info; it never suspends.
        ReaderVisibilityUpdate update = new ReaderVisibilityUpdate(this.owner, (Continuation) continuation, this.kind);
        update.info = (AnimInfo) info;
        return update.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The holder keeps only the newest value, so the send never suspends.
        return FlowUtilsKt.emitValue(this.owner.visibilityState, Float.valueOf(this.info.currentValue), this);
    }
}
