/*
 * Base activity that subclasses configure with a layout id, a nav host view id and a starting
 * WindowState. The data binding, NavController and SystemBarsController are built lazily through
 * ActivityLazyFactory, and the system bars are reapplied on window attach, resume and focus
 * change. onCreate applies the theme choices, installs a throttled pre-draw signal, runs onSetup,
 * forces the binding and hands it to the subclass's back interceptor, then recreates the activity
 * whenever the app locale changes. User interaction and leave hints post the current time into
 * their own holders.
 */
package app.dialog;




import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.internal.Ref;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import binding.BindingRef;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;
import blueprint.extension.WindowState;

import app.dispatch.LambdaDispatcher;
import listener.ListenerHolder;
import app.prefs.PrefsFlow;
import app.util.AndroidUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class BlueprintActivity extends AppCompatActivity {

    public final int layoutId;
    public final int navHostId;
    public final WindowState windowState;
    /**
     * The first getValue calls setContentView, so the layout is inflated when onCreate forces
     * this, which happens after onSetup has run.
     */
    public final Lazy binding;
    public final LocaleHolder stateFlow;
    /**
     * Needs the layout in place on first access, since it looks up navHostId among the activity's
     * views.
     */
    public final Lazy navController;
    /**
     * Created by the first call to onAttachedToWindow, onResume or onWindowFocusChanged; creating
     * it registers a system UI visibility listener on the decor view.
     */
    public final Lazy systemBars;
    /**
     * Cleared in onCreate just before onSetup and again in onDestroy.
     */
    public final ArrayList pending;
    public final LocaleHolder resumeFlow;
    /** The soft keyboard state (ListenerHolder): the same holder as resumeFlow, under the name the edit pages read. */
    public final LocaleHolder locale;
    /**
     * Receives a boxed timestamp from onUserInteraction, while userLeaveFlow receives one from
     * onUserLeaveHint.
     */
    public final LocaleHolder userInteractionFlow;
    public final LocaleHolder userLeaveFlow;

    public BlueprintActivity(int layoutId, int navHostId, WindowState windowState) {
        this.layoutId = layoutId;
        this.navHostId = navHostId;
        this.windowState = windowState;
        this.binding = LazyKt.lazy(new ActivityLazyFactory(this, 0));

        // Each holder gets its own supervisor scope on the main dispatcher; resumeFlow is the only
        // one that starts at a non-null value, ListenerHolder.HIDDEN.
        CoroutineScope scope = FlowUtilsKt.createSupervisorScope();
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        this.stateFlow = new LocaleHolder(null, scope, dispatcher);

        this.navController = LazyKt.lazy(new ActivityLazyFactory(this, 1));
        this.systemBars = LazyKt.lazy(new ActivityLazyFactory(this, 2));
        this.pending = new ArrayList();

        ListenerHolder listener = ListenerHolder.HIDDEN;
        CoroutineScope scope2 = FlowUtilsKt.createSupervisorScope();
        this.resumeFlow = new LocaleHolder(listener, scope2, dispatcher);
        this.locale = this.resumeFlow;

        CoroutineScope scope3 = FlowUtilsKt.createSupervisorScope();
        this.userInteractionFlow = new LocaleHolder(null, scope3, dispatcher);

        CoroutineScope scope4 = FlowUtilsKt.createSupervisorScope();
        this.userLeaveFlow = new LocaleHolder(null, scope4, dispatcher);
    }

    public void onSetup() {
    }

    public abstract Function1 createBackInterceptor();

    /**
     * The default of (0, 0) makes onCreate skip both setDefaultNightMode and setTheme; a subclass
     * returns non-zero values to apply them.
     */
    public Pair getThemeResIds() {
        Integer zero = 0;
        return new Pair(zero, zero);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Wraps the base context with AndroidUtils.appLocale so this activity's resources resolve
        // in that locale; a recreate runs this again and reads the field anew.
        Context wrapped = ChannelRegistrar.wrapWithLocale(newBase, AndroidUtils.appLocale);
        super.attachBaseContext(wrapped);
    }

    @Override
    public final void finish() {
        // super.finish comes first, because the override transition applies to the exit that
        // finish starts.
        super.finish();
        Intent intent = getIntent();
        if (intent == null) return;

        int enterAnim = intent.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1);
        int exitAnim = intent.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1);
        // If either pop animation extra is present, an override is triggered and the absent one
        // becomes 0; for example, enter 7 with no exit gives overridePendingTransition(7, 0).
        if (enterAnim != -1 || exitAnim != -1) {

            if (enterAnim == -1) {
                enterAnim = 0;
            }
            if (exitAnim == -1) {
                exitAnim = 0;
            }
            overridePendingTransition(enterAnim, exitAnim);
        }
    }

    @Override
    public void onDestroy() {
        this.pending.clear();
        super.onDestroy();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getSystemBars().applySystemBars();
    }

    public final void callSuperOnBackPressed() {
        // Because onBackPressed is final and does not call super, this method is the route to the
        // platform back behaviour.
        super.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        ChannelRegistrar.handleBackPress(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both theme values must be applied before super.onCreate so they take effect for this
        // creation; a 0 in either slot skips that step.
        Pair theme = getThemeResIds();
        Object styleResId = theme.getFirst();
        Integer zero = 0;
        if (styleResId != zero) {
            int nightMode = ((Number) styleResId).intValue();
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(nightMode);
        }

        Object themeResId = theme.getSecond();
        if (themeResId != zero) {
            int themeId = ((Number) themeResId).intValue();
            this.setTheme(themeId);
        }

        super.onCreate(savedInstanceState);

        // Pre-draw throttle: lastTag holds the time of the last signal, starting at 0, and
        // DeferredPreDraw posts Unit into latch whenever it stamps a new time. The merged,
        // de-duplicated latch flow then drives DialogShowLambda.
        Ref.LongRef lastTag = new Ref.LongRef();
        lastTag.element = 0L;
        CoroutineScope scope = FlowUtilsKt.createSupervisorScope();
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        LocaleHolder latch = new LocaleHolder(null, scope, dispatcher);
        FlowUtilsKt.collectWithLifecycleDefaults(FlowKt.distinctUntilChanged(new FlowMerger(latch, latch, this)), this, new DialogShowLambda(this));
        ViewGroup root = ChannelRegistrar.findRadialGradientView(this);
        // A listener already stored under this tag on the root is removed first so that listeners
        // do not pile up; the new listener is stored under the same tag.
        ViewTreeObserver.OnPreDrawListener previous = (ViewTreeObserver.OnPreDrawListener) root.getTag(2131362637);
        if (previous != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(previous);
        }

        DeferredPreDraw preDrawListener = new DeferredPreDraw(root, root, lastTag, latch);
        root.setTag(2131362637, preDrawListener);
        root.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

        this.pending.clear();
        this.onSetup();

        Lifecycle lifecycle = this.getLifecycle();
        LambdaDispatcher lifecycleHandler = new LambdaDispatcher(this, 14, lifecycle);
        ChannelRegistrar.observeAnyEvent(lifecycle, lifecycleHandler);
        // Forcing the binding here inflates the layout after onSetup. The back interceptor
        // function is created once per onCreate and receives the bound layout.
        Object value = this.binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        BindingRef binding = (BindingRef) value;
        binding.j(this);
        this.createBackInterceptor().invoke(binding);
        // Each distinct locale value that passes PrefsFlow kind 14 recreates the activity through
        // LocaleRecreateAction on the main dispatcher.
        Flow localeFlow = FlowKt.distinctUntilChanged(AndroidUtils.localeStore);
        PrefsFlow filtered = new PrefsFlow(localeFlow, 14);
        FlowUtilsKt.collectWithLifecycleDefaults(filtered, this, Dispatchers.getMain(), new LocaleRecreateAction(this, null));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        NavController navController = this.getNavController();
        Intrinsics.checkNotNullParameter(navController, "navController");
        // A menu item whose id matches a navigation destination navigates there; otherwise the
        // platform handling decides.
        return androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getSystemBars().applySystemBars();
    }

    @Override
    public final void onUserInteraction() {
        long now = ChannelRegistrar.nowMillis();
        Object clickTag = ChannelRegistrar.boxDuration(now);
        FlowUtilsKt.postValue(this.userInteractionFlow, clickTag);
    }

    @Override
    public final void onUserLeaveHint() {
        long now = ChannelRegistrar.nowMillis();
        Object clickTag = ChannelRegistrar.boxDuration(now);
        FlowUtilsKt.postValue(this.userLeaveFlow, clickTag);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.getSystemBars().applySystemBars();
    }

    /**
     * NavController.navigateUp: with exactly one destination in the stack it relaunches up through the deep-link
     * paths, otherwise it pops the back stack. Unhandled cases fall back to super.onSupportNavigateUp().
     */
    @Override
    public final boolean onSupportNavigateUp() {
        return this.getNavController().navigateUp() || super.onSupportNavigateUp();
    }

    public final NavController getNavController() {
        return (NavController) this.navController.getValue();
    }

    public final SystemBarsController getSystemBars() {
        return (SystemBarsController) this.systemBars.getValue();
    }
}
