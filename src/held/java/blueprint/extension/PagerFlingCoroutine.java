package blueprint.extension;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.i2_2;

/**
 * Each instance runs one of two steps picked by mode: 0 begins a fake drag on the pager, any other
 * value ends it and settles the pager.
 */
public final class PagerFlingCoroutine extends R9.j_2 implements Y9.d_2 {
    public final int mode;
    public final ViewPager2 pager;
    public final Y9.a_2 endAction;

    public PagerFlingCoroutine(ViewPager2 viewPager2, Y9.a_2 supplier, P9.d_2 continuation, int i) {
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
                X6.a_2.s(obj);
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
                        recyclerView.setScrollState(0);
                        n0_2 viewFlinger = recyclerView.e0;
                        viewFlinger.g.removeCallbacks(viewFlinger);
                        viewFlinger.c.abortAnimation();
                        androidx.recyclerview.widget.Z_2 layoutManager = recyclerView.n;
                        if (layoutManager != null) {
                            androidx.recyclerview.widget.G_2 smoothScroller = layoutManager.e;
                            if (smoothScroller != null) {
                                smoothScroller.k();
                            }
                        }
                    }
                    // A synthetic down event at the drag start time gives the velocity tracker a
                    // starting sample for the later fling calculation.
                    long j = fakeDrag.h;
                    MotionEvent obtain = MotionEvent.obtain(j, j, 0, 0.0f, 0.0f, 0);
                    fakeDrag.d.addMovement(obtain);
                    obtain.recycle();
                }
                this.endAction.d();
                break;
            default:
                // Ends the fake drag, then flings or snaps to the nearest page.
                X6.a_2.s(obj);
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
                this.endAction.d();
                break;
        }
        return L9.x_2.a;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int i = 1;
        int i2 = this.mode;
        final P9.d_2 continuation = (P9.d_2) obj3;
        switch (i2) {
            case 0:
                final ViewPager2 viewPager2 = this.pager;
                final Y9.a_2 supplier = this.endAction;
                PagerFlingCoroutine pagerFlingCoroutine = new PagerFlingCoroutine(viewPager2, supplier, continuation, i2);
                L9.x_2 unit = L9.x_2.a;
                pagerFlingCoroutine.n(unit);
                return unit;
            default:
                final ViewPager2 viewPager22 = this.pager;
                final Y9.a_2 supplier2 = this.endAction;
                // Any mode other than 0 is rebuilt as mode 1, the ending step.
                PagerFlingCoroutine pagerFlingCoroutine2 = new PagerFlingCoroutine(viewPager22, supplier2, continuation, i);
                L9.x_2 unit2 = L9.x_2.a;
                pagerFlingCoroutine2.n(unit2);
                return unit2;
        }
    }
}
