/*
 * Maps enum ordinals to small case numbers for the switches in UnderlineText.isEllipsized and
 * BlueprintTextView.onDraw; any slot left at 0 falls to their default branch. Each store is
 * guarded by NoSuchFieldError, so a constant missing at run time leaves its slot at 0.
 */
package app.imageloader;

import android.text.TextUtils;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$android$text$TextUtils$TruncateAt;
    public static final int[] $SwitchMap$app$imageloader$UnderlineMode;

    static {
        int[] truncateAtMap = new int[TextUtils.TruncateAt.values().length];
        try {
            truncateAtMap[TextUtils.TruncateAt.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            truncateAtMap[TextUtils.TruncateAt.MIDDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            truncateAtMap[TextUtils.TruncateAt.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$TextUtils$TruncateAt = truncateAtMap;
        int[] underlineModeMap = new int[UnderlineMode.values().length];
        // Slots 1, 2 and 3 are written by position, so ordinals 1 to 3 map to themselves and any
        // other ordinal maps to 0.
        try {
            UnderlineMode mode = UnderlineMode.NONE;
            underlineModeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UnderlineMode mode = UnderlineMode.NONE;
            underlineModeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            UnderlineMode mode = UnderlineMode.NONE;
            underlineModeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$imageloader$UnderlineMode = underlineModeMap;
    }
}
