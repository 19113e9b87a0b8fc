/*
 * Lists contacts for sharing a verse and sends it to a chosen one. invokeSuspend reads the search
 * bar's query, keeps contacts whose name holds every query word, and adds to the Epoxy controller
 * a divider before each row but the first and one row per kept contact showing the name's initial,
 * the name and the phone. It then posts EMPTY or ALL to the fragment's verseSort. sendToRecipient,
 * wired through the row click objects, marks the contact as sent and launches the share request.
 */
package app.ui;

import app.text.StringUtil;
import io.ktor.http.HttpMethod;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.lottie.LottieAnimationView;

import iv.dradatia.ui.dest.ShareVerseTicketFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.api.Api;
import app.api.RequestBuilder;
import app.coroutine.Coroutines;
import bible.ContactInfo;
import app.ui.binding2.SearchBarBinding;
import blueprint.extension.BlueprintEpoxyController;
import blueprint.extension.ListState;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.FlowUtilsKt;
import blueprint.extension.ValueHolder;
import collections.Maps;
import app.dispatch.LambdaDispatcher;
import divider.DividerModel;
import app.blueprint.fetch.ApiKeyConfig;
import app.blueprint.fetch.BlueprintFetchContinuation;
import items.VerseItem;
import lang.ApiKeyInfo;
import app.bible.SearchState;

