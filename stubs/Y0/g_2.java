/* Adapter: the short built name Y0.g_2 for Material's ArgbEvaluatorCompat, whose shared instance (a) the Today hub
   pager's scroll callback app/ui/ProgressImageUpdater.kt blends the categories' colours with. */
package Y0;

import com.google.android.material.animation.ArgbEvaluatorCompat;

public final class g_2 {
    public static final ArgbEvaluatorCompat a = ArgbEvaluatorCompat.getInstance();

    private g_2() {
    }
}
