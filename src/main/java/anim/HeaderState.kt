package anim

/**
 * How far the reading screen's header has collapsed: [collapseRatio] from 0 (open) to 1 (closed),
 * and [headerTranslation], the share of its height the content moves up by.
 */
data class HeaderState(
    @JvmField val headerTranslation: Float,
    @JvmField val collapseRatio: Float,
)
