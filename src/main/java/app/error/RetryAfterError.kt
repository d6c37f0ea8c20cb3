/*
 * Holds a Gson-deserialized retryAfter in seconds and turns it into a hours/minutes/seconds
 * message. For example, 3725 becomes 1 h, 2 m, 5 s; a null value gives a message with no time.
 */
package app.error

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RetryAfterError(
    @SerializedName("retryAfter")
    val retryAfter: Long? // секунды
) : Serializable {
    fun getMessage(): String {
        return retryAfter?.let {
            "Вы исчерпали количество попыток ввода, повторите через ${it / 3600} ч., ${it % 3600 / 60} м., ${it % 60} с."
        }?: "Вы исчерпали количество попыток ввода, повторите позже"
    }
}
