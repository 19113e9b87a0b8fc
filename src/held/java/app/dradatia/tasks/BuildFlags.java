package app.dradatia.tasks;

public abstract class BuildFlags {
   public static final boolean isDebugBuild;

   static {
      L9.m_2 buildTypeLazy = AppConfig.buildTypeLazy;
      BuildType buildType = (BuildType) buildTypeLazy.getValue();
      BuildType debug = BuildType.DEBUG;
      // Any build that is not RELEASE, beta included, counts as debug.
      isDebugBuild = !((BuildType) buildTypeLazy.getValue() == BuildType.RELEASE);
   }
}
