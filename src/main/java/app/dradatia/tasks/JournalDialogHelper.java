package app.dradatia.tasks;

import java.time.OffsetDateTime;

import android.os.Parcelable;

import blueprint.extension.TimeUtils;

import content.ContentCategory;

import iv.dradatia.R;
import iv.dradatia.model.JournalItemDialogInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActionOnlyNavDirections;

import base.ActionSheet;

/**
 * Process-wide journal dialog state kept in static fields, so every caller shares it and it resets
 * only when the process restarts.
 */
public final class JournalDialogHelper {

    public static boolean active = true;

    /** Set once the ringing alarm has been answered, so its notification is no longer shown; the next ring clears it. */
    public static boolean enabled;

    public static OffsetDateTime dateTime = TimeUtils.now();

    /**
     * When the journal's list was last created (ComponentFactory kind 21) or its week last showed an amen's completion;
     * an amen made more than a few seconds before it is not animated.
     */
    public static OffsetDateTime updatedAt = TimeUtils.now();

    public static ContentCategory category = ContentCategory.DEVOTION;

    public static JournalItemDialogInfo dialogInfo;

    static {
        Parcelable.Creator<JournalItemDialogInfo> creator = JournalItemDialogInfo.CREATOR;
        // The empty instance is used as a sentinel meaning no dialog info; hasDialogInfo compares
        // by identity against it.
        dialogInfo = JournalItemDialogInfo.Companion.getEmpty();
    }

    /**
     * Navigates to the history menu first and then the write-freely menu, in that order.
     */
    public static void openJournalMenus(ActionSheet actionSheet) {
        Intrinsics.checkNotNullParameter(actionSheet, "<this>");
        actionSheet.navigate(new ActionOnlyNavDirections((int) R.id.menuJournalHistory));
        actionSheet.navigate(new ActionOnlyNavDirections((int) R.id.menuJournalWriteFreely));
    }

    public static final boolean hasDialogInfo() {
        // Reference comparison: an equal but distinct empty-looking object still counts as having
        // info.
        return dialogInfo != JournalItemDialogInfo.Companion.getEmpty();
    }

    /** Whether a journal dialog waits to be shown when a session ends (as hasDialogInfo). */
    public static boolean isReady() {
        return hasDialogInfo();
    }

    /** Opens the waiting journal dialog's menus from the screen that ended its session. */
    public static void addDialogActions(ActionSheet actionSheet) {
        openJournalMenus(actionSheet);
    }

    /** Opens the waiting journal dialog's menus after the check-in (as addDialogActions). */
    public static void addAdMobInterstitial(ActionSheet actionSheet) {
        openJournalMenus(actionSheet);
    }
}
