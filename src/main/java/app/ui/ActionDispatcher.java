/*
 * Routes UI callbacks by type. Types 0 and 2 and the default branch copy a binding's text into a
 * view model and post Unit to one of its state flows. Type 1 calls AdController.showAdFromBinding
 * on lifecycle events. Type 3 writes a scaled PNG to external storage and reports back through a
 * consumer. Every branch returns Unit.INSTANCE, and any exception, checked ones included, leaves
 * invoke unchanged through sneakyThrow.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import blueprint.extension.DataHolder;

import app.ads.core.ActionKind;
import app.ads.core.AdController;
import blueprint.extension.BindingRecord;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.DateTimeExtensionsKt;
import blueprint.extension.TimeExtensions;
import blueprint.extension.FlowUtilsKt;
import app.ui.binding2.AbstractInfoBinding;
import app.ui.binding2.BaseEditTextBinding;
import app.ui.binding2.NestedScrollBinding;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import app.util.AndroidUtils;
import app.bible.ui.CheckInViewModel;
import app.bible.ui.DevotionViewModel;
import app.bible.ui.NightPrayerViewModel;

import iv.dradatia.ui.dest.ShareImageFragment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * One Function1 class serves several callbacks. type picks the branch, and owner, subject and extra
 * hold that branch's captured values, cast to the types it expects. If the type and the payload
 * don't match, the call fails with ClassCastException.
 */
public final class ActionDispatcher implements Function1 {
    public final int type;
    public final Object owner;
    public final Object subject;
    public final Object extra;

