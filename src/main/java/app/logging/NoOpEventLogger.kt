/*
 * Empty EventLogger, usable wherever one is required but events should be dropped.
 */
package app.logging

/**
 * An implementation that doesn't record anything
 */
class NoOpEventLogger : EventLogger {
    override fun logPing(message: String) {}
    override fun logPong(message: String) {}
    override fun logError(cause: Throwable) {}
    override fun logConnecting() {}
    override fun logConnected() {}
    override fun logDisconnected(code: Int, reason: String) {}
    override fun logReceived(message: String) {}
    override fun logSent(message: String) {}
}
