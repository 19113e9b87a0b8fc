/* Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), not served here.
 * A task completes once, through its TaskCompletionSource; listeners added after that run at once on the
 * calling thread (the executor argument is recorded, not used). */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    synchronized void finish(TResult result, Exception exception, boolean canceled) {
        if (complete) throw new IllegalStateException("Task is already complete");
        this.complete = true;
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
        List<Runnable> run = new ArrayList<>(pending);
        pending.clear();
        for (Runnable r : run) r.run();
    }

    private synchronized void whenComplete(Runnable r) {
        if (complete) r.run(); else pending.add(r);
    }

    public synchronized boolean isSuccessful() { return complete && !canceled && exception == null; }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> { if (isSuccessful()) listener.onSuccess(result); });
        return this;
    }
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(listener);
    }
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(() -> { if (!canceled && exception != null) listener.onFailure(exception); });
        return this;
    }
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }
    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        whenComplete(() -> { if (canceled) listener.onCanceled(); });
        return this;
    }
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return addOnCanceledListener(listener);
    }
}
