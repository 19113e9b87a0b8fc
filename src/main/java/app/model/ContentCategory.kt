package app.model

/** The Today hub's categories under the package the pager's scroll callback (app/ui/ProgressImageUpdater.kt) imports. */
typealias ContentCategory = content.ContentCategory
