package app.prefs

/** The serializer mapper under the name the screen binders call it by. */
typealias SetupBlock = SerializerMapper
