/* Adapter: the short built name Z9.j_2 for kotlin.jvm.internal.Intrinsics, whose checkNotNull the book chooser's
   models (app/ui/ChapterMenuTask) call as c, and throwUninitializedPropertyAccessException as l. */
package Z9;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
