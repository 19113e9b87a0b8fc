package reminder

/** Switch of a running reminder, posted with its time: ON while it is paused, OFF otherwise. */
enum class ReminderToggle {
    ON,
    OFF,
}
