/*
 * Turns an image load request into a Fresco image request and puts it on the request's view.
 * buildImageRequest picks one URI in priority order (resource id, then file, then url string) and
 * builds the pipeline request in the caller's context. It then switches to the main thread for
 * applyImageRequest, which replaces the view's controller. BuildImageRequestCoroutine wraps that
 * load as a coroutine block.
 */
package app.imageloader

import android.net.Uri
import app.imageloader.ImageRequest as ImageLoadRequest
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun buildImageRequest(request: ImageLoadRequest) {
    val url = request.url

    var uri: Uri? = null
    // A nonzero resId wins over file and url; for example, resId 5 builds a URI with scheme res
    // and path "5".
    if (request.resId != 0) {
        uri = Uri.Builder()
            .scheme("res")
            .path(Integer.toString(request.resId))
            .build()
    } else if (request.file != null) {
        uri = Uri.fromFile(request.file)
    } else if (url != null && !url.isBlank()) {
        // A url naming an existing local file is loaded as a file URI; any other nonblank url is
        // parsed as it stands.
        val file = File(url)
        if (file.isFile) {
            uri = Uri.fromFile(File(url))
        } else {
            uri = Uri.parse(url)
        }
    }

    var source: ImageRequest? = null
    // When resId is 0, file is null and url is null or blank, no URI exists, and null goes on to
    // applyImageRequest.
    if (uri != null) {
        source = ImageRequestBuilder.newBuilderWithSource(uri)
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(request.resizeOptions)
            .setRotationOptions(null)
            .build()
    }

    // The view's controller is only replaced on the main thread.
    withContext(Dispatchers.Main) {
        applyImageRequest(request, source)
    }
}

/**
 * Sets on the request's view a controller loading [source] (none clears the image), reusing the view's
 * current controller, with the request's animation and listener settings.
 */
fun applyImageRequest(request: ImageLoadRequest, source: ImageRequest?) {
    val controller = Fresco.newDraweeControllerBuilder()
        .setOldController(request.view.controller)
        .setImageRequest(source)
        .setAutoPlayAnimations(request.autoPlayAnimations)
        .setControllerListener(request.controllerListener)
        .build()
    request.view.controller = controller
}

/** The load of [request] as a coroutine block, as ImageRequestBuilder.submit launches it. */
class BuildImageRequestCoroutine(
    private val request: ImageLoadRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = buildImageRequest(request)
}
