/*
 * Builds the sign activity without running its lifecycle and injects it by hand through its
 * generated component. It then asks Hilt's view model component for a fixed set of start, login,
 * main and delivery view models. Each listed class must have a provider in the map, and that
 * provider must create an instance of the class.
 */
package app.di2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.alretra.rennonor.ui.login.LoginViewModel
import com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeViewModel
import com.rennonor.delivery.ui.DeliveryViewModel
import com.rennonor.delivery.ui.catalog.ui.DeliveryUserViewModel
import com.rennonor.user.UserViewModel
import com.ru.rennonor.feature_fortune_wheel.presentation.FortuneWheelViewModel
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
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

/** The start path and the main screen take their fields and view models from the app's component. */
@RunWith(RobolectricTestRunner::class)
class DaggerAppComponentTest {

    @Test
    fun signScreenIsInjectedAndStartAndMainViewModelsComeFromTheGraph() {
        // Calling get() without setup() returns an activity that has not been created. Its fields
        // stay empty until the explicit inject call on the next line.
        val activity = Robolectric.buildActivity(SignActivity::class.java).get()
        (activity.generatedComponent() as SignActivityComponent).inject(activity)
        // A non-null settings field shows that injection reached the activity's fields.
        assertNotNull(activity.settings)

        // Casting the component to the Hilt entry point yields the view model component builder.
        // The saved-state handle and the retained lifecycle are both supplied before build(), and
        // the result is cast again to reach the map.
        val viewModels = ((activity.generatedComponent() as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint)
            .viewModelComponentBuilder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl())
            .build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
        // A class with no map entry fails through the !! with a NullPointerException rather than
        // an assertion message. isInstance also accepts subclasses of the listed class.
        listOf<Class<out ViewModel>>(SplashViewModel::class.java, SignActivityViewModel::class.java,
            LoginViewModel::class.java, ConfirmCodeViewModel::class.java, MainViewModel::class.java,
            UserViewModel::class.java, FortuneWheelViewModel::class.java, ProductDetailsFragmentViewModel::class.java,
            DeliveryViewModel::class.java, DeliveryUserViewModel::class.java,
        ).forEach { assertTrue(it.isInstance(viewModels[it]!!.get())) }
    }
}
