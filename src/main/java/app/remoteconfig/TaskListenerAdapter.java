package app.remoteconfig;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One listener of a remote config task (see ConfigManager.addListeners); [kind] says which: 1 success
 * (passes the result on), 2 failure, 3 complete, 4 canceled (these report to the action with the
 * manager and the task's name).
 */
public final class TaskListenerAdapter
    implements OnSuccessListener, OnFailureListener, OnCompleteListener, OnCanceledListener {
  public final int kind;
  public final Object action;
  public final ConfigManager owner;
  public final String name;

  public TaskListenerAdapter(int kind, Function1 onSuccess) {
    this.kind = kind;
    this.action = onSuccess;
    this.owner = null;
    this.name = null;
  }

  public TaskListenerAdapter(Object action, ConfigManager owner, String name, int kind) {
    this.kind = kind;
    this.action = action;
    this.owner = owner;
    this.name = name;
  }

  @Override
  public final void onSuccess(Object result) {
    ((Function1) action).invoke(result);
  }

  @Override
  public final void onFailure(Exception exception) {
    ((Function3) action).invoke(owner, name, exception);
  }

  @Override
  public final void onComplete(Task task) {
    ((Function3) action).invoke(owner, name, task);
  }

  @Override
  public final void onCanceled() {
    ((Function2) action).invoke(owner, name);
  }
}
