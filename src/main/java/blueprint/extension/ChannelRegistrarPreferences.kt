@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import preferences.PreferenceProperty
import requests.RequestContext

/** The preference seen through [converter] (stored to value) and [encoder] (value to stored). */
@JvmName("register")
fun register(preference: PreferenceProperty, converter: (Any?) -> Any?, encoder: (Any?) -> Any?): RequestContext =
    RequestContext(preference, converter, encoder) { }

/** Same as [register]. */
@JvmName("withMapper")
fun withMapper(preference: PreferenceProperty, converter: (Any?) -> Any?, encoder: (Any?) -> Any?): RequestContext =
    register(preference, converter, encoder)
