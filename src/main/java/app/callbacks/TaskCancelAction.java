package app.callbacks;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Logs that a remote config task was canceled, given (manager, task name); [kind] 4 is that use. */
public final class TaskCancelAction implements Function2 {
  public final int kind;

  public TaskCancelAction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object owner, Object name) {
    Log.w("RemoteConfig", name + " canceled");
    return Unit.INSTANCE;
  }
}
