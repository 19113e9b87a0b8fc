package reminder

/**
 * The type of iv.dradatia.constant.ReminderType's companion, as the recovered code names it: the
 * side that reads a reminder type back from its key.
 */
interface ParseContext
