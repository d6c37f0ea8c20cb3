/*
 * Stores a delivery user's profile, saved addresses, search history and payment values across two
 * stores: a Jetpack DataStore and a SharedPreferences file. DataStore writes are coroutines
 * launched in the supplied scope, so they finish after the setter returns, and callers see the
 * results through the exposed flows. SharedPreferences values are read and written through plain
 * getters and setters. The delivery user goes into both stores, but getDeliveryUser reads only the
 * SharedPreferences copy and deliveryUserFlow reads only the DataStore copy.
 */
package delivery.store

import android.content.Context
import androidx.core.content.edit
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.core.MoshiProvider
import app.core.decodeFromString
import app.core.listFromJson
import app.session.ProfileActions
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.user.DeliveryUser
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class UserPreferences(
    private val context: Context,
    private val scope: CoroutineScope,
    private val appConfiguration: ProfileActions,
) {

    /**
     * DataStore keys only; the SharedPreferences keys are string literals in the methods, and
     * "delivery_user" is used as a name in both stores.
     */
    private object Keys {
        val deliveryUserKey = stringPreferencesKey(name = "delivery_user")
        val userNameKey = stringPreferencesKey(name = "meltavo_user_name")
        val emailKey = stringPreferencesKey(name = "meltavo_user_email")
        val phoneKey = stringPreferencesKey(name = "meltavo_user_phone")
        val selectedAddressKey = stringPreferencesKey(name = "selected_address")
        val clientAddressesKey = stringPreferencesKey(name = "client_addresses")
        val searchHistoryKey = stringPreferencesKey(name = "search_address_history")
    }

    /**
     * Backs every flow and every DataStore edit in this class; it is a separate store from the
     * SharedPreferences file "user_preferences1".
     */
    private val Context.dataStore by preferencesDataStore(
        name = "user_preferences"
    )

    private val prefs = context.getSharedPreferences(
        "user_preferences1",
        Context.MODE_PRIVATE
    )

    /**
     * Emits null while the key is absent, and otherwise the decoded user. distinctUntilChanged
     * compares decoded values with equals, so edits to other keys re-emit only when this value
     * compares unequal.
     */
    val deliveryUserFlow = context.dataStore.data
        .map { preferences ->
            preferences[Keys.deliveryUserKey]
                ?.let { it.decodeFromString(DeliveryUser::class.java) }
        }
        .distinctUntilChanged()

    /**
     * A null user returns at once, so this path never removes the DataStore copy. The edit is
     * launched and may complete after the caller continues.
     */
    private fun saveDeliveryUser(deliveryUser: DeliveryUser?) {
        if (deliveryUser == null) return
        scope.launch {
            context.dataStore.edit { preferences ->
                preferences[Keys.deliveryUserKey] =
                    MoshiProvider.moshi.adapter(DeliveryUser::class.java).toJson(deliveryUser)
            }
        }
    }

    val userNameFlow = context.dataStore.data
        .map { it[Keys.userNameKey] }
        .distinctUntilChanged()

    val emailFlow = context.dataStore.data
        .map { it[Keys.emailKey] }
        .distinctUntilChanged()

    val phoneFlow = context.dataStore.data
        .map { it[Keys.phoneKey] }
        .distinctUntilChanged()

    // A null address counts as unchanged, so only non-null addresses are emitted.
    val selectedAddressFlow = context.dataStore.data
        .map { preferences ->
            preferences[Keys.selectedAddressKey]?.let {
                it.decodeFromString(ClientAddress::class.java)
            }
        }
        .distinctUntilChanged { _, newValue -> newValue == null }

    /**
     * Emits null until saveAddressList has written the key, then the decoded address list.
     */
    val clientAddressesFlow = context.dataStore.data
        .map { preferences ->
            preferences[Keys.clientAddressesKey]?.let {
                it.listFromJson(ClientAddress::class.java)
            }
        }
        .distinctUntilChanged()

    /**
     * Filled only by setClientAddresses; saveAddressList feeds clientAddressesFlow instead.
     */
    val searchHistoryFlow = context.dataStore.data
        .map { preferences ->
            preferences[Keys.searchHistoryKey]?.let {
                it.listFromJson(ClientAddress::class.java)
            }
        }
        .distinctUntilChanged()


    private fun saveSelectedAddress(address: ClientAddress?) {
        if (address == null) return
        scope.launch {
            context.dataStore.edit { preferences ->
                preferences[Keys.selectedAddressKey] =
                    MoshiProvider.moshi.adapter(ClientAddress::class.java).toJson(address)
            }
        }
    }

    /**
     * The SharedPreferences write happens first, then the DataStore write is launched. A null
     * value still reaches the SharedPreferences adapter, but saveDeliveryUser skips it.
     */
    fun setDeliveryUser(value: DeliveryUser?) {
        prefs.edit {
            putString(
                "delivery_user",
                MoshiProvider.moshi.adapter(DeliveryUser::class.java).toJson(value)
            )
        }
        saveDeliveryUser(value)
    }

    fun setSelectedCardId(value: String) {
        prefs.edit { putString("selected_card_id", value) }
    }

    fun setFcmToken(value: String?) {
        prefs.edit { putString("current_fcm_token", value) }
    }

    /**
     * The DataStore clear is launched, so the SharedPreferences clear and onSkip can run before it
     * finishes, and the flows may briefly keep emitting old values.
     */
    fun clearAll() {
        scope.launch {
            context.dataStore.edit { it.clear() }
        }

        prefs.edit { clear() }
        appConfiguration.onSkip()
    }

    fun getDeliveryUser() = prefs.getString("delivery_user", null)
        ?.let { it.decodeFromString(DeliveryUser::class.java) }

    /**
     * A missing key falls back to "{}", which gives an empty map. On a JSONException the error is
     * printed and the entries copied so far are returned. For example, a stored {"42":"card"}
     * yields the map 42 to card.
     */
    fun getOrderPaymentMethodMap(): Map<String, String> {
        val map = HashMap<String, String>()
        try {
            prefs?.let {
                val jsonString = it.getString("order_payment_method_map", JSONObject().toString())
                if (jsonString != null) {
                    val jsonObject = JSONObject(jsonString)
                    jsonObject.keys().forEach { key ->
                        val value = jsonObject.getString(key)
                        map[key] = value
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return map
    }

    /**
     * Works the same way as getOrderPaymentMethodMap, but reads the "payment_urls_map" entry.
     */
    fun getPaymentUrlsMap(): Map<String, String> {
        val map = HashMap<String, String>()
        try {
            prefs?.let {
                val jsonString = it.getString("payment_urls_map", JSONObject().toString())
                if (jsonString != null) {
                    val jsonObject = JSONObject(jsonString)
                    jsonObject.keys().forEach { key ->
                        val value = jsonObject.getString(key)
                        map[key] = value
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return map
    }

    /**
     * Returns an empty string when no card id has been set.
     */
    fun getSelectedCardId() = prefs.getString("selected_card_id", "") ?: ""

    fun getFcmToken() = prefs.getString("current_fcm_token", null)

    /**
     * Serializes through a raw List adapter and then, in the same coroutine, stores the first
     * address whose mainAddress is true as the selected one. For [A(main=false), B(main=true)], B
     * is selected. If no address is marked main, saveSelectedAddress returns and the previous
     * selection stays.
     */
    fun saveAddressList(list: List<ClientAddress>) {
        scope.launch {
            context.dataStore.edit { preferences ->
                preferences[Keys.clientAddressesKey] =
                    MoshiProvider.moshi.adapter(List::class.java).toJson(list)
            }
            // mainAddress is compared with true, so both null and false count as not main.
            val defaultAddress = list.firstOrNull { it.mainAddress == true }
            saveSelectedAddress(defaultAddress)
        }
    }

    fun setEmail(email: String) {
        scope.launch {
            context.dataStore.edit { preferences ->
                preferences[Keys.emailKey] = email
            }
        }
    }

    fun setUserName(fullName: String) {
        scope.launch {
            context.dataStore.edit { preferences ->
                preferences[Keys.userNameKey] = fullName
            }
        }
    }

    fun setPhone(phone: String) {
        scope.launch {
            context.dataStore.edit { preferences ->
                preferences[Keys.phoneKey] = phone
            }
        }
    }

    /**
     * Replaces the whole stored map in one editor; {"7":"cash"} is saved as that JSON text and
     * read back by getOrderPaymentMethodMap.
     */
    fun setOrderPaymentMethodMap(inputMap: Map<String, String>) {
        prefs?.let {
            val jsonString = JSONObject(inputMap).toString()
            it.edit {
                remove("order_payment_method_map")
                putString("order_payment_method_map", jsonString)
            }
        }
    }

    /**
     * Same replace-in-one-editor pattern as setOrderPaymentMethodMap, for the payment URL map.
     */
    fun setPaymentUrlsMap(inputMap: Map<String, String>) {
        prefs?.let {
            val jsonString = JSONObject(inputMap).toString()
            it.edit {
                remove("payment_urls_map")
                putString("payment_urls_map", jsonString)
            }
        }
    }

    // Stored under the address search history key.
    fun setClientAddresses(list: List<ClientAddress>) {
        // Each call overwrites the full history with the given list rather than appending to it.
        scope.launch {
            context.dataStore.edit { preferences ->
                preferences[Keys.searchHistoryKey] =
                    MoshiProvider.moshi.adapter(List::class.java).toJson(list)
            }
        }
    }

    private companion object
}
