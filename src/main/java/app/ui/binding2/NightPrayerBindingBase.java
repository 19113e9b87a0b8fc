/*
 * Abstract base for night-prayer bindings: it holds the padding array, prayer and title fields and
 * declares a setter for each, which subclasses implement.
 */
package app.ui.binding2;

import binding.BindingRef;

import android.view.View;

import iv.dradatia.model.NightPrayer;

public abstract class NightPrayerBindingBase extends BindingRef {

    public int[] padding;
    public NightPrayer mPrayer;
    public String title;

    public abstract void setPrayer(NightPrayer prayer);
    public abstract void setPadding(int[] padding);
    public abstract void setTitle(String title);

    public NightPrayerBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
