package credits

/**
 * The works credited on the info screen, in the order the credit row binding reads them by
 * ordinal: a sound, two graphics and the Bible text.
 */
enum class CreditSource {
    SOUND_DappyTKeys,
    GRAPHIC_icons8,
    GRAPHIC_PaintingOnHee,
    BIBLE_ESV,
}
