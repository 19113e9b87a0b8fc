/*
 * Lifecycle callback that makes each newly created activity able to show over the lock screen,
 * except BlueprintActivity instances. SubscriptionGate registers it with the application when that
 * class loads. The other callbacks only check that their arguments are not null and do nothing
 * else.
 */
package app.dradatia.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.dialog.BlueprintActivity;
import blueprint.extension.KeyguardWindowHelper;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Setting the local reference to null is how BlueprintActivity is excluded, because the null
      // check below then skips it.
      if(activity instanceof BlueprintActivity) {
         activity = null;
      }

      if(activity != null) {
         KeyguardWindowHelper.setShowWhenLocked(true, activity);
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
}
