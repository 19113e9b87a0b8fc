package tasks

/** What a reminder task is started with (ReminderCoroutine kind 0, which only fails). */
interface TaskInput
