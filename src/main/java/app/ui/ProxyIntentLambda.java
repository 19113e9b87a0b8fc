/*
 * Index 0 returns the hosting activity's intent. Any other index reads the fragment's launchIntent
 * and turns its NotificationTarget extra into an enum constant. A null intent, a missing extra or
 * a name matching no constant all yield NotificationTarget.NONE, never an exception.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result.Failure;
import android.content.Intent;
import blueprint.extension.ChannelRegistrar;
import notification.NotificationTarget;
import iv.dradatia.ui.dest.ProxyFragment;

public final class ProxyIntentLambda
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch(this.i)
        {
        case 0:
            return fragment.requireActivity().getIntent();

        default:
        {
            Intent value = (Intent)fragment.launchIntent.getValue();
            String stringExtra;
            if(value != null)
                stringExtra = value.getStringExtra(NotificationTarget.EXTRA_KEY);
            else
                stringExtra = null;
            NotificationTarget defaultTarget = NotificationTarget.NONE;
            Object valueOf;
            try
            {
                // A null extra throws here and is caught below, so it ends up the same as an
                // unknown name.
                Intrinsics.checkNotNull(stringExtra);
                valueOf = NotificationTarget.valueOf(stringExtra);
            }
            catch(Throwable throwable)
            {
                // The failure is wrapped and then discarded by the instanceof check, leaving null
                // so the NONE default applies.
                valueOf = ResultKt.createFailure(throwable);
            }
            if(valueOf instanceof Failure)
                valueOf = null;
            NotificationTarget notificationtarget = (NotificationTarget)valueOf;
            if(notificationtarget != null)
                defaultTarget = notificationtarget;
            return defaultTarget;
        }
        }
    }

    public final ProxyFragment fragment;
    public final int i;

    public ProxyIntentLambda(ProxyFragment proxyfragment, int i1)
    {
        i = i1;
        fragment = proxyfragment;
    }
}
