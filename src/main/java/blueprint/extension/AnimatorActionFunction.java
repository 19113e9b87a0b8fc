/*
 * Single-method function whose behaviour is fixed by an integer chosen at construction. One case
 * turns a TypedArray into a list of the TypedValues present at its indices. Every other case
 * accepts its argument, at most null-checks or unboxes it, and returns Unit, so those instances
 * serve as empty callbacks for animators, Lottie views, lists and counts.
 */
package blueprint.extension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnimatorActionFunction implements Function1 {
    /**
     * Values 0 to 11 select their own case; any other value falls to the default, which expects an
     * Animator.
     */
    public final int caseIndex;

    public AnimatorActionFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // BlueprintEpoxyController's default modelBuildFinished: the item count is ignored.
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                // Collects the values present at each index of the array.
                TypedArray typedArray = (TypedArray) obj;
                Intrinsics.checkNotNullParameter(typedArray, "$this$runAndRecycle");
                // Half-open range 0 to length - 1, so an empty array yields an empty list.
                kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, typedArray.length());
                ArrayList arrayList = new ArrayList();
                Iterator it = indices.iterator();
                while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                    TypedValue typedValue = null;
                    int index = ((kotlin.collections.IntIterator) it).nextInt();
                    // Indices without a value leave typedValue null and are skipped; for a length
                    // 3 array with a value only at index 1 the list has one element.
                    if (typedArray.hasValue(index)) {
                        typedValue = new TypedValue();
                        typedArray.getValue(index, typedValue);
                    }
                    if (typedValue != null) {
                        arrayList.add(typedValue);
                    }
                }
                return arrayList;
            case 2:
                Intrinsics.checkNotNullParameter((Animator) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((Animator) obj, "it");
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((List) obj, "<unused var>");
                return Unit.INSTANCE;
            case 6:
                // The one case that accepts any argument, null included, with no check.
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((LottieAnimationView) obj, "it");
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((Animator) obj, "it");
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((ValueAnimator) obj, "it");
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((Animator) obj, "it");
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((Animator) obj, "it");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Animator) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
