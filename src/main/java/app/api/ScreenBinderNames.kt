package app.api

// Classes under the names the screen binders import them by.
typealias ApiConfig = app.api.ApiJson
