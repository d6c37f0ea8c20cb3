/*
 * Models each recorded event as an immutable value carrying a sequence id and a creation time in
 * epoch milliseconds.
 */
package app.logging

sealed class LogEvent() {
    /**
     * The timestamp default is evaluated when the event is constructed, so it records creation
     * time, not the time the event is stored.
     */
    data class Connected(private val id: Long, private val ts: Long = System.currentTimeMillis()):LogEvent()
    data class Connecting(private val id: Long, private val ts: Long = System.currentTimeMillis()):LogEvent()
    /**
     * Only this variant exposes its timestamp, code and reason publicly; the others keep every
     * field private, leaving equality and toString as the only views of their data.
     */
    data class Disconnected(private val id: Long, val ts: Long = System.currentTimeMillis(), val code: Int, val reason: String):LogEvent()
    data class Error(private val id: Long, private val ts: Long = System.currentTimeMillis(), private val cause: Throwable):LogEvent()
    data class Ping(private val id: Long, private val ts: Long = System.currentTimeMillis(), private val message: String):LogEvent()
    data class Pong(private val id: Long, private val ts: Long = System.currentTimeMillis(), private val message: String):LogEvent()
    data class Received(private val id: Long, private val ts: Long = System.currentTimeMillis(), private val message: String):LogEvent()
    data class Sent(private val id: Long, private val ts: Long = System.currentTimeMillis(), private val message: String):LogEvent()

}
