/*
 * Defines a no-argument function whose id picks which value to read from the
 * ReminderAlarmFragment. Id 0 gives the reminderType from the ReminderAlarmFragmentArgs held by
 * viewModel, 1 gives the primary value and any other id the secondary value of the current
 * ReminderType in headerState.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import iv.dradatia.constant.ReminderType;
import iv.dradatia.ui.dest.ReminderAlarmFragment;


public final class ReminderValueSupplier implements Function0 {
    public final int id;
    public final ReminderAlarmFragment fragment;

    public ReminderValueSupplier(ReminderAlarmFragment reminderAlarmFragment, int i) {
        this.id = i;
        this.fragment = reminderAlarmFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        ReminderAlarmFragment reminderAlarmFragment = this.fragment;
        // Values are read on each call, not when the supplier is built, so they follow later
        // changes to the fragment's state.
        switch (i) {
            case 0:
                return ((ReminderAlarmFragmentArgs) reminderAlarmFragment.viewModel.getValue()).reminderType;
            case 1:
                return ((ReminderType) reminderAlarmFragment.headerState.getValue()).getPrimary();
            // Any id other than 0 or 1, negatives included, lands here.
            default:
                return ((ReminderType) reminderAlarmFragment.headerState.getValue()).getSecondary();
        }
    }
}
