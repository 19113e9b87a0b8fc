package app.network;

import A9.LogLevel;
import A9.AppConfig;

import E2.j_2;
import E2.k_2;

import L9.m_2;
import L9.x_2;

import M2.AnalyticsLogger;

import M9.l;
import M9.s_2;

import O0.q_2;

import Q1.ResultRegistry;

import R1.AndroidUtils;

import U2.AdLog;

import Y9.a_2;

import android.app.Application;
import android.os.Build;

import blueprint.extension.ChannelRegistrar;
import blueprint.ui.BlueprintDocumentPickerActivity;
import blueprint.widget.BlueprintImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

import iv.dradatia.db.BibleDB;
import iv.dradatia.db.ReadingPlan;
import iv.dradatia.db.ReadingRescheduledPlan;

import j$.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.ads.core.AdController;
import app.ads.core.AdFormatHandler;

import kjv.holy.bible.kingjames.DradaTiaAppWrapper;

import kotlinx.serialization.KSerializer;

import qb.n_2;

import app.database.Migrations;
import app.database.TableNames;

import app.coroutine.C_2;

import app.billing.BillingHelper;

import y9.Analytics;
import y9.AnalyticsEvent;

// Supplies one of several lazily created values, chosen by index.
public final class LazyProvider implements a_2 {
    /**
     * Selects the branch in d(). Any index outside 0 to 26 falls to the device-brand default.
     */
    public final int index;
    public LazyProvider(int index) {
        this.index = index;
    }

    /**
     * Both arguments are ignored. This constructor always selects case 5.
     */
    public LazyProvider(r7.b_2 source, U3.c_2 suspendedJobReassignTime) {
        this.index = 5;
    }

