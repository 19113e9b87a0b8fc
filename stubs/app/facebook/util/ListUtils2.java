/* Adapter: the recovered code's name for kotlin.collections' listOf(vararg elements). */
package app.facebook.util;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ListUtils2 {
    private ListUtils2() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
