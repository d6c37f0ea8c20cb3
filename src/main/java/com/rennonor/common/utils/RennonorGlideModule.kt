/*
 * Configures the app-wide Glide instance: memory sizing comes from a default calculator, and
 * images fetched by URL go through an OkHttp client instead of Glide's built-in loader.
 */
package com.rennonor.common.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import app.extensions.OkHttpConfigurator
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@Suppress("unused")
@GlideModule
class RennonorGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The builder holds no overrides, so the sizes are the calculator's defaults.
        builder.setMemorySizeCalculator(MemorySizeCalculator.Builder(context))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Replaces, rather than adds, the GlideUrl-to-stream loader so URL loads use this client,
        // which gives up after 5 seconds connecting but allows 60 seconds per read or write.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(
                OkHttpConfigurator
                    .withDefaults(
                        OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                    )
                    .build()
            )
        )
    }
}
