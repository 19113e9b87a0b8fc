/*
 * When a popup is dismissed, launches LifecycleAttachCoroutine in the holder's scope and then
 * clears the holder's popup reference.
 */
package app.imageloader;

import android.widget.PopupWindow;

import app.coroutine.Coroutines;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ImageViewLifecycleHolder $this_attachToPopup;

    public PopupDismissListener(ImageViewLifecycleHolder imageViewLifecycleHolder) {
        this.$this_attachToPopup = imageViewLifecycleHolder;
    }

    @Override
    public final void onDismiss() {
        ImageViewLifecycleHolder imageViewLifecycleHolder = this.$this_attachToPopup;
        Coroutines.launch(imageViewLifecycleHolder.scope, null, new LifecycleAttachCoroutine(imageViewLifecycleHolder, null), 3);
        // Clearing the field means PopupCloseJob finds no popup for this holder, because it only
        // dismisses a non-null popup.
        imageViewLifecycleHolder.popup = null;
    }
}
