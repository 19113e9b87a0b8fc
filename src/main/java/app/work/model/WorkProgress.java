/*
 * Immutable pair of a work spec id and its progress data; both are checked non-null on
 * construction.
 */
package app.work.model;

import kotlin.jvm.internal.Intrinsics;


/**
 * Pairs a work spec id with its progress data.
 */
public final class WorkProgress {
    public final String workSpecId;
    public final androidx.work.Data progress;

    public WorkProgress(String workSpecId, androidx.work.Data progress) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
