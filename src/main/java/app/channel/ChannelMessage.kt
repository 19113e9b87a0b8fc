package app.channel

/** A message delivered on a channel to its ChannelListener. */
interface ChannelMessage
