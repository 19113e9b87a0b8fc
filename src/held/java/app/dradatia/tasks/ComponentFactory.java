package app.dradatia.tasks;

import A5.s_2;

import B0.G_2;

import C5.D_2;
import C5.E_2;
import C5.I_2;

import Ib.M_2;
import Ib.b0_2;

import Jb.t_2;

import L9.x_2;

import M4.N_2;
import M4.V_2;
import M4.Y_2;

import M8.L_2;
import M8.P_2;

import M9.y_2;

import Z9.w_2;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.ads.core.ActionKind;
import app.ads.core.AdConfiguration;
import app.api.Api;
import app.api.ApiJson;
import app.api.ParamFunction;
import app.api.SuspendContinuation;
import app.api.TimeoutConfig;
import app.api.UserAgent;
import app.blueprint.fetch.ApiKeyConfig;
import app.blueprint.fetch.ClientFactory;
import app.dispatch.JsonHolder;
import app.dispatch.LambdaDispatcher;
import app.prefs.ModelUserPrefs;
import app.prefs.SettingsStore;
import app.ui.TreeListScreen;
import app.ui.binding.ScreenBinder;
import app.util.AndroidUtils;
import billing.SubscriptionStore;
import blueprint.extension.BinaryActionAdapter;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.PlayerEventForwarder;
import blueprint.extension.TimeExtensions;

import iv.dradatia.billing.model.Subs;
import iv.dradatia.model.DailyVerse;
import iv.dradatia.model.JournalItemDialogInfo;
import iv.dradatia.model.ParseBook;
import iv.dradatia.model.ParseChapter;
import iv.dradatia.model.ParseVerse;
import iv.dradatia.model.ReminderAlarm;
import iv.dradatia.model.ReminderNotification;
import iv.dradatia.model.UsedNightPrayerInfo;
import iv.dradatia.network.AlarmParticipants;

import j$.time.LocalDate;
import j$.time.LocalTime;
import j$.time.OffsetDateTime;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.WeekFields;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import n5.C_2;

import tb.Z_2;
import tb.u_2;

/** Builds one lazily created component per type value. */
public final class ComponentFactory implements Y9.a_2 {
   public final int type;

   public ComponentFactory(int type) {
      this.type = type;
   }

