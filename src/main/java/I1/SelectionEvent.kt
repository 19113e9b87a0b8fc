package I1

/** This spelling of a permission step's selection: app.base.request.Selection. */
typealias SelectionEvent = app.base.request.Selection
