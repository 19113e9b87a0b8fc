/*
 * Packs many small callbacks into one Function1 type: the int given at construction picks a branch
 * of invoke, and every call on that instance runs the same branch. The branches cover locale and
 * time-zone lookups, picker labels, a fallback for corrupted session configs, billing product
 * classification and purchase posting, and JSON conversion of Subs. The rest are builders that
 * turn the current Cursor row into ContentValues. The selector is the only state, so one instance
 * can be reused across calls.
 */
package preferences;

import java.time.ZoneId;

import kotlinx.serialization.json.Json;

import java.time.LocalTime;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.imageloader.Meridiem;

import app.imageloader.PickerItem;

import app.bible.BibleRepository;

import app.ads.core.AdCompletedEvent;

import app.bridge.BillingLog;

import app.dispatch.JsonHolder;

import blueprint.extension.FlowUtilsKt;
import blueprint.extension.HandlerProvider;
import blueprint.extension.TimeUtils;

import com.android.billingclient.api.Purchase;

import iv.dradatia.billing.model.Subs;
import iv.dradatia.db.DailyAmenWord;
import iv.dradatia.helper.BibleType;
import iv.dradatia.model.DailyVerse;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;

import purchases.PurchaseFlow;

import kotlin.text.CharsKt;

import billing.BillingManager;

import sessions.DefaultConfig;

import converters.BibleVerseParser;

import android.database.Cursor;
import android.content.ContentValues;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

