/*
 * One class whose untyped Object fields change meaning with the kind set by each constructor. Kind
 * 1 is a URL builder: parse fills scheme, user info, host, port, path segments, query and fragment
 * from a string, resolved against an optional base HttpUrl. toString re-encodes those fields, and
 * build percent-decodes them into an HttpUrl. Kind 0 loads a Bible's books, chapters, verses,
 * daily verses and night prayers from JSON assets, and refreshIfDestroyed later uses stored
 * preferences to pick one night prayer per Emotion into fragment. Kind 2 holds a context, a
 * VersionInfoParcel, a string, a Gt and a lock object; getEngine uses that lock and a status in
 * port to reuse the Xa_2 in queryNamesAndValues or call loadNewJavascriptEngine. Each method casts
 * the fields to the types its own kind stores, so calling it on another kind fails with a cast
 * error.
 */
package app.bible;


import kotlinx.serialization.json.Json;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import okhttp3.HttpUrl;
import okhttp3.internal.HostnamesKt;
import okhttp3.internal.Util;

import android.content.Context;

import app.util.AndroidUtils;
import blueprint.extension.DateTimeExtensionsKt;
import app.dispatch.JsonHolder;
import app.prefs.ModelBiblePrefs;
import requests.RequestContext;
import promise.PromiseBase;
import tuple.Tuple4;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.Bt;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.My;
import com.google.android.gms.internal.ads.N4_2;
import com.google.android.gms.internal.ads.Ua_2;
import com.google.android.gms.internal.ads.Ue;
import com.google.android.gms.internal.ads.Va_2;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.Xa_2;
import com.google.android.gms.internal.ads.eb_2;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.xk;

import iv.dradatia.helper.BibleType;
import iv.dradatia.model.DailyVerse;
import iv.dradatia.model.NightPrayer;
import iv.dradatia.model.ParseBook;
import iv.dradatia.model.ParseChapter;
import iv.dradatia.model.ParseNightPrayer;
import iv.dradatia.model.ParseVerse;
import iv.dradatia.model.UsedNightPrayerInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.KSerializer;

public final class UrlBuilder {
    /**
     * Kind 1: mutable list of encoded path segments that parse never leaves empty. Kind 0: daily
     * verses keyed by int. Kind 2: the eb_2.c value handed to each new Xa_2. Being final, it is
     * set once by whichever constructor runs.
     */
    public final Object pathSegments;
    /**
     * Kind 1: the lowercase scheme, or null before parse sets it. Kind 0: the list of Book. Kind
     * 2: the application context, which loadNewJavascriptEngine passes to xk.d.
     */
    public Object scheme;
    /**
     * Kind 1: the encoded username, where each '@' folded into it is written as %40. Kind 0: every
     * verse of every book, in book then chapter order. Kind 2: the string constructor argument.
     */
    public Object username;
    /**
     * Kind 1: the encoded password. Kind 0: the lazy built by FlagsProvider with argument 0. Kind
     * 2: the VersionInfoParcel argument.
     */
    public Object password;
    /**
     * Kind 1: the canonical host, with no brackets even for IPv6. Kind 0: the lazy built by
     * FlagsProvider with argument 1. Kind 2: the Gt argument.
     */
    public Object host;
    /**
     * Kind 1: the explicit port, or -1 so that defaultPort derives it from the scheme. Kind 0: the
     * index of the book named Matthew, or -1. Kind 2: the status getEngine switches on. Its log
     * messages name 0 NO_UPDATE, 1 PENDING_UPDATE and 2 UPDATING.
     */
    public int port;
    /**
     * Kind 1: query names and values alternating in one list, a null value meaning a name without
     * '=', or null for no query at all. Kind 0: night prayer lists keyed by Emotion. Kind 2: the
     * current Xa_2 engine, or null.
     */
    public Object queryNamesAndValues;
    /**
     * Kind 1: the encoded fragment, or null. Kind 0: an empty map until refreshIfDestroyed stores
     * one chosen NightPrayer per Emotion. Kind 2: the object getEngine synchronizes on.
     */
    public Object fragment;
    /**
     * Fixed per instance; toString formats a URL only when it is 1.
     */
    public final int kind;
    /** Kind 0: the lazily split books (password and host: the Old Testament's and the New Testament's), as the book chooser's models read them. */
    public Object primaryBooks;
    /**
     * Holds the same lazy instance as host, just as primaryBooks holds the one in password.
     */
    public Object secondaryBooks;

    /**
     * Kind 2 starts with no engine and status 1, so the first getEngine call takes the null-engine
     * branch and loads one. The fresh Object in fragment serves only as the lock.
     */
    public UrlBuilder(Context context, VersionInfoParcel versionInfoParcel, String str, Gt gt) {
        this.kind = 2;
        this.fragment = new Object();
        this.port = 1;
        this.username = str;
        this.scheme = context.getApplicationContext();
        this.password = versionInfoParcel;
        this.host = gt;
        this.pathSegments = eb_2.c;
    }

    /**
     * Kind 1 starts with one empty path segment. parse depends on this, because it overwrites the
     * last segment with set(size - 1), and toString prints the list as a single "/".
     */
    public UrlBuilder() {
        this.kind = 1;
        this.scheme = null;
        this.username = "";
        this.password = "";
        this.port = -1;
        this.queryNamesAndValues = null;
        this.fragment = null;
        ArrayList arrayList = new ArrayList();
        this.pathSegments = arrayList;
        arrayList.add("");
    }

