/*
 * Abstract base for a layout that combines a header text binding, an EpoxyRecyclerView and two
 * image-text item bindings under one title string, which each subclass applies through setTitle.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class BaseRecyclerBinding extends BindingRef {
    public final SimpleTextBinding headerView;
    public final EpoxyRecyclerView recyclerView;
    public final ImageTextBinding secondaryItem;
    public String title;
    public final ImageTextBinding primaryItem;

    public abstract void setTitle(String str);

    public BaseRecyclerBinding(DataBindingComponent bindingComponent, View view, SimpleTextBinding headerView2, EpoxyRecyclerView recyclerView2, ImageTextBinding primaryItem2, ImageTextBinding secondaryItem2) {
        // Passes 3 to BindingRef where the sibling bases pass 0, then stores the four references
        // exactly as given.
        super(3, view, bindingComponent);
        this.headerView = headerView2;
        this.recyclerView = recyclerView2;
        this.primaryItem = primaryItem2;
        this.secondaryItem = secondaryItem2;
    }
}
