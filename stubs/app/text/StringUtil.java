// Adapter: the recovered code's name for kotlin.text's StringsKt functions (trim, split with its
// compiled default-argument mask, indexOf).
package app.text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** split(text, delimiters, ignoreCase = false, limit = 0), as the compiled default call passes it. */
    public static List<String> split(String text, String[] delimiters, int limit, int defaultsMask) {
        return StringsKt.split((CharSequence) text, delimiters, false, limit);
    }

    public static int indexOf(String text, String part, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf((CharSequence) text, part, startIndex, ignoreCase);
    }
}
