/*
 * Declares the network calls for login and sign-up, and an implementation that forwards each one
 * to a Retrofit service. Most calls go to LoginRemoteService with a session id and run on the IO
 * dispatcher. loginWithAnonymousToken instead uses LoginTokenService and runs its call
 * synchronously. It turns the expected 400 reply into an ApiError that carries the two-factor
 * header. Key-based login builds its request body from a keys file before it posts.
 */
package app.login.cloud

import auth2.Login
import auth2.LoginType
import com.google.gson.Gson
import com.alretra.rennonor.core.ResponseCodeException
import com.alretra.rennonor.data.login.cloud.LoginErrorResponse
import com.alretra.rennonor.data.login.cloud.login.model.CaptchaRequestBody
import com.alretra.rennonor.data.login.cloud.login.model.LoginResponseBody
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFieldsResponseBody
import com.alretra.rennonor.data.login.cloud.login.model.PhoneCodeRequestBody
import com.alretra.rennonor.data.login.cloud.login.model.SignUpRequestBody
import com.alretra.rennonor.data.login.cloud.login.model.StartSessionResponse
import com.alretra.rennonor.data.login.cloud.login.model.ValidateResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login4.FileKeyLoginAuthenticator
import java.io.File
import java.io.IOException

interface LoginCloudApi {

    suspend fun getMandatoryFields(): MandatoryFieldsResponseBody

    suspend fun retrySession(sessionId: String): LoginResponseBody

    suspend fun startSession(): StartSessionResponse

    suspend fun signUp(requestBody: SignUpRequestBody, sessionId: String): LoginResponseBody

    suspend fun loginWithCaptcha(sessionId: String, captchaToken: String): LoginResponseBody

    /**
     * Returns an ApiError only for a 400 reply; any other status raises ResponseCodeException, and
     * network failures surface as IOException from the blocking call.
     */
    @Throws(ResponseCodeException::class, IOException::class)
    suspend fun loginWithAnonymousToken(
        anonymousToken: String,
        captchaToken: String,
        phone: String
    ): ApiError

    suspend fun validateSignUp(requestBody: SignUpRequestBody, sessionId: String): ValidateResponseBody

    suspend fun loginWithKeys(
        keysFile: File,
        sessionId: String,
        username: String,
        loginType: LoginType
    ): LoginResponseBody

    suspend fun loginWithPhoneCode(code: String, sessionId: String): LoginResponseBody

    class LoginCloudApiImpl(
        private val proxyLoginService: LoginRemoteService,
        private val loginService: LoginTokenService
    ) : LoginCloudApi {

        /**
         * Sent as the grant_type form field of the token request.
         */
        private val grantType = "password"

        override suspend fun getMandatoryFields(): MandatoryFieldsResponseBody {
            // Switches to the IO dispatcher for the request, as most of the calls here do.
            return withContext(Dispatchers.IO) {
                proxyLoginService.fetchMandatoryFields()
            }
        }

        override suspend fun retrySession(sessionId: String): LoginResponseBody {
            return withContext(Dispatchers.IO) {
                proxyLoginService.retrySession(sessionId)
            }
        }

        override suspend fun startSession(): StartSessionResponse {
            // Relies on the service's default platformType query value, android, and runs on the
            // caller's dispatcher.
            return proxyLoginService.startSession()
        }

        override suspend fun signUp(
            requestBody: SignUpRequestBody,
            sessionId: String
        ): LoginResponseBody {
            return withContext(Dispatchers.IO) {
                proxyLoginService.register(sessionId, requestBody)
            }
        }

        override suspend fun loginWithCaptcha(
            sessionId: String,
            captchaToken: String
        ): LoginResponseBody {
            return withContext(Dispatchers.IO) {
                proxyLoginService.submitCaptcha(sessionId, CaptchaRequestBody(captchaToken))
            }
        }

        @Throws(ResponseCodeException::class, IOException::class)
        override suspend fun loginWithAnonymousToken(
            anonymousToken: String,
            captchaToken: String,
            phone: String
        ): ApiError {

            // execute() blocks the thread until the reply arrives, hence the IO dispatcher; it
            // does not throw on HTTP error codes, so the status is checked below.
            val responseTokenService = withContext(Dispatchers.IO) {
                loginService.requestToken(
                    anonymousToken,
                    captchaToken,
                    phone,
                    grantType
                ).execute()
            }

            val statusCodeTokenError = 400

            // Only a 400 response carries the 2FA data read below
            if (responseTokenService.code() != statusCodeTokenError) {
                // Any other status, a 200 included, throws with the received code and 400 as the
                // expected one.
                throw ResponseCodeException(responseTokenService.code(), statusCodeTokenError)
            }

            // The content of a 400 reply is in errorBody, not body, so Gson parses that text into
            // LoginErrorResponse.
            val errorResponse = Gson().fromJson(
                responseTokenService.errorBody() ?.string(),
                LoginErrorResponse::class.java
            )

            // The two-factor value comes from a response header; when the header is missing,
            // orEmpty gives an empty string rather than null.
            return ApiError(
                errorResponse.type,
                errorResponse.messsage,
                responseTokenService.headers()["X-Meltavo-2FA"].orEmpty()
            )
        }

        override suspend fun validateSignUp(
            requestBody: SignUpRequestBody,
            sessionId: String
        ): ValidateResponseBody {
            // The path field falls back to the service default, card, and the call runs on the
            // caller's dispatcher.
            return proxyLoginService.validateField(
                sessionId,
                registrationRequestBody = requestBody
            )
        }

        override suspend fun loginWithKeys(
            keysFile: File,
            sessionId: String,
            username: String,
            loginType: LoginType
        ): LoginResponseBody {
            return withContext(Dispatchers.IO) {
                // The keys file and the Login built from username and type produce the request
                // body inside the IO block, before the login POST.
                val requestBody = FileKeyLoginAuthenticator(keysFile).performLogin(
                    Login(username, loginType)
                )
                proxyLoginService.login(sessionId, requestBody)
            }
        }

        override suspend fun loginWithPhoneCode(
            code: String,
            sessionId: String
        ): LoginResponseBody {
            return withContext(Dispatchers.IO) {
                // The raw code is wrapped in PhoneCodeRequestBody so it goes as the request body.
                proxyLoginService.submitPhoneCode(
                    sessionId,
                    PhoneCodeRequestBody(code)
                )
            }
        }
    }
}
