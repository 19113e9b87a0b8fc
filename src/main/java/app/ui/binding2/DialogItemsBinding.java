/*
 * Binds a dialog layout: a title item plus four included child bindings (one SimpleTextBinding and
 * three ImageTextBinding) inside a LinearLayoutCompat. Its only own variable is text id 168, which
 * is passed to the title item as its title. Pending checks, invalidation, lifecycle owner and
 * execution are all forwarded to each child, so this binding's pass also runs theirs. Bit 32, set
 * by invalidateAll, pushes fixed icon and text resources into the children and styles the
 * container.
 */
package app.ui.binding2;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import animation.AnimationBinder;
import binding.BindingRef;
import geometry.MatrixFactory;
import viewprops.ViewPropertyBinder;

public final class DialogItemsBinding extends BaseTitleBinding {
   /**
    * The include table has six view slots. The layout at slot 0 includes five layouts at view
    * indexes 1 to 5, each paired with the layout id at the same position. Three entries reuse the
    * dialog_item_icon layout.
    */
   public static final IncludedLayouts sIncludes;
   public long dirtyFlags = -1L;
   public final LinearLayoutCompat container;
   public final TextItemBinding titleItem;

   static {
      IncludedLayouts includes = new IncludedLayouts(6);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"dialog_item_title", "dialog_item_icon", "dialog_item_icon", "dialog_item_icon", "dialog_item_cta_text"}, new int[]{1, 2, 3, 4, 5}, new int[]{2131558474, 2131558472, 2131558472, 2131558472, 2131558471});
   }

   public DialogItemsBinding(View root) {
      // The children are mapped first and passed to the private constructor, so the superclass
      // receives the child bindings before this class sets its own fields.
      this(root, BindingRef.mapBindings(root, 6, sIncludes, null));
   }

   private DialogItemsBinding(View root, Object[] bindings) {
      super(null, root, (SimpleTextBinding)bindings[5], (ImageTextBinding)bindings[2], (ImageTextBinding)bindings[4], (ImageTextBinding)bindings[3]);
      // Each non-null child is registered as contained in this binding. The later forwarding calls
      // do not null-check the children.
      BindingRef child = this.icon;
      if (child != null) {
         setContainedBinding(child);
      }

      child = this.primaryLabel;
      if (child != null) {
         setContainedBinding(child);
      }

      child = this.secondaryLabel;
      if (child != null) {
         setContainedBinding(child);
      }

      this.titleItem = (TextItemBinding)bindings[1];
      child = this.titleItem;
      if (child != null) {
         setContainedBinding(child);
      }

      this.container = (LinearLayoutCompat)bindings[0];
      this.container.setTag(null);
      child = this.tertiaryLabel;
      if (child != null) {
         setContainedBinding(child);
      }

      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Pending if this binding's own flags are non-zero or any of the five children reports
         // pending work. The checks stop at the first true.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.titleItem.hasPendingBindings()) {
         return true;
      }

      if (this.primaryLabel.hasPendingBindings()) {
         return true;
      }

      if (this.tertiaryLabel.hasPendingBindings()) {
         return true;
      }

      if (this.secondaryLabel.hasPendingBindings()) {
         return true;
      }

      if (this.icon.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Also invalidates every child, so a full rebind here reapplies the children's own
         // defaults as well.
         this.dirtyFlags = 32L;
      }

      this.titleItem.invalidateAll();
      this.primaryLabel.invalidateAll();
      this.tertiaryLabel.invalidateAll();
      this.secondaryLabel.invalidateAll();
      this.icon.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (168 == variableId) {
         this.setSubtitle((String)variable);
         return true;
      }

      return false;
   }

   @Override
   public final void setSubtitle(String Subtitle) {
      // The value is stored in the superclass field text, which executeBindings reads.
      super.text = Subtitle;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(168);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String text = super.text;
      long styleFlags = 32L & dirtyFlags;
      int tertiaryIconRes;
      int secondaryTextRes;
      int containerDimenRes;
      int iconTextRes;
      int primaryTextRes;
      int primaryIconRes;
      int containerAttr;
      int containerColorRes;
      float[] matrix;
      int tertiaryTextRes;
      int secondaryIconRes;
      if (styleFlags != 0L) {
         // A new matrix is created only on a full rebind, and only then passed to the container's
         // animation setup.
         matrix = MatrixFactory.create();
         tertiaryIconRes = 2131231090;
         secondaryTextRes = 2132017721;
         containerDimenRes = 2131166044;
         iconTextRes = 2132017715;
         primaryTextRes = 2132017167;
         primaryIconRes = 2131231028;
         containerAttr = 2130968937;
         containerColorRes = 2131100489;
         tertiaryTextRes = 2132017745;
         secondaryIconRes = 2131231031;
      } else {
         tertiaryIconRes = 0;
         matrix = null;
         tertiaryTextRes = 0;
         secondaryTextRes = 0;
         containerDimenRes = 0;
         iconTextRes = 0;
         primaryTextRes = 0;
         primaryIconRes = 0;
         containerAttr = 0;
         secondaryIconRes = 0;
         containerColorRes = 0;
      }

      // Mask 48 is 16|32. The title item receives the text when it changed or on a full rebind.
      long textFlags = dirtyFlags & 48L;
      if (styleFlags != 0L) {
         this.icon.setTextRes(iconTextRes);
         this.primaryLabel.setIconRes(primaryIconRes);
         this.primaryLabel.setTextRes(primaryTextRes);
         this.secondaryLabel.setIconRes(secondaryIconRes);
         this.secondaryLabel.setTextRes(secondaryTextRes);
         AnimationBinder.bind(this.container, null, null, null, null, null, containerAttr, null, null, null, null, matrix, containerColorRes, containerDimenRes, null, null, null);
         ViewPropertyBinder.bind(this.container, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null,
               null, null, null, null, null, null, null,
               null, null, null, null, null, null, null,
               Boolean.TRUE, null, null, null);
         this.tertiaryLabel.setIconRes(tertiaryIconRes);
         this.tertiaryLabel.setTextRes(tertiaryTextRes);
      }

      if (textFlags != 0L) {
         this.titleItem.setTitle(text);
      }

      // The children's passes run after this binding has set their variables above, so values
      // assigned in this same pass are picked up by them.
      this.titleItem.executePendingBindings();
      this.primaryLabel.executePendingBindings();
      this.tertiaryLabel.executePendingBindings();
      this.secondaryLabel.executePendingBindings();
      this.icon.executePendingBindings();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passes the same owner to every child after this binding.
      super.setLifecycleOwner(lifecycleOwner);
      this.titleItem.setLifecycleOwner(lifecycleOwner);
      this.primaryLabel.setLifecycleOwner(lifecycleOwner);
      this.tertiaryLabel.setLifecycleOwner(lifecycleOwner);
      this.secondaryLabel.setLifecycleOwner(lifecycleOwner);
      this.icon.setLifecycleOwner(lifecycleOwner);
   }
}
