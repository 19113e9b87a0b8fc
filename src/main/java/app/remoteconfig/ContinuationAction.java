/*
 * Runs the follow-up step for an AppConfig after a remote config task. Kind 0 takes a Void result
 * and only tracks settings; any other kind takes the task's Boolean, posts the app version to
 * AppConfig.config and then tracks settings. target must be an AppConfig, or the cast throws.
 */
package app.remoteconfig;

import app.bible.models.AppConfig;

import blueprint.extension.FlowUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs after a remote config task of the [ConfigManager]; [kind] selects the action taken. */
public final class ContinuationAction implements Function1 {
  public final int kind;
  public final ConfigManager target;

  public ContinuationAction(ConfigManager target, boolean context, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object value) {
    switch(kind) {
      case 0:
        Void unused = (Void) value;
        AppConfig config = (AppConfig) target;
        config.trackSettings();
        break;
      default:
        Boolean activated = (Boolean) value;
        config = (AppConfig) target;
        FlowUtilsKt.postValue(AppConfig.config, config.getAppVersion());
        config.trackSettings();
        break;
    }
    return Unit.INSTANCE;
  }
}
