// Stand-in for the signing library ru.ivoin.mobapp.libsigner (not served by any registry);
// its logging interface, called by app.signing and login4.FileKeyLoginAuthenticator.
package logging

interface Logger {
    fun write(format: String, vararg args: Any?)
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
