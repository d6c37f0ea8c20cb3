package app.di2

import androidx.lifecycle.SavedStateHandle
import com.alretra.rennonor.ui.login.LoginViewModel
import com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeViewModel
import com.ru.rennonor.ui.sign.SignActivity
import com.ru.rennonor.ui.sign.SignActivityComponent
import com.ru.rennonor.ui.sign.SignActivityViewModel
import com.ru.rennonor.ui.splash.SplashViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start path takes its fields and view models from the app's component, as Hilt does. */
@RunWith(RobolectricTestRunner::class)
class DaggerAppComponentTest {

    @Test
    fun signScreenIsInjectedAndGetsItsViewModels() {
        val activity = Robolectric.buildActivity(SignActivity::class.java).get()
        (activity.generatedComponent() as SignActivityComponent).inject(activity)
        assertNotNull(activity.settings)

        val viewModels = ((activity.generatedComponent() as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint)
            .viewModelComponentBuilder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl())
            .build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
        listOf(SplashViewModel::class.java, SignActivityViewModel::class.java, LoginViewModel::class.java,
            ConfirmCodeViewModel::class.java).forEach { assertTrue(it.isInstance(viewModels[it]!!.get())) }
    }
}
