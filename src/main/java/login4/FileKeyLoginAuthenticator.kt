/*
 * Turns the callback-based Authenticator login into a suspend call that yields a LoginRequestBody.
 * performLogin parks its continuation and starts authenticate with a Session built on the signer,
 * and onResult resumes that continuation with the login value, its wire type name and the code.
 */
package login4

import android.util.Log
import app.signing.Signer
import app.signing.SignerLoader
import auth2.Authenticator
import auth2.Login
import auth2.Session
import com.alretra.rennonor.data.login.cloud.login.model.LoginRequestBody
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import crypto.CryptoProcessor
import logging.LogConsumer

class FileKeyLoginAuthenticator(
    private val keysFile: File?,
    private val processor: CryptoProcessor = CryptoProcessor()
) : Authenticator(processor) {

    /**
     * Holds only the one pending call, so a second performLogin replaces it, and onResult before
     * any performLogin throws because the field is still unset.
     */
    private lateinit var continuation: Continuation<LoginRequestBody>

    /**
     * Loaded from keysFile on first use, which is the first performLogin; loader messages go to
     * Log.i under the tag "Logger".
     */
    private val signer: Signer by lazy {
        SignerLoader(LogConsumer { Log.i("Logger", it) }, processor).load(FileInputStream(keysFile))
    }

    override fun onResult(login: Login, code: String?) {
        continuation.resume(
            LoginRequestBody(
                mapOf(
                    "value" to login.value,
                    "type" to login.loginType.wireName
                ),
                code
            )
        )
    }

    suspend fun performLogin(login: Login) = suspendCoroutine<LoginRequestBody> {
        continuation = it
        authenticate(login, Session(signer))
    }
}
