package services

import android.app.Application

/**
 * Entry of the services set-up that App.initServices calls. The first commit holds no service
 * module to set up, so init has nothing to do yet.
 */
object ServiceModule {
    fun init(application: Application) {}
}
