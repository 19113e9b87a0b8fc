/*
 * Applies each SearchState to the search screen. A state that orders before SEARCHING first
 * cancels the fragment's search. The state is then stored on the binding, and the animation's
 * frame range is chosen by the state's ordinal.
 */
package app.ui;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import iv.dradatia.ui.dest.BibleSearchFragment;

import app.ui.binding2.SearchScreenBinding;

import app.bible.SearchState;

import kotlin.Unit;

import app.dispatch2.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchStateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object state;
    public final BibleSearchFragment fragment;
    public final SearchScreenBinding binding;

    /**
     * Takes the continuation, fragment and binding in that order. create passes them the same way
     * and stores the incoming value in state.
     */
    public SearchStateCoroutine(Continuation continuation, BibleSearchFragment bibleSearchFragment, SearchScreenBinding searchScreenBinding) {
        super(2, continuation);
        this.fragment = bibleSearchFragment;
        this.binding = searchScreenBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchStateCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SearchStateCoroutine searchStateCoroutine = new SearchStateCoroutine(continuation, fragment, binding);
        searchStateCoroutine.state = obj;
        return searchStateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchState searchState = (SearchState) state;
        // SEARCHING itself and every state after it skip cancelSearch, so only earlier states call
        // it.
        if (!(searchState.compareTo(SearchState.SEARCHING) >= 0)) {
            fragment.cancelSearch();
        }
        SearchScreenBinding searchScreenBinding = binding;
        // The binding is updated on every run, after any cancel.
        searchScreenBinding.setState(searchState);
        // Each state plays its own frame range of the search animation.
        int ordinal = searchState.ordinal();
        // Ordinal 0 pins the animation to frame 1, ordinals 2 and 3 share frames 0 to 38, and
        // ordinal 4 plays 12 to 239. Ordinal 1 and ordinals above 4 match no branch, so the range
        // set for the previous state stays.
        if (ordinal == 0) {
            searchScreenBinding.animation.setMinAndMaxFrame(1, 1);
        } else if (ordinal == 2 || ordinal == 3) {
            searchScreenBinding.animation.setMinAndMaxFrame(0, 38);
        } else if (ordinal == 4) {
            searchScreenBinding.animation.setMinAndMaxFrame(12, 239);
        }
        return Unit.INSTANCE;
    }
}
