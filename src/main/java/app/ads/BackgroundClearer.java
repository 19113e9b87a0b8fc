/*
 * Image-load listener that removes a view's background once the final image arrives;
 * NativeAdController uses it to drop the placeholder it draws behind an ad icon.
 */
package app.ads;

import kotlin.Unit;

import blueprint.widget.BlueprintImageView;
import functions.FinalImageListener;
import com.facebook.imagepipeline.image.ImageInfo;

public final class BackgroundClearer implements FinalImageListener {
    public final int kind;

    public final BlueprintImageView view;

    public BackgroundClearer(BlueprintImageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object onFinalImageSet(Object id, Object imageInfo, Object animation) {
        int selector = kind;
        ImageInfo info = (ImageInfo) imageInfo;
        // Every selector value takes the same path, so kind changes nothing here.
        switch (selector) {
            case 0:
                // A null ImageInfo leaves the background in place.
                if (info != null) {
                    this.view.setBackground(null);
                }
                return Unit.INSTANCE;
            default:
                if (info != null) {
                    this.view.setBackground(null);
                }
                return Unit.INSTANCE;
        }
    }
}
