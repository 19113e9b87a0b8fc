// Stand-in for Google datatransport's CCT backend request (under the recovered code's own names, which the served
// libraries do not have): where it goes, the API key and the log request it carries.
package app.billing2

class ImagePipelineHolder(@JvmField val url: Any?, @JvmField val logRequest: Any?, @JvmField val apiKey: Any?)
