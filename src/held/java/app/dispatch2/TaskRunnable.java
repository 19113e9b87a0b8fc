/*
 * Packs many small, unrelated jobs into one Runnable: the int kind, fixed at construction, picks a
 * branch of run(), and target and payload carry that branch's two arguments as plain Objects. Each
 * branch casts them back to the types it needs, so those casts are the only check that kind and
 * arguments were paired correctly. The branches cover messenger IPC timeouts and binding, billing
 * timeouts, WebView script evaluation, app set ID storage, image progress, API connection and
 * sign-in results, and several analytics steps. The largest analytics step is the one-time startup
 * in initializeMeasurement. toString gives a custom form only for kind 0.
 */
package app.dispatch2;

import activity.RecreationCallbacks;
import activity.RecreationHelper;

import api.ApiClient;

import app.analytics.AnalyticsFrontend;
import app.analytics.AppComponents;
import app.analytics.AppContext;
import app.analytics.AppIdResolver;
import app.analytics.AppIdentity;
import app.analytics.AppInfo;
import app.analytics.ConditionalProperty;
import app.analytics.ConsentPermission;
import app.analytics.ConsentState;
import app.analytics.ConsentSyncTask;
import app.analytics.ConsentValue;
import app.analytics.DeferredRunnable;
import app.analytics.DmaConsent;
import app.analytics.EventStore;
import app.analytics.Flags;
import app.analytics.FlagsProvider;
import app.analytics.JobComponent;
import app.analytics.LocalStorage;
import app.analytics.Logger;
import app.analytics.MeasurementPrefs;
import app.analytics.MeasurementUtils;
import app.analytics.RuntimeContext;
import app.analytics.RuntimeHolder;
import app.analytics.ScheduledCallback;
import app.analytics.ServiceClient;
import app.analytics.ServiceTask;
import app.analytics.SessionComponent;
import app.analytics.StateComponent;
import app.analytics.TcfPrefsListener;
import app.analytics.TriggerUri;

import app.bridge.SdkBridge;

import app.compat.CallbackRunnable;

import app.config.SharedHolder;
import app.config.ThreadChecks;

import app.select.ChoiceHandler;
import app.select.ChoiceKey;
import app.select.ChoiceSource;

import appset.AppSetException;
import appset.AppSetHelper;

import billing.tasks.BillingConnection;
import billing.tasks.BillingEvents;
import billing.tasks.BillingResults;
import billing.tasks.ResultInfo;

import K.f_2;

import L9.x_2;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.work.Worker;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.internal.B_2;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.O_2;
import com.google.android.gms.common.internal.u_2;
import com.google.android.gms.internal.ads.Qa_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import connect.ClientConnection;

import connection.ConnectionStatus;

import drawables.FadeLayers;

import drawee.ImageController;
import drawee.ProgressSubscriber;

import fonts.TypefaceListener;

import functions.ValueConsumer;

import futures.SettableResult;

import hierarchy.LayerHierarchy;

import install.ReferrerConnection;

import instant.InstantAppCheck;

import j$.util.Objects;

import listeners.QueryListener;

import loaders.LoadRequest;

import logging.LogChannel;

import messaging.MessengerConnection;
import messaging.MessengerTask;
import messaging.PendingRequest;

import products.ProductListener;

import referrer.ReferrerRequest;

import results.ErrorSink;

import setup.MeasurementConfig;

import signin.SignInResponse;

import storage.StringPreference;
import storage.WorkItem;
import storage.WorkQueue;

import support.BillingCallback;
import support.ValueHolder;

import values.LongPreference;

import web.AsyncResult;
import web.ScriptSupport;
import web.ScriptWebView;
import web.WebBridge;

import work.PendingWork;

import workers.WorkFuture;

import wrappers.PackageInspector;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose work is selected by {@code kind}; {@code target} and {@code payload} carry its arguments.
 */
public final class TaskRunnable implements Runnable {
  /**
   * Second argument of the selected branch. Its type depends on kind: for example a PendingRequest
   * for kind 12, an IBinder for kind 11 and an AnalyticsFrontend for kinds 27 and 28.
   */
  public final Object payload;
  /**
   * First argument of the selected branch. Its type also depends on kind, such as a
   * MessengerConnection, a BillingConnection or a Future.
   */
  public final Object target;
  /**
   * Selects the branch in run(). Values 0 to 28 have their own cases, and any other value,
   * negative ones included, falls to the default DMA consent branch.
   */
  public final int kind;

