package com.alretra.rennonor.ui.login.confirm.code

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.login.cloud.LoginCloudApi
import app.login.cloud.LoginErrorMapper
import app.network.api.TermsApi
import app.regions.RegionsRepository
import app.resendcode.ResendCodeRepository
import app.session.tokens.*
import backend.BackendServer
import com.alretra.rennonor.ui.login.LoginNavigator
import com.alretra.rennonor.ui.login.LoginViewModel
import di.network.ApiModule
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

/** The SMS-code step of the phone login, as ConfirmCodeFragment runs it (first try without captcha). */
@RunWith(RobolectricTestRunner::class)
class ConfirmCodeViewModelTest {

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

    private fun repository(): LoginRepository {
        val http = ApiModule.provideOkHttpClient(context)
        val prefs = ApiModule.provideSharedPreferences(context)
        val typePref = AnonymousTokenTypePref.AnonymousTokenTypePrefImpl(prefs)
        return LoginRepository(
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
            RegionsRepository.RegionsRepositoryImpl(ApiModule.provideProfileApi(http)))
    }

    private fun await(result: () -> String?): String {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(25)
        }
        error("no result")
    }

    /** Logs in by phone to get the 2FA header, then confirms with [code] and returns the outcome. */
    private fun confirm(code: (login: String) -> String): String {
        backend.addUser("79001234567")
        val repository = repository()
        val loginViewModel = LoginViewModel(repository)
        var header: String? = null
        val navigator = object : LoginNavigator {
            override fun showProgress(show: Boolean) {}
            override fun showMessage(message: String) {}
            override fun showMessageResource(messageStringId: Int, vararg params: Any?) {}
            override fun showMessage(messageId: Int) {}
            override fun navigateToRegistration(username: String) {}
            override fun navigateToConfirmCode(headerMeltavo: String?) { header = headerMeltavo }
            override fun resolveCaptcha(username: String?) {}
        }
        loginViewModel.onCardNumberChanged("")
        loginViewModel.viewModelScope.launch { loginViewModel.login("+7 (900) 123-45-67", null, navigator) }
        val twoFactor = await { header }

        var outcome: String? = null
        val callback = object : ConfirmCodeCallback {
            override fun showProgress(show: Boolean) {}
            override fun showMessage(message: String) { outcome = "message $message" }
            override fun showMessageResource(messageStringId: Int, vararg params: Any?) { outcome = "error" }
            override fun showMessage(messageId: Int) { outcome = "error" }
            override fun hideProgress() { outcome = "captcha" }
            override fun onCodeSent() { outcome = "signed in" }
            override fun onCodeExpired() { outcome = "wrong code" }
        }
        val viewModel = ConfirmCodeViewModel(repository)
        viewModel.viewModelScope.launch {
            viewModel.confirmCode(twoFactor, null, code("79001234567"), callback)
        }
        return await { outcome }
    }

    @Test
    fun smsCodeSignsIn() {
        assertEquals("signed in", confirm { backend.lastCode(it) })
    }

    @Test
    fun wrongCodeIsReported() {
        assertEquals("wrong code", confirm { "000000" })
    }
}
