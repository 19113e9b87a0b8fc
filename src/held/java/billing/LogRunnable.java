/*
 * Runnable handed to a billing client's execute method that logs in-app purchase events for the
 * app's package. Both switch branches do the same work. Each reads the package name from the
 * stored context and passes it, with the billing client version, to IapLogger.INSTANCE.logEvents.
 * Any throwable is routed to CrashShield under IapLogger, so it never reaches the thread running
 * the task.
 */
package billing;

import checks.EnumChecks;

import internal.Intrinsics;

import shield.CrashShield;

import android.content.Context;

public final class LogRunnable implements Runnable {
   /**
    * Selects the switch branch, although 0 and any other value behave the same.
    */
   public final int kind;
   public final int billingClientVersion;
   public final Context context;

   /**
    * run reads the package name from this context; a null context throws inside the try, where
    * CrashShield handles it.
    */
   public LogRunnable(Context context, int billingClientVersion, int kind) {
      this.kind = kind;
      this.billingClientVersion = billingClientVersion;
      this.context = context;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            int version = this.billingClientVersion;
            Context appContext = this.context;
            // All logging is skipped while CrashShield has disabled IapLogger.
            if (!CrashShield.isDisabled(IapLogger.class)) {
               try {
                  EnumChecks.checkNotNull(version, "$billingClientVersion");
                  IapLogger logger = IapLogger.INSTANCE;
                  String packageName = appContext.getPackageName();
                  Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                  logger.logEvents(version, packageName);
               } catch (Throwable e) {
                  CrashShield.handleThrowable(IapLogger.class, e);
               }
            }
            break;
         }
         default: {
            int version = this.billingClientVersion;
            Context appContext = this.context;
            if (!CrashShield.isDisabled(IapLogger.class)) {
               try {
                  EnumChecks.checkNotNull(version, "$billingClientVersion");
                  IapLogger logger = IapLogger.INSTANCE;
                  String packageName = appContext.getPackageName();
                  Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                  logger.logEvents(version, packageName);
               } catch (Throwable e) {
                  CrashShield.handleThrowable(IapLogger.class, e);
               }
            }
         }
      }

   }
}
