@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

/** True for text that is not null and not only whitespace. */
fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

/** True for text that is not null and not empty. */
fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
