package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import blueprint.widget.BlueprintPicker;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import iv.dradatia.R;

import binding.BindingRef;

/**
 * Binding of blueprint_time_picker. The layout binds no variable; the binding holds the views that carry its binding tags, and the
 * data-binding mapper builds it from them.
 */
public final class BlueprintTimePickerBinding extends BindingRef {
   public long dirtyFlags;
   public final TextView label;
   public final BlueprintPicker firstPicker;
   public final BlueprintPicker secondPicker;
   public final BlueprintPicker thirdPicker;

   public BlueprintTimePickerBinding(DataBindingComponent component, View root, TextView label, BlueprintPicker firstPicker, BlueprintPicker secondPicker, BlueprintPicker thirdPicker) {
      super(0, root, component);
      this.label = label;
      this.firstPicker = firstPicker;
      this.secondPicker = secondPicker;
      this.thirdPicker = thirdPicker;
   }

   private int pickerMargin;
   private int colonMargin;
   private int colonTextAppearance;
   private int hourPickerStyle;
   private int minutePickerStyle;
   private int meridiemPickerStyle;

   /** Inflates blueprint_time_picker into root (attached when attachToRoot) and binds it. */
   public static BlueprintTimePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.blueprint_time_picker, root, attachToRoot);
   }

   /** Horizontal margin, in pixels, on both sides of each of the three pickers. */
   public int getPickerMargin() {
      return pickerMargin;
   }

   public void setPickerMargin(int value) {
      pickerMargin = value;
      setHorizontalMargins(firstPicker, value);
      setHorizontalMargins(secondPicker, value);
      setHorizontalMargins(thirdPicker, value);
   }

   /** Horizontal margin, in pixels, on both sides of the colon between the hour and the minute. */
   public int getColonMargin() {
      return colonMargin;
   }

   public void setColonMargin(int value) {
      colonMargin = value;
      setHorizontalMargins(label, value);
   }

   /** Text appearance of the colon; 0 keeps the current one. */
   public int getColonTextAppearance() {
      return colonTextAppearance;
   }

   public void setColonTextAppearance(int value) {
      colonTextAppearance = value;
      if (value != 0) {
         label.setTextAppearance(value);
      }
   }

   /** Style holding the hour picker's attributes; 0 keeps the current ones. */
   public int getHourPickerStyle() {
      return hourPickerStyle;
   }

   public void setHourPickerStyle(int value) {
      hourPickerStyle = value;
      firstPicker.applyStyle(value);
   }

   /** Style holding the minute picker's attributes; 0 keeps the current ones. */
   public int getMinutePickerStyle() {
      return minutePickerStyle;
   }

   public void setMinutePickerStyle(int value) {
      minutePickerStyle = value;
      thirdPicker.applyStyle(value);
   }

   /** Style holding the AM/PM picker's attributes; 0 keeps the current ones. */
   public int getMeridiemPickerStyle() {
      return meridiemPickerStyle;
   }

   public void setMeridiemPickerStyle(int value) {
      meridiemPickerStyle = value;
      secondPicker.applyStyle(value);
   }

   private static void setHorizontalMargins(View view, int margin) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      if (params instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
         marginParams.setMarginStart(margin);
         marginParams.setMarginEnd(margin);
         view.setLayoutParams(marginParams);
      }
   }

   @Override
   public final boolean e() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void f() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.i();
   }

   @Override
   public final boolean l(int variableId, Object variable) {
      return false;
   }

   @Override
   public final void b() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
