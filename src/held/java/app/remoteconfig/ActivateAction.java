package app.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Activates the fetched remote config values and reports the result to the [ConfigManager]. */
public final class ActivateAction implements Function1 {
  public final ConfigManager owner;
  public final b8.b_2 remoteConfig;
  public final boolean forceActivate;

  public ActivateAction(ConfigManager owner, b8.b_2 remoteConfig, boolean forceActivate) {
    this.owner = owner;
    this.remoteConfig = remoteConfig;
    this.forceActivate = forceActivate;
  }

  @Override
  public final Object invoke(Object value) {
    Void unused = (Void) value;
    b8.b_2 config = remoteConfig;
    // Activation waits for both the fetched and the active values to finish loading, whether or
    // not either load failed.
    Task fetched = config.d.b();
    Task active = config.e.b();
    Task activate =
        Tasks.whenAllComplete(fetched, active)
            .continueWithTask(config.c, new G4.b_2(config, fetched, active, 5));
    Intrinsics.checkNotNullExpressionValue(activate, "activate(...)");
    ConfigManager configManager = owner;
    boolean force = forceActivate;
    // Success reaches ContinuationAction kind 1, which records the app version and tracks
    // settings.
    ConfigManager.addListeners(
        configManager,
        activate,
        "Activate",
        new ContinuationAction(configManager, force, 1));
    return Unit.INSTANCE;
  }
}
