package wrapper

/** A value that carries the [holder] of the configuration it was made with. */
class Wrapper(@JvmField val holder: ConfigHolder)

/** Holds a configuration object ([config]). */
class ConfigHolder(@JvmField val config: Any?)
