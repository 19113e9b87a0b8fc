package app.ui

import com.airbnb.epoxy.EpoxyModel

/** The book chooser's section headers (app/ui/ChapterMenuTask) take the whole row of a grid. */
object HeaderSpanSizeOverride : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}
