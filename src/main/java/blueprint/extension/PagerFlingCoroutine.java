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
                // A state of 1 on the scroll adapter means a drag is already under way, so
                // starting again would reset its offsets mid-gesture.
                // ViewPager2's beginFakeDrag checks that and does the rest:
                // The tracker and the maximum fling velocity are created once and then reused;
                // later drags only clear the old samples.
                // Any scroll still in motion is halted first, so the fake drag starts from a
                // stationary list instead of fighting a fling or a smooth scroll.
                // A synthetic down event at the drag start time gives the velocity tracker a
                // starting sample for the later fling calculation.
                this.pager.beginFakeDrag();
                this.endAction.invoke();
                break;
            default:
                // Ends the fake drag, then flings or snaps to the nearest page.
                ResultKt.throwOnFailure(obj);
                // Only a drag this pager started is ended; otherwise the branch only runs
                // endAction.
                // ViewPager2's endFakeDrag checks that and does the rest:
                // With no partial page offset the pager is already on a page, so it
                // reports any page change and goes idle; otherwise it reports settling.
                // Velocity is taken in pixels per second and clamped to the maximum captured
                // when the drag began.
                // When the velocity is too low to fling, the pager snaps to the nearest page;
                // a zero distance is skipped, since it is already aligned.
                this.pager.endFakeDrag();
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
