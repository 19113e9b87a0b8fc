/*
 * DiffUtil item callback whose comparison rules depend on kind. Kinds 0 and 1 reject null items
 * and count two items as both the same item and the same contents exactly when equals returns
 * true. Any other kind treats items as Epoxy models: they are the same item when their ids match
 * and the same contents when equals holds. For kind 2, the change payload wraps the old model in a
 * DiffPayload.
 */
package epoxy;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.airbnb.epoxy.EpoxyModel;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
   public final int kind;

   /**
    * Any value above 1 makes both comparisons cast items to EpoxyModel, so items of another type
    * throw ClassCastException.
    */
   public ItemDiffCallback(int i) {
      super();
      this.kind = i;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      switch (kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
         }
         case 1: {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
         }
         default: {
            return ((EpoxyModel) oldItem).equals((EpoxyModel) newItem);
         }
      }
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      switch (kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
         }
         case 1: {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
         }
         default: {
            EpoxyModel oldModel = (EpoxyModel) oldItem;
            EpoxyModel newModel = (EpoxyModel) newItem;
            // Kind 2 counts models as the same item when their ids compare equal with ==,
            // even if other contents differ.
            return oldModel.id() == newModel.id();
         }
      }
   }

   @Override
   public Object getChangePayload(Object oldItem, Object newItem) {
      switch (kind) {
         // Only kind 2 supplies a payload, built from the old model alone. Every other kind falls
         // back to the DiffUtil default, which returns null.
         case 2: {
            EpoxyModel oldModel = (EpoxyModel) oldItem;
            EpoxyModel newModel = (EpoxyModel) newItem;
            return new com.airbnb.epoxy.DiffPayload(oldModel);
         }
         default: {
            return super.getChangePayload(oldItem, newItem);
         }
      }
   }

}
