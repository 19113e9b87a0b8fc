/*
 * Bundles many unrelated callbacks and builders in one class: each constructor records a type
 * number and an untyped payload, and each method casts that payload to the class it needs. A
 * method therefore works only on an instance built with the matching payload, and only get()
 * branches on type. The roles include consent callbacks, Task and latch completion, ContentInfo
 * building, analytics session start and expiry, WebView message translation, nullable rewriting of
 * a type list, identity properties file setup, and clearing restored app-id preferences.
 */
package app.compat;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.webkit.WebView;

import app.analytics.AppRuntime;
import app.analytics.EventRecorder;
import app.analytics.Logger;
import app.analytics.SessionStore;
import app.analytics.SessionTracker;
import app.async.PendingResult;
import app.audio.AudioEventDispatcher;
import billing.tasks.BillingSupportTask;
import app.binary.ArgumentVisitor;
import app.binary.ArrayArgumentVisitor;
import app.boundary.BoundaryProxy;
import app.bridge.SdkBridge;
import app.cache.ObjectStore;
import app.callbacks.CallbackAdapter;
import app.checks.Checks;
import app.collections.CollectionUtils;
import app.collections.ListUtils2;
import app.config2.RemoteConfigSource;
import app.connector.AnalyticsConnectorImpl;
import app.consent.ConsentState;
import app.constants.ClassLiteral;
import app.content.ContentBuilder;
import app.content.ContentPayload;
import app.diagnostics.DiagnosticLogger;
import app.errors.Throwables;
import app.events.EventReceiver;
import app.files.ContextDirs;
import app.holder.ValueHolder;
import app.identity.IdentityConfig;
import app.impl.PlatformImpl;
import app.inject.Factory;
import app.io.CloseUtils;
import app.logging.LogUtil;
import app.media.MediaConstants;
import app.messaging.HeaderBuilder;
import app.names.Name;
import app.names.QualifiedId;
import app.platform.ContentInfoApi;
import app.proto.BitSetConverter;
import app.proto.ConverterBuilder;
import app.proto.TypeTable;
import app.provider.Provider;
import app.renderer.AudioEventTask;
import app.renderer.DevotionDao;
import app.repo.SettingsRepository;
import app.result.Results;
import app.settings.SettingsStore;
import app.storage.PropertiesFile;
import app.support.EventDispatcher;
import app.support.TimeUtil;
import app.visitors.ArrayCollector;
import app.webkit.MessageListener;
import app.webkit.WebMessageData;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;
import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class TaskAdapter implements WebMessageListenerBoundaryInterface, OnCompleteListener, ArgumentVisitor, Provider, ContentBuilder, UserMessagingPlatform.OnConsentFormLoadSuccessListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, OnSuccessListener, OnFailureListener, OnCanceledListener, AdViewParentApi, EventReceiver, Factory {

    /**
     * Tag set by every constructor; among the methods here only get() reads it, to choose between
     * the type 11 case and the default.
     */
    public final int type;
    /**
     * Its class depends on the constructor, for example SharedPreferences for type 8, a
     * CountDownLatch for type 20 and a list of BitSetConverter for type 7; a method cast to the
     * wrong kind throws ClassCastException.
     */
    public Object payload;

    /**
     * Both fields are assigned before the CallbackAdapter wrapping this instance is handed to the
     * header builder, so the registered callback already sees type 23 and the bridge.
     */
    public TaskAdapter(HeaderBuilder headerBuilder, SdkBridge bridge) {
        this.type = 23;
        this.payload = bridge;
        headerBuilder.setCallback(new CallbackAdapter(1, this));
    }

    public TaskAdapter(int channelIndex, boolean flag) {
        this.type = channelIndex;
    }

    public TaskAdapter(int type, Object obj) {
        this.type = type;
        this.payload = obj;
    }

    /**
     * Synchronized on this, like the emptiness read in the Context constructor, and uses commit so
     * the preferences are cleared on disk before it returns.
     */
    public synchronized void clearAll() {
        ((SharedPreferences) this.payload).edit().clear().commit();
    }

    /**
     * Type 16 gets ObjectStore(7), and 20 gets a one-count latch that the first of onSuccess,
     * onFailure or onCanceled releases. Any other value gets PlatformImpl on API 24 and up, or
     * RemoteConfigSource(2) below it.
     */
    public TaskAdapter(int i) {
        this.type = i;
        switch (i) {
            case 16:
                this.payload = new ObjectStore(7);
                break;
            case 20:
                this.payload = new CountDownLatch(1);
                break;
            default:
                if (Build.VERSION.SDK_INT >= 24) {
                    this.payload = new PlatformImpl();
                    break;
                } else {
                    this.payload = new RemoteConfigSource(2);
                    break;
                }
        }
    }

    public TaskAdapter(Field field) {
        this.type = 15;
        this.payload = field;
        field.setAccessible(true);
    }

    @Override
    public void visitEnum(Name name, QualifiedId id, Name entry) {
    }

    @Override
    public void visit(Name name, Object value) {
    }

    @Override
    public void visitClassLiteral(Name name, ClassLiteral value) {
    }

    /**
     * Returning null skips nested annotation arguments; the other visit callbacks here are no-ops,
     * so scalar, enum and class values are dropped.
     */
    @Override
    public ArgumentVisitor visitAnnotation(QualifiedId id, Name name) {
        return null;
    }

    @Override
    public ArrayArgumentVisitor visitArray(Name name) {
        // Only an array argument named "b" is collected, into an ArrayCollector bound to this
        // adapter with the argument 2; every other array is skipped by returning null.
        return "b".equals(name.asString()) ? new ArrayCollector(this, 2) : null;
    }

    public int getState() {
        return 1;
    }

    /**
     * Publishes the loaded form through the AtomicReference payload, so a thread that later reads
     * that reference sees it.
     */
    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.payload).set(consentForm);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Clears the pending mark under the state's own lock, so readers holding that lock see the
        // update.
        ConsentState consentState = (ConsentState) this.payload;
        synchronized (consentState.lock) {
            consentState.pending = false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.payload, configuration);
    }

    /**
     * onSuccess, onFailure and onCanceled all count the latch down. With the count of one from the
     * type 20 constructor, whichever arrives first releases waiters, and later calls have no
     * effect.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * setExtras, setFlags and setLinkUri forward to ContentInfoApi on the ContentInfo.Builder
     * payload from the ClipData constructor.
     */
    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.payload, bundle);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.payload, i);
    }

    /**
     * Runs on the tracker's worker after initialization. If the session has expired at time j, the
     * flag is set and the monitor is told of the timeout; j then becomes the last activity time. A
     * session starts whenever the flag is set, including a flag left set earlier by checkSession.
     */
    public void updateSession(long j) {
        SessionTracker tracker = (SessionTracker) this.payload;
        tracker.checkOnWorker();
        tracker.checkInitialized();
        AppRuntime appRuntime = (AppRuntime) tracker.runtime;
        SessionStore store = appRuntime.store;
        AppRuntime.checkStore(store);
        if (store.isSessionExpired(j)) {
            AppRuntime.checkStore(store);
            store.sessionFlag.set(true);
            appRuntime.getSessionMonitor().onSessionTimeout();
        }
        AppRuntime.checkStore(store);
        store.lastActivityTime.set(j);
        if (store.sessionFlag.get()) {
            startSession(j);
        }
    }

    /**
     * Does nothing unless the runtime is enabled. The session id is j in whole seconds, so j =
     * 5000 ms gives _sid 5. The id is stored as the "_sid" user property and in the store, the
     * flag is cleared, and an "_s" event carries it. An "_ssr" event follows only when a non-empty
     * referrer is stored.
     */
    public void startSession(long j) {
        SessionTracker tracker = (SessionTracker) this.payload;
        tracker.checkOnWorker();
        AppRuntime runtime = (AppRuntime) tracker.runtime;
        if (runtime.isEnabled()) {
            SessionStore store = runtime.store;
            AppRuntime.checkStore(store);
            store.lastActivityTime.set(j);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Logger logger = runtime.logger;
            AppRuntime.checkLogger(logger);
            logger.debug.logValue(elapsedRealtime, "Session started, time");
            long j2 = j / 1000;
            EventRecorder recorder = runtime.events;
            AppRuntime.checkEvents(recorder);
            recorder.setUserProperty(j, Long.valueOf(j2), "auto", "_sid");
            AppRuntime.checkStore(store);
            store.sessionIdValue.set(j2);
            store.sessionFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j2);
            AppRuntime.checkEvents(recorder);
            recorder.logEvent(j, bundle, "auto", "_s");
            String referrer = store.firebaseReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                AppRuntime.checkEvents(recorder);
                recorder.logEvent(j, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Uses the wall clock rather than a caller's time. On expiry the flag is set, but a session
     * starts here only if process importance is 100, the foreground level; otherwise the flag
     * makes the next updateSession start one.
     */
    public void checkSession() {
        SessionTracker tracker = (SessionTracker) this.payload;
        tracker.checkOnWorker();
        AppRuntime runtime = (AppRuntime) tracker.runtime;
        SessionStore store = runtime.store;
        AppRuntime.checkStore(store);
        if (store.isSessionExpired(System.currentTimeMillis())) {
            SessionStore store2 = runtime.store;
            AppRuntime.checkStore(store2);
            store2.sessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                Logger logger = runtime.logger;
                AppRuntime.checkLogger(logger);
                logger.debug.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    public void release(EventDispatcher eventDispatcher) {
    }

    public void acquire(EventDispatcher eventDispatcher) {
    }

    /**
     * Forwards the bundle to the analytics connector with the strings "clx" and "_ae".
     */
    @Override
    public void onEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) this.payload).logEvent("clx", bundle, "_ae");
    }

    /**
     * Each port handler becomes a HeaderBuilder holding a port boundary. The body is read as a
     * typed payload when MESSAGE_PAYLOAD is enabled, or as legacy string data otherwise. The
     * listener in payload is called only when a message was built.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        HeaderBuilder port;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryProxy.wrap(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        HeaderBuilder[] messagePorts = new HeaderBuilder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            port = new HeaderBuilder();
            port.portBoundary = (WebMessagePortBoundaryInterface) BoundaryProxy.wrap(WebMessagePortBoundaryInterface.class, invocationHandler3);
            messagePorts[i] = port;
        }
        String str = null;
        WebMessageData message = null;
        if (FeatureFlags.MESSAGE_PAYLOAD.isEnabled()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryProxy.wrap(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            // Type 0 is a string and 1 an array buffer; any other payload type leaves message
            // null, so the post is dropped without calling the listener.
            if (type == 0) {
                str = webMessagePayloadBoundaryInterface.getAsString();
                message = new WebMessageData(str, messagePorts);
            } else if (type == 1) {
                byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                message = new WebMessageData(asArrayBuffer, messagePorts);
            }
        } else {
            String data = webMessageBoundaryInterface.getData();
            message = new WebMessageData(data, messagePorts);
        }
        if (message != null) {
            // The reply handler is wrapped and its peer fetched or created through a
            // BillingSupportTask, so the listener receives a JsReplyProxyPeer rather than the
            // boundary interface.
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryProxy.wrap(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            JsReplyProxyPeer jsReplyProxyPeer = (JsReplyProxyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(new BillingSupportTask(4, jsReplyProxyBoundaryInterface));
            ((MessageListener) this.payload).onPostMessage(webView, message, uri, z, jsReplyProxyPeer);
        }
    }

    /**
     * Feature names declared for this listener; they match the listener and array-buffer handling
     * in onPostMessage.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * Forwards a finished Task into the PendingResult payload. An exception takes priority and is
     * completed as Results.failure. With no exception, a canceled task cancels the result with
     * null, and otherwise the task's result completes it.
     */
    @Override
    public void onComplete(Task task) {
        PendingResult result = (PendingResult) this.payload;
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                result.cancel(null);
                return;
            }
            result.complete(task.getResult());
            return;
        }
        result.complete(Results.failure(exception));
    }

    /**
     * Type 11 returns the null-checked SettingsStore held in field c of the cd payload; every
     * other type wraps the ValueHolder's store in a new SettingsRepository on each call.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 11:
                SettingsStore settings = (SettingsStore) ((cd) this.payload).c;
                TimeUtil.checkNotNull(settings);
                return settings;
            default:
                ValueHolder holder = (ValueHolder) this.payload;
                SettingsStore settings2 = (SettingsStore) holder.value;
                return new SettingsRepository(settings2);
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.payload, uri);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ValueHolder(((ContentInfo.Builder) this.payload).build()));
    }

    public DrmSession$DrmSessionException getError() {
        return (DrmSession$DrmSessionException) this.payload;
    }

    public UUID getSchemeUuid() {
        return MediaConstants.SCHEME_UUID;
    }

    public BitSetConverter getType(int i) {
        return (BitSetConverter) ((List) this.payload).get(i);
    }

    /**
     * When bit 0 of the table's bitField is set, types from firstNullable onward are rebuilt. For
     * example, firstNullable 2 over three types keeps indexes 0 and 1 and marks index 2 nullable.
     * With the bit clear, the list is stored as given.
     */
    public TaskAdapter(TypeTable typeTable) {
        this.type = 7;
        Checks.checkParameter(typeTable, "typeTable");
        List list = typeTable.types;
        if ((typeTable.bitField & 1) == 1) {
            int i = typeTable.firstNullable;
            Checks.checkValue(list, "getTypeList(...)");
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            int index = 0;
            for (Object element : list) {
                int i2 = index + 1;
                if (index < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                BitSetConverter bitSetConverter = (BitSetConverter) element;
                // Entries from the first nullable index on are rebuilt as nullable.
                if (index >= i) {
                    ConverterBuilder builder = BitSetConverter.newBuilder(bitSetConverter);
                    builder.bitField |= 2;
                    builder.nullable = true;
                    // buildPartial does not check initialization, so isInitialized is tested here
                    // and an incomplete message throws.
                    bitSetConverter = builder.buildPartial();
                    if (!bitSetConverter.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                arrayList.add(bitSetConverter);
                index = i2;
            }
            list = arrayList;
        }
        Checks.checkValue(list, "run(...)");
        this.payload = list;
    }

    /**
     * Logs the sink error and, when the dispatcher has a handler, posts an AudioEventTask with the
     * exception to it; with no handler the error is only logged.
     */
    public void onAudioSinkError(Exception exc) {
        LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        AudioEventDispatcher dispatcher = ((DevotionDao) this.payload).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, exc, 1));
        }
    }

    @Override
    public void visitEnd() {
    }

    /**
     * The directory defaults to a path built from the instance name when none is configured. An
     * existing file is loaded; if loading throws, the file is deleted and the failure logged with
     * its path and stack trace. Any throwable escapes unchecked through sneakyThrow.
     */
    public TaskAdapter(IdentityConfig config) {
        this.type = 2;
        try {
            String str = config.instanceName;
            File file = config.storageDirectory;
            if (file == null) {
                file = new File(Checks.concat(str, "/tmp/amplitude-identity/"));
            }
            G1_2.k(file);
            File file2 = file;
            this.payload = new PropertiesFile(file2, str, config.logger);
            PropertiesFile propertiesFile = (PropertiesFile) this.payload;
            File file3 = (File) propertiesFile.file;
            boolean loaded = false;
            if (file3.exists()) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(file3);
                    try {
                        ((Properties) propertiesFile.properties).load(fileInputStream);
                    } catch (Throwable th) {
                        // The stream is closed with the failure attached before rethrowing, so the
                        // outer catch still deletes the file.
                        CloseUtils.closeFinally(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                    loaded = true;
                } catch (Throwable th2) {
                    file3.delete();
                    DiagnosticLogger logger = (DiagnosticLogger) propertiesFile.logger;
                    if (logger != null) {
                        logger.log("Failed to load property file with path " + file3.getAbsolutePath() + ", error stacktrace: " + Throwables.stackTraceOf(th2));
                    }
                }
            }
            // A missing or unreadable file is recreated empty.
            if (!loaded) {
                file3.getParentFile().mkdirs();
                file3.createNewFile();
            }
            // A stored key other than the placeholder causes user_id, device_id, api_key and
            // experiment_api_key to be removed and the file persisted; then api_key is set to the
            // placeholder either way.
            String property = ((Properties) propertiesFile.properties).getProperty("api_key", null);
            if (property != null && !property.equals("YOUR_API_KEY")) {
                for (String s : (List<String>) ListUtils2.listOf(new String[]{"user_id", "device_id", "api_key", "experiment_api_key"})) {
                    ((Properties) propertiesFile.properties).remove(s);
                }
                propertiesFile.persist();
            }
            propertiesFile.put("api_key", "YOUR_API_KEY");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The marker file lives in the no-backup directory. When it is missing and gets created now
     * while the app-id preferences are not empty, they are treated as restored, as the log message
     * says, and cleared.
     */
    public TaskAdapter(Context context) {
        this.type = 8;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.payload = sharedPreferences;
        File file = ContextDirs.getNoBackupFilesDir(context);
        File file1 = new File(file, "com.google.android.gms.appid-no-backup");
        if (!file1.exists()) {
            try {
                if (file1.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearAll();
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so a failure to create the marker is reported only when
                // debug logging is on for the tag, and construction continues.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Starts a ContentInfo builder from the clip and the source value i for the builder methods
     * above.
     */
    public TaskAdapter(ClipData data, int i) {
        this.type = 14;
        this.payload = ContentInfoApi.newBuilder(data, i);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
