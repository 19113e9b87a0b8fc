package app.bible

/** The loaded Bible of one translation, under the name the translation switch (app/bible/ui/BibleTypeCoroutine.kt) builds it by. */
typealias BibleSource = UrlBuilder
