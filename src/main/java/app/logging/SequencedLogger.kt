/*
 * Numbers each event from a shared counter and forwards it to a LogRepository as a LogEvent. Every
 * method takes exactly one id, so ids are unique within one logger instance.
 */
package app.logging

import java.util.concurrent.atomic.AtomicLong

class SequencedLogger(private val repository: LogRepository) : EventLogger {
    /**
     * getAndIncrement hands out 0, 1, 2… atomically, so concurrent callers never share an id. Ids
     * give creation order here, but two threads may still reach append in the opposite order.
     */
    private val sequence = AtomicLong(0);

    override fun logPing(message: String) {
        repository.append(LogEvent.Ping(message = message, id = sequence.getAndIncrement()))
    }

    override fun logPong(message: String) {
        repository.append(LogEvent.Pong(message = message, id = sequence.getAndIncrement()))
    }

    override fun logError(cause: Throwable) {
        repository.append(LogEvent.Error(cause = cause, id = sequence.getAndIncrement()))
    }

    override fun logConnecting() {
        repository.append(LogEvent.Connecting(id = sequence.getAndIncrement()))
    }

    override fun logConnected() {
        repository.append(LogEvent.Connected(id = sequence.getAndIncrement()))
    }

    override fun logDisconnected(code: Int, reason: String) {
        repository.append(LogEvent.Disconnected(code = code, reason = reason, id = sequence.getAndIncrement()))
    }

    override fun logReceived(message: String) {
        repository.append(LogEvent.Received(message = message, id = sequence.getAndIncrement()))
    }

    override fun logSent(message: String) {
        repository.append(LogEvent.Sent(message = message, id = sequence.getAndIncrement()))
    }
}
