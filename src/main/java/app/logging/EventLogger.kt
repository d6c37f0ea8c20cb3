/*
 * Defines the eight connection, message and error events a logger can record.
 */
package app.logging

interface EventLogger {
    fun logPing(message: String)
    fun logPong(message: String)
    fun logError(cause: Throwable)
    fun logConnecting()
    fun logConnected()
    fun logDisconnected(code: Int, reason: String)
    fun logReceived(message: String)
    fun logSent(message: String)
}
