package app.dradatia.tasks;

public abstract class AppConfig {
   public static int launchCount;
   /**
    * Both values are computed lazily on first read.
    */
   public static final L9.m_2 appNameLazy = X2.e_2.q(new ComponentFactory(3));
   public static final L9.m_2 buildTypeLazy = X2.e_2.q(new ComponentFactory(2));
   public static String appTitle = "";
   public static String versionName = "";
   public static String supportEmail = "";
}
