package app.dialog;

import app.dradatia.tasks.ReminderScheduler;

import kotlin.Unit;

/**
 * $kind 0 returns the delegate's Boolean. 1 runs the delegate and always returns TRUE. Any other
 * value reschedules reminders before running it.
 */
public final class ConditionalAction implements Y9.a_2 {
    public final int $kind;
    public final Y9.a_2 delegate;

    public ConditionalAction(Y9.a_2 supplier, int i) {
        this.$kind = i;
        this.delegate = supplier;
    }

    @Override
    public final Object d() {
        switch (this.$kind) {
            case 0:
                Boolean result = (Boolean) this.delegate.d();
                // Unboxing throws if the delegate returns null.
                result.booleanValue();
                return result;
            case 1:
                this.delegate.d();
                return Boolean.TRUE;
            default:
                ReminderScheduler.rescheduleAll();
                this.delegate.d();
                return Unit.INSTANCE;
        }
    }
}
