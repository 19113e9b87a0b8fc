package app.ui

import android.widget.ImageView
import app.ui.binding2.ArtworkBinding

/** The hub's action icon, whose level-list image ProgressImageUpdater steps as the pager moves. */
val ArtworkBinding.progressImage: ImageView get() = actionIcon

/** The hub's background colour (the binding's backgroundRes variable, an ARGB colour), blended by the pager's scroll. */
fun ArtworkBinding.setLevel(level: Int) = setBackgroundRes(level)
