/*
 * Mutable builder that collects a BlueprintImageView's image source, resize options, autoplay flag
 * and final-image listener, and starts a load with submit. submit copies the current fields into a
 * snapshot builder for ImageListener and into an ImageRequest. It then launches
 * BuildImageRequestCoroutine on a new main scope, so edits made after submit do not reach the
 * launched request. The defaults are no file, no URL, resource id 0, autoplay on, and no resize
 * options or listener.
 */
package app.imageloader;

import kotlin.jvm.internal.Intrinsics;

import blueprint.extension.FlowUtilsKt;

import blueprint.widget.BlueprintImageView;

import java.io.File;

import com.facebook.imagepipeline.common.ResizeOptions;

import functions.FinalImageListener;

import app.coroutine.Coroutines;

public final class ImageRequestBuilder {
    public File file;
    public FinalImageListener finalListener;
    public int resId;
    public ResizeOptions resizeOptions;
    public final BlueprintImageView view;

    public ImageRequestBuilder(BlueprintImageView blueprintImageView) {
        this.view = blueprintImageView;
        this.file = null;
        this.url = null;
        this.resId = 0;
        // autoPlay defaults to true, so animations play unless the caller turns them off before
        // submit.
        this.autoPlay = true;
        this.resizeOptions = null;
        this.finalListener = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestBuilder)) {
            return false;
        }
        ImageRequestBuilder imageRequestBuilder = (ImageRequestBuilder) obj;
        return this.view.equals(imageRequestBuilder.view) && Intrinsics.areEqual(this.file, imageRequestBuilder.file)
                && Intrinsics.areEqual(this.url, imageRequestBuilder.url) && this.resId == imageRequestBuilder.resId
                && this.autoPlay == imageRequestBuilder.autoPlay
                && Intrinsics.areEqual(this.resizeOptions, imageRequestBuilder.resizeOptions)
                && Intrinsics.areEqual(this.finalListener, imageRequestBuilder.finalListener);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals, using powers of 31 (961, 29791 and
        // 923521); null fields add 0, and autoPlay adds 1231 or 1237.
        int hashCode = this.view.hashCode() * 961;
        File file2 = this.file;
        int hashCode2 = (hashCode + (file2 == null ? 0 : file2.hashCode())) * 31;
        String str = this.url;
        int i = (((hashCode2 + (str == null ? 0 : str.hashCode())) * 31 + this.resId) * 31 + (this.autoPlay ? 1231 : 1237)) * 961;
        ResizeOptions resizeOptions2 = this.resizeOptions;
        int hashCode3 = (i + (resizeOptions2 == null ? 0 : resizeOptions2.hashCode())) * 29791;
        FinalImageListener finalImageListener = this.finalListener;
        return (hashCode3 + (finalImageListener != null ? finalImageListener.hashCode() : 0)) * 923521;
    }

    @Override
    public final String toString() {
        return "Builder(view=" + this.view + ", headers=" + null + ", file=" + this.file + ", url=" + this.url + ", res=" + this.resId + ", autoPlayAnimations=" + this.autoPlay + ", postprocessor=" + null + ", resizeOptions=" + this.resizeOptions + ", rotationOptions=" + null + ", submit=" + null + ", finalImageSet=" + this.finalListener + ", intermediateImageSet=" + null + ", intermediateImageFailed=" + null + ", failure=" + null + ", release=" + null + ')';
    }

    public final void submit() {
        File file2 = this.file;
        String str = this.url;
        int resId2 = this.resId;
        ResizeOptions resizeOptions2 = this.resizeOptions;
        boolean autoPlay2 = this.autoPlay;
        // The snapshot gives the listener its own copy of the URL and finalListener, which
        // ImageListener reads when the load finishes.
        ImageRequestBuilder snapshot = new ImageRequestBuilder(this.view);
        snapshot.file = file2;
        snapshot.url = str;
        snapshot.resId = resId2;
        snapshot.resizeOptions = resizeOptions2;
        snapshot.autoPlay = autoPlay2;
        snapshot.finalListener = this.finalListener;
        ImageListener imageListener = new ImageListener(snapshot);
        // The request and the snapshot hold the same values, so the URL that ImageListener removes
        // from pendingHeaders is the one this request loads.
        ImageRequest imageRequest = new ImageRequest(this.view, file2, str, resId2, resizeOptions2, autoPlay2, imageListener);
        // Each submit creates its own main scope for this launch.
        Coroutines.launch(FlowUtilsKt.createMainScope(), null, new BuildImageRequestCoroutine(imageRequest, null), 3);
    }

    public boolean autoPlay;
    public String url;
}
