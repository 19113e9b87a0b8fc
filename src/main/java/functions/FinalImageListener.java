package functions;

/**
 * Told when an image load has set its final image: the controller id, the image's info (Fresco's
 * ImageInfo, or null when no image came back) and its animation (null for a still image).
 */
public interface FinalImageListener {
    Object onFinalImageSet(Object id, Object imageInfo, Object animatable);
}
