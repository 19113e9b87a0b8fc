/*
 * Static holder for ad event counters, a default provider and the lazy ad configuration built by
 * ComponentFactory type 0. Loading the class also registers ActivityTracker with the application.
 */
package app.dradatia.tasks;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.view.View;

import app.util.AndroidUtils;
import billing.SubscriptionStore;
import iv.dradatia.billing.model.Subs;

public abstract class SubscriptionGate {
   public static int requestCount;
   public static int loadCount;
   public static int failCount;
   public static int showCount;
   public static int clickCount;
   public static int dismissCount;
   public static int rewardCount;
   public static final Provider defaultProvider;
   public static final Lazy subscriptionLazy;

   static {
      Provider provider = new Provider(0);
      defaultProvider = provider;
      // The type-0 builder reads defaultProvider, which is already assigned at this point; the
      // lazy value is only built on its first get.
      ComponentFactory factory = new ComponentFactory(0);
      subscriptionLazy = LazyKt.lazy(factory);
      ActivityTracker tracker = new ActivityTracker();
      AndroidUtils utils = AndroidUtils.INSTANCE;
      AndroidUtils.getApplication().registerActivityLifecycleCallbacks(tracker);
   }

   public static View hideIfSubscribed(View view) {
      SubscriptionStore.Companion.getClass();
      // Returns null for subscribers and the view itself otherwise. The subscription state is read
      // again on each call.
      return ((Subs) SubscriptionStore.subs.getValue()).isSubscribed() ? null : view;
   }
}
