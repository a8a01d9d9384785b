/*
 * Callback that receives the title of the option the user picked.
 */
package cx.d1.altusdk.components.input_select

interface OnItemClickSendMessageListener {
    fun onItemClickSendMessage(messageValue: String)
}
