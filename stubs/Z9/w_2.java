/* Adapter: the short built name Z9.w_2 for kotlin.jvm.internal.Reflection's factory (a), whose b(Class) gives
   the class's KClass and m() that KClass's simple name, as the book chooser's models (app/ui/ChapterMenuTask) name
   a header's id. */
package Z9;

import kotlin.jvm.JvmClassMappingKt;

public final class w_2 {
    public static final w_2 a = new w_2(null);

    private final Class<?> type;

    private w_2(Class<?> type) {
        this.type = type;
    }

    public w_2 b(Class<?> type) {
        return new w_2(type);
    }

    public String m() {
        return JvmClassMappingKt.getKotlinClass(type).getSimpleName();
    }
}
