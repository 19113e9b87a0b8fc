/*
 * Supplies values for ReminderAlarmGuideFragment, chosen by caseIndex: 0 gives the arguments
 * Bundle, 1 and 2 give the back stack entries for global_to_dest and dest_to_global, and any other
 * index gives the entry for dest_to_alarm.
 */
package app.ui;


import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import iv.dradatia.R;
import iv.dradatia.ui.dest.ReminderAlarmGuideFragment;

public final class ReminderArgumentsProvider<T> extends Lambda<T> implements kotlin.jvm.functions.Function0<T> {
    public final int caseIndex;
    public final ReminderAlarmGuideFragment fragment;

    public ReminderArgumentsProvider(ReminderAlarmGuideFragment reminderAlarmGuideFragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = reminderAlarmGuideFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        switch (this.caseIndex) {
            case 0: {
                Fragment hostFragment = this.fragment;
                Bundle bundle = hostFragment.getArguments();
                // Missing arguments fail fast with IllegalStateException.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + hostFragment + " has null arguments");
                }
                return (T) bundle;
            }

            case 1:
                return (T) NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.global_to_dest);

            case 2:
                return (T) NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.dest_to_global);

            default:
                return (T) NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.dest_to_alarm);
        }
    }
}
