/* Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), not served here. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
