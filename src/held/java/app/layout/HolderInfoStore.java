/*
 * Keeps one record per holder in an ArrayMap; each record holds a bit set in `a`, a pre-layout
 * info in `b` and a post-layout info in `c`. `addPostInfo` creates or reuses a record, stores the
 * post info and sets bit 8. `popInfo` takes one info out and clears its bit, and once neither bit
 * 4 nor bit 8 is left it removes the record and passes it, cleared, to `y0_2.d`. `removeHolder`
 * drops the holder from both the long-keyed array and the map. The second constructor reuses the
 * same two fields for a state map and a memoized resolver.
 */
package app.layout;

import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.y0_2;

import animation.ItemHolderInfo;

import nullability.StateResolver;

import sparse.ArrayMap;
import sparse.LongSparseArray;

import storage.LockedStorage;

import java.util.Map;

public final class HolderInfoStore implements JavaNullabilityDefaults {
   /**
    * Typed as Object because the constructors store different types here; each method casts it to
    * the type its constructor stored.
    */
   public final Object entries;
   public final Object lookup;

   public HolderInfoStore() {
      this.entries = new ArrayMap();
      this.lookup = new LongSparseArray();
   }

   public void addPostInfo(o0_2 holder, ItemHolderInfo info) {
      ArrayMap records = (ArrayMap) this.entries;
      y0_2 record = (y0_2) records.getOrDefault(holder, null);
      if (record == null) {
         // A record is only created on first use, from `y0_2.a()`, and stored under the holder.
         record = y0_2.a();
         records.put(holder, record);
      }

      record.c = info;
      // OR keeps any bits already set, such as bit 4 from a pre-layout info.
      record.a |= 8;
   }

   public ItemHolderInfo popInfo(o0_2 holder, int flag) {
      ArrayMap records = (ArrayMap) this.entries;
      // A negative index means the holder has no record, so the method returns null.
      int index = records.indexOfKey(holder);
      if (index >= 0) {
         y0_2 record = (y0_2) records.valueAt(index);
         if (record != null) {
            int flags = record.a;
            // If the requested bit is not set, nothing changes and null is returned.
            if ((flags & flag) != 0) {
               flags = record.a & ~flag;
               record.a = flags;
               ItemHolderInfo info;
               // flag 4 selects the pre-layout info, flag 8 the post-layout info
               if (flag == 4) {
                  info = record.b;
               } else {
                  if (flag != 8) {
                     throw new IllegalArgumentException("Must provide flag PRE or POST");
                  }

                  info = record.c;
               }

               // 12 is bits 4 and 8 together. For example, with flags 12, popping 8 leaves 4 and
               // the record stays; popping 4 then leaves 0 and the record is removed.
               if ((flags & 12) == 0) {
                  // Index is still valid because the map has not changed since `indexOfKey`.
                  records.removeAt(index);
                  record.a = 0;
                  record.b = null;
                  record.c = null;
                  y0_2.d.a(record);
               }

               return info;
            }
         }
      }

      return null;
   }

   public void clearFirstFlag(o0_2 holder) {
      y0_2 record = (y0_2) ((ArrayMap) this.entries).getOrDefault(holder, null);
      if (record == null) {
         return;
      }

      // -2 is every bit except the lowest, so only bit 1 is cleared and bits 4 and 8 stay.
      record.a &= -2;
   }

   public void removeHolder(o0_2 holder) {
      LongSparseArray holders = (LongSparseArray) this.lookup;
      // Scans from the last index down and stops at the first slot holding this exact holder,
      // comparing by identity.
      int index = holders.size() - 1;

      while (true) {
         if (index < 0) {
            break;
         }

         if (holder == holders.valueAt(index)) {
            Object[] values = holders.values;
            Object current = values[index];
            Object deleted = LongSparseArray.DELETED;
            // The slot is replaced by the DELETED marker and the garbage flag is set, instead of
            // shifting the later entries.
            if (current != deleted) {
               values[index] = deleted;
               holders.garbage = true;
            }
            break;
         }

         --index;
      }

      // The record is removed whatever its flags, then cleared and handed back the same way as in
      // `popInfo`.
      y0_2 record = (y0_2) ((ArrayMap) this.entries).remove(holder);
      if (record != null) {
         record.a = 0;
         record.b = null;
         record.c = null;
         y0_2.d.a(record);
      }

   }

   // the same fields hold the nullability states and their memoized lookup
   public HolderInfoStore(Map states) {
      this.entries = states;
      // The resolver is built with this store, so it can read `entries` through it.
      this.lookup = new LockedStorage("Java nullability annotation states").memoize(new StateResolver(1, this));
   }
}
