/*
 * Builds a coroutine exception handler for login requests that turns failures into messages or
 * navigation on the given LoginNavigator. It always hides progress first and then branches on the
 * exception: HTTP 400 and 422 bodies are read as CommonError, and 429 bodies are read first as
 * RetryAfterError and then as CommonError. Other HTTP codes and any parse failure fall back to a
 * generic server text, and non-HTTP failures show a connection message with the exception text
 * appended.
 */
package login

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alretra.rennonor.ui.login.LoginNavigator
import app.error.CommonError
import app.error.RetryAfterError
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineExceptionHandler
import app.form.BackNavigationListener
import retrofit2.HttpException

object LoginErrorHandlers {
    /**
     * navigationListener is optional; when it is null, the card-not-activated case does nothing
     * beyond hiding progress.
     */
    @JvmStatic
    fun createErrorHandler(
        callback: LoginNavigator,
        navigationListener: BackNavigationListener? = null
    ): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            callback.showProgress(false)
            if (exception is HttpException) {
                val errorBody = exception.response()?.errorBody()
                when (exception.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST, 422 -> {
                        val error: CommonError? = try {
                            // Any parse error is caught and becomes null, which leads to the
                            // generic server message below.
                            Gson().fromJson(errorBody?.charStream(), ValidationErrorTypeToken().type)
                        } catch (e: Exception) {
                            null
                        }

                        error?.let {
                            when (error.reason) {
                                CommonError.CardErrorCode.CARD_NOT_EXISTS.value -> {
                                    callback.showMessage("Номер карты нe зарегистрирован, повторите попытку или войдите по номеру телефона")
                                }

                                CommonError.CardErrorCode.CARD_NOT_ACTIVATED.value -> {
                                    // Unlike the other reasons, this case shows no message and
                                    // only navigates back.
                                    navigationListener?.onBack()
                                }

                                else -> {
                                    callback.showMessage(error.reason)
                                }
                            }
                            // Returning here keeps the generic server message from showing after a
                            // parsed error was handled.
                            return@CoroutineExceptionHandler
                        }
                        callback.showMessage("Серверная ошибка")
                    }
                    429 -> {
                        // The body is read once into text because an OkHttp response body can be
                        // consumed only once, and two parse attempts need it.
                        val bodyText: String? = try {
                            errorBody?.string()
                        } catch (e: Exception) {
                            null
                        }
                        val retryAfterError: RetryAfterError? = try {
                            Gson().fromJson(bodyText, RateLimitErrorTypeToken().type)
                        } catch (e: Exception) {
                            null
                        }

                        retryAfterError?.let { error ->
                            callback.showMessage(error.getMessage())
                            return@CoroutineExceptionHandler
                        }

                        // Reached only when the rate-limit parse gave null; the same text is
                        // retried as a CommonError.
                        val serverError: CommonError? = try {
                            Gson().fromJson(bodyText, ServerErrorTypeToken().type)
                        } catch (e: Exception) {
                            null
                        }

                        serverError?.let { error ->
                            callback.showMessage(error.reason)
                            return@CoroutineExceptionHandler
                        }

                        callback.showMessage("Серверная ошибка")
                    }
                    else -> {
                        callback.showMessage("Серверная ошибка")
                    }
                }
            } else
                callback.showMessage("Ошибка соединения. Повторите позже ${exception.localizedMessage}")
        }

    private class ValidationErrorTypeToken : TypeToken<CommonError>()
    private class RateLimitErrorTypeToken : TypeToken<RetryAfterError>()
    private class ServerErrorTypeToken : TypeToken<CommonError>()
}
