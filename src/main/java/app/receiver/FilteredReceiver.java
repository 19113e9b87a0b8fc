/*
 * A broadcast receiver base class that handles only the actions its subclass lists. onReceive
 * matches the intent's action against getActions and forwards a match to handleAction. Other
 * broadcasts are ignored.
 */
package app.receiver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.bible.UiAction;

import kotlin.collections.ArraysKt;

import kotlin.LazyKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class FilteredReceiver extends BroadcastReceiver {
    /**
     * Created on first access and then reused, so every call to getIntentFilter returns the same
     * object.
     */
    public final Lazy actionsLazy = LazyKt.lazy(new UiAction(21, this));

    @Override
    public final void onReceive(Context context, Intent intent) {
        Context _context = context;
        Intrinsics.checkNotNullParameter(_context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // A broadcast without an action fails this check and throws instead of being ignored.
        Intrinsics.checkNotNull(action);
        // Only actions listed by the subclass are handled.
        if (ArraysKt.contains(getActions(), action)) {
            handleAction(_context, intent, action);
        }
    }

    public abstract String[] getActions();

    public abstract void handleAction(Context _context, Intent intent, String str);

    /** The filter of the receiver's actions, as it is registered (built once from getActions()). */
    public final IntentFilter getIntentFilter() {
        return (IntentFilter) actionsLazy.getValue();
    }
}
