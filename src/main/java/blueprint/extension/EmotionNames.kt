package blueprint.extension

import app.bible.CheckInState
import app.bible.Emotion

/** The check-in state's name, as the analytics events report the chosen feeling. */
val CheckInState.emotionName: String
    get() = name

/** The feeling's name, as the analytics events report it. */
val Emotion.emotionName: String
    get() = name
