package blueprint.extension

/**
 * The facade ChannelRegistrar (the JVM name of blueprint.extension's multi-file helpers) is not
 * visible to Kotlin; Kotlin callers that import blueprint.extension.ChannelRegistrar (as
 * app/bible/models/StartupTask.kt does) reach the same helpers through app.ui.ChannelRegistrar.
 */
typealias ChannelRegistrar = app.ui.ChannelRegistrar
