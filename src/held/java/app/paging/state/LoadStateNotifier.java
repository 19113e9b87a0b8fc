/*
 * Abstract base holding the listener list that LoadStateFunctionRef kind 0 walks after a
 * LoadStatesHolder slot changes. Because the list is a CopyOnWriteArrayList, listeners can be
 * added or removed while a notification loop runs.
 */
package app.paging.state;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public abstract class LoadStateNotifier {
    public Executor executor = s.a_2.d;
    public final CopyOnWriteArrayList listeners;

    public LoadStateNotifier(g2.d_2 flagsProvider, androidx.recyclerview.widget.b_2 direction) {
        new CopyOnWriteArrayList();
        LoadStatesHolder loadStatesHolder = new LoadStatesHolder(this);
        new LoadStateFunctionRef(2, loadStatesHolder, LoadStatesHolder.class, "setState", "setState(Landroidx/paging/LoadType;Landroidx/paging/LoadState;)V", 0, 0, 0);
        this.listeners = new CopyOnWriteArrayList();
    }
}
