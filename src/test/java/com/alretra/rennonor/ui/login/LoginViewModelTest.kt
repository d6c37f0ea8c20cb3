/*
 * Runs LoginViewModel.login against a BackendServer started on port 0. Before each test the
 * backend.url system property points at that server, and afterwards it is set back. The login
 * helper builds the view model's repository by hand from ApiModule's providers and the preference
 * implementations. It records what the navigator is asked to do as a string and returns it. The
 * tests check that a known phone reaches the SMS code page with a 2FA header and that an unknown
 * card reaches registration.
 */
package com.alretra.rennonor.ui.login

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.login.cloud.LoginCloudApi
import app.login.cloud.LoginErrorMapper
import app.network.api.TermsApi
import app.regions.RegionsRepository
import app.resendcode.ResendCodeRepository
import app.session.tokens.*
import backend.BackendServer
import di.network.ApiModule
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import legal.LegalDataSource
import login.LoginRepository
import login2.AnonymousLoginSource
import login3.ConfirmCodeSource
import network.createService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.IsProxyEnabledUseCase
import transport.TransportProvider

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    private val backend = BackendServer.start(0)
    private val configuredUrl = System.getProperty("backend.url")
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() { System.setProperty("backend.url", backend.url()) }

    @After
    fun stopBackend() {
        backend.stop()
        System.setProperty("backend.url", configuredUrl)
    }

    /** Runs the view model's login as LoginFragment does and returns the navigation it asked for. */
    private fun login(username: String, byCard: Boolean): String {
        val http = ApiModule.provideOkHttpClient(context)
        val prefs = ApiModule.provideSharedPreferences(context)
        // The same token type preference goes to both the access-token preference and the
        // repository, so both work on one stored type.
        val typePref = AnonymousTokenTypePref.AnonymousTokenTypePrefImpl(prefs)
        val viewModel = LoginViewModel(LoginRepository(
            AnonymousLoginSource.AnonymousLoginSourceImpl(ApiModule.provideMeltavoBonusApi(http)),
            WritableAccessTokenPref.WritableAccessTokenPrefImpl(prefs, typePref),
            AnonymousTokenTimePref.AnonymousTokenTimePrefImpl(prefs), typePref,
            RefreshTokenPref.RefreshTokenPrefImpl(prefs), CardNumberPref.CardNumberPrefImpl(prefs),
            LoginCloudApi.LoginCloudApiImpl(ApiModule.provideAuthApi(http), ApiModule.provideCouponApi(http)),
            LoginErrorMapper.LoginErrorMapperImpl(),
            ConfirmCodeSource.ConfirmCodeRemote(ApiModule.provideBonusApi(http)),
            ResendCodeRepository.ResendCodeRemoteSource(ApiModule.provideTokenApi(http)),
            LegalDataSource(http.createService(TransportProvider.baseUrl(), TermsApi::class.java, isGson = true)),
            IsProxyEnabledUseCase.IsProxyEnabledUseCaseImpl(ApiModule.provideMobAppApi(http)),
            RegionsRepository.RegionsRepositoryImpl(ApiModule.provideProfileApi(http))))
        // Set by whichever navigator callback the login reaches; both message-resource callbacks
        // collapse to "error".
        var outcome: String? = null
        val navigator = object : LoginNavigator {
            override fun showProgress(show: Boolean) {}
            override fun showMessage(message: String) { outcome = "message $message" }
            override fun showMessageResource(messageStringId: Int, vararg params: Any?) { outcome = "error" }
            override fun showMessage(messageId: Int) { outcome = "error" }
            override fun navigateToRegistration(username: String) { outcome = "registration $username" }
            // Only whether a header is present is recorded, as in "code, 2FA header true".
            override fun navigateToConfirmCode(headerMeltavo: String?) { outcome = "code, 2FA header ${!headerMeltavo.isNullOrEmpty()}" }
            override fun resolveCaptcha(username: String?) { outcome = "captcha" }
        }
        // For a card login the card number is set before login; a phone login sets it to an empty
        // string instead.
        viewModel.onCardNumberChanged(if (byCard) username else "")
        // The login runs in the view model's own scope, which uses the main dispatcher, so it
        // advances only as the main looper is idled below.
        viewModel.viewModelScope.launch { viewModel.login(username, null, navigator) }
        // Tries up to 200 rounds of idling the looper and sleeping 25 ms, about five seconds, and
        // returns as soon as outcome is set; otherwise it fails with "no navigation".
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            outcome?.let { return it }
            Thread.sleep(25)
        }
        error("no navigation")
    }

    @Test
    fun knownPhoneGoesToSmsCodeWithTwoFactorHeader() {
        backend.addUser("79001234567")
        // The phone is passed in its formatted form, while the seeded user is 79001234567.
        assertEquals("code, 2FA header true", login("+7 (900) 123-45-67", byCard = false))
    }

    @Test
    fun unknownCardGoesToRegistration() {
        // The card number reaches registration exactly as typed, with its spaces kept.
        assertEquals("registration 6390 0000 1111", login("6390 0000 1111", byCard = true))
    }
}
