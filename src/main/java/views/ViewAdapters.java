package views;

import android.view.View;
import android.view.ViewGroup;

/** Binding adapter: a margin on every side from a dimension resource (0 clears it). */
public final class ViewAdapters {

    private ViewAdapters() {
    }

    public static void setMargin(View view, int dimenRes) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        int margin = dimenRes == 0 ? 0 : view.getResources().getDimensionPixelSize(dimenRes);
        ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
    }
}
