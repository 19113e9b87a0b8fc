/*
 * One callback class serves four roles on a reminder alarm guide screen, selected by the kind
 * given at construction. Three kinds return a value read from the fragment, and any other kind
 * navigates onward based on the fragment's guide state.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import iv.dradatia.constant.ReminderType;
import iv.dradatia.ui.dest.ReminderAlarmGuideFragment;
import kotlin.NoWhenBranchMatchedException;
import navigation.NavigationAction;

public final class ReminderAlarmGuideHandler implements Function0 {
    public final ReminderAlarmGuideFragment fragment;
    public final int kind;

    public ReminderAlarmGuideHandler(ReminderAlarmGuideFragment reminderAlarmGuideFragment, int i) {
        this.kind = i;
        this.fragment = reminderAlarmGuideFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The fragment's viewModel holds ReminderAlarmGuideArgs, and its reminderType is
                // returned as is; kinds 1 and 2 read headerState instead.
                return ((ReminderAlarmGuideArgs) this.fragment.viewModel.getValue()).reminderType;
            case 1:
                return ((ReminderType) this.fragment.headerState.getValue()).getTitle();
            case 2:
                return ((ReminderType) this.fragment.headerState.getValue()).getDescription();
            default:
                ReminderAlarmGuideFragment reminderAlarmGuideFragment = this.fragment;
                int ordinal = reminderAlarmGuideFragment.getGuideState().ordinal();
                // Guide state ordinals 0 and 1 share one destination and 2 leads to another; any
                // further constant reaches NoWhenBranchMatchedException, so a new state needs its
                // own branch here.
                if (ordinal == 0 || ordinal == 1) {
                    reminderAlarmGuideFragment.navigate(new NavigationAction(2131361868));
                } else if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    reminderAlarmGuideFragment.navigate(new NavigationAction(2131361866));
                }
                return Unit.INSTANCE;
        }
    }
}
