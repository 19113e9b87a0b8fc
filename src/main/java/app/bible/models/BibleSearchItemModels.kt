package app.bible.models

/** The recent-search row model under the generated-model name its builders use. */
typealias BibleSearchItemModel_ = BibleSearchItemModel
