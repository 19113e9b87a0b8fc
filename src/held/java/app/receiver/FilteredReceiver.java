package app.receiver;

import app.bible.UiAction;

import core.Lazy2;

import app.facebook.util.AdUnitUtils;

import common.Lazies;

import checks.NullChecks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base receiver that forwards a broadcast only when its action appears in the subclass's
 * getActions() list.
 */
public abstract class FilteredReceiver extends BroadcastReceiver {
    public final Lazy2 actionsLazy = Lazies.of(new UiAction(21, this));

    @Override
    public final void onReceive(Context context, Intent intent) {
        Context _context = context;
        NullChecks.checkParameter(_context, "context");
        NullChecks.checkParameter(intent, "intent");
        String action = intent.getAction();
        // A null action fails here and never reaches handleAction.
        NullChecks.checkNotNull(action);
        // Only actions listed by the subclass are handled.
        if (AdUnitUtils.contains(action, getActions())) {
            handleAction(_context, intent, action);
        }
    }

    /**
     * Called again for every broadcast.
     */
    public abstract String[] getActions();

    public abstract void handleAction(Context _context, Intent intent, String str);
}
