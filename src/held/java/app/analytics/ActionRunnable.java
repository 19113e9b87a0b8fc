/*
 * Runs one of many small deferred UI and background actions, choosing the branch from kind and
 * casting target to the type that branch expects. A caller must pair each kind with a matching
 * target, or run fails with a ClassCastException. Most branches touch one object and return, and
 * two longer ones sit in helper methods. The default branch rebuilds a Request's item list from
 * the mediation configuration and then reapplies its filter. No state is kept between runs beyond
 * the two final fields.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import app.adapters.Filter;
import app.batch.BatchItem;
import app.batch.BatchQueue;
import app.batchtasks.BatchTask;
import app.binding.BindingRef;
import app.drag.DragHelper;
import app.drawable.AnimatedState;
import app.filtering.Filterer;
import app.fragment.FragmentHelper;
import app.holders.DialogHolder;
import app.hosts.DismissibleDialogHost;
import app.hosts.FragmentImpl;
import app.hosts.Toggleable;
import app.listeners.DetachListener;
import app.listitems.InfoItem;
import app.listitems.ItemViewModel;
import app.listitems.Section;
import app.listitems.SectionHeader;
import app.listitems.SelectableItem;
import app.mediation.Config;
import app.mediation.Mediator;
import app.menu.PopupWindowHolder;
import app.panels.AppDialog;
import app.panels.PanelHolder;
import app.pipeline.ImagePipelineHolder;
import app.requests.Request;
import app.sheet.SheetState;
import app.text.TextInputState;
import app.wakelock.WakeLockRecord;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 16 have their own case, and any other value falls to
     * the default request-building branch.
     */
    public final int kind;
    /**
     * Cast in run to the type the chosen branch needs; it is never reassigned, so one instance
     * always acts on the same object.
     */
    public final Object target;

    public ActionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Holds the record's lock for the whole check, so the isHeld test and the release calls see
     * one consistent state. One normal release is tried first. If the record is still held
     * afterwards, count is set to 1 and forceRelease is called as a second step. Nothing happens
     * when the record is not held.
     */
    private void releaseOnTimeout() {
        WakeLockRecord record = (WakeLockRecord) this.target;
        synchronized (record.lock) {
            if (record.isHeld()) {
                Log.e("WakeLock", String.valueOf(record.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                record.release();
                if (!record.isHeld()) {
                    return;
                }
                record.count = 1;
                record.forceRelease();
                return;
            }
        }
    }

    // Swaps the pending and processing lists, then runs every item that was pending.
    private void swapAndDispatch() {
        // Declared outside the lock so the swapped list can still be used after the lock is
        // released.
        ArrayList pending;
        // Only the swap happens under the lock, and the tasks below run after it is released, so
        // code taking the same lock is not held up by them. Example: pending [a, b] and processing
        // [] become processing [a, b] and pending [], then a and b run.
        synchronized (((BatchQueue) this.target).lock) {
            BatchQueue queue = (BatchQueue) this.target;
            ArrayList processing = (ArrayList) queue.processing;
            pending = (ArrayList) queue.pending;
            queue.processing = pending;
            queue.pending = processing;
        }
        // After the swap this local refers to the same list as processing, so size is the number
        // of items handed over by the swap.
        int size = pending.size();
        // The list is read through the field on each pass. After every item has run it is cleared,
        // so it is empty when the next swap turns it into the pending list.
        for (int j = 0; j < size; j++) {
            ((BatchTask) (BatchItem) ((ArrayList) ((BatchQueue) this.target).processing).get(j)).execute();
        }
        ((ArrayList) ((BatchQueue) this.target).processing).clear();
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Stays null unless the default branch finds mode 0 or 1.
        Section section = null;
        switch (i) {
            case 0:
                AppRuntime runtime = (AppRuntime) this.target;
                EventLog eventLog = runtime.eventLog;
                MeasurementImpl m = runtime.measurement;

                AppRuntime.checkStore(eventLog);

                eventLog.checkReady();
                // Only when the event log reports exactly one session is any scheduled delayed
                // task cancelled and a TriggerTask with argument 3 started on a new thread. Any
                // other count only logs a warning.
                if (eventLog.getSessionCount() == 1L) {
                    AppRuntime.checkComponent(m);

                    m.ensureInitialized();
                    DelayedTaskScheduler delayedTaskScheduler = m.scheduler;
                    if (delayedTaskScheduler != null) {
                        delayedTaskScheduler.cancel();
                    }
                    AppRuntime.checkComponent(m);
                    TriggerTask triggerTask = new TriggerTask(m, 3);
                    new Thread(triggerTask).start();
                } else {
                    Logger logger = runtime.logger;

                    AppRuntime.checkLogger(logger);

                    logger.warnings.log("registerTrigger called but app not eligible");
                }
                return;
            case 1:
                FragmentHelper fragmentHelper = (FragmentHelper) this.target;
                // Only the two exceptions carrying exactly these messages are swallowed, so the
                // action is dropped quietly in those cases. Any other IllegalStateException or
                // NullPointerException is rethrown.
                try {
                    FragmentHelper.execute(fragmentHelper);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e2) {
                    if (!TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                }
                return;
            case 2:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 3:
                synchronized (this) {
                    ((BindingRef) this.target).scheduled = false;
                }
                // Empties the shared queue by polling until it returns null, discarding the
                // entries.
                while (BindingRef.queue.poll() != null) {
                }
                // A detached view defers the work: the listener is removed before being added, so
                // it stays registered once rather than once per run, and executePending is not
                // called now.
                if (!((BindingRef) this.target).view.isAttachedToWindow()) {
                    View view = ((BindingRef) this.target).view;
                    DetachListener detachListener = BindingRef.listener;
                    view.removeOnAttachStateChangeListener(detachListener);
                    ((BindingRef) this.target).view.addOnAttachStateChangeListener(detachListener);
                    return;
                }
                ((BindingRef) this.target).executePending();
                return;
            case 4:
                releaseOnTimeout();
                return;
            case 5:
                Window.Callback callback = ((PanelHolder) this.target).callback;
                Menu menu = ((PanelHolder) this.target).getMenu();
                PopupWindowHolder menuHolder;
                if (menu instanceof PopupWindowHolder) {
                    menuHolder = (PopupWindowHolder) menu;
                } else {
                    menuHolder = null;
                }
                // beginUpdate and endUpdate bracket the rebuild only when the menu is a
                // PopupWindowHolder; the finally makes endUpdate run even if a callback throws.
                if (menuHolder != null) {
                    menuHolder.beginUpdate();
                }
                try {
                    menu.clear();
                    // onPreparePanel is called only when onCreatePanelMenu returns true; if either
                    // returns false, the menu is left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuHolder != null) {
                        menuHolder.endUpdate();
                    }
                }
            case 6:
                AnimatedState animatedState = (AnimatedState) this.target;
                animatedState.updateState(true);
                animatedState.invalidateSelf();
                return;
            case 7:
                SheetState sheetState = (SheetState) this.target;
                sheetState.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetState.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // While the drag helper is still settling, settle is called again with the same
                // target state. Otherwise targetState is passed to D only when L is 2, and in any
                // other case nothing happens.
                if (dragHelper != null && dragHelper.isSettling()) {
                    sheetState.settle(sheetState.targetState);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.D(sheetState.targetState);
                    return;
                } else {
                    return;
                }
            case 8:
                TextInputState textInputState = (TextInputState) this.target;
                textInputState.pendingText = null;
                textInputState.drawableStateChanged();
                return;
            case 9:
                ((Toolbar) this.target).v();
                return;
            case 10:
                DismissibleDialogHost dialogHost = (DismissibleDialogHost) this.target;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            case 11:
                FragmentImpl fragment = (FragmentImpl) this.target;
                if (fragment.host != null) {
                    fragment.requireHost().getClass();
                    return;
                }
                return;
            case 12:
                ((Toggleable) this.target).setChecked(true);
                return;
            case 13:
                PageIndicatorView pageIndicatorView = (PageIndicatorView) this.target;
                ((ImagePipelineHolder) pageIndicatorView.a.a).getPipeline().getClass();
                pageIndicatorView.animate().cancel();
                // Cancels any running animation before starting a 250 ms fade to fully
                // transparent.
                pageIndicatorView.animate().alpha(0.0f).setDuration(250L);
                return;
            case 14:
                swapAndDispatch();
                return;
            case 15:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                ((AppDialog) dialogHolder.dialog).dismiss();
                ConfigurationItemDetailActivity configurationItemDetailActivity = (ConfigurationItemDetailActivity) dialogHolder.activity;
                ConfigurationItemDetailActivity.x(configurationItemDetailActivity.C, configurationItemDetailActivity.D);
                // Every item in E is unmarked before E is cleared, then F is told its whole data
                // set changed.
                Iterator iterator = configurationItemDetailActivity.E.iterator();
                while (iterator.hasNext()) {
                    ((SelectableItem) iterator.next()).selected = false;
                }
                configurationItemDetailActivity.E.clear();
                configurationItemDetailActivity.F.notifyDataSetChanged();
                return;
            case 16:
                ((ConfigurationItemDetailActivity) this.target).F.notifyDataSetChanged();
                return;
            default:
                Request request = (Request) this.target;
                // Mode 0 takes the section at request.index from the sections built over all
                // configured items. Mode 1 wraps every configured item in one Section of type 5,
                // the type that later suppresses the info row.
                if (request.mode == 0) {
                    HashMap hashMap = Config.items;
                    section = (Section) Mediator.getInstance().buildSections(Config.items.values()).sections.get(request.index);
                } else if (request.mode == 1) {
                    HashMap hashMap2 = Config.items;
                    Collection collection = Config.items.values();
                    ArrayList allItems = new ArrayList<>(collection);
                    section = new Section(allItems, 5, 2132017541);
                }
                ArrayList sectionItems = section.items;
                // The old items are cleared here, and the new list is added only at the end of the
                // branch.
                request.items.clear();
                ArrayList requestItems = request.items;
                int type = section.type;
                ArrayList result;
                // An empty section yields a single header whose text resource depends on the
                // section type.
                if (sectionItems.isEmpty()) {
                    int textRes = Mediator.getInstance().getEmptyTextRes(type);
                    SectionHeader emptyHeader = new SectionHeader(textRes);
                    result = new ArrayList<>();
                    result.add(emptyHeader);
                } else {
                    result = new ArrayList<>();
                    // The info row is added only when the mediator is enabled, test mode is off,
                    // the shared-preference flag is false and the section type is not 5.
                    if (Mediator.getInstance().isEnabled()) {
                        Context context = Config.getContext();
                        if (!Mediator.getSettings().testMode
                                && !context.getSharedPreferences("com.google.android.gms.ads.SHARED_PREFS", 0)
                                .getBoolean("com.google.android.gms.ads.TEST_DEVICE", false) && type != 5) {
                            result.add(new InfoItem());
                        }
                    }
                    ArrayList primaryItems = new ArrayList<>();
                    ArrayList regularItems = new ArrayList<>();
                    ArrayList flaggedItems = new ArrayList<>();
                    for (ConfigurationItem item : (ArrayList<ConfigurationItem>) sectionItems) {
                        ItemViewModel viewModel = Mediator.getInstance().createItemView(item);
                        // j is tested before i, so an item for which both are true goes to
                        // primaryItems.
                        if (item.j()) {
                            primaryItems.add(viewModel);
                        } else if (item.i()) {
                            flaggedItems.add(viewModel);
                        } else {
                            regularItems.add(viewModel);
                        }
                    }
                    // Each group is sorted on its own, which needs the view models to be
                    // Comparable, or sort throws ClassCastException.
                    Collections.sort(primaryItems);
                    Collections.sort(regularItems);
                    Collections.sort(flaggedItems);
                    SectionHeader primaryHeader = new SectionHeader(2132017548);
                    SectionHeader regularHeader = new SectionHeader(2132017545);
                    SectionHeader flaggedHeader = new SectionHeader(2132017553);
                    // A header appears only before a non-empty group. Example: items A (j true), B
                    // (both false) and C (i true) give [info row if added, primaryHeader, A,
                    // regularHeader, B, flaggedHeader, C]. With only B, the list is [info row if
                    // added, regularHeader, B].
                    if (!primaryItems.isEmpty()) {
                        result.add(primaryHeader);
                        result.addAll(primaryItems);
                    }
                    if (!regularItems.isEmpty()) {
                        result.add(regularHeader);
                        result.addAll(regularItems);
                    }
                    if (!flaggedItems.isEmpty()) {
                        result.add(flaggedHeader);
                        result.addAll(flaggedItems);
                    }
                }
                requestItems.addAll(result);
                Filter filter = request.filter;
                filter.getClass();
                // The filter is rerun with its current query so the shown list reflects the
                // rebuilt items.
                new Filterer(filter).filter(filter.query);
                return;
        }
    }
}
