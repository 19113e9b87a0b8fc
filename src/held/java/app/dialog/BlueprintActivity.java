package app.dialog;

import B0.E_2;
import B0.F_2;
import B0.H_2;
import B0.K_2;
import B0.M_2;

import android.app.Activity;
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
import app.network.ListenerHolder;
import app.prefs.PrefsFlow;
import app.util.AndroidUtils;

import com.google.android.gms.internal.ads.cd;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base activity. Subclasses give the layout id, nav host id and base window state. Binding,
 * NavController and system bars are created lazily at first access.
 */
public abstract class BlueprintActivity extends k.h_2 {

    public final int layoutId;
    public final int navHostId;
    public final WindowState windowState;
    public final L9.m_2 binding;
    public final LocaleHolder stateFlow;
    public final L9.m_2 navController;
    public final L9.m_2 systemBars;
    public final ArrayList pending;
    public final LocaleHolder resumeFlow;
    public final LocaleHolder userInteractionFlow;
    public final LocaleHolder userLeaveFlow;

    public BlueprintActivity(int layoutId, int navHostId, WindowState windowState) {
        this.layoutId = layoutId;
        this.navHostId = navHostId;
        this.windowState = windowState;
        // Lazy; the layout is inflated on first access, which happens in onCreate.
        this.binding = X2.e_2.q(new ActivityLazyFactory(this, 0));

        yb.c_2 scope = FlowUtilsKt.createSupervisorScope();
        Ab.e_2 dispatcher = app.coroutine.G_2.a;
        this.stateFlow = new LocaleHolder(null, scope, dispatcher);

        this.navController = X2.e_2.q(new ActivityLazyFactory(this, 1));
        this.systemBars = X2.e_2.q(new ActivityLazyFactory(this, 2));
        this.pending = new ArrayList();

        // Only resumeFlow starts with a listener; the other holders start with null. Each holder
        // gets its own supervisor scope.
        ListenerHolder listener = ListenerHolder.DEFAULT;
        yb.c_2 scope2 = FlowUtilsKt.createSupervisorScope();
        this.resumeFlow = new LocaleHolder(listener, scope2, dispatcher);

        yb.c_2 scope3 = FlowUtilsKt.createSupervisorScope();
        this.userInteractionFlow = new LocaleHolder(null, scope3, dispatcher);

        yb.c_2 scope4 = FlowUtilsKt.createSupervisorScope();
        this.userLeaveFlow = new LocaleHolder(null, scope4, dispatcher);
    }

    public void onSetup() {
    }

    public abstract Y9.b_2 createBackInterceptor();

    public L9.i_2 getThemeResIds() {
        // A zero in either slot means that setting is skipped in onCreate.
        Integer zero = 0;
        return new L9.i_2(zero, zero);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The locale must be applied here, before any resources load from this context.
        Context wrapped = ChannelRegistrar.wrapWithLocale(newBase, AndroidUtils.appLocale);
        super.attachBaseContext(wrapped);
    }

