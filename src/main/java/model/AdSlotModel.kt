package model

/** A slot of the journal week's list (a day) under the name the list's ad interceptor casts to. */
typealias AdSlotModel = app.bible.DayRecord