public final class ShareVerseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchBarBinding binding;
    public final ListState state;
    public final ShareVerseTicketFragment fragment;
    /**
     * Set by create on each copy; the instance built by the constructor keeps it null.
     */
    public Object controller;

    public ShareVerseCoroutine(SearchBarBinding binding, ListState state, ShareVerseTicketFragment fragment, Continuation continuation2) {
        super(2, continuation2);
        this.binding = binding;
        this.state = state;
        this.fragment = fragment;
    }

    /**
     * Plays the send animation, records the contact as sent, posts the sent event, then fires a POST
     * to share/todaysverse without waiting for the reply.
     */
    public static final void sendToRecipient(View view, ShareVerseTicketFragment fragment, ContactInfo contact) {
        View animationView = view.findViewById(2131362300);
        Intrinsics.checkNotNullExpressionValue(animationView, "findViewById(...)");
        com.google.android.gms.internal.measurement.y1_2.C((LottieAnimationView) animationView, 0, 50, 498);
        // The contact is marked sent and the event posted before any request is launched.
        fragment.sentContactIds.add(Integer.valueOf(contact.id));
        FlowUtilsKt.postValue(fragment.sentEvent, Unit.INSTANCE);
        String senderName = fragment.senderName;
        String verseText = (String) fragment.verse.getValue();
        // The contact's phone number is sent as recipientNumber.
        String recipientNumber = contact.phone;
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        // Both the sender name and the verse text must be non-null, or this throws before the
        // request is built.
        Intrinsics.checkNotNullParameter(verseText, "verse");
        Api api = (Api) ApiKeyConfig.client.getValue();
        HttpMethod method = HttpMethod.Companion.getPost();
        Intrinsics.checkNotNullParameter(method, "method");
        RequestBuilder request = new RequestBuilder(api, method, "share/todaysverse", api.config);
        Map map = Maps.mapOf(Arrays.copyOf(new ApiKeyInfo[]{new ApiKeyInfo("senderName", senderName), new ApiKeyInfo("verse", verseText),
                new ApiKeyInfo("recipientNumber", recipientNumber)}, 3));
        // The body holds three entries: senderName, verse and recipientNumber.
        request.body = new LambdaDispatcher(request, 3, map);
        BlueprintFetchContinuation fetchContinuation = new BlueprintFetchContinuation(request, null);
        // The request runs in its own scope, so this method returns before the reply arrives.
        Coroutines.launch(request.scope, null, fetchContinuation, 3);
    }

    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        ShareVerseCoroutine coroutine = (ShareVerseCoroutine) create((Continuation) completion, (EpoxyController) value);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation continuation2, Object value) {
        ShareVerseCoroutine coroutine = new ShareVerseCoroutine(this.binding, this.state, this.fragment, continuation2);
        coroutine.controller = value;
        return coroutine;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Each run builds into the controller it was handed through invoke.
        BlueprintEpoxyController controller = (BlueprintEpoxyController) this.controller;
        SearchBarBinding searchBarBinding = this.binding;
        String input = searchBarBinding.query;
        // The input must be non-null here; the query is its trimmed text.
        Intrinsics.checkNotNull(input);
        String query = StringUtil.trim(input).toString();
        ListState adCallbackAdapter = this.state;
        // With no list, no row is added, and with nothing built the state posted is EMPTY.
        Iterable verseList = (List) adCallbackAdapter.getValue();
        ShareVerseTicketFragment shareVerseTicketFragment = this.fragment;
        if (verseList != null) {
            verseLoop:
            for (ContactInfo verse : (Iterable<ContactInfo>) verseList) {
                String text = verse.name;
                // every word of the query must occur in order, ignoring case
                if (ChannelRegistrar.hasText(query)) {
                    int index = 0;
                    for (String word : (List<String>) StringUtil.split(query, new String[]{" "}, 0, 6)) {
                        index = StringUtil.indexOf(text, word, index, true);
                        if (index < 0) {
                            continue verseLoop;
                        }
                        // The next word is searched from one past where this word began, not where
                        // it ended, so words may overlap: jo then oh both match in John.
                        index++;
                    }
                }
                // The count is zero only before the first row, so a divider goes before every
                // later row and takes that count as its id.
                if (!(controller.getModelCountBuiltSoFar() == 0)) {
                    DividerModel dividerModel = new DividerModel();
                    dividerModel.id(controller.getModelCountBuiltSoFar());
                    dividerModel.colorRes(2131100489);
                    dividerModel.thickness(1.0f);
                    dividerModel.marginStart(72.0f);
                    dividerModel.marginEnd(36.0f);
                    dividerModel.addTo(controller);
                }
                VerseItem verseItem = new VerseItem();
                // Item id combines model count, contact id and name, so repeated contacts still
                // get distinct ids.
                String key = Integer.valueOf(controller.getModelCountBuiltSoFar()).toString();
                Object[] otherKeyValues = {Integer.valueOf(verse.id), text};
                ArrayList list = new ArrayList<>(2);
                for (int k = 0; k < 2; k++) {
                    list.add(otherKeyValues[k].toString());
                }
                String[] otherKeys = (String[]) list.toArray(new String[0]);
                verseItem.id(key, Arrays.copyOf(otherKeys, otherKeys.length));
                Intrinsics.checkNotNullParameter(text, "<this>");
                // An empty name throws NoSuchElementException and ends the whole build, after any
                // divider for that row was added.
                if (!(text.length() == 0)) {
                    String initial = String.valueOf(text.charAt(0));
                    verseItem.initial(initial);
                    verseItem.text(text);
                    String reference = verse.phone;
                    verseItem.reference(reference);
                    // The click handler and the click holder both capture this contact and the
                    // fragment.
                    ClickHandler2 clickHandler2 = new ClickHandler2(shareVerseTicketFragment, 22, verse);
                    verseItem.onClick(clickHandler2);
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(verse, 11, shareVerseTicketFragment);
                    ValueHolder valueHolder = new ValueHolder(lambdaDispatcher);
                    verseItem.clickHolder(valueHolder);
                    verseItem.addTo(controller);
                } else {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
            }
        }
        // Dividers come only before rows, so zero models means no contact passed the filter.
        SearchState uiModel = (controller.getModelCountBuiltSoFar() == 0) ? SearchState.EMPTY : SearchState.ALL;
        FlowUtilsKt.postValue(shareVerseTicketFragment.verseSort, uiModel);
        return Unit.INSTANCE;
    }
}
