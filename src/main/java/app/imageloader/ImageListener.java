/*
 * Receives image-load events for a request submitted by ImageRequestBuilder. On failure, and on a
 * final image, it removes the request's URL from BlueprintImageView.pendingHeaders, so
 * HeaderInterceptor stops adding those headers. On a final image it also forwards the event to the
 * builder's finalListener. For a view whose height is wrap-content, it then sets the aspect ratio
 * from the image size. The other callbacks only check their arguments.
 */
package app.imageloader;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Animatable;

import blueprint.widget.BlueprintImageView;

import functions.FinalImageListener;

import com.facebook.imagepipeline.image.ImageInfo;

import com.facebook.drawee.controller.ControllerListener;

public final class ImageListener implements ControllerListener {
    /**
     * this$0 is the snapshot made in submit, so changes to the original builder after submit do
     * not affect this listener.
     */
    public final ImageRequestBuilder this$0;

    public ImageListener(ImageRequestBuilder imageRequestBuilder) {
        this.this$0 = imageRequestBuilder;
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(th, "throwable");
        String url = this.this$0.url;
        if (url != null) {
            BlueprintImageView.pendingHeaders.remove(url);
        }
    }

    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        ImageInfo imageResult = (ImageInfo) obj;
        Intrinsics.checkNotNullParameter(str, "id");
        ImageRequestBuilder imageRequestBuilder = this.this$0;
        String url = imageRequestBuilder.url;
        if (url != null) {
            BlueprintImageView.pendingHeaders.remove(url);
        }
        FinalImageListener finalListener = imageRequestBuilder.finalListener;
        if (finalListener != null) {
            finalListener.onFinalImageSet(str, imageResult, animatable);
        }
        // A null result sets no aspect ratio; a 400x200 image on a wrap-content (-2) view gives
        // 2.0, and a reported height of 0 gives an infinite or NaN ratio under float division.
        if (imageResult != null) {
            BlueprintImageView view = imageRequestBuilder.view;
            if (view.getLayoutParams().height == -2) {
                view.setAspectRatio(((float) imageResult.getWidth()) / ((float) imageResult.getHeight()));
            }
        }
    }

    @Override
    public final void onIntermediateImageFailed(String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(th, "throwable");
    }

    @Override
    public final void onIntermediateImageSet(String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "id");
    }

    @Override
    public final void onRelease(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
    }

    @Override
    public final void onSubmit(String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "id");
    }
}
