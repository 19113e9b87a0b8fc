/*
 * Immutable value identifying a work spec by its non-null id and generation; two instances are
 * equal only when both fields match.
 */
package app.work.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies a work spec together with its generation.
 */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        // Rejecting a null id here is what lets hashCode call workSpecId.hashCode() safely.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(
            Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WorkGenerationalId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.workSpecId, ((WorkGenerationalId)other).workSpecId)) {
            return false;
        }
        return this.generation == ((WorkGenerationalId)other).generation;
    }

    @Override
    public final int hashCode() {
        // 31 times the id's hash plus the generation; generations 0 and 1 of the same id therefore
        // hash one apart and are not equal.
        return this.generation + this.workSpecId.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return sb.append(this.generation).append(')').toString();
    }
}
