/*
 * Runs one of many jobs chosen by `type`, using an `owner` and a `payload` whose meaning depends
 * on the branch. Branch 0 pages through a billing client's owned subscriptions over raw parcels.
 * It checks every reply bundle, collects Purchase objects across pages, and hands the listener in
 * owner either the full list or a failure result. Branches 1 to 3 read from an analytics runtime:
 * a store lookup, an event result, and an app instance id that is gated on consent. The remaining
 * branches each insert the payload rows through a DAO or insert flow inside one database
 * transaction and return Unit.INSTANCE.
 */
package billing.tasks;

import lang.Unit;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.internal.B_2;
import com.google.android.gms.internal.play_billing.L0_2;
import com.google.android.gms.internal.play_billing.N0_2;
import com.google.android.gms.internal.play_billing.O0_2;

import purchases.PurchaseCheck;
import components.ComponentBase;
import persistence.SqliteDatabase;
import app.analytics.ConsentPermission;
import measurement.ConsentSettings;
import measurement.EventResult;
import measurement.EventStore;
import app.analytics.ExtendedEvent;
import app.analytics.RuntimeContext;
import measurement.RuntimeHolder;
import iv.dradatia.db.DailyCheckInAmen;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.db.ReadingPlan;
import j$.util.Objects;
import results.PurchaseOutcome;
import listeners.PurchaseListener;
import app.dao.ChapterInsertFlow;
import app.dao.DailyCheckInAmenDao;
import app.dao.DailyDevotionAmenDao;
import app.dao.DailyPrayerDao;
import app.dao.HighlightVerseDao;
import app.dao.MarkAsRead;
import app.dao.ReadingPlanInsertFlow;
import app.dao.SearchResult;
import app.dao.SearchResultInsertFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class PurchaseTask implements Callable {
    /**
     * Selects the branch: 0 is the owned-subscription query, 1 to 3 are analytics reads, and 4 to
     * 11 plus the default are database inserts.
     */
    public final int type;
    /**
     * Receives or frames the result: the listener for 0, a lookup key or event for 1 to 3, and the
     * DAO or insert flow for the database branches.
     */
    public final Object owner;
    /**
     * Input of the branch: the billing client, a runtime holder or context, or the rows to insert.
     */
    public final Object payload;

    /**
     * Stores the component as owner, so the component must have the type the chosen branch casts
     * owner to.
     */
    public PurchaseTask(ComponentBase component, Object payload, int type) {
        this.type = type;
        this.owner = component;
        this.payload = payload;
    }

    /**
     * Fixes the type at branch 3; requireNonNull makes a null context fail at construction rather
     * than later inside call().
     */
    public PurchaseTask(RuntimeContext runtimeContext, ExtendedEvent extendedEvent) {
        this.type = 3;
        this.owner = extendedEvent;
        Objects.requireNonNull(runtimeContext);
        this.payload = runtimeContext;
    }

    /**
     * The argument order differs from the component constructor: payload comes first and owner
     * last.
     */
    public PurchaseTask(Object payload, int type, Object owner) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }


    @Override
    public final Object call() {
        PurchaseOutcome outcome;
        switch (this.type) {
            case 0:
                FilterClause client = (FilterClause) this.payload;
                com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Querying owned items, item type: ".concat("subs"));
                ArrayList ownedPurchases = new ArrayList();
                // The subscription-support flag also decides whether pendingPurchases is enabled
                // in the request bundle.
                boolean pendingEnabled = client.subscriptionsSupported;
                client.lock.getClass();
                client.lock.getClass();
                String sdkVersion = client.sdkVersion;
                Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", sdkVersion);
                if (pendingEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                // The first request sends a null token; each later request sends the token from
                // the previous reply.
                String continuationToken = null;
                // Pages through the owned subscriptions until no continuation token is returned.
                pages:
                while (true) {
                    Bundle ownedItems;
                    try {
                        // The newer path uses transaction 11 with API version 19 or 9 and the
                        // options bundle, written after an int 1 that marks a present parcelable;
                        // the older path uses transaction 4 at version 3 and sends no bundle.
                        if (client.subscriptionsSupported) {
                            N0_2 service = client.service;
                            int apiVersion = true == client.apiLevel19Supported ? 19 : 9;
                            String packageName = client.context.getPackageName();
                            L0_2 proxy = (L0_2) service;
                            Parcel data = proxy.k();
                            data.writeInt(apiVersion);
                            data.writeString(packageName);
                            data.writeString("subs");
                            data.writeString(continuationToken);
                            int parcelMarker = O0_2.a;
                            data.writeInt(1);
                            bundle.writeToParcel(data, 0);
                            Parcel reply = proxy.N0(11, data);
                            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                            ownedItems = (Bundle) O0_2.a(reply);
                            reply.recycle();
                        } else {
                            N0_2 service = client.service;
                            String packageName = client.context.getPackageName();
                            L0_2 proxy = (L0_2) service;
                            Parcel data = proxy.k();
                            data.writeInt(3);
                            data.writeString(packageName);
                            data.writeString("subs");
                            data.writeString(continuationToken);
                            Parcel reply = proxy.N0(4, data);
                            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                            ownedItems = (Bundle) O0_2.a(reply);
                            reply.recycle();
                        }
                    } catch (Exception e) {
                        ConsentConfig exceptionResult = RawEvent.EXCEPTION;
                        client.report(DialogCtaBinding.create(52, 9, exceptionResult));
                        com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        outcome = new PurchaseOutcome(exceptionResult, false, null, 4);
                        break;
                    }
                    PurchaseCheck check;
                    // Validation yields a PurchaseCheck: 54 for a null bundle, 23 for a nonzero
                    // response, 55 for missing keys, 56 to 58 for a null list, or 1 with
                    // RawEvent.OK when all three lists are present.
                    if (ownedItems == null) {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "getPurchase() got null owned items list");
                        check = new PurchaseCheck(54, 1, RawEvent.ERROR);
                    } else {
                        int responseCode = com.google.android.gms.internal.play_billing.o_2.a(ownedItems, "BillingClient");
                        String debugMessage = com.google.android.gms.internal.play_billing.o_2.c(ownedItems, "BillingClient");
                        MeasurementContext builder = ConsentConfig.builder();
                        builder.responseCode = responseCode;
                        builder.debugMessage = debugMessage;
                        ConsentConfig result = builder.build();
                        // A nonzero code keeps the service's own response code and debug message
                        // in the result instead of a fixed error.
                        if (responseCode != 0) {
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                            check = new PurchaseCheck(23, 1, result);
                        } else if (ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") && ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") && ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                check = new PurchaseCheck(56, 1, RawEvent.ERROR);
                            } else if (dataList == null) {
                                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                check = new PurchaseCheck(57, 1, RawEvent.ERROR);
                            } else if (signatureList == null) {
                                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                check = new PurchaseCheck(58, 1, RawEvent.ERROR);
                            } else {
                                check = new PurchaseCheck(1, 1, RawEvent.OK);
                            }
                        } else {
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            check = new PurchaseCheck(55, 1, RawEvent.ERROR);
                        }
                    }
                    ConsentConfig checkResult = (ConsentConfig) check.result;
                    // Any non-OK check is reported with its code and ends paging; purchases
                    // already collected from earlier pages are dropped, because the outcome
                    // carries null.
                    if (checkResult != RawEvent.OK) {
                        client.report(DialogCtaBinding.create(check.code, 9, checkResult));
                        outcome = new PurchaseOutcome(checkResult, false, null, 4);
                        break;
                    } else {
                        // The lists are read again here because they were scoped to the validation
                        // branch; validation has already shown all three are non-null.
                        ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                        boolean missingToken = false;
                        // The loop runs over the size of dataList and reads itemList and
                        // signatureList at the same positions, so both must be at least as long as
                        // dataList.
                        for (int index = 0; index < dataList.size(); index++) {
                            String purchaseJson = dataList.get(index);
                            String signature = signatureList.get(index);
                            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Sku is owned: ".concat(String.valueOf(itemList.get(index))));
                            try {
                                Purchase purchase = new Purchase(purchaseJson, signature);
                                // A purchase with an empty token is still added; the flag only
                                // triggers a single code-26 report for that page after the loop.
                                if (TextUtils.isEmpty(purchase.b())) {
                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "BUG: empty/null token!");
                                    missingToken = true;
                                }
                                ownedPurchases.add(purchase);
                            } catch (JSONException e) {
                                com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Got an exception trying to decode the purchase!", e);
                                ConsentConfig error = RawEvent.ERROR;
                                client.report(DialogCtaBinding.create(51, 9, error));
                                outcome = new PurchaseOutcome(error, false, null, 4);
                                break pages;
                            }
                        }
                        if (missingToken) {
                            client.report(DialogCtaBinding.create(26, 9, RawEvent.ERROR));
                        }
                        // Example: if the pages return token "a" and then null, two requests are
                        // made and one outcome holds the purchases from both pages.
                        continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                        com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                        // Paging stops only on an empty or null token, so a service that keeps
                        // returning tokens keeps the loop requesting.
                        if (TextUtils.isEmpty(continuationToken)) {
                            outcome = new PurchaseOutcome(RawEvent.OK, false, ownedPurchases, 4);
                            break;
                        }
                    }
                }
                // A non-null list means success; otherwise the listener gets the failure result
                // with h_2.e in place of a list, so the listener is called exactly once on every
                // path that reaches here.
                List list = (List) outcome.purchases;
                if (list != null) {
                    ((PurchaseListener) this.owner).onResponse((ConsentConfig) outcome.result, list);
                    return null;
                }
                PurchaseListener purchaseListener = (PurchaseListener) this.owner;
                ConsentConfig failure = (ConsentConfig) outcome.result;
                com.google.android.gms.internal.play_billing.c_2 listMarker = com.google.android.gms.internal.play_billing.e_2.b;
                purchaseListener.onResponse(failure, com.google.android.gms.internal.play_billing.h_2.e);
                return null;
            case 1:
                RuntimeHolder storeHolder = (RuntimeHolder) this.payload;
                // The runtime is checked for initialization before the event store is read, and a
                // null store is rejected before the lookup.
                storeHolder.runtime.assertInitialized();
                EventStore eventStore = storeHolder.runtime.eventStore;
                RuntimeContext.checkNotNull(eventStore);
                // The owner string is the lookup key here, so this branch needs a String owner.
                return eventStore.lookup((String) this.owner);
            case 2:
                RuntimeHolder eventHolder = (RuntimeHolder) this.payload;
                eventHolder.runtime.assertInitialized();
                ExtendedEvent extendedEvent = (ExtendedEvent) this.owner;
                // Looks up the event by the extended event's appId and wraps whatever comes back
                // in a new EventResult.
                return new EventResult(eventHolder.runtime.getEvent(extendedEvent.appId));
            case 3:
                ExtendedEvent event = (ExtendedEvent) this.owner;
                String appId = event.appId;
                B_2.h(appId);
                RuntimeContext runtime = (RuntimeContext) this.payload;
                // Two gates must both grant analytics storage: the stored consent for the app and
                // the event's own consent source as read through ConsentSettings.of(100, ...). If
                // either gate denies it, a warning is emitted and null is returned.
                if (runtime.consentFor(appId).isGranted(ConsentPermission.ANALYTICS_STORAGE) && ConsentSettings.of(100, event.consentSource).isGranted(ConsentPermission.ANALYTICS_STORAGE)) {
                    return runtime.getAppInstance(event).getId();
                }
                runtime.getLogger().warnings.warn("Analytics storage consent denied. Returning null app instance id");
                return null;
            case 4:
                DailyCheckInAmenDao checkInDao = (DailyCheckInAmenDao) this.owner;
                SqliteDatabase checkInDb = checkInDao.database;
                // Each database branch follows the same order: begin, insert, mark successful,
                // then end in finally. If the insert throws, the success mark is skipped and
                // endTransaction still runs.
                checkInDb.beginTransaction();
                try {
                    checkInDao.adapter.insert((DailyCheckInAmen[]) this.payload);
                    checkInDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    checkInDb.endTransaction();
                }
            case 5:
                DailyDevotionAmenDao devotionDao = (DailyDevotionAmenDao) this.owner;
                SqliteDatabase devotionDb = devotionDao.database;
                devotionDb.beginTransaction();
                try {
                    // This branch takes an ArrayList through devotionAdapter, while branch 6 takes
                    // an array through amenAdapter; both use the same DAO's database.
                    devotionDao.devotionAdapter.insert((ArrayList) this.payload);
                    devotionDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    devotionDb.endTransaction();
                }
            case 6:
                DailyDevotionAmenDao devotionAmenDao = (DailyDevotionAmenDao) this.owner;
                SqliteDatabase devotionAmenDb = devotionAmenDao.database;
                devotionAmenDb.beginTransaction();
                try {
                    devotionAmenDao.amenAdapter.insert((DailyDevotionAmen[]) this.payload);
                    devotionAmenDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    devotionAmenDb.endTransaction();
                }
            case 7:
                DailyPrayerDao prayerDao = (DailyPrayerDao) this.owner;
                SqliteDatabase prayerDb = prayerDao.database;
                prayerDb.beginTransaction();
                try {
                    // Branches 7 and 8 share the prayer DAO's database but insert through
                    // different members: a List through amenStore here and an array through
                    // amenQuery.
                    prayerDao.amenStore.insert((List) this.payload);
                    prayerDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    prayerDb.endTransaction();
                }
            case 8:
                DailyPrayerDao prayerAmenDao = (DailyPrayerDao) this.owner;
                SqliteDatabase prayerAmenDb = prayerAmenDao.database;
                prayerAmenDb.beginTransaction();
                try {
                    prayerAmenDao.amenQuery.insert((DailyPrayerAmen[]) this.payload);
                    prayerAmenDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    prayerAmenDb.endTransaction();
                }
            case 9:
                HighlightVerseDao highlightDao = (HighlightVerseDao) this.owner;
                SqliteDatabase highlightDb = highlightDao.database;
                highlightDb.beginTransaction();
                try {
                    // The payload must be a List here, not an array, to match the cast.
                    highlightDao.highlightStore.insert((List) this.payload);
                    highlightDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    highlightDb.endTransaction();
                }
            case 10:
                ChapterInsertFlow chapterFlow = (ChapterInsertFlow) this.owner;
                SqliteDatabase chapterDb = chapterFlow.database;
                chapterDb.beginTransaction();
                try {
                    chapterFlow.helper.insert((MarkAsRead[]) this.payload);
                    chapterDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    chapterDb.endTransaction();
                }
            case 11:
                ReadingPlanInsertFlow planFlow = (ReadingPlanInsertFlow) this.owner;
                SqliteDatabase planDb = planFlow.database;
                planDb.beginTransaction();
                try {
                    planFlow.helper.insert((ReadingPlan[]) this.payload);
                    planDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    planDb.endTransaction();
                }
            default:
                // Any type above 11 lands here and needs a SearchResultInsertFlow owner with a
                // SearchResult array payload.
                SearchResultInsertFlow searchFlow = (SearchResultInsertFlow) this.owner;
                SqliteDatabase searchDb = searchFlow.database;
                searchDb.beginTransaction();
                try {
                    searchFlow.helper.insert((SearchResult[]) this.payload);
                    searchDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    searchDb.endTransaction();
                }
        }
    }
}
