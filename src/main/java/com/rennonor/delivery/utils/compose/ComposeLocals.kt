/*
 * Declares the composition locals through which composables reach the activity, nav controller,
 * profile navigator, current user and user repository, and builds the values for all five from the
 * host fragment. The backing locals are private, so values can only be provided through
 * localProviders(). Four of them can be read through the public getters; UserLocal has no getter
 * here. The returned array can be spread into CompositionLocalProvider(*providers) around the
 * fragment's compose content.
 */
package com.rennonor.delivery.utils.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.delivery.ui.DeliveryServiceHostFragment
import delivery.UserRepository
import delivery2.NavGraphSetup

/**
 * Each local throws when read with no provided value, so composables that read one must sit inside
 * the values from localProviders().
 */
private val ActivityLocal: ProvidableCompositionLocal<ComponentActivity> = compositionLocalOf {
    throw IllegalStateException("No LocalActivityProvider found!")
}

private val NavControllerLocal: ProvidableCompositionLocal<NavController> = compositionLocalOf {
    throw IllegalStateException("No LocalBaseNavControllerProvider found!")
}

private val EditProfileNavigatorLocal: ProvidableCompositionLocal<NavGraphSetup> = compositionLocalOf {
    throw IllegalStateException("No LocalEditProfileNavigatorProvider found!")
}

private val UserLocal: ProvidableCompositionLocal<DeliveryUser> = compositionLocalOf {
    throw IllegalStateException("No LocalUserProvider found!")
}

private val UserManagerLocal: ProvidableCompositionLocal<UserRepository> = compositionLocalOf {
    throw IllegalStateException("No LocalUserManagerProvider found!")
}

/**
 * Each getter returns the same private object, so a read through it sees what localProviders()
 * provided.
 */
val LocalActivity: ProvidableCompositionLocal<ComponentActivity>
    get() = ActivityLocal

val LocalNavController: ProvidableCompositionLocal<NavController>
    get() = NavControllerLocal

val LocalEditProfileNavigator: ProvidableCompositionLocal<NavGraphSetup>
    get() = EditProfileNavigatorLocal

val LocalUserManager: ProvidableCompositionLocal<UserRepository>
    get() = UserManagerLocal

/**
 * Each value is taken once, when this runs. A later change of user or navigator reaches the locals
 * only if the array is built and provided again.
 */
fun DeliveryServiceHostFragment.localProviders(): Array<ProvidedValue<out Any>> {

    // findNavController() and requireActivity() throw when the fragment has no host, so call this
    // only once the fragment is attached.
    val providers = arrayOf(
        NavControllerLocal provides findNavController(),
        ActivityLocal provides requireActivity(),
        UserManagerLocal provides userManager,
        UserLocal provides getCurrentUser(),
        EditProfileNavigatorLocal provides profileNavigator
    )

    return providers
}
