/*
 * Shows search results for one query. The value given to create is a Pair of the query string and
 * a map from query to result list. invokeSuspend sets the query on the binding and looks up that
 * query's list. It then sets the list's size as the result count and binds the list into the
 * fragment's resultController.
 */
package app.ui;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import app.ui.binding2.SearchScreenBinding;

import blueprint.extension.ListBinder;

import iv.dradatia.ui.dest.BibleSearchFragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.Pair;

import collections.EmptyList;

import app.dispatch2.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchResultsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object state;
    public final SearchScreenBinding binding;
    public final BibleSearchFragment fragment;

    /**
     * The constructor takes the continuation first and the fragment before the binding, which is
     * the reverse of the field order. create follows this order.
     */
    public SearchResultsCoroutine(Continuation continuation, BibleSearchFragment bibleSearchFragment, SearchScreenBinding searchScreenBinding) {
        super(2, continuation);
        this.binding = searchScreenBinding;
        this.fragment = bibleSearchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchResultsCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SearchScreenBinding searchScreenBinding = binding;
        SearchResultsCoroutine searchResultsCoroutine = new SearchResultsCoroutine(continuation, fragment, searchScreenBinding);
        searchResultsCoroutine.state = obj;
        return searchResultsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // state must be a Pair whose second item is a Map with List values, or one of the casts
        // below throws ClassCastException.
        Pair pair = (Pair) state;
        String str = (String) pair.getFirst();
        SearchScreenBinding searchScreenBinding = binding;
        searchScreenBinding.setQuery(str);
        List list = (List) ((Map) pair.getSecond()).get(pair.getFirst());
        // A query with no entry shows zero results. For example, Pair("grace", {"love": [a, b]})
        // binds an empty list with a count of 0, while Pair("love", same map) gives a count of 2.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The count is set before binding, from the same list, so it always equals the number of
        // items handed to ListBinder.
        searchScreenBinding.setResultCount(list.size());
        ListBinder.bind(fragment.resultController, list);
        return Unit.INSTANCE;
    }
}