  /**
   * General constructor used by most kinds. Both arguments are stored exactly as given, without
   * type or null checks.
   */
  public TaskRunnable(Object target, int kind, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Fails a messenger request that has had no answer in time; run calls this for kind 12. All the
   * work is done under the connection's lock, so a response handled on another thread either
   * removed the request first, making this a no-op, or finds it already gone. After failing the
   * request, the connection may unbind.
   */
  private final void timeoutRequest() {
    MessengerConnection connection = (MessengerConnection) target;
    // Only the id is taken from the payload request; the entry that is failed is the one currently
    // stored in the connection's map under that id.
    int requestId = ((PendingRequest) payload).requestId;
    synchronized (connection) {
      PendingRequest request = (PendingRequest) connection.pendingRequests.get(requestId);
      // No entry means the request has already completed or timed out, so a timer that fires late
      // does nothing.
      if (request == null) {
        return;
      }
      Log.w("MessengerIpcClient", "Timing out request: " + requestId);
      connection.pendingRequests.remove(requestId);
      request.fail(new zzt("Timed out waiting for response", null));
      connection.maybeUnbind();
    }
  }

  /**
   * Runs JavaScript in a WebView for kind 18. It uses evaluateJavascript when that works and
   * otherwise loads a javascript: URL. The answer is cached in a static flag shared by every
   * WebView and guarded by the ScriptSupport class lock, so only the first call pays for the
   * probe.
   */
  private final void evaluateScript() {
    WebView webView = (ScriptWebView) target;
    String script = (String) payload;
    boolean booleanValue;
    synchronized (ScriptSupport.class) {
      // Probe once whether evaluateJavascript can be used, and remember the answer.
      if (ScriptSupport.evaluateSupported == null) {
        try {
          // The probe evaluates an empty function that is invoked at once, so it has no visible
          // effect; an IllegalStateException from it marks evaluateJavascript as unusable for all
          // later calls.
          webView.evaluateJavascript("(function(){})()", null);
          ScriptSupport.evaluateSupported = Boolean.TRUE;
        } catch (IllegalStateException e) {
          ScriptSupport.evaluateSupported = Boolean.FALSE;
        }
      }
      booleanValue = ScriptSupport.evaluateSupported;
    }
    // The cached Boolean is copied into a local variable inside the lock, so the script itself
    // runs outside the lock.
    if (booleanValue) {
      webView.evaluateJavascript(script, null);
    } else {
      // Fallback path: the script is prefixed with javascript: and loaded as a URL. Like the other
      // path, it gives back no result.
      webView.loadUrl("javascript:".concat(script));
    }
  }

  /**
   * Performs the one-time analytics startup for kind 25 on the worker thread. It creates and
   * registers the state, identity, local storage, service and job components, then initializes
   * utils, prefs, identity and the job component in that order, and logs startup details. After
   * that it reconciles stored and manifest consent, handles a changed app id and schedules the
   * trigger fetch. Each initialize step throws IllegalStateException if run a second time and
   * increments initializedComponents.
   */
  private final void initializeMeasurement() {
    AppContext appContext = (AppContext) payload;
    MeasurementConfig measurementContext = (MeasurementConfig) target;
    EventStore eventStore = appContext.eventStore;
    Logger logger = appContext.logger;
    MeasurementPrefs prefs = appContext.prefs;
    MeasurementUtils utils = appContext.utils;
    AppContext.checkComponent(eventStore);
    // The worker-thread check comes first because every later step reads and writes component
    // state that is only used on that thread.
    eventStore.checkOnWorker();
    FlagsProvider flags = appContext.flags;
    ((AppContext) flags.owner).getClass();
    StateComponent stateComponent = new StateComponent(appContext);
    stateComponent.registerComponent();
    appContext.stateComponent = stateComponent;
    T_2 initParams = (T_2) measurementContext.initParams;
    // With no init params, the identity is built with 0 in place of the value taken from them.
    long initValue = initParams == null ? 0L : initParams.a;
    AppIdentity identity = new AppIdentity(appContext, measurementContext.appId, initValue);
    identity.register();
    appContext.identity = identity;
    LocalStorage localStorage = new LocalStorage(appContext);
    localStorage.register();
    appContext.localStorage = localStorage;
    ServiceClient serviceClient = new ServiceClient(appContext);
    serviceClient.register();
    appContext.serviceClient = serviceClient;
    // Utils initialization is inlined here: a second initialization is rejected before the random
    // seed is touched.
    boolean utilsInitialized = utils.initialized;
    AppContext utilsOwner = (AppContext) utils.owner;
    if (utilsInitialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    utils.checkOnWorker();
    // A zero value is not accepted at first, so one more draw is made. If that draw is also zero,
    // only a warning is logged and zero is stored as the seed.
    Random random = new SecureRandom();
    long nextLong = random.nextLong();
    if (nextLong == 0) {
      nextLong = random.nextLong();
      if (nextLong == 0) {
        Logger utilsLogger = ((AppContext) utils.owner).logger;
        AppContext.checkComponent(utilsLogger);
        utilsLogger.warning.log("Utils falling back to Random for random id");
      }
    }
    utils.randomSeed.set(nextLong);
    // Each finished init increments the owner's counter, so the comparison with expectedComponents
    // further down can show whether a component never initialized.
    utilsOwner.initializedComponents.incrementAndGet();
    utils.initialized = true;

    if (prefs.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // Opens the measurement preferences in private mode (0) and reads whether they were opened
    // before. has_been_opened is written only on the first run, so later runs read true.
    prefs.hasBeenOpened = (prefs.preferences = ((AppContext) prefs.owner).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)).getBoolean("has_been_opened", false);
    if (!prefs.hasBeenOpened) {
      SharedPreferences.Editor editor = prefs.preferences.edit();
      editor.putBoolean("has_been_opened", true);
      editor.apply();
    }
    // The monitor interval from flags is clamped to zero or more, so a negative value such as -5
    // becomes 0.
    prefs.monitor = new Qa_2(prefs, Math.max(0L, ((Long) Flags.monitorInterval.get(null)).longValue()));
    ((AppContext) prefs.owner).initializedComponents.incrementAndGet();
    prefs.initialized = true;

    AppIdentity currentIdentity = appContext.identity;
    if (currentIdentity.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // Identity initialization is inlined here. versionLogger and identityLogger are the same
    // logger object.
    AppContext identityOwner = (AppContext) currentIdentity.owner;
    Logger versionLogger = identityOwner.logger;
    Logger identityLogger = identityOwner.logger;
    AppContext.checkComponent(versionLogger);
    versionLogger.verbose.logArgs(currentIdentity.sdkVersion, currentIdentity.dynamiteVersion, "sdkVersion bundled with app, dynamiteVersion");
    Context context = identityOwner.context;
    String packageName = context.getPackageName();
    PackageManager packageManager = context.getPackageManager();
    // Defaults for when package details cannot be read. emptyAppId is what the app id falls back
    // to if resolution returns nothing.
    String emptyAppId = "";
    String versionName = "Unknown";
    String installerPackage = "unknown";
    int versionCode;
    String appName;
    // Without a PackageManager, the installer stays unknown, versionCode is Integer.MIN_VALUE, and
    // the app name reuses versionName, which is still Unknown.
    if (packageManager == null) {
      AppContext.checkComponent(identityLogger);
      identityLogger.error.logArg(Logger.safeId(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
      versionCode = Integer.MIN_VALUE;
      appName = versionName;
    } else {
      try {
        // An IllegalArgumentException is only logged and leaves installerPackage as unknown.
        installerPackage = packageManager.getInstallerPackageName(packageName);
      } catch (IllegalArgumentException e) {
        AppContext.checkComponent(identityLogger);
        identityLogger.error.logArg(Logger.safeId(packageName), "Error retrieving app installer package name. appId");
      }
      // A null installer name is stored as manual_install, com.android.vending is stored as an
      // empty string, and any other installer name is kept as it is.
      if (installerPackage == null) {
        installerPackage = "manual_install";
      } else if ("com.android.vending".equals(installerPackage)) {
        installerPackage = "";
      }
      appName = "Unknown";
      try {
        // The label replaces Unknown only when it is non-empty. versionName and versionCode come
        // from PackageInfo, while a null PackageInfo leaves versionName as Unknown and versionCode
        // as MIN_VALUE.
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        if (packageInfo != null) {
          CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
          if (!TextUtils.isEmpty(applicationLabel)) {
            appName = applicationLabel.toString();
          }
          versionName = packageInfo.versionName;
          versionCode = packageInfo.versionCode;
        } else {
          versionCode = Integer.MIN_VALUE;
        }
      } catch (PackageManager.NameNotFoundException e) {
        AppContext.checkComponent(identityLogger);
        // When the package is not found, the app name logged and kept is still Unknown.
        identityLogger.error.logArgs(Logger.safeId(packageName), appName, "Error retrieving package info. appId, appName");
        versionCode = Integer.MIN_VALUE;
      }
    }
    currentIdentity.packageName = packageName;
    currentIdentity.installerPackage = installerPackage;
    currentIdentity.versionName = versionName;
    currentIdentity.versionCode = versionCode;
    currentIdentity.appName = appName;
    // installedAt is always 0 here; nothing in this method reads a real install time.
    currentIdentity.installedAt = 0L;
    // Only state 0 logs that collection is enabled. States 1, 3, 4, 6, 7 and 8 each log their own
    // reason, and any other value, such as 2 or 5, logs disabled together with an invalid-state
    // error.
    int measurementState = identityOwner.getMeasurementState();
    if (measurementState != 0) {
      if (measurementState != 1) {
        if (measurementState != 3) {
          if (measurementState != 4) {
            if (measurementState != 6) {
              if (measurementState != 7) {
                if (measurementState != 8) {
                  AppContext.checkComponent(identityLogger);
                  identityLogger.info.log("App measurement disabled");
                  AppContext.checkComponent(identityLogger);
                  identityLogger.internalError.log("Invalid scion state in identity");
                } else {
                  AppContext.checkComponent(identityLogger);
                  identityLogger.info.log("App measurement disabled due to denied storage consent");
                }
              } else {
                AppContext.checkComponent(identityLogger);
                identityLogger.info.log("App measurement disabled via the global data collection setting");
              }
            } else {
              AppContext.checkComponent(identityLogger);
              identityLogger.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
            }
          } else {
            AppContext.checkComponent(identityLogger);
            identityLogger.info.log("App measurement disabled via the manifest");
          }
        } else {
          AppContext.checkComponent(identityLogger);
          identityLogger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
        }
      } else {
        AppContext.checkComponent(identityLogger);
        identityLogger.info.log("App measurement deactivated via the manifest");
      }
    } else {
      AppContext.checkComponent(identityLogger);
      identityLogger.verbose.log("App measurement collection enabled");
    }
    // The id starts empty so that a failed lookup leaves it blank. A non-empty resolved id
    // replaces it, and an empty result keeps the blank value.
    currentIdentity.googleAppId = "";
    try {
      String resolvedAppId = AppIdResolver.resolve(context, identityOwner.customAppId);
      currentIdentity.googleAppId = !TextUtils.isEmpty(resolvedAppId) ? resolvedAppId : emptyAppId;
      // The enabled message with package and app id is logged only in state 0; other states logged
      // their reason above.
      if (measurementState == 0) {
        AppContext.checkComponent(identityLogger);
        identityLogger.verbose.logArgs(currentIdentity.packageName, currentIdentity.googleAppId, "App measurement enabled for app package, google app id");
      }
    } catch (IllegalStateException e) {
      AppContext.checkComponent(identityLogger);
      identityLogger.error.logArgs(Logger.safeId(packageName), e, "Fetching Google App Id failed with exception. appId");
    }
    List<String> list = null;
    currentIdentity.safelistedEvents = null;
    FlagsProvider ownerFlags = identityOwner.flags;
    AppContext flagsOwner = (AppContext) ownerFlags.owner;
    B_2.e("analytics.safelisted_events");
    // The safelist is configured as a metadata int naming a string-array resource. A missing
    // bundle is logged as an error, a missing key is silent, and both leave list null.
    BaseBundle bundle = ownerFlags.getMetadata();
    Integer resourceId;
    if (bundle == null) {
      Logger metadataLogger = flagsOwner.logger;
      AppContext.checkComponent(metadataLogger);
      metadataLogger.error.log("Failed to load metadata: Metadata bundle is null");
      resourceId = null;
    } else if (bundle.containsKey("analytics.safelisted_events")) {
      resourceId = bundle.getInt("analytics.safelisted_events");
    } else {
      resourceId = null;
    }
    if (resourceId != null) {
      // A resource id that does not resolve logs an error and leaves list null, so no safelist is
      // used.
      try {
        String[] stringArray = flagsOwner.context.getResources().getStringArray(resourceId);
        if (stringArray != null) {
          list = Arrays.asList(stringArray);
        }
      } catch (Resources.NotFoundException e) {
        Logger metadataLogger = flagsOwner.logger;
        AppContext.checkComponent(metadataLogger);
        metadataLogger.error.logArg(e, "Failed to load string array from metadata: resource not found");
      }
    }
    // The safelist is kept only when it is non-empty and every entry is a valid event name.
    if (list != null) {
      if (list.isEmpty()) {
        AppContext.checkComponent(identityLogger);
        identityLogger.notice.log("Safelisted event list is empty. Ignoring");
        list = null;
      } else {
        // A single invalid event name throws away the whole list, not just that entry; for
        // example, three names with one invalid leave safelistedEvents null.
        for (String eventName : list) {
          MeasurementUtils ownerUtils = identityOwner.utils;
          AppContext.checkService(ownerUtils);
          if (!ownerUtils.isValidEventName("safelisted event", eventName)) {
            list = null;
            break;
          }
        }
      }
    }
    currentIdentity.safelistedEvents = list;
    // Instant-app status is checked only when a PackageManager exists; otherwise the flag is 0.
    if (packageManager != null) {
      currentIdentity.instantAppFlag = InstantAppCheck.isInstantApp(context) ? 1 : 0;
    } else {
      currentIdentity.instantAppFlag = 0;
    }
    ((AppContext) currentIdentity.owner).initializedComponents.incrementAndGet();
    currentIdentity.initialized = true;
    // The job component is created, registered and initialized here, after identity, so the
    // getJobState call below can rely on it.
    JobComponent jobComponent = new JobComponent(appContext);
    jobComponent.register();
    appContext.jobComponent = jobComponent;
    if (jobComponent.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // The job component's only initialization work is fetching the system JobScheduler service.
    jobComponent.jobScheduler = (JobScheduler) ((AppContext) jobComponent.owner).context.getSystemService("jobscheduler");
    ((AppContext) jobComponent.owner).initializedComponents.incrementAndGet();
    jobComponent.initialized = true;
    AppContext.checkComponent(logger);
    LogChannel debug = logger.debug;
    LogChannel info = logger.info;
    LogChannel verbose = logger.verbose;
    LogChannel error = logger.error;
    // Flags are loaded here, before flags.debugApp is read for the debug-mode check below.
    flags.loadFlags();
    info.logArg((long) 133005, "App measurement initialized, version");
    AppContext.checkComponent(logger);
    info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
    String appPackage = identity.getAppPackage();
    // Which hint is logged depends on whether this app's package matches the configured debug app:
    // either how to turn fast debug logging off or how to turn it on for this package.
    if (utils.matchesDebugApp(appPackage, flags.debugApp)) {
      AppContext.checkComponent(logger);
      info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
    } else {
      AppContext.checkComponent(logger);
      info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appPackage)));
    }
    AppContext.checkComponent(logger);
    debug.log("Debug-level message logging enabled");
    // A mismatch is only logged; startup continues, and started is still set to true right after.
    int expectedComponents = appContext.expectedComponents;
    AtomicInteger initializedComponents = appContext.initializedComponents;
    if (expectedComponents != initializedComponents.get()) {
      AppContext.checkComponent(logger);
      error.logArgs(appContext.expectedComponents, initializedComponents.get(), "Not all components initialized");
    }
    appContext.started = true;
    T_2 startParams = (T_2) measurementContext.initParams;
    long startTime = appContext.startTime;
    AnalyticsFrontend frontend = appContext.frontend;
    EventStore workerStore = appContext.eventStore;
    AppContext.checkComponent(workerStore);
    workerStore.checkOnWorker();
    AppContext.checkPresent(appContext.jobComponent);
    // The receiver is registered when the job state is 2, or when the trigger flag is on and utils
    // reports trigger support of 1. The job itself is scheduled only in the job-state case.
    int jobState = appContext.jobComponent.getJobState();
    K3_2.a();
    boolean triggersEnabled = flags.isEnabled(null, Flags.triggerUris);
    boolean scheduleJobs;
    if (jobState == 2) {
      scheduleJobs = true;
    } else {
      scheduleJobs = false;
    }
    boolean registerReceiver = false;
    if (triggersEnabled) {
      utils.checkOnWorker();
      registerReceiver = utils.getTriggerSupport() == 1L;
    }
    if (registerReceiver || scheduleJobs) {
      utils.checkOnWorker();
      // Both the triggers-available and batches-available actions go through a single receiver
      // registration.
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
      filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
      com.facebook.internal.c_2 receiver = new com.facebook.internal.c_2(utilsOwner);
      f_2.d(utilsOwner.context, receiver, filter, null);
      Logger receiverLogger = utilsOwner.logger;
      AppContext.checkComponent(receiverLogger);
      receiverLogger.debug.log("Registered app receiver");
      if (scheduleJobs) {
        AppContext.checkPresent(appContext.jobComponent);
        appContext.jobComponent.scheduleJob((Long) Flags.jobDelay.get(null));
      }
    }
    StringPreference instanceIdPref = prefs.instanceId;
    ConsentState storedConsent = prefs.getConsent();
    int consentSource = storedConsent.source;
    // Both manifest storage defaults are read with false as the second argument; UNINITIALIZED
    // means the manifest did not set that permission.
    ConsentValue adStorageDefault = flags.getConsentDefault("google_analytics_default_allow_ad_storage", false);
    ConsentValue analyticsStorageDefault = flags.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
    ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
    ConsentPermission analyticsStorage = ConsentPermission.ANALYTICS_STORAGE;
    ConsentState defaultConsent;
    // Manifest defaults are used only when at least one storage default is set and source -10 may
    // override the stored consent_source, which reads as 100 when absent. Otherwise, if the app
    // has a GMP app id and the stored consent came from source 0, 10, 30 or 40, a ConsentState
    // holding only source -10 is set.
    if ((adStorageDefault == uninitialized && analyticsStorageDefault == uninitialized) || !ConsentState.canOverride(-10, prefs.getPreferences().getInt("consent_source", 100))) {
      if (!TextUtils.isEmpty(appContext.getIdentity().getGmpAppId()) && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40)) {
        AppContext.checkModule(frontend);
        frontend.setConsent(new ConsentState(-10), false);
      }
      defaultConsent = null;
    } else {
      // Only ad storage and analytics storage are placed in the map, both tagged with source -10.
      EnumMap map = new EnumMap(ConsentPermission.class);
      map.put(ConsentPermission.AD_STORAGE, adStorageDefault);
      map.put(analyticsStorage, analyticsStorageDefault);
      defaultConsent = new ConsentState(map, -10);
    }
    // Either the manifest defaults are stored, or the stored consent is used unchanged as the
    // consent applied below.
    if (defaultConsent != null) {
      AppContext.checkModule(frontend);
      frontend.setConsent(defaultConsent, true);
    } else {
      defaultConsent = storedConsent;
    }
    AppContext.checkModule(frontend);
    AppContext frontendOwner = (AppContext) frontend.owner;
    frontend.applyConsent(defaultConsent);
    prefs.checkOnWorker();
    // The stored DMA source decides below whether manifest or bundle values may replace it.
    int dmaSource = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
    // The ad personalization default is only logged; nothing else in this method uses it.
    ConsentValue adPersonalizationDefault = flags.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
    if (adPersonalizationDefault != uninitialized) {
      AppContext.checkComponent(logger);
      verbose.logArg(adPersonalizationDefault, "Default ad personalization consent from Manifest");
    }
    ConsentValue adUserDataDefault = flags.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
    // Three choices in order. First, a manifest ad-user-data default whose source -10 outranks the
    // stored one is stored. Second, with a GMP app id and a stored source of 0 or 30, an all-null
    // DMA consent is stored. Third, with no app id, consent from the init params bundle is used if
    // source 30 may override the stored source.
    if (adUserDataDefault != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
      AppContext.checkModule(frontend);
      EnumMap map = new EnumMap(ConsentPermission.class);
      map.put(ConsentPermission.AD_USER_DATA, adUserDataDefault);
      frontend.setDmaConsent(new DmaConsent(map, -10, null, null), true);
    } else if (!TextUtils.isEmpty(appContext.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
      AppContext.checkModule(frontend);
      frontend.setDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
    } else if (TextUtils.isEmpty(appContext.getIdentity().getGmpAppId()) && startParams != null) {
      Bundle paramsBundle = startParams.d;
      if (paramsBundle != null && ConsentState.canOverride(30, dmaSource)) {
        DmaConsent bundleConsent = DmaConsent.fromBundle(30, paramsBundle);
        // Applied only when at least one value is set.
        for (Object consentValue : bundleConsent.consentMap.values()) {
          if ((ConsentValue) consentValue != uninitialized) {
            AppContext.checkModule(frontend);
            frontend.setDmaConsent(bundleConsent, true);
            break;
          }
        }
      }
    }
    // TCF handling runs unless the flag is explicitly false; a missing flag counts as enabled.
    Boolean tcfEnabled = flags.getBoolean("google_analytics_tcf_data_enabled");
    if (tcfEnabled == null || tcfEnabled.booleanValue()) {
      AppContext.checkComponent(logger);
      debug.log("TCF client enabled.");
      AppContext.checkModule(frontend);
      frontend.checkOnWorker();
      Logger ownerLogger = frontendOwner.logger;
      AppContext.checkComponent(ownerLogger);
      ownerLogger.debug.log("Register tcfPrefChangeListener.");
      // The listener and its task are created once and reused, so a later registration passes the
      // same listener instance.
      if (frontend.tcfListener == null) {
        frontend.tcfTask = new ScheduledCallback(frontend, frontendOwner, 2);
        frontend.tcfListener = new TcfPrefsListener(frontend);
      }
      MeasurementPrefs ownerPrefs = frontendOwner.prefs;
      AppContext.checkService(ownerPrefs);
      ownerPrefs.getDefaultPreferences().registerOnSharedPreferenceChangeListener(frontend.tcfListener);
      AppContext.checkModule(frontend);
      frontend.loadTcfData();
    }
    LongPreference firstOpenTime = prefs.firstOpenTime;
    // The first open time is written only once, while it is still 0, using this start's timestamp.
    if (firstOpenTime.get() == 0) {
      AppContext.checkComponent(logger);
      verbose.logArg(startTime, "Persisting first open");
      firstOpenTime.set(startTime);
    }
    AppContext.checkModule(frontend);
    SharedHolder triggerState = frontend.triggerState;
    if (triggerState.isSupported() && triggerState.isPending()) {
      MeasurementPrefs statePrefs = ((AppContext) triggerState.subject).prefs;
      AppContext.checkService(statePrefs);
      statePrefs.pendingValue.set(null);
    }
    // When upload is impossible, the permission and component checks run only if measurement is
    // enabled, and they end with a fixed error. The upload-side work in the else branch is then
    // skipped.
    if (!appContext.canUpload()) {
      if (appContext.isMeasurementEnabled()) {
        if (!utils.hasPermission("android.permission.INTERNET")) {
          AppContext.checkComponent(logger);
          error.log("App is missing INTERNET permission");
        }
        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
          AppContext.checkComponent(logger);
          error.log("App is missing ACCESS_NETWORK_STATE permission");
        }
        Context appContextRef = appContext.context;
        // The receiver and service checks are skipped for instant-app callers and when flags say
        // to skip component checks.
        if (!PackageInspector.forContext(appContextRef).isCallerInstant() && !flags.skipComponentChecks()) {
          if (!MeasurementUtils.isReceiverEnabled(appContextRef)) {
            AppContext.checkComponent(logger);
            error.log("AppMeasurementReceiver not registered/enabled");
          }
          if (!MeasurementUtils.isServiceEnabled(appContextRef)) {
            AppContext.checkComponent(logger);
            error.log("AppMeasurementService not registered/enabled");
          }
        }
        AppContext.checkComponent(logger);
        error.log("Uploading is not possible. App measurement disabled");
      }
    } else {
      if (!TextUtils.isEmpty(appContext.getIdentity().getGmpAppId())) {
        String gmpAppId = appContext.getIdentity().getGmpAppId();
        prefs.checkOnWorker();
        String string = prefs.getPreferences().getString("gmp_app_id", null);
        boolean empty = TextUtils.isEmpty(gmpAppId);
        boolean storedEmpty = TextUtils.isEmpty(string);
        // A change is detected only when both the current and the stored id are non-empty and
        // differ. On a first run with no stored id, the current id is simply written below.
        if (!empty && !storedEmpty) {
          B_2.h(gmpAppId);
          if (!gmpAppId.equals(string)) {
            AppContext.checkComponent(logger);
            info.log("Rechecking which service to use due to a GMP App Id change");
            prefs.checkOnWorker();
            prefs.checkOnWorker();
            // Clearing the prefs would lose the measurement_enabled choice, so it is read first
            // and written back after the clear; if it was absent, it stays absent.
            Boolean measurementEnabled;
            if (prefs.getPreferences().contains("measurement_enabled")) {
              measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
            } else {
              measurementEnabled = null;
            }
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.clear();
            editor.apply();
            if (measurementEnabled != null) {
              prefs.checkOnWorker();
              SharedPreferences.Editor editor2 = prefs.getPreferences().edit();
              editor2.putBoolean("measurement_enabled", measurementEnabled);
              editor2.apply();
            }
            // After an app id change, local data and service state are reset, the service
            // reconnects, first open time restarts at this start, and the instance id is cleared.
            appContext.getDatabase().resetData();
            appContext.serviceClient.resetState();
            appContext.serviceClient.reconnect();
            firstOpenTime.set(startTime);
            instanceIdPref.set(null);
          }
        }
        // The current id is always written back, so the next startup compares against it.
        String currentAppId = appContext.getIdentity().getGmpAppId();
        prefs.checkOnWorker();
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putString("gmp_app_id", currentAppId);
        editor.apply();
      }
      // Without analytics storage consent, the stored instance id is cleared before being read, so
      // the frontend then caches null.
      if (!prefs.getConsent().isGranted(analyticsStorage)) {
        instanceIdPref.set(null);
      }
      AppContext.checkModule(frontend);
      String instanceId = instanceIdPref.get();
      frontend.cachedInstanceId.set(instanceId);
      try {
        // Checks whether the remote config class can be loaded; only when it is missing are stored
        // rollouts cleared, with a warning.
        utilsOwner.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
      } catch (ClassNotFoundException e) {
        StringPreference rollouts = prefs.rollouts;
        if (!TextUtils.isEmpty(rollouts.get())) {
          AppContext.checkComponent(logger);
          logger.warning.log("Remote config removed with active feature rollouts");
          rollouts.set(null);
        }
      }
      if (!TextUtils.isEmpty(appContext.getIdentity().getGmpAppId())) {
        boolean measurementEnabled = appContext.isMeasurementEnabled();
        SharedPreferences mainPreferences = prefs.preferences;
        // deferred_analytics_collection is written only when neither the prefs nor the flags
        // define it, and it is set to the opposite of measurement enabled.
        if ((mainPreferences == null ? true : !mainPreferences.contains("deferred_analytics_collection")) && !flags.hasDeferredAnalyticsCollection()) {
          prefs.setDeferredAnalyticsCollection(!measurementEnabled);
        }
        if (measurementEnabled) {
          AppContext.checkModule(frontend);
          frontend.onMeasurementEnabled();
        }
        SessionComponent sessionComponent = appContext.sessionComponent;
        AppContext.checkModule(sessionComponent);
        sessionComponent.tracker.reset();
        // A fresh AtomicReference is passed, so any instance id the service returns is not read by
        // this method.
        appContext.getServiceClient().fetchInstanceId(new AtomicReference<>());
        appContext.getServiceClient().sendDiagnostics(prefs.lastDiagnostic.read());
      }
    }
    K3_2.a();
    if (flags.isEnabled(null, Flags.triggerUris)) {
      utils.checkOnWorker();
      int fetchTriggers;
      if (utils.getTriggerSupport() == 1) {
        fetchTriggers = 1;
      } else {
        fetchTriggers = 0;
      }
      if (fetchTriggers != 0) {
        // Delay = max(500, delaySeconds*1000 + jitter of 0 to 4999 - milliseconds since boot).
        // With 60 seconds, jitter 2000 and 30000 ms since boot, that gives 32000 ms; long after
        // boot, it drops to the 500 ms floor.
        long delaySeconds = ((Integer) Flags.triggerDelaySeconds.get(null)).intValue();
        int nextInt = new Random().nextInt(5000);
        appContext.clock.getClass();
        long max = Math.max(500L, (delaySeconds * 1000L) + nextInt - SystemClock.elapsedRealtime());
        if (max > 500L) {
          AppContext.checkComponent(logger);
          verbose.logArg(max, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
        }
        AppContext.checkModule(frontend);
        frontend.checkOnWorker();
        // The fetch task is created once and rescheduled on later starts.
        if (frontend.triggerFetchTask == null) {
          frontend.triggerFetchTask = new ScheduledCallback(frontend, frontendOwner, 0);
        }
        frontend.triggerFetchTask.schedule(max);
      }
    }
    // The startup flag is set last, only after all the work above has finished without throwing.
    prefs.startupFlag.set(true);
  }

  /**
   * Dispatches on kind; each case casts target and payload to the types it expects.
   */
  @Override
  public final void run() {
    int currentKind = kind;
    // i is used only by kind 23, as a flag for whether the deferred task was still scheduled.
    int i = 0;
    switch (currentKind) {
      // Trigger URI registration finished. A failed future reports its cause, or the runtime error
      // itself, to the bridge and stops. On success, pending state is cleared, the retry count is
      // reset to 1, and the next trigger registration starts.
      case 0:
        {
          SdkBridge bridge = (SdkBridge) payload;
          PendingFuture future = (PendingFuture) target;
          try {
            FutureResults.getDone(future);
          } catch (ExecutionException e) {
            bridge.onFailure(e.getCause());
            return;
          } catch (RuntimeException | Error e) {
            bridge.onFailure(e);
            return;
          }
          AnalyticsFrontend frontend = (AnalyticsFrontend) bridge.frontend;
          frontend.checkOnWorker();
          bridge.onRegistered();
          frontend.triggerRegistrationPending = false;
          frontend.triggerRetryCount = 1;
          Logger logger = ((AppContext) frontend.owner).logger;
          AppContext.checkComponent(logger);
          logger.debug.logArg(((TriggerUri) bridge.triggerUri).uri, "Successfully registered trigger URI");
          frontend.registerNextTrigger();
          return;
        }
      case 1:
        {
          // The source is cast to ChoiceHandler when resumed, so whatever is passed as target must
          // implement that type too.
          ChoiceSource source = (ChoiceSource) target;
          ChoiceKey key = (ChoiceKey) payload;
          x_2 unit = x_2.a;
          ((ChoiceHandler) source).resume(key, unit);
          return;
        }
      // Billing timeout branches, kinds 2 to 4. Each logs event 24 with its own second code (9, 7
      // and 3) and the timed-out result, then reports that result to its listener.
      case 2:
        {
          BillingConnection connection = (BillingConnection) target;
          QueryListener listener = (QueryListener) payload;
          connection.getClass();
          ResultInfo result = BillingResults.timedOut;
          connection.logEvent(BillingEvents.build(24, 9, result));
          com.google.android.gms.internal.play_billing.c_2 sharedInstance = com.google.android.gms.internal.play_billing.e_2.b;
          listener.onQueryResult(result, h_2.e);
          return;
        }
      case 3:
        {
          BillingConnection connection = (BillingConnection) target;
          ProductListener listener = (ProductListener) payload;
          connection.getClass();
          ResultInfo result = BillingResults.timedOut;
          connection.logEvent(BillingEvents.build(24, 7, result));
          // A product timeout passes a new empty list, so the listener never receives null here.
          listener.onResult(result, new ArrayList());
          return;
        }
      case 4:
        {
          BillingConnection connection = (BillingConnection) target;
          BillingCallback callback = (BillingCallback) payload;
          connection.getClass();
          ResultInfo result = BillingResults.timedOut;
          connection.logEvent(BillingEvents.build(24, 3, result));
          callback.onResult(result);
          return;
        }
      // Watchdog for a billing async task. A future that already finished or was cancelled is left
      // alone; otherwise it is cancelled with interruption, a message is logged, and the optional
      // timeout callback runs.
      case 5:
        {
          Future future = (Future) target;
          if (future.isDone() || future.isCancelled()) {
            return;
          }
          Runnable onTimeout = (Runnable) payload;
          future.cancel(true);
          com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Async task is taking too long, cancel it!");
          if (onTimeout != null) {
            onTimeout.run();
          }
          return;
        }
      case 6:
        {
          PendingWork work = (PendingWork) ((AtomicReference) target).get();
          return;
        }
      case 7:
        // This is a blocking put into the work queue. If the thread is interrupted, the item is
        // not queued, and the interrupt flag is restored so code above can still see it.
        try {
          ((WorkQueue) payload).queue.put((WorkItem) target);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        return;
      case 8:
        ((RecreationCallbacks) target).activity = payload;
        return;
      case 9:
        ((Application) target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) payload);
        return;
      // Calls the activity thread's performStop through reflection. It prefers the three-argument
      // method when it was found and otherwise falls back to the two-argument one.
      case 10:
        {
          Object token = payload;
          Object activityThread = target;
          try {
            Method performStop = RecreationHelper.performStopThreeArgs;
            if (performStop != null) {
              performStop.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
            } else {
              RecreationHelper.performStopTwoArgs.invoke(activityThread, token, Boolean.FALSE);
            }
          } catch (RuntimeException e) {
            // Only a plain RuntimeException whose message starts with Unable to stop is rethrown.
            // Any other RuntimeException is dropped silently, and other throwables are logged.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
              throw e;
            }
          } catch (Throwable e) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
          }
          return;
        }
      // Service-connected callback, run under the connection lock. A null binder fails the
      // connection. Otherwise the messenger is wrapped, the state becomes 2, and a MessengerTask
      // is run on the client's executor.
      case 11:
        {
          IBinder binder = (IBinder) payload;
          MessengerConnection connection = (MessengerConnection) target;
          synchronized (connection) {
            if (binder == null) {
              connection.fail("Null service connection");
            } else {
              try {
                connection.messenger = new ValueHolder(binder);
              } catch (RemoteException e) {
                connection.fail(e.getMessage());
                return;
              }
              connection.state = 2;
              ((ScheduledExecutorService) connection.client.executor).execute(new MessengerTask(connection, 0));
            }
          }
          return;
        }
      case 12:
        timeoutRequest();
        return;
      case 13:
        {
          // Delivers the loaded typeface to the runnable's listener; when the listener is null,
          // the typeface is dropped.
          Typeface typeface = (Typeface) payload;
          CallbackRunnable runnable = (CallbackRunnable) target;
          TypefaceListener listener = (TypefaceListener) runnable.callback;
          if (listener != null) {
            listener.onTypefaceLoaded(typeface);
          }
          return;
        }
      case 14:
        {
          Object value = payload;
          ValueConsumer consumer = (ValueConsumer) target;
          consumer.accept(value);
          return;
        }
      // Runs the callable and stores its value in the holder's result. A false from set means the
      // result was already completed, which is an error; cancellation cancels the result, and any
      // other exception goes to holder.fail.
      case 15:
        {
          Callable callable = (Callable) payload;
          SharedHolder holder = (SharedHolder) target;
          SettableResult result = (SettableResult) holder.subject;
          try {
            if (!result.set(callable.call())) {
              throw new IllegalStateException("Cannot set the result of a completed task.");
            }
          } catch (CancellationException e) {
            if (!result.cancelResult()) {
              throw new IllegalStateException("Cannot cancel a completed task.");
            }
          } catch (Exception e) {
            holder.fail(e);
          }
          return;
        }
      // Supplies the app set ID. A stored ID that is still within its window is reused and its
      // last-used time refreshed. Otherwise a new random UUID is stored together with last-used
      // and creation times. Any storage failure completes the task with that exception, and
      // success builds the info with 1 as its second argument.
      case 16:
        {
          TaskCompletionSource completion = (TaskCompletionSource) payload;
          AppSetHelper helper = (AppSetHelper) target;
          Context context = (Context) helper.context;
          SharedPreferences prefs = AppSetHelper.getPreferences(context);
          String string = prefs.getString("app_set_id", null);
          SharedPreferences prefs2 = AppSetHelper.getPreferences(context);
          long lastUsed = prefs2.getLong("app_set_id_last_used_time", -1);
          // A stored ID is reused for 390 days after it was last used.
          long expiry = lastUsed != -1 ? 33696000000L + lastUsed : -1;
          // Example: last used at time T gives an expiry of T + 33696000000 ms. A missing time
          // (-1) gives an expiry of -1, so the check fails and a new ID is created.
          if (string != null && System.currentTimeMillis() <= expiry) {
            try {
              AppSetHelper.touchLastUsed(context);
            } catch (AppSetException e) {
              completion.setException(e);
              return;
            }
          } else {
            string = UUID.randomUUID().toString();
            try {
              SharedPreferences.Editor edit = context.getSharedPreferences("app_set_id_storage", 0).edit();
              // commit is used instead of apply so that a failed write is seen here and turned
              // into an AppSetException.
              if (!edit.putString("app_set_id", string).commit()) {
                String appPackage = String.valueOf(context.getPackageName());
                Log.e("AppSet", appPackage.length() != 0 ? "Failed to store app set ID generated for App ".concat(appPackage) : new String("Failed to store app set ID generated for App "));
                throw new AppSetException("Failed to store the app set ID.");
              }
              // The last-used time is written after the ID, so it always refers to a stored ID.
              AppSetHelper.touchLastUsed(context);
              SharedPreferences.Editor edit2 = context.getSharedPreferences("app_set_id_storage", 0).edit();
              long currentTimeMillis = System.currentTimeMillis();
              if (!edit2.putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                String appPackage = String.valueOf(context.getPackageName());
                Log.e("AppSet", appPackage.length() != 0 ? "Failed to store app set ID creation time for App ".concat(appPackage) : new String("Failed to store app set ID creation time for App "));
                throw new AppSetException("Failed to store the app set ID creation time.");
              }
            } catch (AppSetException e) {
              completion.setException(e);
              return;
            }
          }
          completion.setResult(new AppSetIdInfo(string, 1));
          return;
        }
      case 17:
        {
          // Success is routed through a CallbackRunnable of kind 17 into the bridge's result
          // reference, and errors go to an ErrorSink.
          AsyncResult result = (AsyncResult) payload;
          WebBridge bridge = (WebBridge) target;
          AtomicReference resultRef = bridge.resultRef;
          Objects.requireNonNull(resultRef);
          result.addCallbacks(new CallbackRunnable(17, resultRef), new ErrorSink(7));
          return;
        }
      case 18:
        evaluateScript();
        return;
      case 19:
        {
          // Completes the future with the worker's foreground info; any throwable from the worker
          // fails it instead.
          WorkFuture future = (WorkFuture) target;
          try {
            future.complete(((Worker) payload).getForegroundInfo());
          } catch (Throwable th) {
            future.fail(th);
          }
          return;
        }
      case 20:
        {
          // Progress update for an image data source. A source that is no longer the controller's
          // current one is logged as ignored and gets its a() call. For the current source,
          // progress is applied only while it is unfinished and layer 3 exists.
          ProgressSubscriber subscriber = (ProgressSubscriber) target;
          com.facebook.datasource.b_2 dataSource = (com.facebook.datasource.b_2) payload;
          subscriber.getClass();
          boolean finished = dataSource.h();
          float progress = dataSource.c();
          ImageController controller = subscriber.controller;
          if (!controller.isCurrentSource(subscriber.id, dataSource)) {
            controller.logIgnored("ignore_old_datasource @ onProgress", null);
            dataSource.a();
          } else if (!finished) {
            LayerHierarchy hierarchy = controller.hierarchy;
            FadeLayers layers = hierarchy.fadeLayers;
            if (layers.getLayer(3) != null) {
              // batchDepth is raised before applyProgress and endBatch is called after it, so the
              // layer change happens inside one batch.
              layers.batchDepth++;
              hierarchy.applyProgress(progress);
              layers.endBatch();
            }
          }
          return;
        }
      case 21:
        {
          // Connection result for an API client; nothing happens when the manager has no handler
          // for this api key. On success, clients that need sign-in fetch the remote service only
          // when an account accessor is already stored, and other clients fetch it with their own
          // scopes. A failure status is passed to the handler.
          ConnectionStatus status = (ConnectionStatus) target;
          ClientConnection connection = (ClientConnection) payload;
          ApiClient client = (ApiClient) connection.client;
          com.google.android.gms.common.api.internal.m_2 apiHandler = (com.google.android.gms.common.api.internal.m_2) ((com.google.android.gms.common.api.internal.d_2) connection.manager).j.get((com.google.android.gms.common.api.internal.a_2) connection.apiKey);
          if (apiHandler == null) {
            return;
          }
          if (status.errorCode == 0) {
            connection.connected = true;
            if (client.requiresSignIn()) {
              if (connection.connected) {
                IAccountAccessor accessor = (IAccountAccessor) connection.accountAccessor;
                if (accessor != null) {
                  client.getRemoteService(accessor, (Set) connection.scopes);
                  return;
                }
                return;
              }
              return;
            }
            try {
              client.getRemoteService(null, client.getScopes());
            } catch (SecurityException e) {
              Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
              client.disconnect("Failed to get service from broker.");
              apiHandler.n(new ConnectionStatus(10), null);
            }
          } else {
            apiHandler.n(status, null);
          }
          return;
        }
      case 22:
        {
          // Sign-in result. A failed status, or a successful status with a failed resolve, is
          // reported to the connection. Otherwise the account accessor is built from the binder
          // and stored with the scopes, and the remote service is fetched if the connection is
          // already connected. coordinator.g is disconnected on every path.
          com.google.android.gms.common.api.internal.t_2 coordinator = (com.google.android.gms.common.api.internal.t_2) payload;
          SignInResponse response = (SignInResponse) target;
          ConnectionStatus status = response.status;
          if (status.errorCode == 0) {
            u_2 resolveResponse = response.resolveResponse;
            B_2.h(resolveResponse);
            ConnectionStatus resolveStatus = resolveResponse.c;
            if (resolveStatus.errorCode != 0) {
              String statusText = String.valueOf(resolveStatus);
              Exception exception = new Exception();
              Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), exception);
              coordinator.h.onFailed(resolveStatus);
              coordinator.g.disconnect();
              return;
            }
            ClientConnection connection = coordinator.h;
            IBinder binder = resolveResponse.b;
            IAccountAccessor accountAccessor = null;
            if (binder != null) {
              int stubMarker = com.google.android.gms.common.internal.a_2.b;
              // An in-process implementation from queryLocalInterface is used as it is; otherwise
              // the binder is wrapped with the IAccountAccessor descriptor.
              IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
              if (localInterface instanceof IAccountAccessor) {
                accountAccessor = (IAccountAccessor) localInterface;
              } else {
                accountAccessor = new O_2(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
              }
            }
            Set scopes = coordinator.e;
            connection.getClass();
            // A missing accessor or scope set fails the connection with status 4.
            if (accountAccessor == null || scopes == null) {
              Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
              connection.onFailed(new ConnectionStatus(4));
            } else {
              connection.accountAccessor = accountAccessor;
              connection.scopes = scopes;
              if (connection.connected) {
                ((ApiClient) connection.client).getRemoteService(accountAccessor, scopes);
              }
            }
          } else {
            coordinator.h.onFailed(status);
          }
          coordinator.g.disconnect();
          return;
        }
      case 23:
        {
          // Runs a deferred task on the worker. Called on the main thread, it reposts this same
          // runnable to the worker and returns. On the worker, it runs the task only if it was
          // still scheduled, clearing scheduledTime first so a second delivery does nothing.
          AppComponents components = (AppComponents) target;
          components.checkStarted();
          if (ThreadChecks.isMainThread()) {
            components.getWorker().post(this);
          } else {
            DeferredRunnable deferred = (DeferredRunnable) payload;
            if (deferred.scheduledTime != 0) {
              i = 1;
            }
            deferred.scheduledTime = 0L;
            if (i != 0) {
              deferred.execute();
            }
          }
          return;
        }
      case 24:
        {
          // Install referrer query on the worker thread. A bundle holding the package name is sent
          // as transaction 1, and a null response or any exception is logged.
          com.google.android.gms.internal.measurement.B_2 service = (com.google.android.gms.internal.measurement.B_2) target;
          ReferrerRequest request = (ReferrerRequest) payload;
          AppContext owner = (AppContext) ((ReferrerConnection) request.connection).owner;
          EventStore eventStore = owner.eventStore;
          AppContext.checkComponent(eventStore);
          eventStore.checkOnWorker();
          Bundle bundle = new Bundle();
          bundle.putString("package_name", (String) request.packageName);
          try {
            z_2 proxy = (z_2) service;
            Parcel parcel = proxy.obtainParcel();
            y_2.b(parcel, bundle);
            Parcel reply = proxy.transact(1, parcel);
            Bundle response = (Bundle) y_2.a(reply, Bundle.CREATOR);
            reply.recycle();
            if (response == null) {
              Logger logger = owner.logger;
              AppContext.checkComponent(logger);
              logger.error.log("Install Referrer Service returned a null response");
            }
          } catch (Exception e) {
            Logger logger = owner.logger;
            AppContext.checkComponent(logger);
            logger.error.logArg(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
          }
          EventStore store = owner.eventStore;
          AppContext.checkComponent(store);
          store.checkOnWorker();
          throw new IllegalStateException("Unexpected call on client side");
        }
      case 25:
        initializeMeasurement();
        return;
      case 26:
        {
          // Conditional property update: a null value clears the property and any other value
          // applies it. Both paths need app info for the property's app id, and without it nothing
          // happens.
          RuntimeHolder holder = (RuntimeHolder) payload;
          ConditionalProperty conditionalProperty = (ConditionalProperty) target;
          RuntimeContext runtime = holder.runtime;
          runtime.ensureStarted();
          if (conditionalProperty.userProperty.getValue() == null) {
            runtime.getClass();
            String appId = conditionalProperty.appId;
            B_2.h(appId);
            AppInfo appInfo = runtime.getAppInfo(appId);
            if (appInfo != null) {
              runtime.clearConditionalProperty(conditionalProperty, appInfo);
            }
          } else {
            runtime.getClass();
            String appId = conditionalProperty.appId;
            B_2.h(appId);
            AppInfo appInfo = runtime.getAppInfo(appId);
            if (appInfo != null) {
              runtime.applyConditionalProperty(conditionalProperty, appInfo);
            }
          }
          return;
        }
      case 27:
        {
          // Session id lookup. The stored id is returned only when analytics storage consent is
          // granted, the session has not expired at the current time, and the id is non-zero. In
          // every other case the callback receives null.
          L_2 callback = (L_2) target;
          AnalyticsFrontend frontend = (AnalyticsFrontend) payload;
          SessionComponent sessionComponent = ((AppContext) frontend.owner).sessionComponent;
          AppContext.checkModule(sessionComponent);
          AppContext sessionOwner = (AppContext) sessionComponent.owner;
          MeasurementPrefs prefs = sessionOwner.prefs;
          AppContext.checkService(prefs);
          Long sessionId;
          if (!prefs.getConsent().isGranted(ConsentPermission.ANALYTICS_STORAGE)) {
            Logger logger = sessionOwner.logger;
            AppContext.checkComponent(logger);
            logger.notice.log("Analytics storage consent denied; will not get session id");
            sessionId = null;
          } else {
            AppContext.checkService(prefs);
            LongPreference storedSessionId = prefs.sessionId;
            sessionOwner.clock.getClass();
            if (prefs.isSessionExpired(System.currentTimeMillis()) || storedSessionId.get() == 0) {
              sessionId = null;
            } else {
              sessionId = storedSessionId.get();
            }
          }
          if (sessionId != null) {
            MeasurementUtils utils = ((AppContext) frontend.owner).utils;
            AppContext.checkService(utils);
            utils.sendLong(callback, sessionId);
          } else {
            try {
              if (false) {
                throw new RemoteException();
              }
              callback.L0(null);
            } catch (RemoteException e) {
              Logger logger = ((AppContext) frontend.owner).logger;
              AppContext.checkComponent(logger);
              logger.error.logArg(e, "getSessionId failed with exception");
            }
          }
          return;
        }
      case 28:
        {
          Boolean enabled = (Boolean) target;
          AnalyticsFrontend frontend = (AnalyticsFrontend) payload;
          // Applies the enabled value through the frontend, passing true as the second argument.
          frontend.setMeasurementEnabled(enabled, true);
          return;
        }
      default:
        {
          // DMA consent update, for any kind outside 0 to 28. The consent replaces the stored
          // dma_consent_settings only if its source may override the stored source. The service is
          // then notified with a ServiceTask when it supports DMA, or otherwise with a consent
          // sync carrying fresh app info when it is available. A lower-precedence source is only
          // logged.
          DmaConsent consent = (DmaConsent) target;
          AnalyticsFrontend frontend = (AnalyticsFrontend) payload;
          AppContext owner = (AppContext) frontend.owner;
          MeasurementPrefs prefs = owner.prefs;
          Logger logger = owner.logger;
          AppContext.checkService(prefs);
          prefs.checkOnWorker();
          prefs.checkOnWorker();
          DmaConsent storedConsent = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null));
          int source = consent.source;
          if (ConsentState.canOverride(source, storedConsent.source)) {
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString("dma_consent_settings", consent.serialized);
            editor.apply();
            AppContext.checkComponent(logger);
            logger.verbose.logArg(consent, "Setting DMA consent(FE)");
            AppContext currentOwner = (AppContext) frontend.owner;
            if (currentOwner.getServiceClient().hasDmaSupport()) {
              ServiceClient client = currentOwner.getServiceClient();
              client.checkOnWorker();
              client.checkReady();
              client.enqueue(new ServiceTask(client, 1));
            } else {
              ServiceClient client = currentOwner.getServiceClient();
              client.checkOnWorker();
              client.checkReady();
              if (client.isServiceAvailable()) {
                AppInfo appInfo = client.buildAppInfo(false);
                client.enqueue(new ConsentSyncTask(client, appInfo));
              }
            }
          } else {
            AppContext.checkComponent(logger);
            logger.info.logArg(source, "Lower precedence consent source ignored, proposed source");
          }
          return;
        }
    }
  }

  /**
   * Only kind 0 gets a custom form: the class's simple name with the bridge as its single entry,
   * built with AppSetHelper. Every other kind uses Object's default form.
   */
  @Override
  public String toString() {
    switch (kind) {
      case 0:
        {
          AppSetHelper helper = new AppSetHelper(TaskRunnable.class.getSimpleName());
          SdkBridge bridge = (SdkBridge) payload;
          ValueHolder holder = new ValueHolder(13, false);
          ((ValueHolder) helper.tail).next = holder;
          helper.tail = holder;
          holder.value = bridge;
          return helper.toString();
        }
      default:
        return super.toString();
    }
  }


    /**
     * Builds a kind 27 session id request. A null frontend fails here at construction rather than
     * later inside run.
     */
    public TaskRunnable(AnalyticsFrontend frontend, L_2 callback) {
        kind = 27;
        target = callback;
        Objects.requireNonNull(frontend);
        payload = frontend;
    }

    /**
     * Builds a kind 24 install referrer query; the third argument is not used.
     */
    public TaskRunnable(ReferrerRequest request, com.google.android.gms.internal.measurement.B_2 service, ReferrerRequest unused) {
        kind = 24;
        target = service;
        payload = request;
    }

    /**
     * Same as the main constructor with a different argument order; the boolean is ignored.
     */
    public TaskRunnable(Object payload, boolean unused, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds kind 6 with the request as payload and a new AtomicReference holding null as target.
     */
    public TaskRunnable(LoadRequest request) {
        kind = 6;
        payload = request;
        target = new AtomicReference<>(null);
    }
}
