package app.ui.binding2;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Base binding for a flexbox tag list; subclasses push tagText and tagIds into flexLayout.
 */
public abstract class FlexTagsBinding extends g0.i_2 {

    public final FlexboxLayout flexLayout;

    public String tagText;
    public int[] tagIds;

    public FlexTagsBinding(g0.c_2 bindingComponent, View root, FlexboxLayout flexLayout) {
        super(0, root, bindingComponent);
        this.flexLayout = flexLayout;
    }

    public abstract void setTagIds(int[] tagIds);

    public abstract void setTagText(String tagText);
}
