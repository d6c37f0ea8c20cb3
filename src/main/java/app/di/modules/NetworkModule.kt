/*
 * Hands out Retrofit instances for separate API groups. Each is taken from a TransportProvider
 * that wraps a context and an auth interceptor. createTransportProvider has to run first, because
 * every other method needs its result. Those methods only forward to the matching
 * TransportProvider method and add nothing themselves.
 */
package app.di.modules

import android.content.Context
import io.AuthInterceptor
import retrofit2.Retrofit
import transport.TransportProvider

open class NetworkModule {

    fun provideAuthRetrofit(transportProvider: TransportProvider): Retrofit =
        transportProvider.authRetrofit()

    fun provideInfoRetrofit(transportProvider: TransportProvider): Retrofit =
        transportProvider.infoRetrofit()

    fun provideCatalogRetrofit(transportProvider: TransportProvider): Retrofit =
        transportProvider.catalogRetrofit()

    fun provideOrdersRetrofit(transportProvider: TransportProvider): Retrofit =
        transportProvider.ordersRetrofit()

    fun provideProfileRetrofit(transportProvider: TransportProvider): Retrofit =
        transportProvider.profileRetrofit()

    fun provideMeltavoRetrofit(transportProvider: TransportProvider): Retrofit =
        transportProvider.meltavoRetrofit()

    fun provideGatewayRetrofit(transportProvider: TransportProvider): Retrofit =
        transportProvider.gatewayRetrofit()

    fun provideStatsRetrofit(transportProvider: TransportProvider): Retrofit =
        transportProvider.statsRetrofit()

    /**
     * The interceptor and context go straight into TransportProvider's constructor. Nothing is
     * cached here, so each call yields a separate provider.
     */
    fun createTransportProvider(
        context: Context,
        authInterceptor: AuthInterceptor
    ): TransportProvider = TransportProvider(authInterceptor, context)
}
