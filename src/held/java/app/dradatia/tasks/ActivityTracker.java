package app.dradatia.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.dialog.BlueprintActivity;
import blueprint.extension.KeyguardWindowHelper;

/**
 * Asks every created activity except BlueprintActivity to turn the screen on over the keyguard.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      Z9.j_2.f(activity, "activity");
      // Setting the reference to null skips BlueprintActivity in the check below.
      if(activity instanceof BlueprintActivity) {
         activity = null;
      }

      if(activity != null) {
         KeyguardWindowHelper.setTurnScreenOn(true, activity);
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      // The other callbacks only check that their arguments are not null.
      Z9.j_2.f(activity, "activity");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Z9.j_2.f(activity, "activity");
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Z9.j_2.f(activity, "activity");
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Z9.j_2.f(activity, "activity");
      Z9.j_2.f(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Z9.j_2.f(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Z9.j_2.f(activity, "activity");
   }
}
