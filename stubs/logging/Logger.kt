// Stand-in for the signing library ru.ivoin.mobapp.libsigner (not served by any registry);
// its logging interface, called by app.signing and login4.FileKeyLoginAuthenticator.
package logging

interface Logger {
    fun write(format: String, vararg args: Any?)

    // Tagged form called by the app (ui.main.fragment.main): Logger.tag("X").log(message).
    fun log(message: String) = write("%s", message)

    companion object {
        fun tag(tag: String): Logger = LogConsumer { android.util.Log.d(tag, it) }
    }
}

/** Passes each formatted line to a consumer. */
fun interface LogConsumer : Logger {
    fun accept(line: String)
    override fun write(format: String, vararg args: Any?) = accept(String.format(format, *args))
}

/** Writes to standard output. */
class DefaultLogger : Logger {
    override fun write(format: String, vararg args: Any?) = println(String.format(format, *args))
}
