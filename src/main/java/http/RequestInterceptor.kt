package http

import config.BuildInfo
import okhttp3.Interceptor
import okhttp3.Response

/** Names the app in the User-Agent of every image request: package and version. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", "${BuildInfo.packageName}/${BuildInfo.versionName} (${BuildInfo.versionCode})")
            .build()
        return chain.proceed(request)
    }
}
