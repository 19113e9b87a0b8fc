@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

/**
 * The check before a binding applies one attribute that can be given in several forms (for example
 * ItemSpacing in px, dp or as a resource): [values] holds every form, [index] is the one being applied.
 * The value applies when no two forms are given at once.
 */
fun shouldApply(index: Int, name: String, values: Array<Any?>): Boolean = values.count { it != null } <= 1