   /**
    * Builds the component selected by type; each call creates a new object, so callers wrap it in
    * a lazy holder to share one instance.
    */
   @Override
   public final Object d() {
      int type = this.type;
      x_2 unit = x_2.a;
      switch(type) {
      case 0: {
         boolean debug = BuildFlags.isDebugBuild;
         // Type 1 reports the subscription flag, so the configuration can ask for it again each
         // time.
         ComponentFactory subscribedSupplier = new ComponentFactory(1);
         Provider provider1 = new Provider(1);
         Provider provider2 = new Provider(2);
         Provider provider3 = new Provider(3);
         Provider provider4 = new Provider(4);
         Provider provider5 = new Provider(5);
         List actions = com.facebook.appevents.g_2.m(ActionKind.AN_FULL_OPEN);
         Provider fallbackProvider;
         // The same shared provider fills both the default and the fallback slot.
         Provider defaultProvider = fallbackProvider = SubscriptionGate.defaultProvider;
         return new AdConfiguration(debug, subscribedSupplier, provider1, provider2, provider3, provider4, provider5, actions, defaultProvider, fallbackProvider);
      }
      case 1: {
         SubscriptionStore.Companion.getClass();
         return ((Subs) SubscriptionStore.subs.getValue()).isSubscribed();
      }
      case 2: {
         Provider provider = new Provider(6);
         BuildType buildType;
         // Build type flags are checked in order release, beta, debug; the first true flag wins.
         if((Boolean) provider.a("release")) {
            buildType = BuildType.RELEASE;
         } else if((Boolean) provider.a("beta")) {
            buildType = BuildType.BETA;
         } else {
            if(!(Boolean) provider.a("debug")) {
               // Fails when none of the three flags is set.
               throw new IllegalStateException();
            }

            buildType = BuildType.DEBUG;
         }

         return buildType;
      }
      case 3: {
         String appTitle = AppConfig.appTitle;
         // The title field is read but the returned name is a fixed literal.
         return "Daily Bible";
      }
      case 4: {
         Y6.f_2 config = B1.g_2.c;
         return unit;
      }
      case 5: {
         Object dataSourceState = B5.i_2.e;
         Object cacheState = B5.q_2.j;
         AndroidUtils utils = AndroidUtils.INSTANCE;
         File cacheFolder;
         // Uses the "music/prayer" subfolder of the cache dir when that path has text, otherwise
         // the cache dir itself.
         if(ChannelRegistrar.hasText("music/prayer")) {
            File cacheDir = AndroidUtils.getApplication().getCacheDir();
            cacheFolder = new File(cacheDir, "music/prayer");
         } else {
            cacheFolder = AndroidUtils.getApplication().getCacheDir();
         }

         // The folder must exist before the cache opens it; mkdirs returns false when it already
         // exists, which is fine.
         cacheFolder.mkdirs();
         B5.o_2 evictor = new B5.o_2();
         Context applicationContext = AndroidUtils.getApplication().getApplicationContext();
         P4.a_2 databaseProvider = new P4.a_2(applicationContext, "exoplayer_internal.db", null, 1);
         B5.q_2 cache = new B5.q_2(cacheFolder, evictor, databaseProvider);
         Context context = AndroidUtils.getApplication();
         String appName = (String) AppConfig.appNameLazy.getValue();
         int sdkInt = I_2.a;
         // Stays "?" when the package info lookup fails.
         String versionName = "?";
         try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
         } catch (PackageManager.NameNotFoundException ignored) {
         }

         String release = Build.VERSION.RELEASE;
         // Capacity is 38 fixed characters plus the lengths of the three parts, so the builder
         // does not grow.
         int capacity = H0.a_2.f(H0.a_2.f(H0.a_2.f(38, appName), versionName), release);
         // The result looks like "name/1.0 (Linux;Android 12) ExoPlayerLib/2.15.1".
         String userAgent = d1.d_2.o(new StringBuilder(capacity).append(appName).append("/").append(versionName)
               .append(" (Linux;Android "), release, ") ExoPlayerLib/2.15.1");
         s_2 upstreamFactory = new s_2(userAgent);
         B5.i_2 cacheDataSourceFactory = new B5.i_2(cache, upstreamFactory);
         T4.h_2 extractorsFactory = new T4.h_2();
         return new C_2(cacheDataSourceFactory, extractorsFactory);
      }
      case 6: {
         AndroidUtils utils = AndroidUtils.INSTANCE;
         Application application = AndroidUtils.getApplication();
         V_2 builder = new V_2(application);
         // A builder may build only one player; building again trips this check.
         C5.b_2.g(!builder.o);
         builder.o = true;
         Y_2 player = new Y_2(builder);
         O4.b_2 audioAttributes = new O4.b_2(2);
         player.B1();
         boolean sameAttributes = I_2.a(player.w, audioAttributes);
         CopyOnWriteArraySet listeners = player.g;
         // Attributes are pushed to the player, audio focus and listeners only when they differ
         // from the current ones.
         if(!sameAttributes) {
            player.w = audioAttributes;
            player.y1(1, 3, audioAttributes);
            player.m.b(3);
            player.k.v(audioAttributes);

            for(N_2 listener : (CopyOnWriteArraySet<N_2>) listeners) {
               listener.v(audioAttributes);
            }
         }

         M4.c_2 audioFocusManager = player.l;
         audioFocusManager.getClass();
         int sdkInt = I_2.a;
         boolean playWhenReady = player.x1();
         player.B1();
         M4.m_2 playerImpl = player.e;
         int focusResult = audioFocusManager.c(playerImpl.x.e, playWhenReady);
         // Focus result 1 keeps play-when-ready as is; any other result while playing passes 2
         // instead.
         player.A1(focusResult, playWhenReady && focusResult != 1 ? 2 : 1, playWhenReady);
         player.B1();
         C5.m_2 listenerSet = playerImpl.i;
         // Mode 2 is set and broadcast only on a change, so listeners get event 9 at most once
         // here.
         if(playerImpl.p != 2) {
            playerImpl.p = 2;
            E_2 handler = playerImpl.h.g;
            handler.getClass();
            D_2 message = E_2.b();
            message.a = handler.a.obtainMessage(11, 2, 0);
            message.b();
            listenerSet.b(9, new B1.d_2(13));
            playerImpl.D1();
            listenerSet.a();
         }

         player.B1();
         player.n.h(true);
         player.o.h(true);
         ScreenBinder binder = new ScreenBinder(0, player);
         Provider provider13 = new Provider(13);
         Provider provider14 = new Provider(14);
         BinaryActionAdapter actionAdapter = new BinaryActionAdapter(0);
         PlayerEventForwarder forwarder = new PlayerEventForwarder(binder, provider13, provider14, actionAdapter);
         // One forwarder is registered on every listener set so it sees all player events.
         listeners.add(forwarder);
         player.f.add(forwarder);
         player.h.add(forwarder);
         player.i.add(forwarder);
         player.j.add(forwarder);
         playerImpl.u1(forwarder);
         return player;
      }
      case 7: {
         DailyVerse.Companion companion = DailyVerse.Companion;
         M_2 elementSerializer = M_2.a;
         return new Ib.d_2(elementSerializer, 0);
      }
      case 8: {
         ParseBook.Companion companion = ParseBook.Companion;
         ParseChapter.$serializer elementSerializer = ParseChapter.$serializer.INSTANCE;
         return new Ib.d_2(elementSerializer, 0);
      }
      case 9: {
         ParseChapter.Companion companion = ParseChapter.Companion;
         ParseVerse.$serializer elementSerializer = ParseVerse.$serializer.INSTANCE;
         return new Ib.d_2(elementSerializer, 0);
      }
      case 10: {
         ReminderAlarm.Companion companion = ReminderAlarm.Companion;
         // Kept times are serialized through a contextual serializer looked up by class, with no
         // type arguments.
         fa.c_2 timeClass = w_2.a.b(LocalTime.class);
         KSerializer[] serializers = new KSerializer[0];
         return new Eb.a_2(timeClass, serializers);
      }
      case 11: {
         ReminderNotification.Companion companion = ReminderNotification.Companion;
         fa.c_2 timeClass = w_2.a.b(LocalTime.class);
         KSerializer[] serializers = new KSerializer[0];
         return new Eb.a_2(timeClass, serializers);
      }
      case 12: {
         UsedNightPrayerInfo.Companion companion = UsedNightPrayerInfo.Companion;
         fa.c_2 dateClass = w_2.a.b(LocalDate.class);
         KSerializer[] serializers = new KSerializer[0];
         return new Eb.a_2(dateClass, serializers);
      }
      case 13: {
         AlarmParticipants.Companion companion = AlarmParticipants.Companion;
         fa.c_2 dateClass = w_2.a.b(LocalDate.class);
         KSerializer[] serializers = new KSerializer[0];
         return new Eb.a_2(dateClass, serializers);
      }
      case 14:
         return "";
      case 15: {
         String host = (String) ClientFactory.factory.d();
         Z9.j_2.f(host, "host");
         T8.C_2 defaultProtocol = T8.C_2.d;
         String agent = UserAgent.userAgent;
         int durationZero = rb.a_2.d;
         rb.c_2 seconds = rb.c_2.SECONDS;
         // Timeouts are 5 s connect, 10 s request and 30 s socket.
         long connectTimeout = S4.k_2.o(5, seconds);
         long requestTimeout = S4.k_2.o(10, seconds);
         long socketTimeout = S4.k_2.o(30, seconds);
         Provider provider26 = new Provider(26);
         Jb.r_2 json = JsonHolder.json;
         Provider provider27 = new Provider(27);
         ParamFunction paramFunction = new ParamFunction(0);
         SuspendContinuation suspendContinuation = new SuspendContinuation(2, null);
         Z9.j_2.f(defaultProtocol, "protocol");
         Z9.j_2.f(agent, "agent");
         Z9.j_2.f(json, "json");
         // The dispatcher uses this second protocol constant, not the default one checked above.
         T8.C_2 protocol = T8.C_2.c;
         Z9.j_2.f(protocol, "protocol");
         // The API key comes from type 16 through the supplier, so it is read when the dispatcher
         // asks for it.
         ComponentFactory apiKeySupplier = new ComponentFactory(16);
         ApiJson apiJson = new ApiJson(json);
         G8.h_2 clientConfig = new G8.h_2();
         clientConfig.g = true;
         clientConfig.a(L_2.d, new TimeoutConfig(connectTimeout, requestTimeout, socketTimeout));
         clientConfig.a(P_2.b, new ScreenBinder(4, agent));
         LambdaDispatcher dispatcher = new LambdaDispatcher(apiKeySupplier, protocol, host);
         cc.a_2 plugin = M8.g_2.a;
         clientConfig.a(M8.f_2.b, new G_2(6, dispatcher));
         clientConfig.a(N8.g_2.c, new ScreenBinder(5, apiJson));
         G8.c_2 engineBlock = clientConfig.d;
         Z9.j_2.f(engineBlock, "block");
         K8.g_2 engineConfig = new K8.g_2();
         engineConfig.a = K8.f_2.d;
         engineConfig.b = K8.f_2.c;
         engineBlock.a(engineConfig);
         K8.b_2 engine = new K8.b_2(engineConfig);
         G8.f_2 client = new G8.f_2(engine, clientConfig);
         // The client job must exist; when it completes, the engine handler runs.
         P9.g_2 job = client.d.i(u_2.b);
         Z9.j_2.c(job);
         ((Z_2) job).n(new G_2(4, engine));
         return new Api(client, apiJson, provider26, provider27, paramFunction, suspendContinuation);
      }
      case 16:
         return y_2.B(ApiKeyConfig.apiKeyInfo);
      case 17:
         return new SettingsStore();
      case 18:
         return new ModelUserPrefs();
      case 19: {
         int[] values = AndroidUtils.getIntArray2(2130903044);
         Z9.j_2.c(values);
         return values;
      }
      case 20: {
         HandlerThread thread = new HandlerThread("FrescoAnimationWorker");
         thread.start();
         Looper looper = thread.getLooper();
         return new Handler(looper);
      }
      case 21: {
         boolean enabled = JournalDialogHelper.enabled;
         JournalDialogHelper.updatedAt = TimeExtensions.now();
         OffsetDateTime createdAt = JournalDialogHelper.dialogInfo.infoCreatedAt;
         Z9.j_2.f(createdAt, "<this>");
         // Dialog info older than 3 seconds is reset to EMPTY.
         if(createdAt.until(TimeExtensions.now(), ChronoUnit.SECONDS) > 3L) {
            JournalDialogHelper.dialogInfo = JournalItemDialogInfo.EMPTY;
         }

         return unit;
      }
      case 22: {
         WeekFields weekFields = TreeListScreen.WEEK_FIELDS;
         return TimeExtensions.now();
      }
      case 23: {
         AndroidUtils utils = AndroidUtils.INSTANCE;
         AndroidUtils.openAppSettings();
         return unit;
      }
      case 24: {
         Gb.l kind = Gb.l.f;
         SerialDescriptor[] descriptors = new SerialDescriptor[0];
         // Serial names must not be blank, as kotlinx.serialization requires.
         if(qb.n_2.M("kotlin.Unit")) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
         }
         // Class kinds must be built with buildClassSerialDescriptor instead.
         if(kind.equals(Gb.l.c)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
         }
         Gb.a_2 builder = new Gb.a_2("kotlin.Unit");
         int size = builder.b.size();
         List typeParameters = M9.h_2.N(descriptors);
         return new Gb.g_2("kotlin.Unit", kind, size, typeParameters, builder);
      }
      case 25:
         return Jb.D_2.b;
      case 26:
         return Jb.w_2.b;
      case 27:
         return t_2.b;
      case 28:
         return Jb.A_2.b;
      // Any type past 28 returns this default.
      default:
         return Jb.h_2.b;
      }
   }

   public ComponentFactory(b0_2 marker) {
      // This constructor always selects type 24.
      this.type = 24;
   }
}
