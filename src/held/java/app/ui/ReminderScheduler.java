package app.ui;

import common.Unit;
import coroutines.context.Continuation2;
import coroutines.CoroutineScope2;
import functions.SuspendFunction2;
import internal.SuspendLambda;
import iv.dradatia.ui.dest.CheckInFragment;
import nav.NavigationAction;
import app.dispatch2.ResultKt;
import app.dradatia.tasks.JournalDialogHelper;

/**
 * Picks the screen that follows a check-in: the reminder alarm guide, an interstitial, or a
 * navigation action.
 */
public final class ReminderScheduler extends SuspendLambda implements SuspendFunction2 {
    public final CheckInFragment $checkInFragment;
    public final boolean $isEnabled;
    public final int $reminderType;

    public ReminderScheduler(boolean isEnabled, int reminderType, CheckInFragment checkInFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.$isEnabled = isEnabled;
        this.$reminderType = reminderType;
        this.$checkInFragment = checkInFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope2 scope = (CoroutineScope2) obj;
        ReminderScheduler reminderScheduler = (ReminderScheduler) this.create((Continuation2) continuation, scope);
        Unit unit = Unit.INSTANCE;
        reminderScheduler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ReminderScheduler(this.$isEnabled, this.$reminderType, this.$checkInFragment, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The alarm guide is shown only when reminders are enabled and the type is 1; every other
        // case takes the ad or fallback path.
        if(!this.$isEnabled || this.$reminderType != 1) {
            // Shows the interstitial only when it is ready; otherwise it navigates straight on, so
            // the flow never waits on an ad.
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
