/*
 * Lays out a blank gap row in an Epoxy list: buildView makes a bare full-width view of zero
 * height, and bind sets its height from the dp given to height().
 */
package app.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;

/** An empty row of a list: a gap of [height] dp between the rows around it. */
public final class SpaceModel extends EpoxyModel<View> {
    /**
     * All instances share one view type, since there is no layout resource for recycling to key
     * on.
     */
    private static final int VIEW_TYPE = View.generateViewId();

    private float height;

    public SpaceModel height(float height) {
        onMutation();
        this.height = height;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return 0;
    }

    @Override
    protected int getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public View buildView(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    @Override
    public void bind(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Converts dp to pixels, rounded: for example, 8 dp at density 2.5 gives 20 px.
        params.height = Math.round(height * view.getResources().getDisplayMetrics().density);
        view.setLayoutParams(params);
    }
}
