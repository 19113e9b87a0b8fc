/*
 * Starts in-app purchase logging and logs the cached purchases. initialize picks a billing client
 * for version 3 or 4 and hands it a ProductType.INAPP task through TaskRunner. That task is either
 * a LogRunnable, which calls logEvents with the app package name, or a BillingTaskRunnable that
 * shares the client holder. logEvents reads the version-specific caches, logs plain purchases and
 * then subscriptions through BillingClientV3Companion.logPurchases, and empties the purchase
 * caches afterwards. Every step is wrapped so that any throwable goes to CrashShield and never
 * reaches the caller.
 */
package billing;

import callbacks.BillingTaskRunnable;

import checks.EnumChecks;

import features.SubscriptionLogging;

import internal.ObjectRef;

import shield.CrashShield;

import android.content.Context;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IapLogger {
   public static final IapLogger INSTANCE = new IapLogger();
   /**
    * Checked at the start of initialize. In this class it is set to true only when no billing
    * client could be made, so every later call returns early.
    */
   public static final AtomicBoolean initialized = new AtomicBoolean(false);

   /**
    * Synchronized on the class, so two concurrent calls cannot both pass the flag check and build
    * clients at the same time. A version other than 3 or 4 leaves the client null; for example,
    * version 5 sets the flag and returns without scheduling any logging.
    */
   public static final synchronized void initialize(int billingClientVersion, Context context) {
      if (!CrashShield.isDisabled(IapLogger.class)) {
         try {
            EnumChecks.checkNotNull(billingClientVersion, "billingClientVersion");
            AtomicBoolean started = initialized;
            if (started.get()) {
               return;
            }

            // The holder, not the client itself, is passed to BillingTaskRunnable, so that task
            // sees the same reference.
            ObjectRef client = new ObjectRef();
            if (billingClientVersion == 3) {
               client.element = BillingClientV3.Companion.getOrCreate(context);
            } else if (billingClientVersion == 4) {
               client.element = BillingClientV4.Companion.getOrCreate(context);
            }

            // No client exists for this version, so the flag is set and later calls skip the
            // lookup entirely.
            if (client.element == null) {
               started.set(true);
               return;
            }

            // When the AndroidIAPSubscriptionAutoLogging check passes, the task depends on the
            // subscription flag and the version. If that check fails, the plain LogRunnable is
            // always scheduled.
            if (com.facebook.internal.j_2.b(com.facebook.internal.h_2.AndroidIAPSubscriptionAutoLogging)) {
               SubscriptionLogging subscriptionLogging = SubscriptionLogging.INSTANCE;
               boolean subscriptionsEnabled = false;
               // If CrashShield has disabled SubscriptionLogging, or reading its flag throws,
               // subscriptions count as disabled.
               if (!CrashShield.isDisabled(SubscriptionLogging.class)) {
                  try {
                     subscriptionsEnabled = SubscriptionLogging.enabled;
                  } catch (Throwable e) {
                     CrashShield.handleThrowable(SubscriptionLogging.class, e);
                     subscriptionsEnabled = false;
                  }
               }

               // Example: version 4 with subscriptions enabled gets the plain LogRunnable. Version
               // 3 always takes the BillingTaskRunnable kind 2 path, whatever the flag says.
               if (subscriptionsEnabled && billingClientVersion != 3) {
                  ((TaskRunner) client.element).execute(ProductType.INAPP, new LogRunnable(context, billingClientVersion, 0));
               } else {
                  ((TaskRunner) client.element).execute(ProductType.INAPP, new BillingTaskRunnable(client, billingClientVersion, context, 2));
               }
            } else {
               ((TaskRunner) client.element).execute(ProductType.INAPP, new LogRunnable(context, billingClientVersion, 0));
            }
         } catch (Throwable e) {
            CrashShield.handleThrowable(IapLogger.class, e);
         }
      }

   }

   /**
    * Logs both kinds of cached purchases for the given version and package, then clears the
    * purchase caches. The same first-launch flag goes to every logPurchases call. When it is true,
    * prepareFirstLaunch runs before the calls and completeFirstLaunch runs after them.
    */
   public final void logEvents(int billingClientVersion, String packageName) {
      if (!CrashShield.isDisabled(this)) {
         try {
            boolean notLaunchedBefore = false;
            if (!CrashShield.isDisabled(BillingClientV3Companion.class)) {
               try {
                  // XOR with true negates contains, so the flag is true when the key is absent. If
                  // CrashShield has disabled the companion or the read throws, the flag stays
                  // false and no first-launch steps run.
                  notLaunchedBefore = com.facebook.j_2.a().getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", 0).contains("APP_HAS_BEEN_LAUNCHED_KEY") ^ true;
               } catch (Throwable e) {
                  CrashShield.handleThrowable(BillingClientV3Companion.class, e);
               }
            }

            boolean firstLaunch = notLaunchedBefore;
            if (notLaunchedBefore) {
               BillingClientV3Companion.prepareFirstLaunch();
            }

            // Version 3 reads its caches through the companion getters; every other version reads
            // the static BillingClientV4 maps.
            if (billingClientVersion == 3) {
               BillingClientV3Companion v3Builder = BillingClientV3.Companion;
               // Purchases are logged before subscriptions, with the boolean argument telling
               // logPurchases which kind it is given. Both calls share the same sku details map.
               BillingClientV3Companion.logPurchases(BillingClientV3Companion.getPurchaseDetailsMap(), BillingClientV3Companion.getSkuDetailsMap(), false, packageName, billingClientVersion, firstLaunch);
               BillingClientV3Companion.logPurchases(BillingClientV3Companion.getSubscriptionDetailsMap(), BillingClientV3Companion.getSkuDetailsMap(), true, packageName, billingClientVersion, firstLaunch);
               // Only the purchase and subscription maps are emptied; the sku details map keeps
               // its entries.
               BillingClientV3Companion.getPurchaseDetailsMap().clear();
               BillingClientV3Companion.getSubscriptionDetailsMap().clear();
            } else {
               BillingClientV4Companion v4Builder = BillingClientV4.Companion;
               ConcurrentHashMap purchaseCache = null;
               // Each BillingClientV4 field is read behind its own CrashShield check. A disabled
               // class or a throwing read leaves that local null, and it is handed on to
               // logPurchases as it is.
               if (!CrashShield.isDisabled(BillingClientV4.class)) {
                  try {
                     purchaseCache = BillingClientV4.purchaseDetails;
                  } catch (Throwable e) {
                     CrashShield.handleThrowable(BillingClientV4.class, e);
                     purchaseCache = null;
                  }
               }

               ConcurrentHashMap skuCache = null;
               if (!CrashShield.isDisabled(BillingClientV4.class)) {
                  try {
                     skuCache = BillingClientV4.skuDetails;
                  } catch (Throwable e) {
                     CrashShield.handleThrowable(BillingClientV4.class, e);
                     skuCache = null;
                  }
               }

               BillingClientV3Companion.logPurchases(purchaseCache, skuCache, false, packageName, billingClientVersion, firstLaunch);
               ConcurrentHashMap subscriptionCache = null;
               if (!CrashShield.isDisabled(BillingClientV4.class)) {
                  try {
                     subscriptionCache = BillingClientV4.subscriptionPurchaseDetails;
                  } catch (Throwable e) {
                     CrashShield.handleThrowable(BillingClientV4.class, e);
                     subscriptionCache = null;
                  }
               }

               ConcurrentHashMap subscriptionSkuCache = null;
               if (!CrashShield.isDisabled(BillingClientV4.class)) {
                  try {
                     // Subscriptions are paired with the same skuDetails map used for plain
                     // purchases.
                     subscriptionSkuCache = BillingClientV4.skuDetails;
                  } catch (Throwable e) {
                     CrashShield.handleThrowable(BillingClientV4.class, e);
                     subscriptionSkuCache = null;
                  }
               }

               BillingClientV3Companion.logPurchases(subscriptionCache, subscriptionSkuCache, true, packageName, billingClientVersion, firstLaunch);
               // Only purchaseDetails and subscriptionPurchaseDetails are cleared here; skuDetails
               // stays cached.
               Map purchasesToClear = null;
               if (!CrashShield.isDisabled(BillingClientV4.class)) {
                  try {
                     purchasesToClear = BillingClientV4.purchaseDetails;
                  } catch (Throwable e) {
                     CrashShield.handleThrowable(BillingClientV4.class, e);
                     purchasesToClear = null;
                  }
               }

               purchasesToClear.clear();
               Map skuDetailsCacheType = null;
               if (!CrashShield.isDisabled(BillingClientV4.class)) {
                  try {
                     skuDetailsCacheType = BillingClientV4.subscriptionPurchaseDetails;
                  } catch (Throwable e) {
                     CrashShield.handleThrowable(BillingClientV4.class, e);
                  }
               }

               skuDetailsCacheType.clear();
            }

            // Reached only when both logging passes and both clears have returned without
            // throwing; a throwable jumps to the handler and skips this step.
            if (firstLaunch) {
               BillingClientV3Companion.completeFirstLaunch();
            }
         } catch (Throwable e) {
            CrashShield.handleThrowable(this, e);
         }
      }
   }

}
