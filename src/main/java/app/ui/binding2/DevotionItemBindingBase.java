/*
 * Abstract holder for a devotion row. The row's views are final fields, set once in the
 * constructor. The devotion, its prayer, their texts, the saved and liked state, and the share and
 * save listeners are plain mutable fields. Unlike the other bases here, it passes 1 rather than 0
 * to BindingRef's constructor.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import binding.BindingRef;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.db.DailyPrayerAmen;

import app.ui.bindings.IncludedStrokeBinding;

public abstract class DevotionItemBindingBase extends BindingRef {
  public DailyPrayerAmen devotionPrayer;

  public boolean isSaved;

  public boolean isLiked;

  public String prayerText;

  public String devotionText;

  public View.OnClickListener onShareClick;

  public DailyDevotionAmen devotion;

  public View.OnClickListener onSaveClick;

  public final IncludedStrokeBinding includedStroke;

  public final TextView prayerView;

  public final TextView devotionView;

  public final ImageView shareButton;

  public final TextView saveLabel;

  public final ImageView saveButton;

  public final TextView likeLabel;

  /**
   * Each argument is stored exactly as given, and none is checked for null.
   */
  public DevotionItemBindingBase(DataBindingComponent _bindingComponent, View _root,
      IncludedStrokeBinding stroke, TextView prayer, TextView devotion, ImageView share,
      TextView saveLabel, ImageView save, TextView likeLabel) {
    super(1, _root, _bindingComponent);
    this.includedStroke = stroke;
    this.prayerView = prayer;
    this.devotionView = devotion;
    this.shareButton = share;
    this.saveLabel = saveLabel;
    this.saveButton = save;
    this.likeLabel = likeLabel;
  }
}
