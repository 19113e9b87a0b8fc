/*
 * Holds one sheet dialog's settings, callbacks and state, and drives showing and dismissal through
 * coroutines launched on a main-thread scope. It acts as its own lifecycle owner through a
 * LifecycleRegistry and dismisses itself with LIFECYCLE on ON_DESTROY. Whether anything is
 * launched depends on bindingInstance: showIfNeeded launches SheetDialogShowLambda only while it
 * is null, and dismiss launches DialogDismissLambda only while it is set. The container binding is
 * inflated on first getBinding, and back presses go through the callbacks list before the dialog
 * dismisses itself.
 */
package app.dialog;

import binding.BindingRef;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.coroutine.Coroutines;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.FlowUtilsKt;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SheetDialog implements LifecycleOwner, LifecycleEventObserver {
    /**
     * Static and mutable, so one value is shared by every dialog.
     */
    public static int themeResId = 2131099791;
    /** The background the translation switch's dialog (app/bible/ui/BibleTypeCoroutine.kt) names: themeResId's first value. */
    public static final int DEFAULT_STYLE = 2131099791;
    public final BlueprintActivity activity;
    public final Function3 buildDialog;
    public final Function4 cancelable;
    public final boolean cancelOnBack;
    public final boolean cancelOnTouchOutside;
    /**
     * Read by both show and dismiss: a non-null value skips the show coroutine and lets dismissal
     * run.
     */
    public BindingRef bindingInstance;
    public final Lazy bindingLazy;
    /**
     * Each dismiss call overwrites this even when it launches nothing, and showIfNeeded clears it.
     */
    public DismissMode dismissReason;
    public boolean dismissed;
    public final BlueprintActivity context;
    public final SheetBackCallback viewLazy;
    public final boolean dismissible;
    /**
     * Back interceptors, asked in order on a back press; the back handler walks a copy, so entries
     * may be removed while it runs.
     */
    public final ArrayList callbacks;
    public final float dimAmount;
    public final Lifecycle parentLifecycle;
    public final Function3 onShow;
    public final Function4 onInterruptDismiss;
    public final Function4 onDismiss;
    public final int layoutRes;
    public final CoroutineScope scope;
    public final boolean keepScreenOn;
    public LifecycleRegistry lifecycleRegistry;
    public final int themeStyle;
    public final float widthFraction;
    public final boolean fullWidth;
    public final float heightFraction;
    public final boolean fullHeight;

    public SheetDialog(BlueprintActivity activity, Lifecycle parentLifecycle, int layoutRes, Function3 buildDialog, Function3 onShow, Function4 onInterruptDismiss, Function4 onDismiss, boolean dismissible, int themeStyle, Function4 cancelable, float widthFraction, boolean fullWidth, float heightFraction, boolean fullHeight, float dimAmount, boolean cancelOnTouchOutside, boolean cancelOnBack, boolean keepScreenOn) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(parentLifecycle, "parentLifecycle");
        Intrinsics.checkNotNullParameter(buildDialog, "buildDialog");
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onInterruptDismiss, "onInterruptDismiss");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(cancelable, "cancelable");
        this.activity = activity;
        this.parentLifecycle = parentLifecycle;
        this.layoutRes = layoutRes;
        this.buildDialog = buildDialog;
        this.onShow = onShow;
        this.onInterruptDismiss = onInterruptDismiss;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
        this.themeStyle = themeStyle;
        this.cancelable = cancelable;
        this.widthFraction = widthFraction;
        this.fullWidth = fullWidth;
        this.heightFraction = heightFraction;
        this.fullHeight = fullHeight;
        this.dimAmount = dimAmount;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelOnBack = cancelOnBack;
        this.keepScreenOn = keepScreenOn;
        // The dialog's views and lifecycle are touched only on the main thread.
        this.scope = FlowUtilsKt.createMainScope();
        // Created with this dialog as owner before the constructor finishes; getLifecycle hands
        // out this same registry.
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.bindingLazy = LazyKt.lazy(new DialogInitializer(this, 0));
        this.callbacks = new ArrayList();
        // Back presses reach DialogInitializer kind 1, which walks callbacks and dismisses with
        // BACK_PRESSED when no entry consumes the press.
        this.viewLazy = new SheetBackCallback(new DialogInitializer(this, 1));
        this.context = activity;
        // Fails during construction when the activity gives no layout inflater, instead of later
        // when kind 0 inflates the binding.
        Intrinsics.checkNotNullExpressionValue(activity.getLayoutInflater(), "getLayoutInflater(...)");
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events are ignored; ON_DESTROY dismisses with LIFECYCLE, which launches nothing
        // when no binding instance is set.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.dismiss(DismissMode.LIFECYCLE);
        }
    }

    /** showIfNeeded and dismissWithAction under the names the translation switch (app/bible/ui/BibleTypeCoroutine.kt) calls. */
    public final void show() {
        this.showIfNeeded();
    }

    public final void dismiss() {
        this.dismissWithAction();
    }

    public final void dismissWithAction() {
        this.dismiss(DismissMode.ACTION);
    }

    public final void dismiss(DismissMode dismissReason) {
        this.dismissReason = dismissReason;
        if (this.bindingInstance != null) {
            DialogDismissLambda dismissLambda = new DialogDismissLambda(this, dismissReason);
            Coroutines.launch(this.scope, null, dismissLambda, 3);
        }
    }

    public final void showIfNeeded() {
        // Clearing first means an earlier dismissal reason is lost, even when this call then
        // returns early.
        this.dismissReason = null;
        if (this.bindingInstance != null) {
            return;
        }
        // A true result from isClosing for the activity also stops the show.
        if (ChannelRegistrar.isClosing(this.activity)) {
            return;
        }
        SheetDialogShowLambda showLambda = new SheetDialogShowLambda(this);
        Coroutines.launch(this.scope, null, showLambda, 3);
    }

    /**
     * The container binding the content is shown in, inflated on first access.
     */
    public final BindingRef getBinding() {
        // The first call runs DialogInitializer kind 0, and later calls return that same binding.
        return (BindingRef) this.bindingLazy.getValue();
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

}
