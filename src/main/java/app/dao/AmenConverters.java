/*
 * Static helpers for stored values: a BibleType is stored as its ordinal, and a JSON string is
 * decoded into a list of DailyAmenWord values with the shared Json instance.
 */
package app.dao;

import app.dispatch.JsonHolder;
import iv.dradatia.db.DailyAmenWord;
import iv.dradatia.helper.BibleType;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AmenConverters {
    public static final Json json;

    /**
     * Stored rows hold this ordinal, so reordering BibleType constants changes which type old rows
     * map back to.
     */
    public static final int toOrdinal(final BibleType bibleType) {
        Intrinsics.checkNotNullParameter(bibleType, "value");
        return bibleType.ordinal();
    }

    /**
     * kotlinx decoding throws a SerializationException when the text is not a JSON array of words.
     */
    public static final List parseAmenWords(final String s) {
        return (List)AmenConverters.json.decodeFromString(BuiltinSerializersKt.ListSerializer(DailyAmenWord.Companion.serializer()), s);
    }

    static {
        json = JsonHolder.INSTANCE;
    }
}
