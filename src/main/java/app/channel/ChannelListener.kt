package app.channel

import app.event.ChannelEvent

/** Receives each message that arrives on a channel, with the event the channel was opened for. */
fun interface ChannelListener {
    fun onMessage(event: ChannelEvent, message: ChannelMessage)
}
