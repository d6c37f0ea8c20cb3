/*
 * Checks where the animation of SplashViewModel comes from, building the view model by hand from
 * the app's own Room database and Retrofit set-up instead of through injection. The fake backend's
 * address reaches the network module through the backend.url system property, set before each test
 * and restored after. The database is a field, so both loads in one test share the same Room
 * store, which lets the fallback test find what its first load saved.
 */
package com.ru.rennonor.ui.splash

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import animation.data.AnimationLocalDataSource
import animation.data.AnimationRemoteDataSource
import animation.data.AnimationRepository
import app.core.Result
import app.di.modules.DatabaseModule
import app.di.modules.NetworkModule
import app.session.MeltavoPreferences
import backend.BackendServer
import com.rennonor.data.model.entity.animation.AnimationEntity
import com.ru.rennonor.await
import io.AuthInterceptor
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    private val backend = BackendServer.start(0)
    private val configuredUrl = System.getProperty("backend.url")
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val database = DatabaseModule().provideStoreDatabase(context)

    @Before
    fun startBackend() {
        System.setProperty("backend.url", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.setProperty("backend.url", configuredUrl)
    }

    /**
     * Builds a new network stack and view model on every call, so only the database carries state
     * from one call to the next.
     */
    private fun loadAnimation(): String? {
        val network = NetworkModule()
        val transport = network.createTransportProvider(
            context, AuthInterceptor(MeltavoPreferences(context, MainScope())))
        val viewModel = SplashViewModel(AnimationRepository(
            AnimationLocalDataSource(database),
            AnimationRemoteDataSource(network.provideInfoRetrofit(transport))))
        viewModel.loadAnimation()
        // The cast throws ClassCastException, failing the test, if the load did not end in
        // Success.
        return (viewModel.getAnimation().await() as Result.Success<AnimationEntity>).data.animation
    }

    @Test
    fun animationComesFromBackend() {
        backend.setAnimation("""{"nm":"splash"}""")
        assertEquals("""{"nm":"splash"}""", loadAnimation())
    }

    @Test
    fun animationComesFromRoomWhenBackendFails() {
        backend.setAnimation("""{"nm":"stored"}""")
        loadAnimation()
        backend.setAnimation("""{"nm":"new"}""")
        // Makes the ma-animation endpoint fail, so the second load can only answer from the row
        // the first one stored; getting stored rather than new shows the fallback.
        backend.setFailing("ma-animation", true)
        assertEquals("""{"nm":"stored"}""", loadAnimation())
    }
}
