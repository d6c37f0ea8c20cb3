package transport

import android.content.Context
import io.AuthInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import app.core.MoshiProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the Retrofit instances of the app's back ends. All of them share one OkHttp client that
 * signs requests with [AuthInterceptor]; every base URL comes from [baseUrl].
 */
class TransportProvider(authInterceptor: AuthInterceptor, context: Context) {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .cache(okhttp3.Cache(context.cacheDir.resolve("http"), CACHE_SIZE))
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(authInterceptor)
        .build()

    private val retrofit: Retrofit by lazy { create(baseUrl()) }

    fun authRetrofit(): Retrofit = retrofit

    fun infoRetrofit(): Retrofit = retrofit

    fun catalogRetrofit(): Retrofit = retrofit

    fun ordersRetrofit(): Retrofit = retrofit

    fun profileRetrofit(): Retrofit = retrofit

    fun meltavoRetrofit(): Retrofit = retrofit

    fun gatewayRetrofit(): Retrofit = retrofit

    fun statsRetrofit(): Retrofit = retrofit

    private fun create(url: String): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiTypes)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    companion object {
        private const val CACHE_SIZE = 10L * 1024 * 1024

        /** The back end every client talks to: the system property `backend.url`. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("backend.url", "http://127.0.0.1:8089/")

        /**
         * Moves a base URL named in the code (`https://host.example/path/`) onto [baseUrl],
         * keeping its path.
         */
        @JvmStatic
        fun rebase(url: String): String {
            val path = url.substringAfter("://").substringAfter('/', "")
            return baseUrl().trimEnd('/') + "/" + path
        }
    }
}

/** The delivery DTOs are Moshi's (@JsonClass, @Json names): Moshi reads and writes those, Gson the rest. */
private object MoshiTypes : Converter.Factory() {
    private val moshi = MoshiConverterFactory.create(MoshiProvider.moshi)

    private fun isMoshi(type: Type): Boolean = when (type) {
        is ParameterizedType -> type.actualTypeArguments.any(::isMoshi)
        is Class<*> -> type.isAnnotationPresent(JsonClass::class.java) ||
            type.declaredConstructors.any { c -> c.parameterAnnotations.any { a -> a.any { it is Json } } }
        else -> false
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        if (isMoshi(type)) moshi.responseBodyConverter(type, annotations, retrofit) else null

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit) =
        if (isMoshi(type)) moshi.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) else null
}
