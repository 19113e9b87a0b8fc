/*
 * Receives the binding callbacks for the in-app billing service. On connect it turns the raw
 * binder into a billing service object by reflectively calling the static asInterface method of
 * the stub class, and stores that object in BillingServiceState.billingService for other code to
 * read. On disconnect it only checks its argument and leaves the stored object in place.
 */
package billing;

import internal.Intrinsics;

import shield.CrashShield;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {
   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(service, "service");
      // reading these statics makes sure both classes are initialised
      AtomicBoolean initialized = BillingServiceState.initialized;
      Context context = com.facebook.j_2.a();
      BillingReflection reflection = BillingReflection.INSTANCE;
      boolean disabled = CrashShield.isDisabled(BillingReflection.class);
      Object billingService = null;
      if (!disabled) {
         try {
            Object[] args = {service};
            billingService = BillingReflection.INSTANCE.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, args);
         } catch (Throwable e) {
            CrashShield.handleThrowable(BillingReflection.class, e);
         }
      }

      // Stored even when it is null, so a skipped or failed lookup replaces any earlier service
      // object.
      BillingServiceState.billingService = billingService;
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      Intrinsics.checkNotNullParameter(name, "name");
   }

}