    /**
     * Argument order is owner, subject, extra, then the branch type.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.owner = obj;
        this.subject = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // default sits before case 3 but only catches types other than 0 to 3. Type 3 still
            // reaches its own case.
            switch (this.type) {
                case 0:
                    BindingRecord bindingRecord = (BindingRecord) obj;
                    Intrinsics.checkNotNullParameter(bindingRecord, "it");
                    NightPrayerFragment2 nightPrayerFragment2 = (NightPrayerFragment2) this.owner;
                    NestedScrollBinding nestedScrollBinding = (NestedScrollBinding) this.subject;
                    String str = (String) this.extra;
                    // The view model is read through the fragment's lazy holder, so this call may
                    // be what creates it.
                    DevotionViewModel devotionViewModel = (DevotionViewModel) nightPrayerFragment2.viewModel.getValue();
                    String text = nestedScrollBinding.text;
                    // Throws if the binding's text is null, before the view model is changed.
                    Intrinsics.checkNotNull(text);
                    devotionViewModel.devotionText = text;
                    FlowUtilsKt.postValue(devotionViewModel.playbackState, Unit.INSTANCE);
                    // The flag is set only when the binding text differs from the captured string
                    // in extra. Once true it is never reset here, and equal text leaves it
                    // unchanged.
                    if (!nightPrayerFragment2.initialized && !Intrinsics.areEqual(str, nestedScrollBinding.text)) {
                        nightPrayerFragment2.initialized = true;
                    }
                    return Unit.INSTANCE;
                case 1:
                    AbstractInfoBinding abstractInfoBinding = (AbstractInfoBinding) this.owner;
                    Lazy lazy = ((AmenDetailFragment) this.subject).adUnitLazy;
                    DataHolder peVar = (DataHolder) this.extra;
                    Lifecycle.Event event = (Lifecycle.Event) obj;
                    Intrinsics.checkNotNullParameter(event, "it");
                    // Only ON_START and ON_RESUME act; other events return without calling the ad
                    // controller. The ON_RESUME call also passes a ViewVisibilityConsumer built
                    // from extra.
                    if (event == Lifecycle.Event.ON_START) {
                        AdController adController = AdController.instance;
                        AdController.showAdFromBinding(abstractInfoBinding, (ActionKind) lazy.getValue(), null, 508);
                    } else if (event == Lifecycle.Event.ON_RESUME) {
                        AdController adController2 = AdController.instance;
                        AdController.showAdFromBinding(abstractInfoBinding, (ActionKind) lazy.getValue(), new ViewVisibilityConsumer(peVar, 0), 444);
                    }
                    return Unit.INSTANCE;
                case 2:
                    BindingRecord bindingRecord2 = (BindingRecord) obj;
                    Intrinsics.checkNotNullParameter(bindingRecord2, "it");
                    DevotionFragment devotionFragment = (DevotionFragment) this.owner;
                    NestedScrollBinding devotionBinding = (NestedScrollBinding) this.subject;
                    String str2 = (String) this.extra;
                    // Same steps as type 0, but the text goes to CheckInViewModel.audioUrl, Unit
                    // is posted to durationState, and the flag is isActive.
                    CheckInViewModel checkInViewModel = (CheckInViewModel) devotionFragment.viewModelDelegate.getValue();
                    String text2 = devotionBinding.text;
                    Intrinsics.checkNotNull(text2);
                    checkInViewModel.audioUrl = text2;
                    FlowUtilsKt.postValue(checkInViewModel.durationState, Unit.INSTANCE);
                    if (!devotionFragment.isActive && !Intrinsics.areEqual(str2, devotionBinding.text)) {
                        devotionFragment.isActive = true;
                    }
                    return Unit.INSTANCE;
                default:
                    BindingRecord bindingRecord3 = (BindingRecord) obj;
                    Intrinsics.checkNotNullParameter(bindingRecord3, "it");
                    ViewModelFragment viewModelFragment = (ViewModelFragment) this.owner;
                    BaseEditTextBinding baseEditTextBinding = (BaseEditTextBinding) this.subject;
                    String str3 = (String) this.extra;
                    // Same pattern again, for NightPrayerViewModel.prayerText with loaded as the
                    // flag.
                    NightPrayerViewModel nightPrayerViewModel = (NightPrayerViewModel) viewModelFragment.viewModel.getValue();
                    String text3 = baseEditTextBinding.text;
                    Intrinsics.checkNotNull(text3);
                    nightPrayerViewModel.prayerText = text3;
                    FlowUtilsKt.postValue(nightPrayerViewModel.playbackState, Unit.INSTANCE);
                    if (!viewModelFragment.loaded && !Intrinsics.areEqual(str3, baseEditTextBinding.text)) {
                        viewModelFragment.loaded = true;
                    }
                    return Unit.INSTANCE;
                case 3:
                    Bitmap bitmap = (Bitmap) obj;
                    Function1 consumer = (Function1) this.owner;
                    ShareImageFragment shareImageFragment = (ShareImageFragment) this.subject;
                    View view = (View) this.extra;
                    // A null bitmap skips all file work and passes null straight to the consumer.
                    if (bitmap == null) {
                        consumer.invoke(null);
                    } else {
                        int size = shareImageFragment.minutesPerDay;
                        // Scaled to a square whose side is shareImageFragment.minutesPerDay
                        // pixels, with filtering on.
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                        String offsetDateTime = DateTimeExtensionsKt.formatOffsetDateTime("yyyyMMdd-HHmmss", TimeExtensions.now());
                        String str4 = (String) shareImageFragment.shareState.getValue();
                        String underscored = StringsKt.replace(str4, " ", "_", false);
                        String sanitized = StringsKt.replace(underscored, ":", "-", false);
                        // Example: a share state of "John 3:16" gives
                        // dradatia_<yyyyMMdd-HHmmss>_John_3-16.png. Spaces and colons are
                        // replaced before the name is built.
                        String fileName = "dradatia_" + offsetDateTime + "_" + sanitized + ".png";
                        Intrinsics.checkNotNullParameter(fileName, "child");
                        AndroidUtils androidUtils = AndroidUtils.INSTANCE;
                        String str5 = Environment.DIRECTORY_PICTURES;
                        // Uses the public pictures directory when ChannelRegistrar.hasText accepts
                        // its name, and the external storage root otherwise. The file goes into a
                        // Daily Bible subfolder, which mkdirs creates if it is missing.
                        File externalStoragePublicDirectory = ChannelRegistrar.hasText(str5) ? Environment.getExternalStoragePublicDirectory(str5) : Environment.getExternalStorageDirectory();
                        Intrinsics.checkNotNull(externalStoragePublicDirectory);
                        File file = new File(externalStoragePublicDirectory, "Daily Bible");
                        file.mkdirs();
                        File file2 = new File(file, fileName);
                        // If compress throws, closeFinally closes the stream and the error
                        // propagates. On success the stream is closed just after the try.
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        try {
                            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                            createScaledBitmap.compress(compressFormat, 100, fileOutputStream);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream, e);
                            }
                        }
                        fileOutputStream.close();
                        // The media scanner is asked to index the file only after the stream is
                        // closed. MediaScanCallback wraps the consumer that was passed in.
                        MediaScannerConnection.scanFile(view.getContext(), new String[]{file2.getPath()}, null, new MediaScanCallback(consumer));
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
