package blueprint.extension;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds a table of small functions chosen by caseIndex; most entries check that the argument is
 * non-null and then do nothing.
 */
public final class AnimatorActionFunction implements Y9.b_2 {
    public final int caseIndex;

    public AnimatorActionFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return BlueprintEpoxyController.handleInt((Integer) obj);
            case 1:
                // Collects the values present at each index of the array.
                TypedArray typedArray = (TypedArray) obj;
                // The check's name shows the caller recycles the array afterwards, so the
                // TypedValue copies must be taken before that.
                Z9.j_2.f(typedArray, "$this$runAndRecycle");
                ea.d_2 indices = com.facebook.imageutils.e_2.y(0, typedArray.length());
                ArrayList arrayList = new ArrayList();
                Iterator it = indices.iterator();
                while (((ea.e_2) it).c) {
                    TypedValue typedValue = null;
                    int index = ((M9.w_2) it).nextInt();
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
                Z9.j_2.f((Animator) obj, "it");
                return L9.x_2.a;
            case 3:
                Z9.j_2.f((Animator) obj, "it");
                return L9.x_2.a;
            case 4:
                ((Integer) obj).getClass();
                return L9.x_2.a;
            case 5:
                Z9.j_2.f((List) obj, "<unused var>");
                return L9.x_2.a;
            case 6:
                return L9.x_2.a;
            case 7:
                Z9.j_2.f((LottieAnimationView) obj, "it");
                return L9.x_2.a;
            case 8:
                Z9.j_2.f((Animator) obj, "it");
                return L9.x_2.a;
            case 9:
                Z9.j_2.f((ValueAnimator) obj, "it");
                return L9.x_2.a;
            case 10:
                Z9.j_2.f((Animator) obj, "it");
                return L9.x_2.a;
            case 11:
                Z9.j_2.f((Animator) obj, "it");
                return L9.x_2.a;
            default:
                Z9.j_2.f((Animator) obj, "it");
                return L9.x_2.a;
        }
    }
}