    /**
     * Nothing is cached here. Cases such as 3, 4, 6, 7 and 19 build a new object on every call.
     */
    @Override
    public final Object d() {
        int index = this.index;
        x_2 unit = x_2.a;
        switch (index) {
            case 0: {
                // The value read is unused. ActivityState.backgroundJob is not final, so reading
                // it still initializes ActivityState if that has not happened yet.
                C_2 job = ActivityState.backgroundJob;
                return unit;
            }
            case 1: {
                return Boolean.TRUE;
            }
            case 2: {
                int noFlags = BlueprintDocumentPickerActivity.NO_FLAGS;
                Iterator iterator = ResultRegistry.entries.keySet().iterator();
                // Throws if ResultRegistry.entries holds any key. Null is returned only when it is
                // empty.
                if(iterator.hasNext()) throw H0.IterationErrors.fromIterator(iterator);
                return null;
            }
            case 3: {
                LinkedHashMap instanceCache = BlueprintImageView.instanceCache;
                AndroidUtils androidUtils = AndroidUtils.INSTANCE;
                Application application = AndroidUtils.getApplication();
                c3.d_2 builder = new c3.d_2(application);
                builder.a = "image-cache";
                // 16777216, 67108864 and 268435456 are 2^24, 2^26 and 2^28, which are 16 Mi, 64 Mi
                // and 256 Mi.
                builder.e = 16777216L;
                builder.d = 67108864L;
                builder.c = 268435456L;
                return new c3.e_2(builder);
            }
            case 4: {
                // Matches a single hyphen, slash or space. For example, splitting "a-b/c d" with
                // it yields a, b, c and d.
                return Pattern.compile("[-/ ]");
            }
            case 5: {
                return s_2.a;
            }
            case 6: {
                return new com.facebook.imageformat.d_2();
            }
            case 7: {
                return new U.d_2(12);
            }
            case 8: {
                int zero = DradaTiaAppWrapper.ZERO;
                FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
                AnalyticsLogger.log(AnalyticsEvent.DEFAULT, Arrays.copyOf(new L9.i_2[0], 0));
                return unit;
            }
            case 9: {
                int zero = DradaTiaAppWrapper.ZERO;
                LogLevel value = (LogLevel) AppConfig.buildTypeLazy.getValue();

                String baseUrl = "";
                // Only the build type whose ordinal maps to 1 gets a URL. Every other type returns
                // baseUrl as initialised.
                switch (j9.i_2.$SwitchMap$A9$m_2[value.ordinal()]) {
                    case 1: {
                        baseUrl = "api.service.example/v1";
                    }
                }
                return baseUrl;
            }
            case 10: {
                AdController instance = AdController.instance;
                return unit;
            }
            case 11: {
                LinkedHashMap adFormatInstances = AdController.adFormatInstances;
                // Each handler is marked destroyed before onLoadStarted is called on it.
                for (AdFormatHandler adFormatHandler : (Collection<AdFormatHandler>) adFormatInstances.values()) {
                    AdLog.them(adFormatHandler.adUnit, "onAdFormatDestroy");
                    adFormatHandler.isDestroyed = true;
                    adFormatHandler.onLoadStarted();
                }
                // The map is cleared and isInitialized is reset before restartRequestJob runs, so
                // the restart begins without the old handlers.
                adFormatInstances.clear();
                AdController.isInitialized = false;
                AdController instance2 = AdController.instance;
                AdController.restartRequestJob();
                return unit;
            }
            case 12: {
                o9.PurchaseProduct.Companion.getClass();
                List<String> list = (List) o9.PurchaseProduct.productIdsLazy.getValue();
                Iterable<String> set = list;
                Collection<k_2> arrayList = new ArrayList<k_2>(l.D(set, 10));
                for (String element : set) {
                    j_2 builder = new j_2();
                    builder.a = element;
                    // A single product id that leaves builder.a null aborts the whole list with
                    // IllegalArgumentException.
                    if (builder.a == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    arrayList.add(new k_2(builder));
                }
                return arrayList;
            }
            case 13: {
                o9.PurchaseProduct[] values = o9.PurchaseProduct.values();
                final Collection<o9.PurchaseProduct> arrayList = new ArrayList<>();
                int length = values.length;
                for (int i = 0; i < length; i++) {
                    o9.PurchaseProduct product = values[i];
                    // Products whose productId fails hasText are left out. The order follows
                    // values().
                    if (ChannelRegistrar.hasText(product.productId)) {
                        arrayList.add(product);
                    }
                }
                return arrayList;
            }
            case 14: {
                o9.PurchaseProduct.Companion.getClass();
                List<o9.PurchaseProduct> list = (List) o9.PurchaseProduct.productsLazy.getValue();
                Iterable<o9.PurchaseProduct> iterable = list;
                Collection<String> arrayList = new ArrayList<String>();
                for (o9.PurchaseProduct element : iterable) {
                    element.getClass();
                }
                return arrayList;
            }
            case 15: {
                o9.PurchaseProduct.Companion.getClass();
                List<o9.PurchaseProduct> list = (List) o9.PurchaseProduct.productsLazy.getValue();
                List<o9.PurchaseProduct> destination = new ArrayList<>();
                for (Object item : list) {
                    o9.PurchaseProduct element = (o9.PurchaseProduct) item;
                    element.getClass();
                    // Keeps only products whose ordinal maps to 1 and drops all others. Order is
                    // preserved.
                    switch (o9.b_2.$SwitchMap$o9$c_2[element.ordinal()]) {
                        case 1: destination.add((o9.PurchaseProduct) item);
                    }
                }
                return destination;
            }
            case 16: {
                o9.PurchaseProduct.Companion.getClass();
                List<o9.PurchaseProduct> list = (List) o9.PurchaseProduct.productsLazy.getValue();
                Collection<String> arrayList = new ArrayList<String>(l.D(list, 10));
                // Cases 16 to 18 return product ids in list order, one per product, with
                // duplicates kept.
                for (o9.PurchaseProduct it : list) arrayList.add(it.productId);
                return arrayList;
            }
            case 17: {
                o9.PurchaseProduct.Companion.getClass();
                List<o9.PurchaseProduct> list = (List) o9.PurchaseProduct.secondaryProductsLazy.getValue();
                Collection<String> arrayList = new ArrayList<String>(l.D(list, 10));
                for (o9.PurchaseProduct it : list) arrayList.add(it.productId);
                return arrayList;
            }
            case 18: {
                o9.PurchaseProduct.Companion.getClass();
                List<o9.PurchaseProduct> list = (List) o9.PurchaseProduct.otherProductsLazy.getValue();
                Collection<String> arrayList = new ArrayList<String>(l.D(list, 10));
                for (o9.PurchaseProduct it : list) arrayList.add(it.productId);
                return arrayList;
            }
            case 19: {
                m_2 lazyInstance = BibleDB.lazyInstance;
                AndroidUtils androidUtils = AndroidUtils.INSTANCE;
                q_2 builder = X6.b_2.f(
                        AndroidUtils.getApplication(),
                        BibleDB.class,
                        n_2.T("Bible", ".db") + ".db");
                builder.a(
                        Migrations.migration1To2,
                        Migrations.migration2To3,
                        Migrations.migration4To5,
                        Migrations.migration8To9,
                        Migrations.migration9To10,
                        Migrations.migration3To9,
                        Migrations.migration5To9,
                        Migrations.migration6To9,
                        Migrations.migration7To9,
                        Migrations.migration3To10,
                        Migrations.migration5To10,
                        Migrations.migration6To10,
                        Migrations.migration7To10,
                        Migrations.migration8To10);
                return (BibleDB) builder.b();
            }
            case 20: {
                ReadingPlan.Companion companion = ReadingPlan.Companion;
                return new Eb.a_2(Z9.w_2.a.b(OffsetDateTime.class), new KSerializer[0]);
            }
            case 21: {
                ReadingPlan.Companion companion = ReadingPlan.Companion;
                return new Ib.d_2(ReadingRescheduledPlan.$serializer.INSTANCE, 0);
            }
            case 22: {
                ReadingPlan.Companion companion = ReadingPlan.Companion;
                return new Eb.a_2(Z9.w_2.a.b(OffsetDateTime.class), new KSerializer[0]);
            }
            case 23: {
                ReadingRescheduledPlan.Companion companion = ReadingRescheduledPlan.Companion;
                return new Eb.a_2(Z9.w_2.a.b(OffsetDateTime.class), new KSerializer[0]);
            }
            case 24: {
                m_2 list = TableNames.dailyAmenTable;
                // Each string is a parenthesised column list. SQLite accepts AUTOINCREMENT only on
                // an INTEGER PRIMARY KEY column, which is why id is declared that way in both
                // lists.
                return "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`day` INTEGER NOT NULL, "
                        + "`book` TEXT NOT NULL, "
                        + "`chapter` INTEGER NOT NULL, "
                        + "`verses` TEXT NOT NULL, "
                        + "`wordList` TEXT NOT NULL, "
                        + "`write` TEXT NOT NULL, "
                        + "`bibleType` INTEGER NOT NULL, "
                        + "`updatedAt` TEXT NOT NULL, "
                        + "`createdAt` TEXT NOT NULL)";
            }
            case 25: {
                m_2 list = TableNames.dailyAmenTable;
                return "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`emotion` INTEGER NOT NULL, "
                        + "`bibleVerse` TEXT NOT NULL, "
                        + "`write` TEXT NOT NULL, "
                        + "`bibleType` INTEGER NOT NULL, "
                        + "`updatedAt` TEXT NOT NULL, "
                        + "`createdAt` TEXT NOT NULL)";
            }
            case 26: {
                BillingHelper.endConnection();
                return unit;
            }
            default:
                // Build.BRAND is lowercased before comparison, so its case does not matter. Only a
                // match with ChannelRegistrar.lowercaseName(XIAOMI) yields XIAOMI, and every other
                // brand yields UNKNOWN.
                String brand = Build.BRAND;
                w1.DeviceBrand.Companion.getClass();
                Z9.j_2.f(brand, "brand");
                String lowerBrand = ChannelRegistrar.lowercase(brand);
                w1.DeviceBrand brandValue = w1.DeviceBrand.XIAOMI;
                if (!lowerBrand.equals(ChannelRegistrar.lowercaseName(brandValue))) {
                    brandValue = w1.DeviceBrand.UNKNOWN;
                }
                return brandValue;
        }
    }
}
