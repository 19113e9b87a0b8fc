// Adapter: the recovered code's name for kotlin.time.DurationUnit.
package app.time

typealias TimeScale = kotlin.time.DurationUnit
