package config

import codec.ParseOptions

/** A codec's configuration: how it parses ([parseOptions]). */
class Config(@JvmField val parseOptions: ParseOptions)
