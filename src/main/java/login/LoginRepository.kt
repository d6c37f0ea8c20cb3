/*
 * Runs login, sign-up and code confirmation against a cloud login API, writes the tokens it gets
 * into preference stores and reports each outcome to a navigator or callback object instead of
 * returning it. loginWithKeys fetches a session id and keeps it in a field. The captcha, sign-up,
 * phone-code and retry calls reuse that id, so loginWithKeys must run first. Each flow branches on
 * an auth state or a mapped error type. Some methods do network work on IO and switch to Main for
 * callbacks, while others stay on the caller's dispatcher.
 */
package login

import com.alretra.rennonor.data.login.ErrorType
import com.alretra.rennonor.data.login.cloud.login.model.AuthState
import com.alretra.rennonor.data.login.cloud.login.model.SignUpRequestBody
import com.alretra.rennonor.data.login.cloud.login.model.ValidateResponseBody
import com.alretra.rennonor.data.regions.model.Region
import com.alretra.rennonor.ui.login.LoginNavigator
import com.alretra.rennonor.ui.login.confirm.code.CodeRequestCallback
import com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeCallback
import app.login.cloud.LoginCloudApi
import app.login.cloud.LoginErrorMapper
import app.resendcode.ResendCodeRepository
import app.regions.RegionsRepository
import app.resources2.StringIds
import app.session.tokens.AnonymousTokenTimePref
import app.session.tokens.AnonymousTokenTypePref
import app.session.tokens.CardNumberPref
import app.session.tokens.RefreshTokenPref
import app.session.tokens.WritableAccessTokenPref
import form.fields.AllFields
import login2.AnonymousLoginSource
import login3.ConfirmCodeSource
import legal.LegalDataSource
import settings.IsProxyEnabledUseCase
import auth2.LoginType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepository(private val loginAnonymousDataSource: AnonymousLoginSource,
                      private val accessTokenPref: WritableAccessTokenPref,
                      private val accessTokenTimePref: AnonymousTokenTimePref,
                      private val accessTokenTypePref: AnonymousTokenTypePref,
                      private val refreshTokenPref: RefreshTokenPref,
                      private val cardNumberPref: CardNumberPref,
                      private val loginDataSource: LoginCloudApi,
                      private val loginErrorMapper: LoginErrorMapper,
                      private val confirmCodeDataSource: ConfirmCodeSource,
                      private val resendDataSource: ResendCodeRepository,
                      private val legalDataSource: LegalDataSource,
                      private val settingsDataSource: IsProxyEnabledUseCase,
                      private val regionsDataSource: RegionsRepository
										          ) {
  /**
   * Set only by loginWithKeys. Any method that reads it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var sessionId: String

  /**
   * Starts a new server session on the IO dispatcher and returns only its id.
   */
  private suspend fun fetchSessionId() = withContext(IO) {
    loginDataSource.startSession().sessionId
  }

  /**
   * Sends the sign-up form for checking under the current session and passes the whole response to
   * exactly one of the two suspend handlers. Exceptions from the call or from either handler reach
   * the caller.
   */
  suspend fun validateSignUp(requestBody: SignUpRequestBody,
                             onSuccess: suspend (fields: ValidateResponseBody)->Unit,
                             onFailure: suspend (fields: ValidateResponseBody)->Unit)
  {
    val validateResponseBody: ValidateResponseBody = loginDataSource.validateSignUp(requestBody, sessionId)
    if (validateResponseBody.isCorrect()) {
      onSuccess(validateResponseBody)
    }
    else {
      onFailure(validateResponseBody)
    }
  }

  /**
   * Finishes a captcha step for the current session. A COMPLETED state triggers no callback and
   * stores no tokens.
   */
  suspend fun loginWithCaptcha(captchaToken: String,
                               callback: LoginNavigator)
  {
    try {
      callback.showProgress(true)
      val body = loginDataSource.loginWithCaptcha(sessionId, captchaToken)
      callback.showProgress(false)
      // DISABLED shows the request-limit message, and NEED_PHONE_CODE moves to code entry. Every
      // other state is ignored.
      when (body.state) {
                AuthState.DISABLED -> callback.showMessage(StringIds.request_limit_exceeded)
                AuthState.NEED_PHONE_CODE -> {
                  callback.navigateToConfirmCode()
                }
                AuthState.COMPLETED -> {

                }
        else -> {

                }
            }
        }
        catch (e: Exception) {
            // Progress is hidden here as well, because the exception may be thrown before the
            // showProgress(false) inside the try.
            callback.showProgress(false)
            callback.showMessageResource(StringIds.connection_error, e.localizedMessage)
        }
    }

  /**
   * Blanks the stored card number. It is called after each successful code confirmation.
   */
  fun clearCardNumber() {
    cardNumberPref.set("")
  }

  /**
   * Confirms a code on IO. On success it stores the access, expiry, type and refresh tokens.
   * Callbacks always run on Main.
   */
  suspend fun confirmCode(phone: String,
                          code: String?,
                          parameter: String,
                          callback: ConfirmCodeCallback) {
    val dispatcher = Dispatchers.Main
    withContext(IO) {
      try {
        // The result is a pair: a token body in first, or an error body in second.
        val response = confirmCodeDataSource.confirmCode(phone, code, parameter)
        if (response.first != null) {
          accessTokenPref.set(response.first!!.accessToken)
          // Stored scaled by 1000, so an expiresIn of 3600 is saved as 3600000.
          accessTokenTimePref.set(response.first!!.expiresIn * 1000)
          // Falls back to "Bearer" when the response carries no token type.
          accessTokenTypePref.set(response.first?.tokenType ?: "Bearer")
          refreshTokenPref.set(response.first!!.refreshToken)
          withContext(dispatcher) {
            clearCardNumber()
            callback.onCodeSent()
          }
        }
        else {
          withContext(dispatcher) {
            // This exact server message text is treated as an expired code. Any other wording goes
            // through the error mapper.
            if (response.second!!.message == "Неправильный код подтверждения.") {
              callback.onCodeExpired()
            }
            else {
              val data = response.second?.let { loginErrorMapper.mapToErrorData(it) }
              // If mapping yields nothing, the raw server message is shown instead.
              if (data == null)
                callback.showMessage(response.second!!.message)
              else {
                when (data.type) {
                  // A captcha demand only hides progress and shows no message. Unlisted error
                  // types do nothing.
                  ErrorType.CaptchaResponseRequired -> {
                    callback.hideProgress()
                  }
                  ErrorType.Error -> callback.showMessage(data.message)
                  ErrorType.Blocked -> callback.showMessage(data.message)
                  ErrorType.IncorrectLoginOrPassword -> callback.showMessage(data.message)
                  else -> {

                  }
                }
              }
            }
          }
        }
      }
      catch (e: Exception) {

        // Any failure, including a null second when first is also null, ends up as a fixed
        // connection-error message on Main.
        withContext(dispatcher) {
          callback.showMessage("Ошибка соединения.\nПовторите позже")
        }
      }
    }
  }

  /**
   * Logs in with an SMS code under the current session and runs on the caller's dispatcher.
   */
  suspend fun loginWithPhoneCode(code: String,
                                 callback: ConfirmCodeCallback)
  {
    try {
      callback.showProgress(true)
      val body = loginDataSource.loginWithPhoneCode(code, sessionId)
      // Only COMPLETED stores tokens and clears the card number. Unlike confirmCode, it writes no
      // expiry or token type.
      when (body.state) {
        AuthState.COMPLETED -> {
          accessTokenPref.set(body.accessToken)
          refreshTokenPref.set(body.refreshToken)
          clearCardNumber()
          callback.onCodeSent()
        }
        AuthState.DISABLED -> callback.showMessage(StringIds.request_limit_exceeded)
        else -> callback.showMessageResource(StringIds.check_code_correct)
      }
    } catch (e: Exception) {
      // Any exception is shown as a prompt to check the code rather than as a connection error.
      callback.showMessageResource(StringIds.check_code_correct)
    }
           finally {
      // Runs after success, failure and exception alike, so the progress indicator never stays on.
      callback.showProgress(false)
    }
  }

  /**
   * Cold flow: regions are loaded again each time it is collected.
   */
  fun getRegionsFlow(): Flow<List<Region>> {
    return flow {
      emit(regionsDataSource.loadRegions())
    }
  }

    /**
     * Cold flow that fetches the required and optional sign-up fields on each collection and wraps
     * them in AllFields.
     */
    fun getMandatoryFieldsFlow(): Flow<AllFields> {
        return flow {
            val body = loginDataSource.getMandatoryFields()
            emit (AllFields(body.fields, body.optional))
        }
    }

  fun getCardNumber() = cardNumberPref.get()

  suspend fun getLegalDocument() = legalDataSource.load()

  /**
   * Returns whether the proxy is enabled. Any exception is reported as false.
   */
  suspend fun isSettingEnabled(): Boolean {
    try {
      return settingsDataSource.isProxyEnabled()
    }
    catch (e: Exception) {
      return false
    }
  }

  /**
   * Obtains an anonymous token, then tries the phone with that token and a captcha token. The
   * mapped error type chooses the next screen.
   */
  suspend fun loginWithAnonymously(
    username: String,
    captchaToken: String,
    callback: LoginNavigator
  ) {
    withContext(IO) {
      try {
        callback.showProgress(true)
        val response = loginAnonymousDataSource.login()
        // Only a lowercase "bearer" is rewritten; any other token type is kept unchanged.
        response.tokenType = if (response.tokenType == "bearer") "Bearer" else response.tokenType
        // An empty access token is treated as a connection error without calling the second
        // endpoint.
        if (response.accessToken.isNotEmpty()) {
          val bearerToken = "${response.tokenType} ${response.accessToken}"
          // Keeps only digits, so "+1 (555) 010-2030" becomes "15550102030".
          val phone = username.replace(Regex("[^\\d]"), "")
          val responseErrorBody =
            loginDataSource.loginWithAnonymousToken(bearerToken, captchaToken, phone)
          // The second call's response is always read as an error body. Even the redirect outcomes
          // are expressed as error types.
          val loginErrorData = loginErrorMapper.mapToErrorData(responseErrorBody)
          callback.showProgress(false)
          withContext(Main) {
            when (loginErrorData.type) {
              ErrorType.IncorrectLoginOrPassword -> {
                callback.navigateToRegistration(username)
              }
              ErrorType.TwoFactorAuthenticationCodeRequired -> {
                // The header value from the error body is forwarded to the confirm-code screen.
                callback.navigateToConfirmCode(loginErrorData.headerMeltavo)
              }
              ErrorType.CaptchaResponseRequired -> {
                callback.resolveCaptcha(username)
              }
              ErrorType.Error -> callback.showMessage(loginErrorData.message)
              ErrorType.Blocked -> callback.showMessage(loginErrorData.message)
              else -> {

              }
            }
          }
        } else {
          withContext(Main) {
            callback.showProgress(false)
            callback.showMessage("Ошибка соединения.\nПовторите позже")
          }
        }
      } catch (e: Exception) {
        withContext(Main) {
          callback.showProgress(false)
          // The exception text is added to the fixed message shown to the user.
          callback.showMessage("Ошибка соединения.\nПовторите позже $e")
        }
      }
    }
  }

  /**
   * Entry point that creates the session, so the other session-based methods depend on it running
   * first. Exceptions are not caught here.
   */
  suspend fun loginWithKeys(
    keysFile: File,
    username: String,
    loginType: LoginType,
    authStateCallback: LoginNavigator
  ) {
    authStateCallback.showProgress(true)
    sessionId = fetchSessionId()
    val phone = username.replace(Regex("[^\\d]"), "")
    val body = loginDataSource.loginWithKeys(keysFile, sessionId, phone, loginType)
    // Progress is hidden before branching. If the call throws, it is never hidden.
    authStateCallback.showProgress(false)
    // COMPLETED stores only the access and refresh tokens. Other states route to captcha, code
    // entry or registration, and unlisted states do nothing.
    when (body.state) {
      AuthState.COMPLETED -> {
        accessTokenPref.set(body.accessToken)
        refreshTokenPref.set(body.refreshToken)
      }
      AuthState.DISABLED -> authStateCallback.showMessage(StringIds.request_limit_exceeded)
      AuthState.NEED_CAPTCHA_CODE -> {
        authStateCallback.resolveCaptcha(username)
      }
      AuthState.NEED_PHONE_CODE -> authStateCallback.navigateToConfirmCode()
      AuthState.NEED_REGISTRATION -> {
        authStateCallback.navigateToRegistration(username)
      }
      else -> {}
    }
  }

  /**
   * Validates first and submits the sign-up only when validation passes.
   */
  suspend fun signUp(requestBody: SignUpRequestBody,
                     callback: LoginNavigator) {
    callback.showProgress(true)
    // Runs only after a successful validation, using the same session id.
    val onSuccess: suspend (fields: ValidateResponseBody)->Unit =
    {
      val requestResult = loginDataSource.signUp(requestBody, sessionId)
      callback.showProgress(false)
      when (requestResult.state) {
        AuthState.NEED_CAPTCHA_CODE -> {
          callback.resolveCaptcha()
        }
        AuthState.NEED_PHONE_CODE -> callback.navigateToConfirmCode()
        AuthState.DISABLED -> callback.showMessage(StringIds.request_limit_exceeded)
        else -> {

        }
      }
    }
    // A non-null limit shows the request-limit message. Otherwise it throws, with field display
    // names such as ["Email", "Phone"] becoming the message "[Email, Phone]", or "null" when
    // fields is null.
    val onFailure: suspend (fields: ValidateResponseBody)->Unit = { fields: ValidateResponseBody ->
      if (fields.limit != null) {
        callback.showMessage(StringIds.request_limit_exceeded)
      }
      else {
        val names = fields.fields?.map {
          it.displayName
        }
        throw Exception(names.toString())
      }
    }
    // The exception thrown by onFailure propagates out of signUp to the caller.
    validateSignUp(requestBody, onSuccess, onFailure)
  }

  /**
   * Repeats the current session step and routes on its state. Unlisted states do nothing.
   */
  suspend fun retrySession(callback: LoginNavigator)
  {
    callback.showProgress(true)
    try {
      val result = loginDataSource.retrySession(sessionId)
      when (result.state) {
        AuthState.DISABLED -> callback.showMessage(StringIds.request_limit_exceeded)
        AuthState.NEED_CAPTCHA_CODE -> {
          callback.resolveCaptcha()
        }
        AuthState.NEED_PHONE_CODE -> callback.navigateToConfirmCode()
        else -> {

        }
      }
    }
    catch (e: Exception) {
      // Shows the exception's localized message, or an empty string when it has none.
      callback.showMessage(e.localizedMessage ?: "")
    }
    finally {
      callback.showProgress(false)
    }
  }

  /**
   * Requests a new code on IO and reports success or error text on Main, using an empty string
   * when a message is absent.
   */
  suspend fun resendCode(phone: String,
                         callback: CodeRequestCallback)
  {
    val dispatcher = Main
    withContext(IO) {
      try {
        val response = resendDataSource.resendCode(phone)
        if (response.first != null) {
          withContext(dispatcher) {
            callback.showSuccess(response.first?.result?.message ?: "")
          }
        }
        else {
          withContext(dispatcher) {
            callback.showError(response.second?.message ?: "")
          }
        }
      }
      catch (e: Exception) {
        withContext(dispatcher) {
          callback.showError("Ошибка соединения.\nПовторите позже")
        }
      }
    }
  }

  /**
   * Overwrites the stored card number. getCardNumber reads the same preference.
   */
  fun setCardNumber(number: String) {
    cardNumberPref.set(number)
  }
}
