/*
 * Pushes each search state into the search-bar binding and adjusts the frame range of its loading
 * animation. Each state is applied through a fresh instance from create.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.ui.binding2.SearchBarBinding;
import app.bible.SearchState;

public final class PlayerStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarBinding $playerBinding;
    public Object state;

    public PlayerStateHandler(SearchBarBinding playerBinding, Continuation continuation2) {
        super(2, continuation2);
        this.$playerBinding = playerBinding;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SearchState searchState = (SearchState) obj;
        PlayerStateHandler playerStateHandler = (PlayerStateHandler) create((Continuation) continuation, searchState);
        Unit unit = Unit.INSTANCE;
        playerStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        PlayerStateHandler playerStateHandler = new PlayerStateHandler(this.$playerBinding, continuation2);
        playerStateHandler.state = obj;
        return playerStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchState s = (SearchState) this.state;
        // The status is set for every state. Only ordinals 0 and 4 then change the frame range, so
        // any other state keeps whatever range was set last.
        this.$playerBinding.setStatus(s);
        switch(s.ordinal()) {
            case 0:{
                // With min and max both set to 1, the animation stays on a single frame. Ordinal 4
                // widens the range to frames 12 through 239.
                this.$playerBinding.loadingView.setMinAndMaxFrame(1, 1);
                break;
            }
            case 4:{
                this.$playerBinding.loadingView.setMinAndMaxFrame(12, 239);
            }
        }
        return Unit.INSTANCE;
    }
}
