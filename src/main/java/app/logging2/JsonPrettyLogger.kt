package app.logging2

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.logging.HttpLoggingInterceptor

class JsonPrettyLogger(private val logMessage: (String) -> Unit) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        // Only messages that look like JSON are pretty-printed; anything else is passed through as is
        if (!message.startsWith("{") && !message.startsWith("[")) {
            logMessage(message)
            return
        }
        // Text that starts with a brace but is not valid JSON, such as a truncated body, falls
        // through to the catch and is logged unchanged.
        try {
            val prettyPrintJson = GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(message))
            logMessage(prettyPrintJson)
        } catch (e: JsonSyntaxException) {
            logMessage(message)
        }
    }
}
