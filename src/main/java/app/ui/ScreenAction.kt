package app.ui

import actions.ActionHandler
import dialogs.DialogHost

/** A prompt's confirming action: hands the host to the handler, then closes it. */
class ScreenAction(private val handler: ActionHandler, private val kind: Int, private val host: DialogHost) : Runnable {
    override fun run() {
        handler.handle(host)
        host.dismiss()
    }
}
