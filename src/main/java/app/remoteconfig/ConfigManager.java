/*
 * Wraps a FirebaseRemoteConfig bound to a secondary Firebase app and resolves enum keys to remote
 * parameter names through the dataStore function. addListeners attaches success, failure,
 * completion and cancel handlers to a task. The static getters each read one parameter and turn
 * any failure into a fixed default instead of throwing.
 */
package app.remoteconfig;

import android.content.Context;

import app.bible.models.AppConfig;
import app.bible.models.ConfigKey;
import app.callbacks.TaskCancelAction;
import app.callbacks.TaskEventAction;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Base class representing Firebase Remote Config manager. */
public abstract class ConfigManager<K extends Enum<K>> {
  /**
   * Resolved when the class is initialized; FirebaseApp.getInstance throws if the default app is
   * not yet initialized, which aborts class loading.
   */
  public static final FirebaseApp firebaseApp = FirebaseApp.getInstance();
  public final FirebaseRemoteConfig remoteConfig;
  public final Function2 dataStore;

  public ConfigManager(Function2 dataStore) {
    this.dataStore = dataStore;
    // The remote config belongs to a Firebase app named "App", made with the default app's context
    // and options.
    Context context = firebaseApp.getApplicationContext();
    FirebaseRemoteConfig remoteConfig =
        FirebaseRemoteConfig.getInstance(FirebaseApp.initializeApp(context, firebaseApp.getOptions(), "App"));
    Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
    this.remoteConfig = remoteConfig;
  }

  /**
   * action goes only to the ResultForwarder behind the success listener, which passes the task
   * result straight to it. The other three listeners get new TaskEventAction or TaskCancelAction
   * objects together with owner and the label obj.
   */
  public static void addListeners(
      ConfigManager owner,
      Task parent,
      String obj,
      Function1 action) {
    TaskEventAction onFailure = new TaskEventAction(11);
    TaskEventAction onComplete = new TaskEventAction(12);
    TaskCancelAction onCancel = new TaskCancelAction(4);
    ResultForwarder callback = new ResultForwarder(action, owner, obj);
    parent.addOnSuccessListener(new TaskListenerAdapter(1, callback));
    parent.addOnFailureListener(new TaskListenerAdapter(onFailure, owner, obj, 2));
    parent.addOnCompleteListener(new TaskListenerAdapter(onComplete, owner, obj, 3));
    parent.addOnCanceledListener(new TaskListenerAdapter(onCancel, owner, obj, 4));
  }

  /**
   * The long is narrowed by a plain cast that keeps the low 32 bits, so 4294967297 becomes 1.
   * getLong already maps failures to 0L, so an unreadable key yields 0.
   */
  public static int getInt(AppConfig configManager, ConfigKey key) {
    Object value;
    try {
      value = (int) getLong(configManager, key);
    } catch (Throwable th) {
      value = ResultKt.createFailure(th);
    }
    Integer num = 0;
    if ((value instanceof Result.Failure)) {
      value = num;
    }
    return ((Number) value).intValue();
  }

  /**
   * Any throwable from the lookup or the conversion is wrapped as a Result.Failure and replaced by
   * 0L.
   */
  public static long getLong(AppConfig configManager, ConfigKey key) {
    Object value;
    try {
      value = configManager.getParameter(key).asLong();
    } catch (Throwable th) {
      value = ResultKt.createFailure(th);
    }
    Long fallback = 0L;
    if ((value instanceof Result.Failure)) {
      value = fallback;
    }
    return ((Number) value).longValue();
  }

  /**
   * A failed read yields the empty string rather than null.
   */
  public static String getString(AppConfig configManager, ConfigKey key) {
    Object str;
    try {
      str = configManager.getParameter(key).asString();
    } catch (Throwable th) {
      str = ResultKt.createFailure(th);
    }
    return (str instanceof Result.Failure) ? "" : (String) str;
  }

  public static boolean getBoolean(ConfigManager configManager, ConfigKey key) {
    Object value;
    try {
      value = configManager.getParameter(key).asBoolean();
    } catch (Throwable th) {
      value = ResultKt.createFailure(th);
    }
    Boolean bool = Boolean.valueOf(false);
    if ((value instanceof Result.Failure)) {
      value = bool;
    }
    return ((Boolean) value).booleanValue();
  }

  /**
   * dataStore is called with "App" and the key and must return the parameter name as a String; a
   * null name is rejected before getValue runs.
   */
  public final FirebaseRemoteConfigValue getParameter(Enum key) {
    Intrinsics.checkNotNullParameter(key, "key");
    String name = (String) dataStore.invoke("App", key);
    FirebaseRemoteConfig config = remoteConfig;
    Intrinsics.checkNotNullParameter(config, "<this>");
    Intrinsics.checkNotNullParameter(name, "key");
    return config.getValue(name);
  }
}
