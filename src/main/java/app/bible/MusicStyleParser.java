package app.bible;

import android.content.res.TypedArray;
import android.util.TypedValue;

import app.util.AndroidUtils;
import iv.dradatia.model.MusicContentStyle;
import kotlin.jvm.functions.Function1;

/**
 * Reads one entry of the music styles array (a style resource, obtained with RawEvent.STYLE_ATTRS)
 * into a MusicContentStyle at its position in the array.
 */
public final class MusicStyleParser implements Function1<TypedArray, MusicContentStyle> {
    public final int index;
    public final TypedValue value;

    public MusicStyleParser(int index, TypedValue value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public MusicContentStyle invoke(TypedArray array) {
        String name = array.getString(RawEvent.NAME);
        if (name == null) {
            // A style without a name is known by its resource entry name.
            name = AndroidUtils.getResourceEntryName(value.resourceId);
        }
        String fileName = array.getString(RawEvent.FILE);
        return new MusicContentStyle(
                index,
                name,
                array.getResourceId(RawEvent.BACKGROUND, 0),
                array.getResourceId(RawEvent.TITLE, 0),
                array.getResourceId(RawEvent.DESCRIPTION, 0),
                fileName == null ? name : fileName);
    }
}
