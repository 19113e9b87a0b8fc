package receiver

/**
 * The receiver the Application registers for the system's clock, screen and exact-alarm broadcasts: the recovered
 * [app.receiver.BibleRepository], which posts each one to its state holder.
 */
val SystemEventReceiver: app.receiver.BibleRepository
    get() = app.receiver.BibleRepository.INSTANCE
