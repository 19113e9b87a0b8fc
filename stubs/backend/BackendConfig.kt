// Stand-in for Google datatransport's CCT backend settings (under the recovered code's own names, which the served
// libraries do not have): the read timeout and the holder of the request encoder.
package backend

class BackendConfig(@JvmField val readTimeout: Int, @JvmField val encoderHolder: EncoderHolder)

class EncoderHolder(@JvmField val config: Any?)
