package core

import android.app.Application

/**
 * Entry of the core module set-up that App.initCoreModule calls. The first commit holds no core
 * module to set up, so init has nothing to do yet.
 */
object CoreModule {
    fun init(application: Application) {}
}
