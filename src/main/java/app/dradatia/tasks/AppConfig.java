/*
 * Static app-wide values: two lazily built values from ComponentFactory (type 3 gives the app
 * name, type 2 the build type) and mutable strings that start out empty.
 */
package app.dradatia.tasks;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppConfig {
   public static int launchCount;
   public static final Lazy appNameLazy = LazyKt.lazy(new ComponentFactory(3));
   public static final Lazy buildTypeLazy = LazyKt.lazy(new ComponentFactory(2));
   public static String appTitle = "";
   public static String versionName = "";
   public static String supportEmail = "";
}
