/*
 * Immutable value holding everything needed to load one image into a BlueprintImageView: a file,
 * URL or resource id as source, resize options, the autoplay flag and the listener.
 * ImageRequestBuilder.submit creates it and passes it to a coroutine launched on a main scope.
 * equals and hashCode use all seven fields. toString also prints headers, postprocessor and
 * rotationOptions, which have no field here and print as null.
 */
package app.imageloader;

import kotlin.jvm.internal.Intrinsics;

import blueprint.widget.BlueprintImageView;

import java.io.File;

import com.facebook.imagepipeline.common.ResizeOptions;


public final class ImageRequest {
    public final boolean autoPlayAnimations;
    public final ImageListener controllerListener;
    public final File file;
    public final int resId;
    public final ResizeOptions resizeOptions;
    public final String url;
    public final BlueprintImageView view;

    public ImageRequest(BlueprintImageView blueprintImageView, File file2, String str, int i, ResizeOptions resizeOptions2, boolean z, ImageListener imageListener) {
        this.view = blueprintImageView;
        this.file = file2;
        this.url = str;
        this.resId = i;
        this.resizeOptions = resizeOptions2;
        this.autoPlayAnimations = z;
        this.controllerListener = imageListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequest)) {
            return false;
        }
        ImageRequest imageRequest = (ImageRequest) obj;
        // view and controllerListener are dereferenced directly, so both must be non-null; file,
        // URL and resize options are compared null-safely.
        return this.view.equals(imageRequest.view) && Intrinsics.areEqual(this.file, imageRequest.file)
                && Intrinsics.areEqual(this.url, imageRequest.url) && this.resId == imageRequest.resId
                && Intrinsics.areEqual(this.resizeOptions, imageRequest.resizeOptions)
                && this.autoPlayAnimations == imageRequest.autoPlayAnimations
                && this.controllerListener.equals(imageRequest.controllerListener);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 or 961 (31×31) before adding the next field; a null file, URL
        // or resize options adds 0, and autoPlayAnimations adds 1231 or 1237, as Boolean.hashCode
        // does.
        int hashCode = this.view.hashCode() * 961;
        File file2 = this.file;
        int hashCode2 = (hashCode + (file2 == null ? 0 : file2.hashCode())) * 31;
        String str = this.url;
        int i = ((hashCode2 + (str == null ? 0 : str.hashCode())) * 31 + this.resId) * 961;
        ResizeOptions resizeOptions2 = this.resizeOptions;
        int hashCode3 = ((i + (resizeOptions2 != null ? resizeOptions2.hashCode() : 0)) * 961 + (this.autoPlayAnimations ? 1231 : 1237)) * 31;
        return this.controllerListener.hashCode() + hashCode3;
    }

    @Override
    public final String toString() {
        return "Request(view=" + this.view + ", headers=" + null + ", file=" + this.file + ", url=" + this.url + ", src=" + this.resId + ", postprocessor=" + null + ", resizeOptions=" + this.resizeOptions + ", rotationOptions=" + null + ", autoPlayAnimations=" + this.autoPlayAnimations + ", controllerListener=" + this.controllerListener + ')';
    }
}
