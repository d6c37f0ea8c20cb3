/*
 * Exercises DeliveryUserViewModel against the Backend rule without any UI. Tokens saved in
 * MeltavoPreferences come first; observeUser is then collected in the view model's scope into a
 * list, and the looper is idled until a RemoteUser state arrives. The push token from
 * FirebaseMessaging must reach the backend under the delivery token, and a second collection must
 * yield an equal user.
 */
package com.rennonor.delivery.ui.catalog.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.rennonor.data.model.remote.user.DeliveryUserState
import com.ru.rennonor.Backend
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Delivery sign-in: a signed-in user gets a delivery token, keeps it, and the push token goes to the backend. */
@RunWith(RobolectricTestRunner::class)
class DeliveryUserViewModelTest {

    @get:Rule val backend = Backend()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun signedInUserGetsDeliveryTokenAndSendsPushToken() {
        // Saving the tokens before the view model is built makes the user signed in from its
        // start.
        MeltavoPreferences(context, MainScope()).saveTokens("access-1", "refresh-1")
        val viewModel = graphViewModel(DeliveryUserViewModel::class.java)
        val states = mutableListOf<DeliveryUserState>()
        // States are gathered in order, so any earlier states are kept; single below then requires
        // exactly one RemoteUser.
        viewModel.viewModelScope.launch { viewModel.observeUser().collect { states += it } }

        idleUntil { states.any { it is DeliveryUserState.RemoteUser } }
        val user = states.filterIsInstance<DeliveryUserState.RemoteUser>().single().deliveryUser
        assertEquals("access-1", user.meltavoToken)
        val pushToken = FirebaseMessaging.getInstance().token.result
        // The push token arrives at the backend on its own, so the test idles until one is
        // recorded for this delivery token.
        idleUntil { backend.server.fcmToken(user.deliveryToken) != null }
        assertEquals(pushToken, backend.server.fcmToken(user.deliveryToken))

        // A second start reuses the stored user and is given the same delivery token.
        val again = mutableListOf<DeliveryUserState>()
        viewModel.viewModelScope.launch { viewModel.observeUser().collect { again += it } }
        idleUntil { again.any { it is DeliveryUserState.RemoteUser } }
        // last is read because the second collection may emit other states before the user.
        assertEquals(user, (again.last() as DeliveryUserState.RemoteUser).deliveryUser)
    }
}
