/*
 * Supplies one of four values of a FeatureFlags owner through a single Function0, chosen by the
 * kind given at construction: the view data binding, whether a back press was consumed, a
 * controller found from the binding's root view, or a FlagProvider. Kind 1 walks the owner's
 * shared callbacks list and may remove entries from it, and kind 2 reads the owner's lazily
 * created binding.
 */
package app.dialog;

import B0.M_2;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.binding.BindingRef;
import app.config.FlagProvider;

import blueprint.extension.ChannelRegistrar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogValueProvider implements Function0 {
    public final int kind;
    public final FeatureFlags dialog;

    public DialogValueProvider(FeatureFlags featureFlags, int i) {
        this.kind = i;
        this.dialog = featureFlags;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BindingRef bindingRef = this.dialog._viewDataBinding;
                if (bindingRef != null) {
                    return bindingRef;
                }
                // If _viewDataBinding was never assigned, this throws
                // UninitializedPropertyAccessException, so the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("_viewDataBinding");
                throw null;
            case 1:
                // Below STARTED no callback is asked and the result stays false.
                boolean atLeastStarted = ChannelRegistrar.isAtLeast(this.dialog.getLifecycle(), Lifecycle.State.STARTED);
                boolean booleanValue = false;
                if (atLeastStarted) {
                    FeatureFlags owner = this.dialog;
                    ArrayList callbacks = owner.callbacks;
                    // Walking a copy lets callbacks.remove drop entries from the live list without
                    // a ConcurrentModificationException; the first entry whose handle returns true
                    // ends the walk with true, and later entries are not asked.
                    Iterator iterator = new ArrayList<>(callbacks).iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                    while (true) {
                        if (iterator.hasNext()) {
                            FilterClause entry = (FilterClause) iterator.next();
                            boolean shouldExecute = (Boolean) entry.handle.invoke();
                            // shouldRemove receives the handle result and decides removal on its
                            // own, so an entry can consume the event and remove itself in the same
                            // pass.
                            if (((Boolean) entry.shouldRemove.invoke(Boolean.valueOf(shouldExecute))).booleanValue()) {
                                callbacks.remove(entry);
                            }
                            if (shouldExecute) {
                                booleanValue = true;
                                break;
                            }
                        } else {
                            // Reached only when no entry returned true; the result then comes from
                            // the owner's navController value, and a null value gives false.
                            M_2 navController2 = (M_2) owner.navController.getValue();
                            booleanValue = navController2 != null ? navController2.n() : false;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(booleanValue);
            case 2:
                FeatureFlags owner = this.dialog;
                BindingRef binding = (BindingRef) owner.viewDataBinding.getValue();
                Intrinsics.checkNotNullParameter(binding, "<this>");
                View view = binding.root.findViewById(0);
                M_2 controller = null;
                if (view != null) {
                    controller = com.facebook.appevents.g_2.g(view);
                    // The controller found from the view must be the same instance as the host's,
                    // or this fails with IllegalStateException; without a view no check runs and
                    // the result is null.
                    if (ChannelRegistrar.requireHost(owner).navController() != controller) {
                        throw new IllegalStateException("Check failed.");
                    }
                } else {
                    controller = null;
                }
                return controller;
            default:
                ChannelRegistrar.requireHost(this.dialog);
                return new FlagProvider(7);
        }
    }
}
