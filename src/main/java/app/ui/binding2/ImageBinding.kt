package app.ui.binding2

import app.bible.ShareMode

/**
 * A screen whose share button is wired through ClickHandler kind 5: a tap shares per [shareMode], and is
 * ignored while [playback] runs.
 */
interface ImageBinding {
    val playback: Playback
    val shareMode: ShareMode

    /** The screen's playback (its animation or audio), which a share must not interrupt. */
    fun interface Playback {
        fun isActive(): Boolean
    }
}