/**
 * Single Function1 whose behaviour is picked by kind. Each case casts its argument to a fixed type,
 * so a mismatched argument throws ClassCastException.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Branch selector. Each of 0 to 28 has its own case, and any other value, negative ones
     * included, falls into the default Cursor branch, so an out-of-range number is not rejected.
     */
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override // callbacks.Consumer
    public final Object invoke(Object it) {
        String str;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 returns the Locale's language code, e.g. "en" for Locale.US. UserPreferences
            // pairs this kind with its language preference.
            case 0:
                Intrinsics.checkNotNullParameter((Locale) it, "it");
                String language = ((Locale) it).getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                return language;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) it, "it");
                // Kind 1 reads the system default zone again on each call, so a change of zone on
                // the device shows up on the next call.
                return ZoneId.systemDefault();
            // Kinds 2, 3 and 10 accept only a non-null Boolean, since getClass() throws
            // NullPointerException on null, and they return false whatever the flag was.
            case 2:
                ((Boolean) it).getClass();
                return false;
            case 3:
                ((Boolean) it).getClass();
                return false;
            case 4:
                // Accepts letters, digits and whitespace, so a search query keeps its spaces.
                return Boolean.valueOf(Character.isLetterOrDigit(((Character) it).charValue()) || CharsKt.isWhitespace(((Character) it).charValue()));
            // Kinds 5, 11, 12, 13, 14, 17 and 20 only check the argument's type and that it is
            // non-null, then return Unit.
            case 5:
                Intrinsics.checkNotNullParameter((PickerItem) it, "it");
                return unit;
            case 6:
                // Kinds 6 and 7 label the number with at least two digits: 7 gives "07", 12 stays
                // "12" and 123 keeps all three digits.
                int intValue = ((Number) it).intValue();
                String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1));
                return new PickerItem(Integer.valueOf(intValue), format);
            case 7:
                int intValue2 = ((Number) it).intValue();
                String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(intValue2)}, 1));
                return new PickerItem(Integer.valueOf(intValue2), format2);
            case 8:
                Meridiem meridiem = (Meridiem) it;
                Intrinsics.checkNotNullParameter(meridiem, "it");
                // The first Meridiem constant maps to midnight and the second to noon, and each is
                // formatted with pattern "a" for the label. Any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = meridiem.ordinal();
                LocalTime localTime;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    localTime = LocalTime.NOON;
                } else {
                    localTime = LocalTime.MIDNIGHT;
                }
                Intrinsics.checkNotNull(localTime);
                return new PickerItem(meridiem, TimeUtils.format(localTime, "a"));
            case 9:
                CorruptionException ex = (CorruptionException) it;
                Intrinsics.checkNotNullParameter(ex, "ex");
                // Kind 9 logs the corruption at warning level and returns DefaultConfig.INSTANCE
                // as the replacement value.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                return DefaultConfig.INSTANCE;
            case 10:
                ((Boolean) it).getClass();
                return false;
            case 11:
                ((Boolean) it).getClass();
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((AdCompletedEvent) it, "it");
                return unit;
            case 13:
                ((Integer) it).getClass();
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter((AdCompletedEvent) it, "it");
                return unit;
            case 15:
                Purchase it2 = (Purchase) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Only the first product id is classified. An empty product list makes get(0)
                // throw IndexOutOfBoundsException.
                String str2 = (String) it2.getProducts().get(0);
                BillingManager.log.getClass();
                // Subscription ids are checked first, so an id in both lists gives "subs". An id
                // only in inAppSkus gives "inapp", and an id in neither list gives the empty
                // string.
                if (((List) BillingManager.subsSkus.getValue()).contains(str2)) {
                    str = "subs";
                } else {
                    str = ((List) BillingManager.inAppSkus.getValue()).contains(str2) ? "inapp" : "";
                }
                return str;
            case 16:
                Intrinsics.checkNotNullParameter((List) it, "it");
                // Kind 16 posts the purchase list unchanged to PurchaseFlow.updates.
                FlowUtilsKt.postValue(PurchaseFlow.updates, it);
                return unit;
            case 17:
                BillingLog billingLog = BillingManager.log;
                Intrinsics.checkNotNullParameter((BillingManager) it, "it");
                return unit;
            case 18:
                // Kind 18 parses JSON text into Subs, and kind 19 below writes Subs back to text,
                // both through the shared JsonHolder.json. Text written by 19 therefore reads back
                // through 18, and malformed text makes decodeFromString throw.
                String value = (String) it;
                Intrinsics.checkNotNullParameter(value, "it");
                Subs.Companion companion = Subs.Companion;
                Json json = JsonHolder.json;
                json.getClass();
                return (Subs) json.decodeFromString((KSerializer) companion.serializer(), value);
            case 19:
                Subs subs = (Subs) it;
                Intrinsics.checkNotNullParameter(subs, "it");
                Subs.Companion companion2 = Subs.Companion;
                Json json2 = JsonHolder.json;
                json2.getClass();
                return json2.encodeToString((KSerializer) companion2.serializer(), subs);
            case 20:
                Intrinsics.checkNotNullParameter((BillingManager) it, "it");
                return unit;
            // Kind 21 returns a new iterator over the Iterable, 22 returns its argument as it is,
            // and 23 answers whether the argument is null. Kinds 22 and 23 accept any value, null
            // included.
            case 21:
                Intrinsics.checkNotNullParameter((Iterable) it, "it");
                return ((Iterable) it).iterator();
            case 22:
                return it;
            case 23:
                return Boolean.valueOf(it == null);
            case 24:
                Intrinsics.checkNotNullParameter((DailyAmenWord) it, "it");
                String str3 = ((DailyAmenWord) it).text;
                // Deletes every character that is not a Hangul syllable, an ASCII letter or digit,
                // or whitespace, then prefixes "#": "Amen, Lord!" becomes "#Amen Lord".
                Pattern compile = Pattern.compile("[^가-힣0-9a-zA-Z\\s]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullParameter(str3, "input");
                String replaceAll = compile.matcher(str3).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                return "#".concat(replaceAll);
            // Kinds 25 to 28 and the default each build one ContentValues from the cursor's
            // current row, reading columns by name and never moving the cursor. getColumnIndex
            // gives -1 for a column that does not exist, so every name read here must exist in the
            // source table.
            case 25:
                Cursor updateTable = (Cursor) it;
                Intrinsics.checkNotNullParameter(updateTable, "$this$updateTable");
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", Integer.valueOf(updateTable.getInt(updateTable.getColumnIndex("id"))));
                int i4 = updateTable.getInt(updateTable.getColumnIndex("cent"));
                contentValues.put("cent", Integer.valueOf(i4));
                // The same cent value seeds both cent and defaultCent, so every copied row starts
                // with the two equal.
                contentValues.put("defaultCent", Integer.valueOf(i4));
                contentValues.put("createdAt", updateTable.getString(updateTable.getColumnIndex("createdAt")));
                String string = updateTable.getString(updateTable.getColumnIndex("form"));
                // The form text is kept as formName before form is replaced by its numeric code.
                contentValues.put("formName", string);
                // A null form throws IllegalStateException, and so does any name outside the four
                // listed. For example, "DAILY_CHECK_IN" becomes 3 and "DONATION_VIDEO" becomes 0.
                if (string != null) {
                    // Stored form names become their numeric form codes.
                    int form;
                    switch (string) {
                        case "DAILY_VERSE_AMEN":
                            form = 1;
                            break;
                        case "DONATION_VIDEO":
                            form = 0;
                            break;
                        case "BIBLE_MARK_AS_READ":
                            form = 2;
                            break;
                        case "DAILY_CHECK_IN":
                            form = 3;
                            break;
                        default:
                            throw new IllegalStateException();
                    }
                    contentValues.put("form", Integer.valueOf(form));
                    return contentValues;
                }
                throw new IllegalStateException();
            // Kind 26 copies id, book, chapter and createdAt, and sets type to 0 on every row.
            case 26:
                Cursor updateTable2 = (Cursor) it;
                Intrinsics.checkNotNullParameter(updateTable2, "$this$updateTable");
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("id", Integer.valueOf(updateTable2.getInt(updateTable2.getColumnIndex("id"))));
                contentValues2.put("book", updateTable2.getString(updateTable2.getColumnIndex("book")));
                contentValues2.put("chapter", Integer.valueOf(updateTable2.getInt(updateTable2.getColumnIndex("chapter"))));
                contentValues2.put("type", (Integer) 0);
                contentValues2.put("createdAt", updateTable2.getString(updateTable2.getColumnIndex("createdAt")));
                return contentValues2;
            case 27:
                Cursor insertAll = (Cursor) it;
                Intrinsics.checkNotNullParameter(insertAll, "<this>");
                int i6 = insertAll.getInt(insertAll.getColumnIndex("day"));
                // Kind 27 takes book, chapter and verse indices from BibleRepository's daily verse
                // for the row's day, not from the old row.
                DailyVerse dailyVerse = BibleRepository.getDailyVerse(i6);
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("id", Integer.valueOf(insertAll.getInt(insertAll.getColumnIndex("id"))));
                contentValues3.put("day", Integer.valueOf(i6));
                contentValues3.put("book", dailyVerse.getBibleName());
                contentValues3.put("chapter", Integer.valueOf(dailyVerse.getChapterIndex()));
                // Verse indices are stored as text through BibleVerseParser. wordList starts as
                // the text [] and write starts as an empty string.
                contentValues3.put("verses", BibleVerseParser.serialize(dailyVerse.getVerseIndices()));
                contentValues3.put("wordList", "[]");
                contentValues3.put("write", "");
                // bibleType is the KJV constant's ordinal here and in the branches below, so
                // reordering BibleType changes what already-stored rows mean.
                contentValues3.put("bibleType", Integer.valueOf(BibleType.KJV.ordinal()));
                // The old createdAt fills both updatedAt and createdAt.
                String string2 = insertAll.getString(insertAll.getColumnIndex("createdAt"));
                contentValues3.put("updatedAt", string2);
                contentValues3.put("createdAt", string2);
                return contentValues3;
            // Kind 28 copies every content column unchanged, forces bibleType to KJV and uses the
            // old createdAt for both timestamps.
            case 28:
                Cursor insertAll2 = (Cursor) it;
                Intrinsics.checkNotNullParameter(insertAll2, "<this>");
                ContentValues contentValues4 = new ContentValues();
                contentValues4.put("id", Integer.valueOf(insertAll2.getInt(insertAll2.getColumnIndex("id"))));
                contentValues4.put("day", Integer.valueOf(insertAll2.getInt(insertAll2.getColumnIndex("day"))));
                contentValues4.put("book", insertAll2.getString(insertAll2.getColumnIndex("book")));
                contentValues4.put("chapter", Integer.valueOf(insertAll2.getInt(insertAll2.getColumnIndex("chapter"))));
                contentValues4.put("verses", insertAll2.getString(insertAll2.getColumnIndex("verses")));
                contentValues4.put("wordList", insertAll2.getString(insertAll2.getColumnIndex("wordList")));
                contentValues4.put("write", insertAll2.getString(insertAll2.getColumnIndex("write")));
                contentValues4.put("bibleType", Integer.valueOf(BibleType.KJV.ordinal()));
                String string3 = insertAll2.getString(insertAll2.getColumnIndex("createdAt"));
                contentValues4.put("updatedAt", string3);
                contentValues4.put("createdAt", string3);
                return contentValues4;
            // Every other kind, 29 included, matches kind 28 except that createdAt comes from the
            // old startedAt, while updatedAt keeps the old createdAt.
            default:
                Cursor insertAll3 = (Cursor) it;
                Intrinsics.checkNotNullParameter(insertAll3, "<this>");
                ContentValues contentValues5 = new ContentValues();
                contentValues5.put("id", Integer.valueOf(insertAll3.getInt(insertAll3.getColumnIndex("id"))));
                contentValues5.put("day", Integer.valueOf(insertAll3.getInt(insertAll3.getColumnIndex("day"))));
                contentValues5.put("book", insertAll3.getString(insertAll3.getColumnIndex("book")));
                contentValues5.put("chapter", Integer.valueOf(insertAll3.getInt(insertAll3.getColumnIndex("chapter"))));
                contentValues5.put("verses", insertAll3.getString(insertAll3.getColumnIndex("verses")));
                contentValues5.put("wordList", insertAll3.getString(insertAll3.getColumnIndex("wordList")));
                contentValues5.put("write", insertAll3.getString(insertAll3.getColumnIndex("write")));
                contentValues5.put("bibleType", Integer.valueOf(BibleType.KJV.ordinal()));
                contentValues5.put("updatedAt", insertAll3.getString(insertAll3.getColumnIndex("createdAt")));
                contentValues5.put("createdAt", insertAll3.getString(insertAll3.getColumnIndex("startedAt")));
                return contentValues5;
        }
    }

    public DispatchFunction(HandlerProvider handlerProvider) {
        // Builds a kind-17 instance. The HandlerProvider argument is not kept.
        this(17);
        BillingLog billingLog = BillingManager.log;
    }
}
