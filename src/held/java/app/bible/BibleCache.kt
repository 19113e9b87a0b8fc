package app.bible

import app.dispatch.JsonHolder
import app.util.AndroidUtils
import iv.dradatia.helper.BibleType
import iv.dradatia.model.DailyVerse
import iv.dradatia.model.NightPrayer
import iv.dradatia.model.ParseBook
import iv.dradatia.model.ParseNightPrayer
import java.util.Locale
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The texts of one translation, read from the assets: the books of <TYPE>/Bible (Books.json lists
 * the book names, <Name>.json, the name without spaces, holds each book), the daily verses of
 * <TYPE>/Daily Verse.json by day, and the night prayers of <TYPE>/Night Prayer.json by emotion.
 * KRV has no Bible text. Nothing is read until [load] runs or [books] or [dailyVerses] is first
 * read; a missing or empty file gives no entries.
 */
class BibleCache(val bibleType: BibleType) {
    @Volatile
    private var loaded = false

    private var bookList: List<Book> = emptyList()
    private var dailyVerseMap: Map<Int, DailyVerse> = emptyMap()

    /** The night prayers of each emotion, in file order; empty until [load] has run. */
    @Volatile
    var verseMap: Map<Emotion, List<NightPrayer>> = emptyMap()
        private set

    val books: List<Book>
        get() {
            if (!loaded) load()
            return bookList
        }

    val dailyVerses: Map<Int, DailyVerse>
        get() {
            if (!loaded) load()
            return dailyVerseMap
        }

    /** Reads every file of the translation again and replaces what was held. */
    @Synchronized
    fun load() {
        bookList = readBooks()
        val json = JsonHolder.json
        val dailyText = AndroidUtils.readAssetText("$bibleType/Daily Verse.json")
        dailyVerseMap = if (dailyText.isBlank()) emptyMap()
        else json.decodeFromString(MapSerializer(Int.serializer(), DailyVerse.serializer()), dailyText)
        val prayerText = AndroidUtils.readAssetText("$bibleType/Night Prayer.json")
        verseMap = if (prayerText.isBlank()) emptyMap()
        else json.decodeFromString(
            MapSerializer(String.serializer(), ListSerializer(ParseNightPrayer.serializer())),
            prayerText,
        ).entries.associate { (key, prayers) ->
            // Keys are emotion names in any case; Locale.US keeps the upper-casing stable.
            val emotion = Emotion.valueOf(key.uppercase(Locale.US))
            emotion to prayers.map { NightPrayer(emotion, it.bibleVerse, it.verseText) }
        }
        loaded = true
    }

    private fun readBooks(): List<Book> {
        if (bibleType == BibleType.KRV) return emptyList()
        val biblePath = "$bibleType/Bible"
        val namesText = AndroidUtils.readAssetText("$biblePath/Books.json")
        if (namesText.isBlank()) return emptyList()
        val json = JsonHolder.json
        val names = json.decodeFromString(ListSerializer(String.serializer()), namesText)
        return names.mapNotNull { name ->
            val bookText = AndroidUtils.readAssetText("$biblePath/${name.replace(" ", "")}.json")
            if (bookText.isBlank()) return@mapNotNull null
            val parsed = json.decodeFromString(ParseBook.serializer(), bookText)
            val book = Book(parsed.book)
            for (parsedChapter in parsed.chapters) {
                val chapter = Chapter(book, parsedChapter.chapter)
                for (parsedVerse in parsedChapter.verses) {
                    chapter.verses.add(Verse(chapter, parsedVerse.verse, parsedVerse.text))
                }
                book.chapters.add(chapter)
            }
            book
        }
    }
}
