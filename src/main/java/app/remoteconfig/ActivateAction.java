/*
 * Runs once the previous step delivers its Void result. It starts activation of the held remote
 * config and passes the activation task to ConfigManager.addListeners, labelled "Activate". On
 * success, a ContinuationAction with kind 1 receives the activation Boolean, posts the app version
 * and tracks settings.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Activates the fetched remote config values and reports the result to the [ConfigManager]. */
public final class ActivateAction implements Function1 {
  public final ConfigManager owner;
  public final FirebaseRemoteConfig remoteConfig;
  public final boolean forceActivate;

  public ActivateAction(ConfigManager owner, FirebaseRemoteConfig remoteConfig, boolean forceActivate) {
    this.owner = owner;
    this.remoteConfig = remoteConfig;
    this.forceActivate = forceActivate;
  }

  @Override
  public final Object invoke(Object value) {
    Void unused = (Void) value;
    FirebaseRemoteConfig config = remoteConfig;
    Task activate = config.activate();
    // A null task from activate() is rejected here, before any listeners are attached.
    Intrinsics.checkNotNullExpressionValue(activate, "activate(...)");
    ConfigManager configManager = owner;
    boolean force = forceActivate;
    ConfigManager.addListeners(
        configManager,
        activate,
        "Activate",
        new ContinuationAction(configManager, force, 1));
    return Unit.INSTANCE;
  }
}