    @Override
    public final void finish() {
        super.finish();
        Intent intent = getIntent();
        if (intent == null) return;

        // Pop animations set by the navigation ActivityNavigator. A value of -1 means absent.
        int enterAnim = intent.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1);
        int exitAnim = intent.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1);
        // When both are absent the default transition stays. When only one is given, the other
        // becomes 0, meaning no animation.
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
        // Bars are reapplied on attach, resume and focus change so the window matches the current
        // state after each of these events.
        getSystemBars().applySystemBars();
    }

    public final void callSuperOnBackPressed() {
        // onBackPressed is overridden, so this exposes the platform behaviour to ChannelRegistrar.
        super.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        ChannelRegistrar.handleBackPress(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        L9.i_2 theme = getThemeResIds();
        Object styleResId = theme.a;
        Integer zero = 0;
        // Compares references with a boxed 0. Autoboxed 0 comes from the Integer cache, so the
        // default pair matches and is skipped.
        if (styleResId != zero) {
            int nightMode = ((Number) styleResId).intValue();
            // Night mode and theme are set before super.onCreate so they apply to this activity's
            // views.
            k.l.m(nightMode);
        }

        Object themeResId = theme.b;
        if (themeResId != zero) {
            int themeId = ((Number) themeResId).intValue();
            this.setTheme(themeId);
        }

        super.onCreate(savedInstanceState);

        // Starts at 0, so the first pre-draw measures against 0.
        Z9.u_2 lastTag = new Z9.u_2();
        lastTag.a = 0L;
        yb.c_2 scope = FlowUtilsKt.createSupervisorScope();
        Ab.e_2 dispatcher = app.coroutine.G_2.a;
        LocaleHolder latch = new LocaleHolder(null, scope, dispatcher);
        FlowUtilsKt.collectWithLifecycleDefaults(wb.v_2.g(new FlowMerger(latch, latch, this)), this, null, new DialogShowLambda(this, null), 6);
        ViewGroup root = ChannelRegistrar.findRadialGradientView(this);
        // A listener from an earlier onCreate on the same root is kept under this tag. It is
        // removed first so listeners do not pile up.
        ViewTreeObserver.OnPreDrawListener previous = (ViewTreeObserver.OnPreDrawListener) ChannelRegistrar.getTagOrNull(2131362637, root);
        if (previous != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(previous);
        }

        DeferredPreDraw preDrawListener = new DeferredPreDraw(root, root, lastTag, latch);
        root.setTag(2131362637, preDrawListener);
        root.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

        // pending is emptied before onSetup, so subclass setup starts from an empty list.
        this.pending.clear();
        this.onSetup();

        androidx.lifecycle.o_2 lifecycle = ChannelRegistrar.resolveLifecycle(this);
        LambdaDispatcher lifecycleHandler = new LambdaDispatcher(this, 14, lifecycle);
        ChannelRegistrar.observeAnyEvent(lifecycle, lifecycleHandler);
        // This first binding access calls setContentView, after onSetup has run.
        Object value = this.binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        g0.i_2 binding = (g0.i_2) value;
        binding.j(this);
        // The subclass must return an interceptor; it receives the inflated binding.
        this.createBackInterceptor().a(binding);
        wb.g_2 localeFlow = wb.v_2.g(AndroidUtils.localeStore);
        PrefsFlow filtered = new PrefsFlow(localeFlow, 14);
        // Each change to the locale store recreates the activity.
        FlowUtilsKt.collectWithLifecycleDefaults(filtered, this, yb.m_2.a, new LocaleRecreateAction(this, null), 4);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        M_2 navController = this.getNavController();
        Intrinsics.checkNotNullParameter(navController, "navController");
        // The NavController gets the item first; the platform handles it only if navigation does
        // not.
        return J6.a_2.p(item, navController) || super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getSystemBars().applySystemBars();
    }

    @Override
    public final void onUserInteraction() {
        long now = ChannelRegistrar.nowMillis();
        rb.a_2 clickTag = new rb.a_2(now);
        // Every interaction posts its timestamp, so collectors see each one.
        FlowUtilsKt.postValue(this.userInteractionFlow, clickTag);
    }

    @Override
    public final void onUserLeaveHint() {
        long now = ChannelRegistrar.nowMillis();
        rb.a_2 clickTag = new rb.a_2(now);
        FlowUtilsKt.postValue(this.userLeaveFlow, clickTag);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.getSystemBars().applySystemBars();
    }

    /**
     * With exactly one destination in the stack, the deep-link paths below are tried. Otherwise
     * the controller's n() result is used. Unhandled cases fall back to super.v().
     */
    @Override
    public final boolean v() {
        M_2 controller = this.getNavController();
        Activity activity = controller.b;
        boolean handled;
        resolved:
        {
            if (controller.h() == 1) {
                Intent intent;
                Bundle bundle;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    bundle = intent.getExtras();
                } else {
                    bundle = null;
                }

                notHandled:
                {
                    // No deep-link ids means the activity was opened normally. The loop walks up
                    // parent graphs to the first one whose start destination is not the child just
                    // left, relaunches it and finishes this activity. If no such parent exists,
                    // the call is not handled.
                    if ((bundle != null ? bundle.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                        // Relaunch the first parent graph whose start destination is not the current one
                        H_2 startDest = controller.g();
                        Intrinsics.checkNotNull(startDest);
                        int startDestId = startDest.h;
                        K_2 parent = startDest.b;
                        while (true) {
                            if (parent == null) {
                                break notHandled;
                            }
                            if (parent.l_2 != startDestId) {
                                Bundle bundle2 = new Bundle();
                                // The original intent and matched arguments are added only when
                                // the intent carries data.
                                if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                    bundle2.putParcelable(
                                            "android-support-nav:controller:deepLinkIntent",
                                            activity.getIntent()
                                    );
                                    K_2 graph = controller.c;
                                    Intrinsics.checkNotNull(graph);
                                    Intent activityIntent = activity.getIntent();
                                    Intrinsics.checkNotNullExpressionValue(activityIntent, "activity!!.intent");
                                    F_2 deepLinkMatch = graph.k(new V5.e_2(activityIntent));
                                    if ((deepLinkMatch != null ? deepLinkMatch.b : null) != null) {
                                        bundle2.putAll(deepLinkMatch.a.h(deepLinkMatch.b));
                                    }
                                }

                                cd builder = new cd(controller);
                                int deepLinkId = parent.h;
                                ArrayList deepLinkKey = (ArrayList) builder.d;
                                deepLinkKey.clear();
                                deepLinkKey.add(new E_2(deepLinkId, null));
                                if ((K_2) builder.c != null) {
                                    builder.i();
                                }

                                ((Intent) builder.b).putExtra("android-support-nav:controller:deepLinkExtras", bundle2);
                                builder.a().h();
                                if (activity != null) {
                                    activity.finish();
                                }
                                break;
                            }
                            startDestId = parent.h;
                            parent = parent.b;
                        }
                        handled = true;
                        break resolved;
                    }

                    if (controller.f) {
                        // Rebuild the stored deep link back stack up to its last destination
                        Intrinsics.checkNotNull(activity);
                        Intent activityIntent = activity.getIntent();
                        Bundle extras = activityIntent.getExtras();
                        Intrinsics.checkNotNull(extras);
                        int[] deepLinkIds = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                        Intrinsics.checkNotNull(deepLinkIds);
                        ArrayList ids = M9.h_2.O(deepLinkIds);
                        ArrayList deepLinkArgs = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        int destinationId = ((Number) M9.p_2.H(ids)).intValue();
                        if (deepLinkArgs != null) {
                            M9.p_2.H(deepLinkArgs);
                        }
                        if (!ids.isEmpty()) {
                            H_2 destination = M_2.e(controller.i(), destinationId);
                            if (destination instanceof K_2) {
                                destinationId = a.a_2.p((K_2) destination).h;
                            }
                            H_2 current = controller.g();
                            // The stored back stack is rebuilt only when the resolved id equals
                            // the current destination; otherwise the call is not handled.
                            if (current != null && destinationId == current.h) {
                                cd builder = new cd(controller);
                                Bundle deepLinkExtras = g1.r_2.f(new L9.i_2("android-support-nav:controller:deepLinkIntent",
                                        activityIntent));
                                Bundle storedExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (storedExtras != null) {
                                    deepLinkExtras.putAll(storedExtras);
                                }
                                ((Intent) builder.b).putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                                int index = 0;
                                for (Object o : ids) {
                                    int next = index + 1;
                                    if (index < 0) {
                                        M9.k_2.C();
                                        throw null;
                                    }
                                    int id = ((Number) o).intValue();
                                    // deepLinkArgs is indexed in step with ids, so it must be at
                                    // least as long when present.
                                    Bundle args = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(index) : null;
                                    ((ArrayList) builder.d).add(new E_2(id, args));
                                    if ((K_2) builder.c != null) {
                                        builder.i();
                                    }
                                    index = next;
                                }
                                builder.a().h();
                                activity.finish();
                                handled = true;
                                break resolved;
                            }
                        }
                    }
                }
                handled = false;
            } else {
                handled = controller.n();
            }
        }
        return handled || super.v();
    }

    public final M_2 getNavController() {
        // First access searches the nav host view and throws if no NavController is set on it.
        return (M_2) this.navController.getValue();
    }

    public final SystemBarsController getSystemBars() {
        // First access creates the controller and registers its system UI visibility listener.
        return (SystemBarsController) this.systemBars.getValue();
    }
}
