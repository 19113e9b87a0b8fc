package actions

import dialogs.DialogHost

/** What a prompt's confirming button does, given the dialog's host. */
fun interface ActionHandler {
    fun handle(host: DialogHost)
}
