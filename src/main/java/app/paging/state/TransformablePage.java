/*
 * Value type whose only state is an offsets array that starts as {0} in every instance. Equality
 * compares the array contents, so each new instance equals EMPTY while its array stays {0}.
 */
package app.paging.state;

import java.util.Arrays;

public final class TransformablePage {
    public static final TransformablePage EMPTY = new TransformablePage();
    public final int[] originalPageOffsets = {0};

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TransformablePage.class != obj.getClass()) {
            return false;
        }
        TransformablePage transformablePage = (TransformablePage) obj;
        return Arrays.equals(this.originalPageOffsets, transformablePage.originalPageOffsets) && kotlin.collections.CollectionsKt.emptyList().equals(kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public final int hashCode() {
        // For {0}, Arrays.hashCode gives 31, so the result is (31*31+1)*961 = 924,482.
        return (Arrays.hashCode(this.originalPageOffsets) * 31 + 1) * 961;
    }

    @Override
    public final String toString() {
        return "TransformablePage(originalPageOffsets=" + Arrays.toString(this.originalPageOffsets) + ", data=" + kotlin.collections.CollectionsKt.emptyList() + ", hintOriginalPageOffset=0, hintOriginalIndices=null)";
    }
}
