package com.rennonor.delivery.ui

import androidx.test.core.app.ApplicationProvider
import com.rennonor.data.model.remote.address.ClientAddress
import com.ru.rennonor.App
import delivery.store.UserPreferences
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * The user's main delivery address, served by the store, as the address list saves it into the app's one
 * UserPreferences (the component's: a second instance would open its DataStore file twice).
 */
fun selectDeliveryAddress(storeId: String) {
    val component = ApplicationProvider.getApplicationContext<App>().generatedComponent()
    val field = component.javaClass.getDeclaredField("userPreferencesProvider").apply { isAccessible = true }
    val preferences = (field.get(component) as Provider<*>).get() as UserPreferences
    preferences.saveAddressList(listOf(ClientAddress(street = "Тверская", building = "1", storeId = storeId, mainAddress = true)))
    runBlocking { withTimeout(20_000) { preferences.selectedAddressFlow.first { it?.storeId == storeId } } }
}
