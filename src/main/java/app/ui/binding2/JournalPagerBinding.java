/*
 * Abstract binding base for a week-view journal screen. It holds fifteen views: a week row, seven
 * DayCircleBinding includes, two images, two frames, a ViewPager2, an EpoxyRecyclerView and a
 * title. It also declares four bindable inputs. Three inputs have abstract setters, which a
 * subclass implements to store the value, mark it dirty and request a rebind. readOnly is a plain
 * field that the subclass writes itself.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.List;

public abstract class JournalPagerBinding extends BindingRef {
    /**
     * These inputs are read by the subclass during a binding pass. A write made straight to a
     * field is not shown until some dirty bit triggers the next pass.
     */
    public int firstDayIndex;
    public int selectedIndex;
    /**
     * Raw List, which the subclass hands unchanged to its title formatting call.
     */
    public List weekDays;
    public boolean readOnly;
    public final LinearLayoutCompat weekLayout;
    public final DayCircleBinding mondayButton;
    public final ImageView mondayIcon;
    public final FrameLayout weekFrame;
    public final ImageView weekIcon;
    public final DayCircleBinding tuesdayButton;
    public final EpoxyRecyclerView recyclerView;
    public final FrameLayout footerFrame;
    public final DayCircleBinding wednesdayButton;
    public final DayCircleBinding thursdayButton;
    public final DayCircleBinding fridayButton;
    public final DayCircleBinding saturdayButton;
    public final ViewPager2 weekPager;
    public final DayCircleBinding sundayButton;
    public final TextView weekTitle;

    public JournalPagerBinding(DataBindingComponent component, View root, LinearLayoutCompat weekLayout, DayCircleBinding mondayButton, ImageView mondayIcon, FrameLayout weekFrame, ImageView weekIcon, DayCircleBinding tuesdayButton, EpoxyRecyclerView recyclerView, FrameLayout footerFrame, DayCircleBinding wednesdayButton, DayCircleBinding thursdayButton, DayCircleBinding fridayButton, DayCircleBinding saturdayButton, ViewPager2 weekPager, DayCircleBinding sundayButton, TextView weekTitle) {
        // Passes 7 as BindingRef's first argument, together with the root view and the component.
        super(7, root, component);
        this.weekLayout = weekLayout;
        this.mondayButton = mondayButton;
        this.mondayIcon = mondayIcon;
        this.weekFrame = weekFrame;
        this.weekIcon = weekIcon;
        this.tuesdayButton = tuesdayButton;
        this.recyclerView = recyclerView;
        this.footerFrame = footerFrame;
        this.wednesdayButton = wednesdayButton;
        this.thursdayButton = thursdayButton;
        this.fridayButton = fridayButton;
        this.saturdayButton = saturdayButton;
        this.weekPager = weekPager;
        this.sundayButton = sundayButton;
        this.weekTitle = weekTitle;
    }

    public abstract void setSelectedIndex(int selectedIndex);

    public abstract void setFirstDayIndex(int firstDayIndex);

    /**
     * The tree drawable shown before this completion, on weekIcon, which fades out to the selected
     * one: the layout's firstDayIndex.
     */
    public final void setPreviousIndex(int previousIndex) {
        // Goes through setFirstDayIndex, so the value takes the same dirty-bit and rebind path as
        // a direct call.
        setFirstDayIndex(previousIndex);
    }

    public abstract void setWeekDays(List weekDays);
}
