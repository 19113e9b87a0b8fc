package app.content

// Classes under the names the screen binders import them by.
typealias Credit = credits.CreditSource
typealias CreditFilter = model.MoreInfoStatus
typealias PlaybackStatus = playback.PlaybackState
