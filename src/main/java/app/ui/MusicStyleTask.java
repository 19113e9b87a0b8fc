/*
 * Provides three lazy values or actions for a MusicPlayerFragment, chosen by kind. Kind 0 reads a
 * styled resource array and turns each entry into a MusicContentStyle through MusicStyleParser.
 * Kind 1 returns the size of the fragment's progress list. Any other kind throttles playback: it
 * starts playback, or, once enough time has passed since the last reset, shows a snackbar instead.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import app.bible.MusicStyleParser;
import app.bible.RawEvent;
import app.util.AndroidUtils;
import ui.toast.SnackbarBuilder;

import iv.dradatia.model.MusicContentStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import iv.dradatia.ui.dest.MusicPlayerFragment;

import java.util.ArrayList;
import java.util.List;

public final class MusicStyleTask implements Function0<Object> {
    public final int kind;
    public final MusicPlayerFragment fragment;

    public MusicStyleTask(MusicPlayerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        int index = 0;
        MusicPlayerFragment fragment = this.fragment;
        switch (k) {
            case 0:
                int zeroIndex = MusicPlayerFragment.ZERO_INDEX;
                Context context = blueprint.extension.ChannelRegistrar.requireBaseActivity(fragment);
                // Each entry of the styled array holds a style resource id. Its STYLE_ATTRS are
                // read against the base activity's context, and the parser receives the entry's
                // position and its TypedValue.
                Iterable iterableN = AndroidUtils.getStyledValues(2130903041, AndroidUtils.getAppContext());
                Intrinsics.checkNotNull(iterableN);
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterableN, 10));

                for (Object obj : iterableN) {
                    int nextIndex = index + 1;
                    // index goes negative only after wrapping past Integer.MAX_VALUE, and that
                    // case is reported as an overflow instead of passing a negative position on.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TypedValue typedValue2 = (TypedValue) obj;
                    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(typedValue2.resourceId, RawEvent.STYLE_ATTRS);
                    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
                    arrayList.add((MusicContentStyle) blueprint.extension.ChannelRegistrar.useAndRecycle(typedArrayObtainStyledAttributes, new MusicStyleParser(index, typedValue2)));
                    index = nextIndex;
                }
                return arrayList;
            case 1:
                int zeroIndex1 = MusicPlayerFragment.ZERO_INDEX;
                // Reads the progress value each time, so the count reflects the list as it is at
                // the moment of the call.
                return Integer.valueOf(((List) fragment.progress.getValue()).size());
            default:
                int zeroIndex2 = MusicPlayerFragment.ZERO_INDEX;
                long currentTimeMillis = System.currentTimeMillis();
                // Example: with updateInterval 1000 and playbackStartMillis 5000, a call at 5600
                // is 600 ms in and starts playback, while a call at 6200 resets the start to 6200
                // and shows the non-cancelable snackbar instead.
                if (currentTimeMillis - fragment.playbackStartMillis >= fragment.updateInterval) {
                    fragment.playbackStartMillis = currentTimeMillis;
                    SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
                    snackbarBuilder.cancelable = false;
                    snackbarBuilder.setMessage(2132017224);
                    snackbarBuilder.show();
                } else {
                    fragment.startPlayback();
                }
                return Unit.INSTANCE;
        }
    }
}
