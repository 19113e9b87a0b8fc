package app.ui;

import java.util.function.Supplier;

import iv.dradatia.constant.ReminderType;
import iv.dradatia.ui.dest.ReminderAlarmFragment;


/**
 * Lazy value source picked by id: 0 gives the fragment's reminder type argument, 1 the alarm type
 * and any other id the extras of the header state's reminder type.
 */
public final class ReminderValueSupplier implements Supplier {
    public final int id;
    public final ReminderAlarmFragment fragment;

    public ReminderValueSupplier(ReminderAlarmFragment reminderAlarmFragment, int i) {
        this.id = i;
        this.fragment = reminderAlarmFragment;
    }

    @Override // functions.Supplier
    public final Object get() {
        int i = this.id;
        ReminderAlarmFragment reminderAlarmFragment = this.fragment;
        switch (i) {
            case 0:
                return reminderAlarmFragment.getArgs().reminderType;
            case 1:
                return ((ReminderType) reminderAlarmFragment.headerState.getValue()).getAlarmType();
            // Every id other than 0 and 1 lands here, so an unknown id silently yields the
            // extras.
            default:
                return ((ReminderType) reminderAlarmFragment.headerState.getValue()).getExtras();
        }
    }
}
