package app.dao

// Classes under the names the screen binders import them by.
typealias CheckInQueryCall = app.dao.DailyCheckInQuery
typealias HighlightQueryCall = app.dao.HighlightQueryCallable
typealias JournalQueries = app.dao.DailyAmenRepository
typealias MarkAsReadQueryCall = app.dao.MarkAsReadQueryCallable
typealias SearchQueryCall = app.dao.SearchResultQuery
