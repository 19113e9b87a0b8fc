/*
 * Abstract base for the main content layout. It holds final references to the title, icon, two
 * floating action buttons, thumbnail, container, content layout and pager, plus a mutable text
 * field that a subclass fills through setText. HomeBinding is the subclass shown, and its
 * executeBindings reads these fields.
 */
package app.ui.binding2;

import binding.BindingRef;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


public abstract class MainContentBinding extends BindingRef {
    public final FloatingActionButton addButton;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat container;
    public final ImageView icon;
    public final ViewPager2 pager;
    public final ImageView thumbnail;
    public final TextView title;
    /**
     * Not final: the subclass setText writes it, and the next executeBindings reads it.
     */
    public String text;
    public final FloatingActionButton actionButton;

    /**
     * The views arrive already resolved, so the base only stores them.
     */
    public MainContentBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, ImageView imageView, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, ImageView imageView2, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, ViewPager2 viewPager2) {
        super(0, view, dataBindingComponent);
        this.title = textView;
        this.icon = imageView;
        this.addButton = floatingActionButton;
        this.actionButton = floatingActionButton2;
        this.thumbnail = imageView2;
        this.container = linearLayoutCompat;
        this.contentLayout = constraintLayout;
        this.pager = viewPager2;
    }

    public abstract void setText(String text);
}
