package app.ui.messages

/**
 * Text can come either as a ready string or as a string resource id plus format arguments.
 */
interface MessageView {
    /**
     * Отобразить сообщение
     * @param message Сообщение
     */
    fun showMessage(message: String)

    /**
     * Отобразить сообщение
     * @param messageStringId id ресурса строки
     */
    fun showMessageResource(messageStringId: Int, vararg params: Any?)
}
