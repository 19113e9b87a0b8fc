package app.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Logs the end of a remote config task, given (manager, task name, detail); [kind] 11 is a failure
 * (detail: the exception), 12 the completion (detail: the task).
 */
public final class TaskEventAction implements Function3 {
  public final int kind;

  public TaskEventAction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object owner, Object name, Object detail) {
    switch (kind) {
      case 11:
        Log.w("RemoteConfig", name + " failed", (Exception) detail);
        break;
      default:
        Log.d("RemoteConfig", name + " complete, successful: " + ((Task) detail).isSuccessful());
        break;
    }
    return Unit.INSTANCE;
  }
}
