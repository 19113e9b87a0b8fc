/*
 * Builds one value per index in invoke. The index is fixed at construction and picks a case, so
 * each instance always yields the same kind of result. Cases return constants, caches, a Fresco
 * disk cache config, a compiled regex, billing product lists, the Room database with its
 * migrations, kotlinx serializers, SQL column lists or the device brand. Others perform a side
 * effect, such as logging an event, resetting ads or ending the billing connection, and return
 * Unit. Any index outside 0 to 26 falls to the brand check. Of the three static settings, only
 * apiHost is read here.
 */
package app.network;

import java.util.Locale;


import kotlin.jvm.internal.Reflection;
import java.time.OffsetDateTime;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.dradatia.tasks.BuildType;
import app.dradatia.tasks.AppConfig;

import com.android.billingclient.api.QueryProductDetailsParams;

import event.EventLogger;

import kotlin.collections.MapsKt;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dialog.ResultRegistry;

import app.util.AndroidUtils;

import logging.AdLog;

import android.app.Application;
import android.os.Build;

import blueprint.extension.ChannelRegistrar;
import blueprint.ui.BlueprintDocumentPickerActivity;
import blueprint.widget.BlueprintImageView;

import com.facebook.cache.disk.DiskCacheConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import iv.dradatia.db.BibleDB;
import iv.dradatia.db.ReadingPlan;
import iv.dradatia.db.ReadingRescheduledPlan;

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

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.text.StringsKt;

import app.database.Migrations;
import app.database.TableNames;

import kotlinx.coroutines.Job;

import app.billing.BillingHelper;

import analytics.Analytics;
import analytics.AnalyticsEvent;

// Supplies one of several lazily created values, chosen by index.
public final class LazyProvider implements Function0 {
    /**
     * Selects the case in invoke; nothing changes it after construction.
     */
    public final int index;

    /**
     * The app API's base host (case 9). Defaults to the placeholder; the system property
     * app.api.host, or an assignment before first use, points it elsewhere.
     */
    public static String apiHost = System.getProperty("app.api.host", "api.service.example/v1");

    /** The app API's scheme: https; the system property app.api.scheme names another (http for a loopback host). */
    public static String apiScheme = System.getProperty("app.api.scheme", "https");

    /** The music stream's host (MusicPlayer.play): the placeholder; the system property app.music.host names another. */
    public static String musicHost = System.getProperty("app.music.host", "content.audio-host.example");

    public LazyProvider(int index) {
        this.index = index;
    }

