package app.ui

import iv.dradatia.db.ReadingPlan

/**
 * A finished plan has nothing left to read: opening it leads to choosing the book of a new plan
 * instead of its reading screen.
 */
fun ReadingPlan.needsSelection(): Boolean = isCompleted
