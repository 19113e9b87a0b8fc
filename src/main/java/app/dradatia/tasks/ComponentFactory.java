/*
 * Function0 whose type number picks one of 29 numbered builders (0 to 28), with any other value
 * falling to a default. This lets one class back many lazy values and suppliers, as AppConfig and
 * SubscriptionGate do with LazyKt.lazy. Each invoke runs the chosen builder again, so any caching
 * comes from the wrapping Lazy. The builders cover ad and subscription settings, build-type
 * detection, an ExoPlayer with a cached media source, kotlinx.serialization serializers and
 * descriptors, a configured ktor HTTP client, a worker Handler and a few side-effect-only actions.
 */
package app.dradatia.tasks;


import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.ktor.client.HttpClient;


import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.WeekFields;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.http.URLProtocol;

import kotlin.collections.MapsKt;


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
import app.network.LazyProvider;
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

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;


/** Builds one lazily created component per type value. */
public final class ComponentFactory implements Function0 {
   /**
    * Fixed for each instance. Values outside 0 to 28 select the JsonArray descriptor in the
    * default branch.
    */
   public final int type;

   public ComponentFactory(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      Unit unit = Unit.INSTANCE;
      switch(type) {
      case 0: {
         // Reading BuildFlags here runs its static initializer on first use, and that initializer
         // evaluates AppConfig.buildTypeLazy, which is type 2.
         boolean debug = BuildFlags.isDebugBuild;
         // Passed as a supplier rather than a value, so each invoke of it reads the subscription
         // state again.
         ComponentFactory subscribedSupplier = new ComponentFactory(1);
         Provider provider1 = new Provider(1);
         Provider provider2 = new Provider(2);
         Provider provider3 = new Provider(3);
         Provider provider4 = new Provider(4);
         Provider provider5 = new Provider(5);
         List actions = kotlin.collections.CollectionsKt.listOf(ActionKind.AN_FULL_OPEN);
         Provider fallbackProvider;
         // Touching SubscriptionGate runs its static initializer on first use, which registers
         // ActivityTracker. The same provider then fills both the default slot and the fallback
         // slot.
         Provider defaultProvider = fallbackProvider = SubscriptionGate.defaultProvider;
         return new AdConfiguration(debug, subscribedSupplier, provider1, provider2, provider3, provider4, provider5, actions, defaultProvider, fallbackProvider);
      }
      case 1: {
         SubscriptionStore.Companion.getClass();
         // The state is read from SubscriptionStore on every call;
         // SubscriptionGate.hideIfSubscribed uses the same check.
         return ((Subs) SubscriptionStore.subs.getValue()).isSubscribed();
      }
      case 2: {
         // Provider 6 is asked about each build name in turn.
         Provider provider = new Provider(6);
         BuildType buildType;
         // The order decides ties: release is checked before beta and beta before debug, so if
         // several names answer true, the earliest one wins.
         if((Boolean) provider.invoke("release")) {
            buildType = BuildType.RELEASE;
         } else if((Boolean) provider.invoke("beta")) {
            buildType = BuildType.BETA;
         } else {
            if(!(Boolean) provider.invoke("debug")) {
               // No name matched, so the build type is unknown; reading AppConfig.buildTypeLazy or
               // BuildFlags then fails with this exception.
               throw new IllegalStateException();
            }

            buildType = BuildType.DEBUG;
         }

         return buildType;
      }
      case 3: {
         String appTitle = AppConfig.appTitle;
         // The name is a constant. AppConfig.appNameLazy serves it to the media user agent built
         // in type 5.
         return "Daily Bible";
      }
      case 4: {
         // No-op: returns Unit with no side effect.
         return unit;
      }
      case 5: {
         AndroidUtils utils = AndroidUtils.INSTANCE;
         File cacheFolder;
         // Uses the music/prayer subfolder of the app cache directory when
         // ChannelRegistrar.hasText accepts that path, and the cache directory itself otherwise.
         if(ChannelRegistrar.hasText("music/prayer")) {
            File cacheDir = AndroidUtils.getApplication().getCacheDir();
            cacheFolder = new File(cacheDir, "music/prayer");
         } else {
            cacheFolder = AndroidUtils.getApplication().getCacheDir();
         }

         // mkdirs returns false when the folder already exists, so its result is not checked.
         cacheFolder.mkdirs();
         // This evictor never removes cached content, so entries stay until the cache folder is
         // cleared.
         NoOpCacheEvictor evictor = new NoOpCacheEvictor();
         Context applicationContext = AndroidUtils.getApplication().getApplicationContext();
         // The database file is "exoplayer_internal.db".
         ExoDatabaseProvider databaseProvider = new ExoDatabaseProvider(applicationContext);
         // SimpleCache locks its folder, so a second instance over the same folder in one process
         // fails. This builder therefore has to run only once per process.
         SimpleCache cache = new SimpleCache(cacheFolder, evictor, databaseProvider);
         Context context = AndroidUtils.getApplication();
         String appName = (String) AppConfig.appNameLazy.getValue();
         // The result looks like "name/1.0 (Linux;Android 12) ExoPlayerLib/2.15.1"; the version
         // stays "?" when the package info lookup fails.
         String userAgent = Util.getUserAgent(context, appName);
         DefaultHttpDataSource.Factory upstreamFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
         // Reads try the cache first. Misses are fetched through the HTTP factory with the app
         // user agent and written into the cache.
         CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory);
         DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
         // Media sources from this factory load single-file media through the cached data path
         // above.
         return new ProgressiveMediaSource.Factory(cacheDataSourceFactory, extractorsFactory);
      }
      case 6: {
         AndroidUtils utils = AndroidUtils.INSTANCE;
         Application application = AndroidUtils.getApplication();
         // A builder may build only one player.
         ExoPlayer.Builder builder = new ExoPlayer.Builder(application);
         ExoPlayer player = builder.build();
         // Music content; the attributes reach the player and its listeners only when they differ
         // from the current ones. The app does not hand audio focus to the player.
         AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.CONTENT_TYPE_MUSIC).build();
         player.setAudioAttributes(audioAttributes, false);
         // The playlist repeats as a whole.
         player.setRepeatMode(Player.REPEAT_MODE_ALL);
         // Wake and wifi locks are held while playing.
         player.setWakeMode(C.WAKE_MODE_NETWORK);
         ScreenBinder binder = new ScreenBinder(0, player);
         Provider provider13 = new Provider(13);
         Provider provider14 = new Provider(14);
         BinaryActionAdapter actionAdapter = new BinaryActionAdapter(0);
         // One forwarder combines the binder over this player, providers 13 and 14 and the action
         // adapter.
         PlayerEventForwarder forwarder = new PlayerEventForwarder(binder, provider13, provider14, actionAdapter);
         // One forwarder is registered so it sees all player events.
         player.addListener(forwarder);
         // Each invoke builds a separate player with its own forwarder attached.
         return player;
      }
      case 7: {
         // Cases 7 to 9 build list serializers: a list of Int here, a list of ParseChapter in 8
         // and a list of ParseVerse in 9.
         DailyVerse.Companion companion = DailyVerse.Companion;
         IntSerializer elementSerializer = IntSerializer.INSTANCE;
         return new ArrayListSerializer(elementSerializer);
      }
      case 8: {
         ParseBook.Companion companion = ParseBook.Companion;
         KSerializer elementSerializer = ParseChapter.Companion.serializer();
         return new ArrayListSerializer(elementSerializer);
      }
      case 9: {
         ParseChapter.Companion companion = ParseChapter.Companion;
         KSerializer elementSerializer = ParseVerse.Companion.serializer();
         return new ArrayListSerializer(elementSerializer);
      }
      case 10: {
         // Cases 10 to 13 return contextual serializers with no fallback and no type arguments.
         // The Json instance in use must register a serializer for LocalTime (10, 11) or LocalDate
         // (12, 13) in its serializers module, or serialization fails.
         ReminderAlarm.Companion companion = ReminderAlarm.Companion;
         KClass timeClass = Reflection.getOrCreateKotlinClass(LocalTime.class);
         KSerializer[] serializers = new KSerializer[0];
         return new ContextualSerializer(timeClass, null, serializers);
      }
      case 11: {
         ReminderNotification.Companion companion = ReminderNotification.Companion;
         KClass timeClass = Reflection.getOrCreateKotlinClass(LocalTime.class);
         KSerializer[] serializers = new KSerializer[0];
         return new ContextualSerializer(timeClass, null, serializers);
      }
      case 12: {
         UsedNightPrayerInfo.Companion companion = UsedNightPrayerInfo.Companion;
         KClass dateClass = Reflection.getOrCreateKotlinClass(LocalDate.class);
         KSerializer[] serializers = new KSerializer[0];
         return new ContextualSerializer(dateClass, null, serializers);
      }
      case 13: {
         AlarmParticipants.Companion companion = AlarmParticipants.Companion;
         KClass dateClass = Reflection.getOrCreateKotlinClass(LocalDate.class);
         KSerializer[] serializers = new KSerializer[0];
         return new ContextualSerializer(dateClass, null, serializers);
      }
      case 14:
         // The API host: the app.api.host setting (LazyProvider case 9).
         return new LazyProvider(9).invoke();
      case 15: {
         // The host comes from ClientFactory.factory, and the null check below throws if it is
         // null.
         String host = (String) ClientFactory.factory.invoke();
         Intrinsics.checkNotNullParameter(host, "host");
         URLProtocol defaultProtocol = URLProtocol.Companion.getHTTP();
         String agent = UserAgent.userAgent;
         TimeUnit seconds = TimeUnit.SECONDS;
         // Timeouts are 5 s connect, 10 s request and 30 s socket, in milliseconds.
         long connectTimeout = seconds.toMillis(5);
         long requestTimeout = seconds.toMillis(10);
         long socketTimeout = seconds.toMillis(30);
         Provider provider26 = new Provider(26);
         Json json = JsonHolder.json;
         Provider provider27 = new Provider(27);
         ParamFunction paramFunction = new ParamFunction(0);
         SuspendContinuation suspendContinuation = new SuspendContinuation(2, null);
         Intrinsics.checkNotNullParameter(defaultProtocol, "protocol");
         Intrinsics.checkNotNullParameter(agent, "agent");
         Intrinsics.checkNotNullParameter(json, "json");
         // The dispatcher uses this second protocol (HTTPS unless the app.api.scheme setting names
         // another), not the default one checked above.
         URLProtocol protocol = URLProtocol.Companion.createOrDefault(LazyProvider.apiScheme);
         Intrinsics.checkNotNullParameter(protocol, "protocol");
         // The dispatcher gets the type-16 supplier, not the map itself, so the one-entry API key
         // map is rebuilt each time the supplier is invoked.
         ComponentFactory apiKeySupplier = new ComponentFactory(16);
         ApiJson apiJson = new ApiJson(json);
         LambdaDispatcher dispatcher = new LambdaDispatcher(apiKeySupplier, protocol, host);
         // The engine is created from its factory and closed when the client's job completes.
         HttpClient client = HttpClientKt.HttpClient(OkHttp.INSTANCE, clientConfig -> {
            // With expectSuccess on, ktor throws for responses with status 300 or above instead of
            // returning them.
            clientConfig.setExpectSuccess(true);
            clientConfig.install(HttpTimeout.Plugin, new TimeoutConfig(connectTimeout, requestTimeout, socketTimeout));
            clientConfig.install(io.ktor.client.plugins.UserAgent.Plugin, (Function1) new ScreenBinder(4, agent));
            // The dispatcher built above configures DefaultRequest, which applies to every request
            // this client sends.
            clientConfig.install(DefaultRequest.Plugin, (Function1) dispatcher);
            // Content negotiation uses the same ApiJson object that Api receives, so request and
            // response bodies share one Json configuration.
            clientConfig.install(ContentNegotiation.Plugin, (Function1) new ScreenBinder(5, apiJson));
            return unit;
         });
         // The returned Api holds the client. Each invoke of type 15 builds a new client and a new
         // engine.
         return new Api(client, apiJson, provider26, provider27, paramFunction, suspendContinuation);
      }
      case 16:
         // mapOf with one pair gives a read-only map with a single entry.
         return MapsKt.mapOf(ApiKeyConfig.apiKeyInfo);
      case 17:
         // Types 17 and 18 build a new instance on every call, with no caching here.
         return new SettingsStore();
      case 18:
         return new ModelUserPrefs();
      case 19: {
         // Looks up an integer array resource by id. The null check throws NullPointerException if
         // the lookup yields null.
         int[] values = AndroidUtils.getIntArray2(2130903044);
         Intrinsics.checkNotNull(values);
         return values;
      }
      case 20: {
         HandlerThread thread = new HandlerThread("FrescoAnimationWorker");
         // The thread must be started before getLooper, which returns null for a thread that is
         // not alive and otherwise blocks until the looper is ready.
         thread.start();
         Looper looper = thread.getLooper();
         // Each call starts a new thread, and the returned handler posts work onto it.
         return new Handler(looper);
      }
      case 21: {
         boolean enabled = JournalDialogHelper.active;
         // The update time is stamped before the age check, so it changes even when the dialog
         // info is kept.
         JournalDialogHelper.updatedAt = TimeExtensions.now();
         OffsetDateTime createdAt = JournalDialogHelper.dialogInfo.getInfoCreatedAt();
         Intrinsics.checkNotNullParameter(createdAt, "<this>");
         // Info older than three whole seconds is replaced with the empty info. until truncates,
         // so an age of 3.9 s counts as 3 and is kept, while an age of 4 s gives 4 > 3 and is
         // cleared.
         if(createdAt.until(TimeExtensions.now(), ChronoUnit.SECONDS) > 3L) {
            JournalDialogHelper.dialogInfo = JournalItemDialogInfo.Companion.getEmpty();
         }

         return unit;
      }
      case 22: {
         WeekFields weekFields = TreeListScreen.WEEK_FIELDS;
         // Returns the current time on every call, so repeated invokes give fresh values.
         return TimeExtensions.now();
      }
      case 23: {
         AndroidUtils utils = AndroidUtils.INSTANCE;
         // Side effect only: calls AndroidUtils.openAppSettings and then returns Unit.
         AndroidUtils.openAppSettings();
         return unit;
      }
      case 24: {
         StructureKind.OBJECT kind = StructureKind.OBJECT.INSTANCE;
         SerialDescriptor[] descriptors = new SerialDescriptor[0];
         // buildSerialDescriptor rejects a blank serial name and the CLASS kind; the builder adds
         // no elements.
         return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", kind, descriptors, builder -> unit);
      }
      // Cases 25 to 28 and the default return descriptors of the JSON element types: primitive,
      // null, literal, object and array.
      case 25:
         return JsonPrimitive.Companion.serializer().getDescriptor();
      case 26:
         return JsonNull.INSTANCE.serializer().getDescriptor();
      case 27:
         // The descriptor of a JSON literal: a string-kind primitive.
         return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
      case 28:
         return JsonObject.Companion.serializer().getDescriptor();
      default:
         return JsonArray.Companion.serializer().getDescriptor();
      }
   }

   /**
    * Builds a type-24 factory, the Unit object descriptor; the serializer argument only selects
    * this constructor.
    */
   public ComponentFactory(ObjectSerializer marker) {
      this.type = 24;
   }
}
