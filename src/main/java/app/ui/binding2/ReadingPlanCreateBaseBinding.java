/*
 * Declares the shared shape of the reading-plan creation layout: an icon, three included child
 * bindings and the plain fields that a subclass reads when it binds. ReadingPlanCreateBinding
 * implements each abstract setter by storing into the matching field and marking a dirty bit, then
 * reads the fields back in its b().
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;

import plan.PlanCreateStep;

public abstract class ReadingPlanCreateBaseBinding extends BindingRef {
    public String abbreviation;
    
    public final ExpandableTextBaseBinding chaptersOfDayBinding;
    
    public CharSequence subtitle;
    
    public int titleRes;
    
    public final RecyclerBinding selectBookBinding;
    
    public String description;
    
    public int subtitleRes;
    
    public final CallToActionBaseBinding summaryBinding;
    
    /**
     * The subclass reads this to decide which section is expanded, which is shown and which is
     * selected.
     */
    public PlanCreateStep mode;
    
    public String name;
    
    public final ImageView icon;

    public abstract void setAbbreviation(String arg);

    public abstract void setDescription(String arg);

    public abstract void setMode(PlanCreateStep arg);

    public abstract void setName(String arg);

    public abstract void setSubtitle(CharSequence string);

    public abstract void setSubtitleRes(int n);

    public abstract void setTitleRes(int n);

    public ReadingPlanCreateBaseBinding(DataBindingComponent composite, View view, ImageView imageView, ExpandableTextBaseBinding expandableTextBinding, RecyclerBinding recyclerBinding, CallToActionBaseBinding callToActionBinding) {
        super(3, view, composite);
        this.icon = imageView;
        this.chaptersOfDayBinding = expandableTextBinding;
        this.selectBookBinding = recyclerBinding;
        this.summaryBinding = callToActionBinding;
    }
}
