/*
 * Decides where the check-in screen goes after a check-in is saved. With reminders enabled and
 * reminder type 1, it navigates to the reminder alarm guide. Otherwise the journal dialog helper
 * takes the fragment when it reports ready; if it does not, the fragment navigates by a fixed
 * action id. The settings it uses are captured at construction.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import iv.dradatia.ui.dest.CheckInFragment;
import navigation.NavigationAction;
import app.dradatia.tasks.JournalDialogHelper;

public final class ReminderScheduler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckInFragment $checkInFragment;
    public final boolean $isEnabled;
    public final int $reminderType;

    public ReminderScheduler(boolean isEnabled, int reminderType, CheckInFragment checkInFragment, Continuation continuation2) {
        super(2, continuation2);
        this.$isEnabled = isEnabled;
        this.$reminderType = reminderType;
        this.$checkInFragment = checkInFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        ReminderScheduler reminderScheduler = (ReminderScheduler) this.create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        reminderScheduler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        // The scope argument is not kept. Only the captured settings and the fragment carry over
        // into the new instance.
        return new ReminderScheduler(this.$isEnabled, this.$reminderType, this.$checkInFragment, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The guide needs both conditions to hold. Enabled with type 2, or disabled with type 1,
        // takes the other branch.
        if(!this.$isEnabled || this.$reminderType != 1) {
            // Opens the waiting journal dialog's menus when there is one; otherwise it navigates
            // straight on.
            if(JournalDialogHelper.isReady()) {
                JournalDialogHelper.addAdMobInterstitial(this.$checkInFragment);
            }
            else {
                this.$checkInFragment.navigate(new NavigationAction(2131361868));
            }
        }
        else {
            this.$checkInFragment.navigate(new ActionToReminderAlarmGuide2());
        }
        return Unit.INSTANCE;
    }
}
