/*
 * Sets one static flag when the class loads, from the lazily computed build type. The flag is true
 * for every build type except RELEASE, so BETA counts as debug.
 */
package app.dradatia.tasks;

import kotlin.Lazy;

public abstract class BuildFlags {
   public static final boolean isDebugBuild;

   static {
      Lazy buildTypeLazy = AppConfig.buildTypeLazy;
      BuildType buildType = (BuildType) buildTypeLazy.getValue();
      BuildType debug = BuildType.DEBUG;
      isDebugBuild = !((BuildType) buildTypeLazy.getValue() == BuildType.RELEASE);
   }
}
