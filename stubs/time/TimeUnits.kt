// Adapter: the recovered code's name for kotlin.time.DurationUnit.
package time

typealias TimeUnits = kotlin.time.DurationUnit
