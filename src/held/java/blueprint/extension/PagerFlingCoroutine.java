package blueprint.extension;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.i2_2;

/**
 * Each instance runs one of two steps picked by mode: 0 begins a fake drag on the pager, any other
 * value ends it and settles the pager.
 */
public final class PagerFlingCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final ViewPager2 pager;
    public final Function0 endAction;

    public PagerFlingCoroutine(ViewPager2 viewPager2, Function0 supplier, Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
        this.pager = viewPager2;
        this.endAction = supplier;
    }

    @Override
    public final Object n(Object obj) {
        switch (this.mode) {
            case 0:
                // Starts a fake drag unless one is already in progress.
                ResultKt.throwOnFailure(obj);
                d1.b_2 fakeDrag = this.pager.n;
                // A state of 1 on the scroll adapter means a drag is already under way, so
                // starting again would reset its offsets mid-gesture.
                if (fakeDrag.b.f != 1) {
                    fakeDrag.g = 0;
                    fakeDrag.f = 0;
                    fakeDrag.h = SystemClock.uptimeMillis();
                    VelocityTracker velocityTracker = fakeDrag.d;
                    // The tracker and the maximum fling velocity are created once and then reused;
                    // later drags only clear the old samples.
                    if (velocityTracker == null) {
                        fakeDrag.d = VelocityTracker.obtain();
                        fakeDrag.e = ViewConfiguration.get(fakeDrag.a.getContext()).getScaledMaximumFlingVelocity();
                    } else {
                        velocityTracker.clear();
                    }
                    d1.c_2 scrollEventAdapter = fakeDrag.b;
                    scrollEventAdapter.e = 4;
                    scrollEventAdapter.f(true);
                    // Any scroll still in motion is halted first, so the fake drag starts from a
                    // stationary list instead of fighting a fling or a smooth scroll.
                    if (scrollEventAdapter.f != 0) {
                        RecyclerView recyclerView = fakeDrag.c;
                        recyclerView.stopScroll();
                    }
                    // A synthetic down event at the drag start time gives the velocity tracker a
                    // starting sample for the later fling calculation.
                    long j = fakeDrag.h;
                    MotionEvent obtain = MotionEvent.obtain(j, j, 0, 0.0f, 0.0f, 0);
                    fakeDrag.d.addMovement(obtain);
                    obtain.recycle();
                }
                this.endAction.invoke();
                break;
            default:
                // Ends the fake drag, then flings or snaps to the nearest page.
                ResultKt.throwOnFailure(obj);
                d1.b_2 fakeDrag2 = this.pager.n;
                d1.c_2 scrollEventAdapter2 = fakeDrag2.b;
                // Only a drag this pager started is ended; otherwise the branch only runs
                // endAction.
                boolean z = scrollEventAdapter2.m;
                if (z) {
                    if (scrollEventAdapter2.f != 1 || z) {
                        scrollEventAdapter2.m = false;
                        scrollEventAdapter2.g();
                        i2_2 scrollValues = scrollEventAdapter2.g;
                        // With no partial page offset the pager is already on a page, so it
                        // reports any page change and goes idle; otherwise it reports settling.
                        if (scrollValues.c == 0) {
                            int i2 = scrollValues.a;
                            if (i2 != scrollEventAdapter2.h) {
                                scrollEventAdapter2.c(i2);
                            }
                            scrollEventAdapter2.d(0);
                            scrollEventAdapter2.e();
                        } else {
                            scrollEventAdapter2.d(2);
                        }
                    }
                    VelocityTracker velocityTracker2 = fakeDrag2.d;
                    // Velocity is taken in pixels per second and clamped to the maximum captured
                    // when the drag began.
                    velocityTracker2.computeCurrentVelocity(1000, fakeDrag2.e);
                    int xVelocity = (int) velocityTracker2.getXVelocity();
                    int yVelocity = (int) velocityTracker2.getYVelocity();
                    RecyclerView recyclerView2 = fakeDrag2.c;
                    // When the velocity is too low to fling, the pager snaps to the nearest page;
                    // a zero distance is skipped, since it is already aligned.
                    if (!recyclerView2.J(xVelocity, yVelocity)) {
                        ViewPager2 viewPager2 = fakeDrag2.a;
                        View snapView = viewPager2.k.g(viewPager2.g);
                        if (snapView != null) {
                            int[] distance = viewPager2.k.b(viewPager2.g, snapView);
                            int i3 = distance[0];
                            if (i3 != 0 || distance[1] != 0) {
                                viewPager2.j.l0(i3, distance[1], false);
                            }
                        }
                    }
                }
                this.endAction.invoke();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int i = 1;
        int i2 = this.mode;
        final Continuation continuation = (Continuation) obj3;
        switch (i2) {
            case 0:
                final ViewPager2 viewPager2 = this.pager;
                final Function0 supplier = this.endAction;
                PagerFlingCoroutine pagerFlingCoroutine = new PagerFlingCoroutine(viewPager2, supplier, continuation, i2);
                Unit unit = Unit.INSTANCE;
                pagerFlingCoroutine.n(unit);
                return unit;
            default:
                final ViewPager2 viewPager22 = this.pager;
                final Function0 supplier2 = this.endAction;
                // Any mode other than 0 is rebuilt as mode 1, the ending step.
                PagerFlingCoroutine pagerFlingCoroutine2 = new PagerFlingCoroutine(viewPager22, supplier2, continuation, i);
                Unit unit2 = Unit.INSTANCE;
                pagerFlingCoroutine2.n(unit2);
                return unit2;
        }
    }
}
