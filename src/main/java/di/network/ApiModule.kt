/*
 * Builds the shared OkHttp client and SharedPreferences and creates typed network service
 * interfaces from that client. Each service provider takes an OkHttpClient, passes a base URL
 * through TransportProvider.rebase, and calls the createService extension with the interface class
 * and an isGson flag. Services built on the client from provideOkHttpClient share its cookie jar,
 * timeouts and interceptors. The functions sit in a companion object named ApiModuleImpl, so they
 * are called on the interface name and keep no state of their own.
 */
package di.network

import android.content.Context
import android.content.SharedPreferences
import app.extensions.OkHttpConfigurator
import app.login.cloud.LoginRemoteService
import app.login.cloud.LoginTokenService
import app.regions.RegionsService
import app.resendcode.ResendCodeService
import login2.LoginAnonymousService
import login3.ConfirmCodeService
import mobauth.MobAuthBonusService
import network.SessionCookieJar
import network.createService
import okhttp3.OkHttpClient
import settings.SettingsService
import transport.TransportProvider
import java.util.concurrent.TimeUnit

interface ApiModule {

	companion object ApiModuleImpl {
		fun provideBonusApi(
			httpClient: OkHttpClient
		): ConfirmCodeService = httpClient.createService(
			TransportProvider.rebase("https://bonus.api.example/"),
			ConfirmCodeService::class.java,
			isGson = true
		)

		fun provideMobAuthBonusApi(
			httpClient: OkHttpClient
		): MobAuthBonusService = httpClient.createService(
			TransportProvider.rebase("https://auth.api.example/"),
			MobAuthBonusService::class.java,
			isGson = true
		)

		fun provideMeltavoBonusApi(
			httpClient: OkHttpClient
		): LoginAnonymousService = httpClient.createService(
			TransportProvider.rebase("https://bonus.api.example/"),
			LoginAnonymousService::class.java,
			isGson = true
		)

		/**
		 * This provider and provideTokenApi pass isGson = false; every other service provider here
		 * passes true.
		 */
		fun provideCouponApi(
			httpClient: OkHttpClient
		): LoginTokenService = httpClient.createService(
			TransportProvider.rebase("https://bonus.api.example/"),
			LoginTokenService::class.java,
			isGson = false
		)

		/**
		 * The preferences file is named after the package name, so every caller with the same
		 * package gets the same file.
		 */
		fun provideSharedPreferences(
			context: Context
		): SharedPreferences = context.getSharedPreferences(
			context.packageName,
			Context.MODE_PRIVATE
		)

		/**
		 * withContextInterceptor wraps the builder first and withDefaults wraps the result before
		 * build, so both apply to one builder. Read and connect timeouts are 120 seconds each. A
		 * new SessionCookieJar is created per call, so cookies are shared only among services
		 * built on the same client.
		 */
		fun provideOkHttpClient(
			context: Context,
		): OkHttpClient = OkHttpConfigurator.withDefaults(
			OkHttpConfigurator.withContextInterceptor(
				OkHttpClient.Builder()
					.readTimeout(120, TimeUnit.SECONDS)
					.connectTimeout(120, TimeUnit.SECONDS)
					.cookieJar(SessionCookieJar()),
				context
			)
		).build()

		fun provideAuthApi(
			httpClient: OkHttpClient
		): LoginRemoteService = httpClient.createService(
			TransportProvider.rebase("https://auth.api.example/"),
			LoginRemoteService::class.java,
			isGson = true
		)

		fun provideProfileApi(
			httpClient: OkHttpClient
		): RegionsService = httpClient.createService(
			TransportProvider.rebase("https://auth.api.example/"),
			RegionsService::class.java,
			isGson = true
		)

		fun provideTokenApi(
			httpClient: OkHttpClient,
		): ResendCodeService = httpClient.createService(
			TransportProvider.rebase("https://auth.api.example/"),
			ResendCodeService::class.java,
			isGson = false
		)

		fun provideMobAppApi(
			httpClient: OkHttpClient,
		): SettingsService = httpClient.createService(
			TransportProvider.rebase("https://app.api.example/api/"),
			SettingsService::class.java,
			isGson = true
		)
	}

}
