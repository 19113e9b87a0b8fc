package epoxy;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.n_2;

import com.airbnb.epoxy.z_2;

/**
 * Kind selects the comparison; kinds 0 and 1 use plain equals for both checks and reject null
 * items.
 */
public final class ItemDiffCallback extends n_2 {
   public final int kind;

   public ItemDiffCallback(int i) {
      super();
      this.kind = i;
   }

   @Override
   public final boolean a(Object oldItem, Object newItem) {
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
            // Kind 2 compares whole models with equals.
            return ((z_2) oldItem).equals((z_2) newItem);
         }
      }
   }

   @Override
   public final boolean b(Object oldItem, Object newItem) {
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
            z_2 oldModel = (z_2) oldItem;
            z_2 newModel = (z_2) newItem;
            // Kind 2 counts models as the same item when their a fields compare equal with ==,
            // even if other contents differ.
            return oldModel.a == newModel.a;
         }
      }
   }

   @Override
   public Object c(Object oldItem, Object newItem) {
      switch (kind) {
         case 2: {
            z_2 oldModel = (z_2) oldItem;
            z_2 newModel = (z_2) newItem;
            // Only kind 2 builds a payload wrapping the old model; other kinds defer to the base
            // class.
            return new com.airbnb.epoxy.n_2(oldModel);
         }
         default: {
            return super.c(oldItem, newItem);
         }
      }
   }

}
