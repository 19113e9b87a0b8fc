/*
 * Function object that cuts a DailyAmenWord's text by mode. Modes 0 and 2 return the text up to
 * and including its last letter. Mode 1, mode 3 and any other value return the run of commas at
 * the end. For "amen,," modes 0 and 2 give "amen" and the others give ",,".
 */
package app.dao;

import iv.dradatia.db.DailyAmenWord;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AmenWordSplitter implements Function0 {
    public final int mode;
    public final DailyAmenWord word;

    public AmenWordSplitter(final DailyAmenWord word, final int mode) {
        super();
        this.mode = mode;
        this.word = word;
    }

    /**
     * Both kinds of scan walk from the last index down to 0. An empty text has last index -1, so
     * the loop never runs.
     */
    public final Object invoke() {
        switch(this.mode) {
            case 2: {
                // Drop trailing characters that are not letters
                for(int i = StringsKt.getLastIndex(this.word.text); -1 < i; --i) {
                    if(Character.isLetter(this.word.text.charAt(i))) {
                        final String trimmed = this.word.text.substring(0, i + 1);
                        Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                        return trimmed;
                    }
                }
                // No letter at all, as in "12!" or an empty text, gives an empty string.
                return "";
            }
            case 1: {
                // Keep only the trailing commas
                final String text = this.word.text;
                for(int i = StringsKt.getLastIndex(text); -1 < i; --i) {
                    if(text.charAt(i) != ',') {
                        // For "a,b,," the scan stops at "b" (index 2), so the substring from index
                        // 3 is ",,".
                        final String commas = text.substring(i + 1);
                        Intrinsics.checkNotNullExpressionValue(commas, "substring(...)");
                        return commas;
                    }
                }
                // Only reached when every character is a comma or the text is empty, so the whole
                // text is the comma run, e.g. ",,," returns ",,,".
                return text;
            }
            case 0: {
                // Same scan as mode 2: for "Lord!?" the last letter is "d" at index 3, giving
                // "Lord".
                for(int i = StringsKt.getLastIndex(this.word.text); -1 < i; --i) {
                    if(Character.isLetter(this.word.text.charAt(i))) {
                        final String trimmed = this.word.text.substring(0, i + 1);
                        Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                        return trimmed;
                    }
                }
                return "";
            }
            // Mode 3 and every unlisted mode share the trailing-comma scan of mode 1.
            case 3:
            default: {
                final String text = this.word.text;
                for(int i = StringsKt.getLastIndex(text); -1 < i; --i) {
                    if(text.charAt(i) != ',') {
                        final String commas = text.substring(i + 1);
                        Intrinsics.checkNotNullExpressionValue(commas, "substring(...)");
                        return commas;
                    }
                }
                return text;
            }
        }
    }
}
