/* Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), not served here. */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() { return task; }
    public void setResult(TResult result) { task.finish(result, null, false); }
    public void setException(Exception e) { task.finish(null, e, false); }
}
