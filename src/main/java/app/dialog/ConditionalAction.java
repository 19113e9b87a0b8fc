/*
 * Wraps a Function0 with three behaviours picked by kind: 0 returns the delegate's result as a
 * Boolean, 1 runs the delegate and returns true, and any other kind runs
 * ReminderScheduler.scheduleAll before the delegate and returns Unit.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;

import app.dradatia.tasks.ReminderScheduler;

import kotlin.Unit;

public final class ConditionalAction implements Function0 {
    public final int $kind;
    public final Function0 delegate;

    public ConditionalAction(Function0 supplier, int i) {
        this.$kind = i;
        this.delegate = supplier;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                Boolean result = (Boolean) this.delegate.invoke();
                result.booleanValue();
                return result;
            case 1:
                this.delegate.invoke();
                return Boolean.TRUE;
            default:
                ReminderScheduler.scheduleAll();
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
