package app.ui.binding2;

import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.view.View;
import android.widget.TextView;


/**
 * Base for a binding with one text view and an included CTA; the resource ids in its fields are
 * applied by the subclass.
 */
public abstract class AbstractTextBinding extends BindingRef {

    public final ContentFrameBinding ctaBinding;
    public final TextView textView;
    // variables
    public int colorRes;
    public int iconRes;

    public int labelRes;
    public int textRes;

    public Object data;

    public AbstractTextBinding(DataBindingComponent component, View root, ContentFrameBinding ctaBinding, TextView textView) {
        super(1, root, component);
        this.ctaBinding = ctaBinding;
        this.textView = textView;
    }

    /**
     * Sets the variable textRes to the specified value
     */
    public abstract void setTextRes(int textRes);

    /**
     * Sets the variable data to the specified value
     */
    public abstract void setData(Object data);

    /**
     * Sets the variable labelRes to the specified value
     */
    public abstract void setLabelRes(int labelRes);
    public abstract void setIconRes(int iconRes);

    public abstract void setColor(int colorRes);
}
