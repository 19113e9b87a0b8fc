/*
 * Opens the share-image screen with a verse reference, text and image type. For the today devotion
 * or today prayer image, it shows a snackbar instead when isReady is false.
 */
package app.dradatia.tasks;

import app.bible.Verse;

import app.bible.models.ShareImageArgs;

import iv.dradatia.event.VerseImageType;

import kotlin.jvm.internal.Intrinsics;

import base.ActionSheet;

import ui.toast.SnackbarBuilder;

public final class VerseImageActions {
    public static void showVerseImage(ActionSheet actionSheet, String reference, String verseText, VerseImageType verseImageType, Boolean isReady) {
        // isReady is read only for TODAY_DEVOTION and TODAY_PRAYER, and for them it must be
        // non-null or checkNotNull throws; for other types it may be null.
        if (verseImageType == VerseImageType.TODAY_DEVOTION || verseImageType == VerseImageType.TODAY_PRAYER) {
            Intrinsics.checkNotNull(isReady);
            if (!isReady) {
                SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
                snackbarBuilder.iconRes = 2131231032;
                int ordinal = verseImageType.ordinal();
                int messageRes;
                // The message is picked by ordinal: ordinals 0 and 1 each have their own text, and
                // any other ordinal throws.
                if (ordinal == 0) {
                    messageRes = 2132017344;
                } else {
                    if (ordinal != 1) {
                        throw new IllegalStateException();
                    }
                    messageRes = 2132017343;
                }
                snackbarBuilder.message(messageRes);
                snackbarBuilder.show();
                return;
            }
        }
        // reference and verseText must be non-null here; a null one throws before any navigation
        // happens.
        Intrinsics.checkNotNull(reference);
        Intrinsics.checkNotNull(verseText);
        actionSheet.navigate(new ShareImageArgs(reference, verseText, verseImageType));
    }

    public static void showVerseImageFor(ActionSheet actionSheet, Verse verse, VerseImageType verseImageType) {
        Intrinsics.checkNotNullParameter(actionSheet, "<this>");
        Intrinsics.checkNotNullParameter(verse, "verse");
        // Passes null for isReady, which the two today types would reject, so this path suits the
        // other image types.
        showVerseImage(actionSheet, verse.reference(), verse.text, verseImageType, null);
    }
}
