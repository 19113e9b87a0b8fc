package app.event

/** The event a channel was opened for; it goes with every message to the ChannelListener. */
interface ChannelEvent
