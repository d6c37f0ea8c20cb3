/*
 * Application class that gives WorkManager its configuration, built around an injected worker
 * factory, and prepares shared state when the process starts. On creation it stores the
 * application context in a companion field for static access and installs a VM policy. It then
 * builds two preference wrappers over the same private SharedPreferences file, named after the
 * package. The remaining public helpers each hand a single call on to a module or to the given
 * configuration object.
 */
package com.ru.rennonor

import android.content.Context
import android.os.StrictMode
import android.util.Log
import androidx.work.Configuration
import analytics.AnalyticsTracker
import app.di2.BaseApplication
import config.AppConfiguration
import core.CoreModule
import javax.inject.Inject
import prefs.PreferencesStore
import services.ServiceModule
import storage.PreferencesStorage
import worker.AppWorkerFactory

class App : BaseApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    /**
     * This getter builds a new Configuration on every read, so workerFactory must already be
     * injected by the time WorkManager asks for it; otherwise the lateinit access throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.VERBOSE)
            .build()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    fun initAnalytics(analytics: AnalyticsTracker) {
        analytics.activate()
    }

    fun initCoreModule() {
        CoreModule.init(this)
    }

    fun initAppConfiguration(appConfiguration: AppConfiguration) {
        appConfiguration.initialize()
    }

    fun initServices() {
        ServiceModule.init(this)
    }

    fun applyAppSettings(appConfiguration: AppConfiguration) {
        appConfiguration.applySettings()
    }

    fun cacheAppContext() {
        appContext = applicationContext
    }

    fun setUpAppConfiguration(appConfiguration: AppConfiguration) {
        appConfiguration.setUp()
    }

    // Sets a VM policy with no checks enabled
    fun setupStrictMode() {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
    }

    override fun onCreate() {
        super.onCreate()
        // The context is cached first, so that anything running later in onCreate can already call
        // getAppContext.
        cacheAppContext()
        setupStrictMode()
        // Both wrappers read the same file; the objects created here are not kept.
        PreferencesStore(this.getSharedPreferences(packageName, Context.MODE_PRIVATE))
        PreferencesStorage(this.getSharedPreferences(packageName, Context.MODE_PRIVATE))
    }

    companion object {
        private lateinit var appContext: Context

        /**
         * This throws UninitializedPropertyAccessException if it is called before onCreate has run
         * cacheAppContext.
         */
        fun getAppContext(): Context = appContext
    }

}
