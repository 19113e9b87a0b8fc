package work

/** A piece of work a broadcast receiver hands off to run outside onReceive; [execute] returns when it is done. */
fun interface AsyncWork {
    suspend fun execute()
}
