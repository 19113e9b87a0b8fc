/*
 * Wraps an item-click listener: each click goes first to the optional delegate, then a measurement
 * event is logged with the stored config if both weakly held views are still alive. Holding them
 * weakly means this listener does not keep either view in memory.
 */
package app.view;

import android.view.View;
import android.widget.AdapterView;

import checks.NullChecks;

import events.ClickConfig;

import java.lang.ref.WeakReference;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    public AdapterView.OnItemClickListener delegate;
    public ClickConfig config;
    public WeakReference viewRef;
    public WeakReference parentRef;
    public boolean reported;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        NullChecks.checkParameter(view, "view");
        if (this.delegate != null) {
            this.delegate.onItemClick(parent, view, position, id);
        }
        View clickedView = (View) this.viewRef.get();
        AdapterView parentView = (AdapterView) this.parentRef.get();
        if (clickedView != null && parentView != null) {
            MeasurementContext.logEvent(this.config, clickedView, parentView);
        }
    }
}
