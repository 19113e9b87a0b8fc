package http

/**
 * The interceptor the Application adds to the image pipeline's OkHttp client: the recovered
 * [app.imageloader.HeaderInterceptor], which puts the headers queued for an image URL
 * (BlueprintImageView.pendingHeaders) on its request.
 */
typealias RequestInterceptor = app.imageloader.HeaderInterceptor