    /**
     * Both arguments are ignored; index 5 makes invoke return an empty map.
     */
    public LazyProvider(Object source, Object suspendedJobReassignTime) {
        this.index = 5;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Side-effect cases return this Unit value.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Job job = ActivityState.backgroundJob;
                return unit;
            }
            case 1: {
                return Boolean.TRUE;
            }
            case 2: {
                int noFlags = BlueprintDocumentPickerActivity.NO_FLAGS;
                Iterator iterator = ResultRegistry.registry.keySet().iterator();
                // Throws if ResultRegistry.registry holds any key. Null is returned only when it is
                // empty.
                if(iterator.hasNext()) throw H0.IterationErrors.fromIterator(iterator);
                return null;
            }
            case 3: {
                LinkedHashMap instanceCache = BlueprintImageView.instanceCache;
                AndroidUtils androidUtils = AndroidUtils.INSTANCE;
                Application application = AndroidUtils.getApplication();
                DiskCacheConfig.Builder builder = DiskCacheConfig.newBuilder(application);
                builder.setBaseDirectoryName("image-cache");
                // Sizes are in bytes: 16 MiB on very low disk space, 64 MiB on low disk space and
                // 256 MiB otherwise (268435456 = 256 × 1024 × 1024).
                builder.setMaxCacheSizeOnVeryLowDiskSpace(16777216L);
                builder.setMaxCacheSizeOnLowDiskSpace(67108864L);
                builder.setMaxCacheSize(268435456L);
                return builder.build();
            }
            case 4: {
                // Matches one hyphen, slash or space; splitting "a-b/c d" on it gives a, b, c and
                // d.
                return Pattern.compile("[-/ ]");
            }
            case 5: {
                return MapsKt.emptyMap();
            }
            case 6: {
                // Returns the shared ImageFormatChecker from getInstance rather than a new
                // checker.
                return com.facebook.imageformat.ImageFormatChecker.getInstance();
            }
            case 7: {
                // With LruCache's default size of 1 per entry, this holds 12 entries and evicts
                // the least recently used beyond that.
                return new androidx.collection.LruCache(12);
            }
            case 8: {
                int zero = DradaTiaAppWrapper.ZERO;
                FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
                // The event is logged with an empty parameter array; copyOf of a zero-length array
                // yields another empty one.
                EventLogger.log(AnalyticsEvent.DEFAULT, Arrays.copyOf(new Pair[0], 0));
                return unit;
            }
            case 9: {
                int zero = DradaTiaAppWrapper.ZERO;
                // getValue forces the build type's lazy on first use.
                BuildType value = (BuildType) AppConfig.buildTypeLazy.getValue();

                String baseUrl = "";
                // Only the release build type gets a URL, the apiHost setting. Every other type
                // returns baseUrl as initialised.
                switch (value) {
                    // Example: a RELEASE build with apiHost untouched returns
                    // "api.service.example/v1", and any other type returns the empty string. No
                    // scheme is attached to the host here.
                    case RELEASE: {
                        baseUrl = apiHost;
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
                // Each handler is traced, flagged destroyed and then given onLoadStarted, so that
                // call runs with isDestroyed already true.
                for (AdFormatHandler adFormatHandler : (Collection<AdFormatHandler>) adFormatInstances.values()) {
                    AdLog.trace(adFormatHandler.adUnit, "onAdFormatDestroy");
                    adFormatHandler.isDestroyed = true;
                    adFormatHandler.onLoadStarted();
                }
                // The map is cleared only after the loop, since removing entries while iterating
                // its values would throw ConcurrentModificationException. isInitialized is reset
                // before restartRequestJob runs.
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
                // The capacity is the list's size, because collectionSizeOrDefault falls back to
                // 10 only for non-collections. Three ids give capacity 3 and three products in the
                // same order.
                Collection<QueryProductDetailsParams.Product> arrayList = new ArrayList<QueryProductDetailsParams.Product>(CollectionsKt.collectionSizeOrDefault(set, 10));
                for (String element : set) {
                    QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                    builder.setProductId(element);
                    // A single null product id aborts the whole list with IllegalArgumentException.
                    if (element == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            case 13: {
                o9.PurchaseProduct[] values = o9.PurchaseProduct.values();
                final Collection<o9.PurchaseProduct> arrayList = new ArrayList<>();
                int length = values.length;
                for (int i = 0; i < length; i++) {
                    o9.PurchaseProduct product = values[i];
                    // Keeps products in enum declaration order whose productId passes
                    // ChannelRegistrar.hasText.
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
                    // Throws NullPointerException on a null element. A null productType only
                    // excludes the product, since "subs".equals accepts null.
                    element.getClass();
                    // Keeps only the subscription products. Order is preserved.
                    if ("subs".equals(element.productType)) {
                        destination.add((o9.PurchaseProduct) item);
                    }
                }
                return destination;
            }
            case 16: {
                o9.PurchaseProduct.Companion.getClass();
                List<o9.PurchaseProduct> list = (List) o9.PurchaseProduct.productsLazy.getValue();
                // Maps products to their productId in list order, copying null ids as they are.
                // Cases 17 and 18 do the same over secondaryProductsLazy and otherProductsLazy.
                Collection<String> arrayList = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (o9.PurchaseProduct it : list) arrayList.add(it.productId);
                return arrayList;
            }
            case 17: {
                o9.PurchaseProduct.Companion.getClass();
                List<o9.PurchaseProduct> list = (List) o9.PurchaseProduct.secondaryProductsLazy.getValue();
                Collection<String> arrayList = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (o9.PurchaseProduct it : list) arrayList.add(it.productId);
                return arrayList;
            }
            case 18: {
                o9.PurchaseProduct.Companion.getClass();
                List<o9.PurchaseProduct> list = (List) o9.PurchaseProduct.otherProductsLazy.getValue();
                Collection<String> arrayList = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (o9.PurchaseProduct it : list) arrayList.add(it.productId);
                return arrayList;
            }
            case 19: {
                Lazy lazyInstance = BibleDB.lazyInstance;
                AndroidUtils androidUtils = AndroidUtils.INSTANCE;
                RoomDatabase.Builder builder = Room.databaseBuilder(
                        AndroidUtils.getApplication(),
                        BibleDB.class,
                        StringsKt.removeSuffix("Bible", (CharSequence) ".db") + ".db");
                // Room chains these by start version, taking from each version the migration that
                // reaches furthest without passing the target. A version-1 database opened for
                // version 10 goes 1 to 2, 2 to 3, then 3 to 10.
                builder.addMigrations(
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
                return (BibleDB) builder.build();
            }
            case 20: {
                ReadingPlan.Companion companion = ReadingPlan.Companion;
                // No fallback serializer is given, so the OffsetDateTime serializer must come from
                // the format's serializers module at runtime. Cases 22 and 23 return the same kind
                // of serializer.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            }
            case 21: {
                ReadingPlan.Companion companion = ReadingPlan.Companion;
                // Serializes a list of ReadingRescheduledPlan values with that class's generated
                // serializer.
                return new ArrayListSerializer(ReadingRescheduledPlan.Companion.serializer());
            }
            case 22: {
                ReadingPlan.Companion companion = ReadingPlan.Companion;
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            }
            case 23: {
                ReadingRescheduledPlan.Companion companion = ReadingRescheduledPlan.Companion;
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            }
            case 24: {
                Lazy list = TableNames.dailyAmenTable;
                // Returns only the parenthesised column list with backtick-quoted names; no table
                // name or CREATE keyword is part of the string.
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
                Lazy list = TableNames.dailyAmenTable;
                // Same shape as case 24, with a different column set.
                return "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`emotion` INTEGER NOT NULL, "
                        + "`bibleVerse` TEXT NOT NULL, "
                        + "`write` TEXT NOT NULL, "
                        + "`bibleType` INTEGER NOT NULL, "
                        + "`updatedAt` TEXT NOT NULL, "
                        + "`createdAt` TEXT NOT NULL)";
            }
            case 26: {
                // Ends the billing connection and returns Unit.
                BillingHelper.endConnection();
                return unit;
            }
            default:
                // Build.BRAND is lowercased before comparison, so its case does not matter. Only a
                // match with XIAOMI.name().toLowerCase(Locale.ROOT) yields XIAOMI, and every other
                // brand yields UNKNOWN.
                String brand = Build.BRAND;
                w1.DeviceBrand.Companion.getClass();
                Intrinsics.checkNotNullParameter(brand, "brand");
                // Locale.ROOT keeps lowercasing independent of the device language. Example:
                // "XiaoMi" becomes "xiaomi" and yields XIAOMI, while "xiaomi2" yields UNKNOWN,
                // because only an exact match counts.
                String lowerBrand = brand.toLowerCase(Locale.ROOT);
                w1.DeviceBrand brandValue = w1.DeviceBrand.XIAOMI;
                if (!lowerBrand.equals(brandValue.name().toLowerCase(Locale.ROOT))) {
                    brandValue = w1.DeviceBrand.UNKNOWN;
                }
                return brandValue;
        }
    }
}
