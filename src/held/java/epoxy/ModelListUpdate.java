/*
 * Deferred edit of a model cache's list. Each kind first calls the owner's assertUpdateAllowed,
 * then changes the models list, then invokes the owner's rebuildCallback. Kind 0 inserts count
 * nulls at index, kind 1 moves one model on a ModelCache, and kind 2 removes count models starting
 * at index. Any other kind does the same move on a ListModelCache.
 */
package epoxy;

import base.Unit;

import internal.Lambda;

import functions.Function0;

import com.airbnb.epoxy.z_2;

import java.util.ArrayList;

public final class ModelListUpdate extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * For kinds 0 and 2 this is the number of items; for moves it is the source position.
     */
    public final int count;
    /**
     * The insert or removal position, or the destination of a move.
     */
    public final int index;

    public ModelListUpdate(Object target, int count, int index, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ModelCache owner = (ModelCache) this.target;
                ModelCache.assertUpdateAllowed(owner);
                int i = 0;
                int insertCount = this.count;
                ArrayList itemList = owner.models;
                int itemIndex = this.index;

                // Each insert lands at the same index and pushes the earlier ones right; for
                // example, count 2 at index 1 turns [a, b] into [a, null, null, b].
                while (i < insertCount) {
                    itemList.add(itemIndex, (Object) null);
                    ++i;
                }

                owner.rebuildCallback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ModelCache owner = (ModelCache) this.target;
                ModelCache.assertUpdateAllowed(owner);
                ArrayList itemList = owner.models;
                int fromIndex = this.count;
                int toIndex = this.index;
                // Removal comes first, so toIndex counts positions in the shortened list; for
                // example, moving from 0 to 2 in [a, b, c] gives [b, c, a].
                z_2 model = (z_2) itemList.remove(fromIndex);
                itemList.add(toIndex, model);
                owner.rebuildCallback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                ModelCache owner = (ModelCache) this.target;
                ModelCache.assertUpdateAllowed(owner);
                int i = 0;
                int removeCount = this.count;
                while (i < removeCount) {
                    // Removing repeatedly at one fixed index takes consecutive items, because
                    // later items shift down. For example, count 2 at index 1 turns [a, b, c, d]
                    // into [a, d]. A position past the end throws IndexOutOfBoundsException before
                    // the callback runs.
                    owner.models.remove(this.index);
                    ++i;
                }

                owner.rebuildCallback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                ListModelCache owner = (ListModelCache) this.target;
                ListModelCache.assertUpdateAllowed(owner);
                ArrayList itemList = owner.models;
                int fromIndex = this.count;
                int toIndex = this.index;
                z_2 model = (z_2) itemList.remove(fromIndex);
                itemList.add(toIndex, model);
                owner.rebuildCallback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