    /**
     * Kind 0 builds Book, Chapter and Verse objects for the given Bible, links them to each other,
     * and then loads the daily verse and night prayer assets.
     */
    public UrlBuilder(BibleType bibleType) {
        List appList;
        List allParseVerse;
        List allVerse;
        Map verseMap;
        this.kind = 0;
        // For KRV no book assets are read and the lists stay empty. The Daily Verse and Night
        // Prayer assets below are still read for every type, KRV included.
        BibleType bibleType2 = BibleType.KRV;
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        Tuple4 tuple4;
        if (bibleType == bibleType2) {
            List emptyList = kotlin.collections.CollectionsKt.emptyList();
            tuple4 = new Tuple4(emptyList, emptyList, emptyList, emptyMap);
        } else {
            // Assets sit under the type's string form: "<type>/Bible/Books.json" lists the book
            // names. Each book is then read from "<type>/Bible/<name with spaces removed>.json",
            // so a name "1 Samuel" would be read from 1Samuel.json.
            String biblePath = bibleType + "/Bible";
            String booksJson = AndroidUtils.readAssetText(biblePath.concat("/Books.json"));
            Json bibleJson = JsonHolder.json;
            bibleJson.getClass();
            Iterable bookNames = (List) bibleJson.decodeFromString(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), booksJson);
            ArrayList fileNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookNames, 10));
            for (String bookName : (Iterable<String>) bookNames) {
                fileNames.add(bookName.replace(" ", ""));
            }
            ArrayList bookJsons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileNames, 10));
            for (String fileName : (ArrayList<String>) fileNames) {
                bookJsons.add(AndroidUtils.readAssetText(biblePath + "/" + fileName + ".json"));
            }
            ArrayList parseBooks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookJsons, 10));
            for (String bookJson : (ArrayList<String>) bookJsons) {
                Json bookParser = JsonHolder.json;
                bookParser.getClass();
                parseBooks.add((ParseBook) bookParser.decodeFromString((KSerializer) ParseBook.Companion.serializer(), bookJson));
            }
            // The last index marks isLastBook and is -1 when there are no books, so then no book
            // is flagged last.
            int lastBookIndex = parseBooks.size() - 1;
            ArrayList allChapters = new ArrayList<>();
            ArrayList allVerses = new ArrayList<>();
            Map versesByBookName = new LinkedHashMap<>();
            ArrayList books = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parseBooks, 10));
            int bookIndex = 0;
            for (Object bookItem : parseBooks) {
                int nextBookIndex = bookIndex + 1;
                // This guard trips only once the counter has wrapped past Integer.MAX_VALUE; the
                // same check repeats for chapters and verses.
                if (bookIndex < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ParseBook parseBook = (ParseBook) bookItem;
                boolean isFirstBook = bookIndex == 0;
                boolean isLastBook = bookIndex == lastBookIndex;
                String bookName = parseBook.getBook();
                List parseChapters = parseBook.getChapters();
                int lastChapterIndex = parseChapters.size() - 1;
                ArrayList chapters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parseChapters, 10));
                Iterator chapterIterator = parseChapters.iterator();
                int chapterIndex = 0;
                while (chapterIterator.hasNext()) {
                    Object chapterItem = chapterIterator.next();
                    int nextChapterIndex = chapterIndex + 1;
                    if (chapterIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ParseChapter parseChapter = (ParseChapter) chapterItem;
                    boolean isFirstChapter = chapterIndex == 0;
                    boolean isLastChapter = chapterIndex == lastChapterIndex;
                    int chapterNumber = parseChapter.getChapter();
                    List parseVerses = parseChapter.getVerses();
                    int lastVerseIndex = parseVerses.size() - 1;
                    ArrayList verses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parseVerses, 10));
                    Iterator verseIterator = parseVerses.iterator();
                    int verseIndex = 0;
                    while (verseIterator.hasNext()) {
                        Object verseItem = verseIterator.next();
                        int nextVerseIndex = verseIndex + 1;
                        if (verseIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ParseVerse parseVerse = (ParseVerse) verseItem;
                        boolean isFirstVerse = verseIndex == 0;
                        boolean isLastVerse = verseIndex == lastVerseIndex;
                        int verseNumber = parseVerse.getVerse();
                        String verseText = parseVerse.getText();
                        // The index is the verse's 0-based position within its chapter, while
                        // verseNumber comes from the JSON. The third verse listed therefore has
                        // index 2, whatever number it carries.
                        verses.add(new Verse(verseText, verseIndex, verseNumber, isFirstVerse, isLastVerse));
                        verseIndex = nextVerseIndex;
                    }
                    // A chapter gets its position within the book plus the chapter number from the
                    // JSON, with first and last flags set the same way as for verses.
                    chapters.add(new Chapter(chapterIndex, chapterNumber, verses, isFirstChapter, isLastChapter));
                    chapterIndex = nextChapterIndex;
                }
                books.add(new Book(bookIndex, bookName, chapters, isFirstBook, isLastBook));
                bookIndex = nextBookIndex;
            }
            // link every verse and chapter back to its book (and every verse to its chapter)
            for (Book book : (ArrayList<Book>) books) {
                // Collects this book's verses in chapter order for versesByBookName. If two books
                // share a name, put keeps only the later list.
                ArrayList bookVerses = new ArrayList<>();
                for (Chapter chapter : (ArrayList<Chapter>) book.chapters) {
                    ArrayList chapterVerses = chapter.verses;
                    for (Verse verse : (ArrayList<Verse>) chapterVerses) {
                        verse.getClass();
                        verse.setBook(book);
                        verse.setChapter(chapter);
                    }
                    chapter.setBook(book);
                    bookVerses.addAll(chapterVerses);
                    allVerses.addAll(chapterVerses);
                }
                versesByBookName.put(book.name, bookVerses);
                allChapters.addAll(book.chapters);
            }
            tuple4 = new Tuple4(books, allChapters, allVerses, versesByBookName);
        }
        // The tuple fields are, in order, the books, all chapters, all verses and the verses by
        // book name. Only the books and all verses are stored in fields.
        appList = (List) tuple4.a;
        allParseVerse = (List) tuple4.b;
        allVerse = (List) tuple4.c;
        verseMap = (Map) tuple4.d;
        this.scheme = appList;
        this.username = allVerse;
        // Both lazies receive this builder, so whatever FlagsProvider computes runs on first
        // access, after the constructor has finished. primaryBooks and secondaryBooks are aliases
        // of the same lazy objects.
        this.password = LazyKt.lazy(new FlagsProvider(this, 0));
        this.host = LazyKt.lazy(new FlagsProvider(this, 1));
        this.primaryBooks = this.password;
        this.secondaryBooks = this.host;

        // Linear search for the first book whose name equals "Matthew" exactly. For example, if it
        // is the 40th book, port becomes 39; with no match, or no books at all as for KRV, port
        // becomes -1.
        Iterator it = appList.iterator();
        int idx = 0;
        while (true) {
            if (!it.hasNext()) {
                idx = -1;
                break;
            }
            if (Intrinsics.areEqual(((Book) it.next()).name, "Matthew")) {
                break;
            }
            idx++;
        }
        this.port = idx;

        Json json2 = JsonHolder.json;
        {
            // The Daily Verse asset is a JSON object whose keys parse as ints and whose values
            // decode as DailyVerse.
            String json = AndroidUtils.readAssetText(bibleType + "/Daily Verse.json");
            json2.getClass();
            KSerializer parseIntMap = BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), DailyVerse.Companion.serializer());
            Map dailyVerseMap = (Map) json2.decodeFromString(parseIntMap, json);
            this.pathSegments = dailyVerseMap;
        }
        {
            // The Night Prayer asset maps a category string to a list of ParseNightPrayer entries.
            String json = AndroidUtils.readAssetText(bibleType + "/Night Prayer.json");
            KSerializer parseStr = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            KSerializer category_prayer_ParseNightPrayer = BuiltinSerializersKt.MapSerializer(parseStr, BuiltinSerializersKt.ListSerializer(ParseNightPrayer.Companion.serializer()));
            Map parseNightPrayerMap_RawMap = (Map) json2.decodeFromString(category_prayer_ParseNightPrayer, json);

            int capacity = kotlin.collections.MapsKt.mapCapacity(parseNightPrayerMap_RawMap.size());
            LinkedHashMap caseInsensitiveEnumMap = new LinkedHashMap(capacity);
            for (Map.Entry entry : (Set<Map.Entry>) parseNightPrayerMap_RawMap.entrySet()) {
                String raw = (String) entry.getKey();
                Object object22 = entry.getValue();
                Intrinsics.checkNotNullParameter(raw, "<this>");
                Locale targetLocale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(targetLocale, "US");
                // Uppercasing with Locale.US keeps casing independent of the device locale, so a
                // key "xyz" must match a constant named XYZ. Emotion.valueOf throws
                // IllegalArgumentException for any key with no matching constant, and two keys
                // that differ only in case collapse onto one entry, the later one winning.
                String upperRaw = raw.toUpperCase(targetLocale);
                Intrinsics.checkNotNullExpressionValue(upperRaw, "toUpperCase(...)");
                Emotion enumKey = Emotion.valueOf(upperRaw);

                caseInsensitiveEnumMap.put(enumKey, object22);
            }
            Map verseInfoByBibleName = caseInsensitiveEnumMap;

            int vL = verseInfoByBibleName.size();
            int capacity2 = kotlin.collections.MapsKt.mapCapacity(vL);
            LinkedHashMap nightPrayerMap = new LinkedHashMap(capacity2);

            Set entriesSet = verseInfoByBibleName.entrySet();
            Iterator entryIterator = entriesSet.iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entryInner = (Map.Entry) entryIterator.next();

                Iterable parseNightPrayerList = (Iterable) entryInner.getValue();

                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(parseNightPrayerList, 10));
                Iterator parseNightPrayer = parseNightPrayerList.iterator();
                while (parseNightPrayer.hasNext()) {
                    ParseNightPrayer entryItem2 = (ParseNightPrayer) parseNightPrayer.next();
                    // Each parsed entry becomes a NightPrayer tagged with its Emotion, keeping the
                    // verse reference and text.
                    NightPrayer verse = new NightPrayer((Emotion) entryInner.getKey(), entryItem2.getBibleVerse(), entryItem2.getVerseText());
                    list.add(verse);
                }

                nightPrayerMap.put(entryInner.getKey(), list);
            }

            this.queryNamesAndValues = nightPrayerMap;
        }
        // fragment starts as an empty map; refreshIfDestroyed replaces it with the chosen prayers.
        this.fragment = emptyMap;
    }

    /**
     * Requires scheme and host, throwing IllegalStateException for either one missing. Every
     * stored part is percent-decoded for the HttpUrl, and the encoded form from toString is passed
     * as its url string.
     */
    public final HttpUrl build() {
        Object obj = this.scheme;
        String scheme;
        if (obj != null) {
            scheme = (String) obj;
        } else {
            throw new IllegalStateException("scheme == null");
        }
        String username;
        username = HttpUrl.Companion.percentDecode$okhttp((String) this.username, 0, ((String) this.username).length(), false);
        String password;
        password = HttpUrl.Companion.percentDecode$okhttp((String) this.password, 0, ((String) this.password).length(), false);
        Object obj2 = this.host;
        String host;
        if (obj2 != null) host = (String) obj2; else throw new IllegalStateException("host == null");
        int defaultPort;
        // Resolves a -1 port to 80 or 443 from the scheme, so the HttpUrl gets an effective port.
        defaultPort = defaultPort();

        ArrayList<String> pathSegments_ = (ArrayList<String>) this.pathSegments;
        List<String> pathSegments;
        Iterable list = pathSegments_;
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String it = (String) item;
            // Path segments are decoded with plus-as-space off, so a '+' in a segment stays a '+'.
            String s = HttpUrl.Companion.percentDecode$okhttp(it, 0, it.length(), false);
            destination.add(s);
        }

        pathSegments = (List) destination;

        ArrayList<String> queryNamesAndValues_ = (ArrayList<String>) this.queryNamesAndValues;
        List<String> queryNamesAndValues;
        if (queryNamesAndValues_ != null) {

            list = queryNamesAndValues_;
            destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            iterator = list.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                String name = (String) item;
                // Query parts are decoded with plus-as-space on, so "a+b" becomes "a b". A null
                // entry, meaning a name with no value, stays null.
                String s = name != null ? HttpUrl.Companion.percentDecode$okhttp(name, 0, name.length(), true) : null;
                destination.add(s);
            }
            queryNamesAndValues = (List) destination;
        } else queryNamesAndValues = null;

        String fragment_ = (String) this.fragment;
        String fragment = fragment_ != null ? HttpUrl.Companion.percentDecode$okhttp(fragment_, 0, fragment_.length(), false) : null;
        // The re-encoded URL string built by toString, which depends on this builder being kind 1.
        String it = toString();
        HttpUrl url = new HttpUrl(scheme, username, password, host, defaultPort, pathSegments, queryNamesAndValues, fragment, it);
        return url;
    }

    /** Kind 0: the books of the loaded Bible, in the order its Books.json lists them. */
    public final List<Book> getBooks() {
        return (List<Book>) this.scheme;
    }

    /** Kind 0: the daily verses of the loaded Bible by day (see BibleRepository.getDailyVerse). */
    public final Map getDailyVerses() {
        return (Map) this.pathSegments;
    }

    /**
     * An explicit port wins. Otherwise "http" gives 80, "https" gives 443, and any other scheme
     * gives -1. A null scheme makes checkNotNull throw.
     */
    public final int defaultPort() {
        int port = this.port;
        if (port != -1) return port;
        String obj = (String) this.scheme;
        Intrinsics.checkNotNull(obj);
        if (obj.equals("http")) return 80;
        return obj.equals("https") ? 443 : -1;
    }

    /**
     * Fills this builder from input in a fixed order, each step advancing pos: trim, scheme,
     * slashes, authority (or the base's), path, query, fragment. A relative reference is resolved
     * against base, and base may be null only when input carries its own scheme.
     */
    public final void parse(HttpUrl base, String input) {
        ArrayList pathSegments = (ArrayList) this.pathSegments;
        Intrinsics.checkNotNullParameter(input, "input");
        int pos = Util.indexOfFirstNonAsciiWhitespace(input, 0, input.length());
        int endIndex = Util.indexOfLastNonAsciiWhitespace(input, pos, input.length());

        // offset of the ':' ending the scheme, or -1 if the input has no scheme
        int schemeEnd;
        findScheme: {
            // A scheme needs at least two characters and must start with an ASCII letter. After
            // that, letters, digits, '+', '-' and '.' may follow until a ':'; any other character
            // means there is no scheme. For "mailto:x", schemeEnd is pos + 6.
            if (endIndex - pos >= 2) {
                char c0 = input.charAt(pos);
                if (Intrinsics.compare(c0, 97) >= 0 && Intrinsics.compare(c0, 122) <= 0
                        || Intrinsics.compare(c0, 65) >= 0 && Intrinsics.compare(c0, 90) <= 0) {
                    schemeEnd = pos + 1;
                    while (schemeEnd < endIndex) {
                        char c = input.charAt(schemeEnd);
                        if ('a' <= c && c < '{' || 'A' <= c && c < '['
                                || '0' <= c && c < ':' || c == '+' || c == '-' || c == '.') {
                            schemeEnd++;
                            continue;
                        }
                        if (c == ':') {
                            break findScheme;
                        }
                        break;
                    }
                }
            }
            // Reached whenever the scan found no ending ':', so the input is treated as relative.
            schemeEnd = -1;
        }

        String trim;
        String message;
        if (schemeEnd != -1) {
            // The prefix match ignores case, so "HTTPS:" is accepted and stored as "https". Any
            // other scheme found is rejected with the exception below.
            if (StringsKt.startsWith(input, "https:", pos, true)) {
                this.scheme = "https";
                pos += 6;
            } else {
                if (!StringsKt.startsWith(input, "http:", pos, true)) {
                    trim = input.substring(0, schemeEnd);
                    Intrinsics.checkNotNullExpressionValue(trim, "this as java.lang.String…ing(startIndex, endIndex)");
                    message = "Expected URL scheme 'http' or 'https' but was '" + trim + "'";
                    throw new IllegalArgumentException(message);
                }
                this.scheme = "http";
                pos += 5;
            }
        } else {
            // With neither a scheme nor a base the input can't be resolved. The message shows at
            // most the first six characters plus "...", so "example.com" appears as "exampl...".
            if (base == null) {
                if (input.length() > 6) {
                    String truncated = StringsKt.take(input, 6);
                    String suffix = "...";
                    trim = truncated.concat(suffix);
                } else {
                    trim = input;
                }
                String prefix = "Expected URL scheme 'http' or 'https' but no scheme was found for ";
                message = prefix.concat(trim);
                throw new IllegalArgumentException(message);
            }
            this.scheme = base.scheme();
        }

        int length = 0;
        for (int i4 = pos; i4 < endIndex; i4++) {
            char c6 = input.charAt(i4);
            if (c6 != '\\' && c6 != '/') {
                break;
            }
            length++;
        }

        // The authority is parsed from the input when there are two or more slashes, no base, or a
        // scheme that differs from the base's. Otherwise the authority and path are copied from
        // base.
        if (length >= 2 || base == null || !Intrinsics.areEqual(base.scheme(), (String) this.scheme)) {
            int offset = pos + length;
            boolean hasPassword = false;
            boolean hasUsername = false;
            while (true) {
                // Each pass advances to the next '@' in the authority; the loop ends at the first
                // '/', '\\', '?', '#' or the end of input.
                pos = Util.delimiterOffset(input, "@/\\?#", offset, endIndex);
                int charAt = pos != endIndex ? input.charAt(pos) : -1;
                if (charAt == -1 || charAt == '#' || charAt == '/' || charAt == '\\' || charAt == '?') {
                    break;
                }
                if (charAt != '@') {
                    continue;
                }
                if (!hasPassword) {
                    // The first ':' before the '@' splits user from password; without a ':',
                    // passwordColon equals pos and no password is set.
                    int passwordColon = Util.delimiterOffset(input, ':', offset, pos);
                    String canonicalUsername = HttpUrl.Companion.canonicalize$okhttp(input, offset, passwordColon, " \"':;<=>@[]^`{}|/\\?#", true, false, false, false, null);
                    if (hasUsername) {
                        canonicalUsername = new StringBuilder().append((String) this.username).append("%40").append(canonicalUsername).toString();
                    }
                    this.username = canonicalUsername;
                    if (passwordColon != pos) {
                        passwordColon++;
                        this.password = HttpUrl.Companion.canonicalize$okhttp(input, passwordColon, pos, " \"':;<=>@[]^`{}|/\\?#", true, false, false, false, null);
                        hasPassword = true;
                    }
                    hasUsername = true;
                } else {
                    this.password = (String) this.password + "%40" + HttpUrl.Companion.canonicalize$okhttp(input, offset, pos, " \"':;<=>@[]^`{}|/\\?#", true, false, false, false, null);
                }
                offset = pos + 1;
            }

            // find the port colon, skipping over a bracketed IPv6 host
            int portColon = offset;
            while (true) {
                if (portColon >= pos) {
                    portColon = pos;
                    break;
                }
                char charAt2 = input.charAt(portColon);
                if (charAt2 == '[') {
                    while (++portColon < pos && input.charAt(portColon) != ']') {}
                } else if (charAt2 == ':') {
                    break;
                }
                portColon++;
            }
            int portStart = portColon + 1;
            if (portStart < pos) {
                this.host = HostnamesKt.toCanonicalHost(HttpUrl.Companion.percentDecode$okhttp(input, offset, portColon, false));
                int port;
                try {
                    // Accepted ports are 1 to 65535. ":0", ":70000" and non-numeric text all
                    // become -1, which triggers the exception below.
                    port = Integer.parseInt(HttpUrl.Companion.canonicalize$okhttp(input, portStart, pos, "", false, false, false, false, null));
                    if (1 > port || port >= 65536) port = -1;
                } catch (NumberFormatException unused) {
                    port = -1;
                }
                this.port = port;
                if (port == -1) {
                    trim = input.substring(portStart, pos);
                    Intrinsics.checkNotNullExpressionValue(trim, "this as java.lang.String…ing(startIndex, endIndex)");
                    message = ("Invalid URL port: \"" + trim + "\"").toString();
                    throw new IllegalArgumentException(message);
                }
            } else {
                // With no explicit port the scheme's default is stored directly: 80 for http, 443
                // for https, else -1.
                this.host = HostnamesKt.toCanonicalHost(HttpUrl.Companion.percentDecode$okhttp(input, offset, portColon, false));
                String obj = (String) this.scheme;
                Intrinsics.checkNotNull(obj);
                this.port = obj.equals("http") ? 80 : obj.equals("https") ? 443 : -1;
            }
            // toCanonicalHost returns null for a host it rejects, and the message then quotes the
            // raw host text.
            if ((String) this.host == null) {
                trim = input.substring(offset, portColon);
                Intrinsics.checkNotNullExpressionValue(trim, "this as java.lang.String…ing(startIndex, endIndex)");
                message = ("Invalid URL host: \"" + trim + "\"").toString();
                throw new IllegalArgumentException(message);
            }
        } else {
            // A same-scheme relative reference keeps the base's user info, host, port and encoded
            // path.
            this.username = base.encodedUsername();
            this.password = base.encodedPassword();
            this.host = base.host();
            this.port = base.port();
            pathSegments.clear();
            pathSegments.addAll(base.encodedPathSegments());
            if (pos == endIndex || input.charAt(pos) == '#') {
                String query = base.encodedQuery();
                this.queryNamesAndValues = query != null ? HttpUrl.Companion.toQueryNamesAndValues$okhttp(HttpUrl.Companion.canonicalize$okhttp(query, 0, query.length(), " \"'<>#", true, false, true, false, null)) : null;
            }
        }

        // The path runs to the first '?' or '#', or to the end.
        int pathEnd = Util.delimiterOffset(input, "?#", pos, endIndex);
        if (pos != pathEnd) {
            char first = input.charAt(pos);
            // A relative path replaces the last segment, so base path "/a/b" with "c" becomes
            // "/a/c". A leading slash resets the list to one empty segment and skips that slash.
            if (first != '/' && first != '\\') {
                pathSegments.set(pathSegments.size() - 1, "");
            } else {
                pathSegments.clear();
                pathSegments.add("");
                pos++;
            }
            while (pos < pathEnd) {
                int segmentEnd = Util.delimiterOffset(input, "/\\", pos, pathEnd);
                boolean hasTrailingSlash = segmentEnd < pathEnd;
                String segment = HttpUrl.Companion.canonicalize$okhttp(input, pos, segmentEnd, " \"<>^`{}|/\\?#", true, false, false, false, null);
                // "." and its encoded forms add nothing. ".." and its encoded forms remove the
                // last segment: ["a","b"] becomes ["a",""], that is "/a/". ["a","b",""] also ends
                // as ["a",""]. Because "" is added back whenever removal would empty the list, it
                // is never left empty.
                if (!segment.equals(".") && !segment.equalsIgnoreCase("%2e")) {
                    if (!segment.equals("..") && !segment.equalsIgnoreCase("%2e.") && !segment.equalsIgnoreCase(".%2e")
                            && !segment.equalsIgnoreCase("%2e%2e")) {
                        // An empty last segment is a placeholder left by a trailing slash, so it
                        // is filled instead of appended after.
                        if (((CharSequence) pathSegments.get(pathSegments.size() - 1)).length() == 0) {
                            pathSegments.set(pathSegments.size() - 1, segment);
                        } else {
                            pathSegments.add(segment);
                        }
                        // A slash after the segment leaves a new empty placeholder, which keeps
                        // "/a/" distinct from "/a".
                        if (hasTrailingSlash) {
                            pathSegments.add("");
                        }
                    } else if (((String) pathSegments.remove(pathSegments.size() - 1)).length() == 0 && !pathSegments.isEmpty()) {
                        pathSegments.set(pathSegments.size() - 1, "");
                    } else {
                        pathSegments.add("");
                    }
                }
                // Steps over the slash so the next segment starts after it.
                if (hasTrailingSlash) {
                    pos = segmentEnd + 1;
                    continue;
                }
                pos = segmentEnd;
            }
        }
        // The query is the text between '?' and the next '#', canonicalized and then split into
        // alternating names and values.
        if (pathEnd < endIndex && input.charAt(pathEnd) == '?') {
            int queryEnd = Util.delimiterOffset(input, '#', pathEnd, endIndex);
            pathEnd++;
            this.queryNamesAndValues = HttpUrl.Companion.toQueryNamesAndValues$okhttp(HttpUrl.Companion.canonicalize$okhttp(input, pathEnd, queryEnd, " \"'<>#", true, false, true, false, null));
            pathEnd = queryEnd;
        }
        if (pathEnd < endIndex && input.charAt(pathEnd) == '#') {
            pathEnd++;
            // The fragment is the rest of the input after '#'.
            this.fragment = HttpUrl.Companion.canonicalize$okhttp(input, pathEnd, endIndex, "", true, false, false, true, null);
        }
    }

    @Override
    public final String toString() {
        // Only kind 1 is formatted as a URL; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                StringBuilder sb2 = new StringBuilder();
                Object obj = this.scheme;
                if (obj != null) {
                    sb2.append((String) obj);
                    sb2.append("://");
                } else {
                    // Without a scheme the result starts with "//", as a scheme-relative URL.
                    sb2.append("//");
                }
                // User info is written only if the username or the password is non-empty, with ':'
                // only before a non-empty password.
                if (((String) this.username).length() > 0 || ((String) this.password).length() > 0) {
                    sb2.append((String) this.username);
                    if (((String) this.password).length() > 0) {
                        sb2.append(':');
                        sb2.append((String) this.password);
                    }
                    sb2.append('@');
                }
                String str = (String) this.host;
                if (str != null) {
                    // A host containing ':' is IPv6 and is wrapped in brackets: "::1" is written
                    // as "[::1]".
                    if (StringsKt.contains(str, ':', false)) {
                        sb2.append('[');
                        sb2.append((String) this.host);
                        sb2.append(']');
                    } else {
                        sb2.append((String) this.host);
                    }
                }

                int i = this.port;
                Object obj3 = this.scheme;
                // The port is written only when it differs from the scheme's default or when there
                // is no scheme. For https, port 8443 prints ":8443" while 443 is omitted.
                if (i != -1 || obj3 != null) {
                    i = defaultPort();
                    String obj2 = (String) this.scheme;
                    if (obj2 != null) {

                        int port;
                        if (obj2.equals("http")) {
                            port = 80;
                        } else {

                            port = obj2.equals("https") ? 443 : -1;
                        }

                        if (i != port) {
                            sb2.append(':');
                            sb2.append(i);
                        }
                    } else {
                        sb2.append(':');
                        sb2.append(i);
                    }
                }

                Object segments = (ArrayList<String>) this.pathSegments;
                Intrinsics.checkNotNullParameter(segments, "<this>");
                int size = ((List) segments).size();

                // Each segment is preceded by '/', so [""] prints "/" and ["a",""] prints "/a/".
                for (int index = 0; index < size; index++) {
                    sb2.append('/');
                    sb2.append((String) ((List) segments).get(index));
                }
                if (((ArrayList<String>) this.queryNamesAndValues) != null) {
                    sb2.append('?');
                    Object obj4 = (ArrayList<String>) this.queryNamesAndValues;
                    Intrinsics.checkNotNull(obj4);

                    List<String> listyy = (List<String>) obj4;
                    // Walks the even indices 0, 2, 4 and so on as names, each followed by its
                    // value. ["a","1","b",null] prints "?a=1&b".
                    IntProgression intProgression = RangesKt.step(RangesKt.until(0, listyy.size()), 2);
                    int iStart = intProgression.getFirst();
                    int iEnd = intProgression.getLast();
                    int iStep = intProgression.getStep();
                    if ((iStep > 0 && iStart <= iEnd) || (iStep < 0 && iEnd <= iStart)) {
                        while (true) {
                            String name = (String) listyy.get(iStart);
                            String value = (String) listyy.get(iStart + 1);
                            if (iStart > 0) sb2.append('&');
                            sb2.append(name);
                            if (value != null) {
                                sb2.append('=');
                                sb2.append(value);
                            }
                            if (iStart == iEnd) break;
                            iStart += iStep;
                        }
                    }
                }
                if ((String) this.fragment != null) {
                    sb2.append('#');
                    sb2.append((String) this.fragment);
                }
                String result = sb2.toString();
                Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
                return result;

            default:
                return super.toString();
        }
    }

    /**
     * First, once the stored night prayer info is from a day before today, its verse's use count
     * is raised by one and the info is reset to EMPTY. Then, for each Emotion in
     * BibleRepository.cache's night prayer map, the prayer whose verse has the lowest count is
     * picked, and the result is stored in fragment.
     */
    public void refreshIfDestroyed() {
        ModelBiblePrefs.modelPrefs.getClass();
        RequestContext infoPref = ModelBiblePrefs.nightPrayerInfoPref$delegate;
        UsedNightPrayerInfo nightPrayerInfo = (UsedNightPrayerInfo) infoPref.getValue();
        if (!StringsKt.isBlank(nightPrayerInfo.getBibleVerse())) {
            if (nightPrayerInfo.getLocalDate().isBefore(DateTimeExtensionsKt.today())) {
                String info_verse = nightPrayerInfo.getBibleVerse();
                RequestContext verseCountPref = ModelBiblePrefs.nightPrayerVerseCountPref$delegate;
                // Edits a mutable copy of the count map and writes the whole map back with
                // setValue. A verse with no entry starts from 0, so its first count is 1.
                LinkedHashMap map = (LinkedHashMap) kotlin.collections.MapsKt.toMutableMap((Map) verseCountPref.getValue());
                Integer l3 = (Integer) map.get(info_verse);
                int n = 0;
                if (l3 != null) n = l3.intValue();
                int n1 = n + 1;
                Integer query = Integer.valueOf(n1);
                map.put(info_verse, query);
                verseCountPref.setValue(map);
                UsedNightPrayerInfo.Companion.getClass();
                UsedNightPrayerInfo empty = UsedNightPrayerInfo.Companion.getEMPTY();
                Intrinsics.checkNotNullParameter(empty, "value");
                infoPref.setValue(empty);
            }
        }

        Map mapQueryCount = (Map) ModelBiblePrefs.nightPrayerVerseCountPref$delegate.getValue();
        Map bV_emotion_NightPrayer = (LinkedHashMap) BibleRepository.cache.queryNamesAndValues;
        Map bV_emotion_queryCount = new LinkedHashMap();

        // for each emotion pick the night prayer whose verse has been used the fewest times
        for (Map.Entry nightPrayerValueEntry : (Set<Map.Entry>) bV_emotion_NightPrayer.entrySet()) {
            Object emotionKey = nightPrayerValueEntry.getKey();
            Iterable nightPrayerList = (Iterable) nightPrayerValueEntry.getValue();

            Iterator iterator = nightPrayerList.iterator();
            // Keeps the first prayer and replaces it only on a strictly lower count, so ties go to
            // the earliest. For counts 2, 0, 0 the second prayer is chosen. A verse missing from
            // the count map counts as 0.
            Object currentSelect = null;
            if (iterator.hasNext()) {
                currentSelect = iterator.next();

                if (iterator.hasNext()) {
                    Object bV_nightPrayer = currentSelect;
                    String bibleVerse = ((NightPrayer) bV_nightPrayer).getBibleVerse();
                    Integer l1 = (Integer) mapQueryCount.get(bibleVerse);
                    int nV = 0;
                    if (l1 != null) nV = l1.intValue();
                    int localVerseCount = nV;
                    Iterator loopu = iterator;

                    while (true) {
                        Object loop2 = loopu.next();

                        String bibleVerse2 = ((NightPrayer) loop2).getBibleVerse();
                        Integer l2 = (Integer) mapQueryCount.get(bibleVerse2);
                        int nVer = 0;
                        if (l2 != null) nVer = l2.intValue();
                        int verseCount = nVer;
                        if (localVerseCount > verseCount) {
                            localVerseCount = verseCount;
                            currentSelect = loop2;
                        }

                        if (!loopu.hasNext()) {
                            break;
                        }
                    }
                }
            }
            // An Emotion mapped to an empty list leaves currentSelect null, and checkNotNull
            // throws here.
            Intrinsics.checkNotNull(currentSelect);

            Object selected = currentSelect;
            bV_emotion_queryCount.put(emotionKey, selected);
        }

        // NONE is added last with the empty NightPrayer, so the map has an entry for it whether or
        // not the asset has one.
        bV_emotion_queryCount.put(Emotion.NONE, NightPrayer.Companion.getEmpty());
        this.fragment = (Map) bV_emotion_queryCount;
    }

    /**
     * Everything runs under the monitor of fragment; the nested synchronized on the same object
     * re-enters without blocking. The status in port selects the branch: null or failed engine, 1,
     * other non-zero, or 0.
     */
    public Wa getEngine() {
        zze.zza("getEngine: Trying to acquire lock");
        Object lock = this.fragment;
        Wa wa;
        synchronized (lock) {
            zze.zza("getEngine: Lock acquired");
            zze.zza("refreshIfDestroyed: Trying to acquire lock");
            synchronized (lock) {
                zze.zza("refreshIfDestroyed: Lock acquired");
                PromiseBase engine = (Xa_2) this.queryNamesAndValues;
                // With an engine present and status 0, N4_2 and w1_2 callbacks are added to it
                // before the checks below.
                if (engine != null && this.port == 0) {
                    engine.addCallbacks(new N4_2(6, this), new w1_2(29));
                }
            }
            zze.zza("refreshIfDestroyed: Lock released");
            PromiseBase engine = (Xa_2) this.queryNamesAndValues;
            // A missing engine, or one whose state counter reads -1 (logged as REJECTED), is
            // replaced by a newly loaded engine, and status becomes 2.
            if (engine == null || ((AtomicInteger) engine.state).get() == -1) {
                this.port = 2;
                this.queryNamesAndValues = loadNewJavascriptEngine();
                zze.zza("getEngine (NULL or REJECTED): Lock released");
                return ((Xa_2) this.queryNamesAndValues).o();
            }
            int status = this.port;
            if (status != 0) {
                // Status 1 moves to 2 and starts a new load without storing its result, so the
                // value returned still comes from the engine already held.
                if (status == 1) {
                    this.port = 2;
                    loadNewJavascriptEngine();
                    zze.zza("getEngine (PENDING_UPDATE): Lock released");
                    return ((Xa_2) this.queryNamesAndValues).o();
                }
                // Status 2, or any other value besides 0 and 1, returns from the current engine
                // unchanged.
                zze.zza("getEngine (UPDATING): Lock released");
                return ((Xa_2) this.queryNamesAndValues).o();
            }
            zze.zza("getEngine (NO_UPDATE): Lock released");
            wa = ((Xa_2) this.queryNamesAndValues).o();
        }
        return wa;
    }

    /**
     * Builds a new Xa_2 from pathSegments, passes a My task holding this builder and the engine to
     * the executor Ue.f, and registers Ua_2 callbacks for both outcomes. It returns the engine
     * without storing it, so the caller decides whether it replaces queryNamesAndValues.
     */
    public Xa_2 loadNewJavascriptEngine() {
        Bt bt = xk.d(6, (Context) this.scheme);
        bt.zzi();
        Xa_2 engine = new Xa_2((Va_2) this.pathSegments);
        zze.zza("loadJavascriptEngine > Before UI_THREAD_EXECUTOR");
        Ue.f.execute(new My(this, 7, engine));
        zze.zza("loadNewJavascriptEngine: Promise created");
        engine.addCallbacks(new Ua_2(this, engine, bt), new Ua_2(this, engine, bt));
        return engine;
    }

}
