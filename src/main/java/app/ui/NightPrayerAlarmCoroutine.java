/*
 * Defines a suspend lambda that decides where the night prayer screen goes next. With the flag set
 * and type 1 it navigates to the reminder alarm guide. Otherwise it calls TimeOverride.track with
 * the fragment's context and the PRAYER category when the flag is set. It then either adds the
 * journal dialog actions to the fragment or, when JournalDialogHelper has no dialog info,
 * navigates to home. It never suspends and returns Unit.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import iv.dradatia.R;
import iv.dradatia.ui.dest.NightPrayerFragment;
import iv.dradatia.constant.ReminderType;

import app.dradatia.tasks.JournalDialogHelper;
import blueprint.extension.ChannelRegistrar;
import reminder.ParseContext;
import navigation.NavigationAction;
import content.ContentCategory;
import coroutines.impl.SuspendLambda;
import time.TimeOverride;

public final class NightPrayerAlarmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;
    public final int type;
    public final NightPrayerFragment fragment;

    public NightPrayerAlarmCoroutine(boolean z, int i, NightPrayerFragment nightPrayerFragment, Continuation continuation) {
        super(2, continuation);
        this.flag = z;
        this.type = i;
        this.fragment = nightPrayerFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NightPrayerAlarmCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // The new instance copies the flag, type and fragment; the scope argument does not affect
        // the route taken.
        return new NightPrayerAlarmCoroutine(this.flag, this.type, this.fragment, continuation);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NightPrayerFragment nightPrayerFragment = this.fragment;
        // The guide route needs both conditions. A set flag with any other type still reaches the
        // tracking step and the dialog check below.
        if (this.flag && this.type == 1) {
            ParseContext parseContext = ReminderType.parseContext;
            nightPrayerFragment.navigate(new ActionToReminderAlarmGuide());
        } else {
            // Example: flag true and type 2 calls track and then the dialog check. Flag false
            // skips track, whatever the type.
            if (this.flag) {
                TimeOverride.track(ChannelRegistrar.contextOf(nightPrayerFragment), ContentCategory.PRAYER);
            }
            boolean z = JournalDialogHelper.enabled;
            // Exactly one of the two branches runs: dialog actions when hasDialogInfo is true, the
            // home navigation action otherwise.
            if (JournalDialogHelper.hasDialogInfo()) {
                JournalDialogHelper.addDialogActions(nightPrayerFragment);
            } else {
                nightPrayerFragment.navigate(new NavigationAction(R.id.action_prayer_to_home));
            }
        }
        return Unit.INSTANCE;
    }
}
