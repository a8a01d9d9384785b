package cx.d1.altusdk.core.data.domain

/**
 * One option of a message. Its title is shown on the option's button and handed to the listener
 * when the option is picked.
 */
data class MessageOption(val title: String)
