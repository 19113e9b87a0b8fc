/*
 * Abstract base for a list item whose title, subtitle, date, icon and divider views are fixed at
 * construction. Mutable fields hold the values and click listeners that a subclass such as
 * PrayerItemBinding writes into those views.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemViewBinding extends BindingRef {
  public CharSequence title;

  public View.OnClickListener onCardClick;

  public View.OnClickListener onIconClick;

  public int badgeCount;

  public String date;

  public String subtitle;

  public final View divider;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView dateView;

  /**
   * The arguments come in a different order from the fields: title, subtitle, divider, icon, date.
   */
  public ItemViewBinding(DataBindingComponent _bindingComponent, View _root, TextView title,
      TextView subtitle, View divider, ImageView icon, TextView date) {
    super(0, _root, _bindingComponent);
    this.titleView = title;
    this.subtitleView = subtitle;
    this.divider = divider;
    this.iconView = icon;
    this.dateView = date;
  }
}
