/*
 * Wraps the app's private SharedPreferences file, named after the package, in typed accessors for
 * session data: region, onboarding and promo flags, device id, email, tokens, chip balance, the
 * serialized user and the user state. Every stored value goes through that same file, so a value
 * written by one accessor is read back by any other that uses the same key string. Writes go
 * through apply, so the in-memory values change at once and reach disk in the background.
 * Separately, a rendezvous channel carries bare signals from emitEvent to whoever collects
 * observeEvents.
 */
package app.session

import android.content.Context
import com.google.gson.Gson
import com.rennonor.data.model.MeltavoUserState
import com.rennonor.data.model.remote.meltavo.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.UUID

class MeltavoPreferences(private val context: Context, private val ioScope: CoroutineScope) {
    /**
     * Rendezvous channel with no buffer: each send from emitEvent suspends until a collector of
     * observeEvents takes the value.
     */
    private var eventFlow = Channel<Unit>()

    /**
     * Stored under MELTAVO_NAME. This class has no property for it, so it is read back with
     * getStringValue using that key.
     */
    fun setMeltavoName(value: String) {
        context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .edit().putString("MELTAVO_NAME", value).apply()
    }

    /**
     * Reads 0 when no region has been stored.
     */
    var meltavoRegionId: Long
        get() = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .getLong("MELTAVO_REGION_ID", 0)
        set(value) = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .edit().putLong("MELTAVO_REGION_ID", value).apply()

    var meltavoRegionName: String
        get() = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        ).getString("MELTAVO_REGION_NAME", "") ?: ""
        set(value) = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        ).edit().putString("MELTAVO_REGION_NAME", value).apply()

    /**
     * Defaults to true, so onboarding shows on a fresh install until something stores false.
     * resetPreferences stores false explicitly.
     */
    var shouldShowOnboarding: Boolean
        get() = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .getBoolean("should_show_onboarding", true)
        set(value) = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .edit().putBoolean("should_show_onboarding", value).apply()

    /**
     * Defaults to false, so the promo alert stays hidden until something sets it to true.
     */
    var shouldShowPromoAlert: Boolean
        get() = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .getBoolean("should_show_promo_alert", false)
        set(value) = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        ).edit().putBoolean("should_show_promo_alert", value).apply()

    /**
     * Within one editor, clear is applied before the other edits whatever the call order. Every
     * key is removed, including device_id and the tokens. should_show_onboarding then holds false
     * instead of falling back to its true default.
     */
    fun resetPreferences() {
        context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        ).edit().clear().putBoolean("should_show_onboarding", false).apply()
    }

    /**
     * Returns the stored id, or creates a random UUID, stores it and returns it. Later calls read
     * that same value until resetPreferences clears it.
     */
    fun getOrCreateDeviceId(): String {
        var id = getStringValue("device_id", null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            this.putString("device_id", id)
        }
        return id
    }

    /**
     * Setting null removes the key, because SharedPreferences treats a null string as a removal.
     * The getter then returns null.
     */
    var email: String?
        get() = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .getString("email", null)
        set(value) = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        ).edit().putString("email", value).apply()

    /**
     * With a non-null default this is a plain getInt. With a null default it checks contains
     * first, so an absent key gives null instead of a number. For example, getIntValue("k", null)
     * is null before putInt("k", 5) and 5 after it.
     */
    fun getIntValue(key: String, defaultValue: Int?): Int? {
        return if (defaultValue != null) {
            context.getSharedPreferences(
                context.applicationContext.packageName,
                Context.MODE_PRIVATE
            )
                .getInt(key, defaultValue)
        } else {
            val prefs =
                context.getSharedPreferences(
                    context.applicationContext.packageName,
                    Context.MODE_PRIVATE
                )
            if (prefs.contains(key)) prefs.getInt(key, 0) else null
        }
    }

    /**
     * receiveAsFlow consumes from the channel, so each event sent by emitEvent reaches only one
     * collector. When several collect, the events are shared out among them.
     */
    fun observeEvents(): Flow<Unit> = eventFlow.receiveAsFlow()

    /**
     * Only saveTokens writes this value, and its key string must match the one used here.
     */
    val accessToken: String?
        get() = getStringValue("meltavo_access_toke", null)

    /**
     * Persisted as Float, so the Double is narrowed. For example, 0.1 reads back as about
     * 0.10000000149011612, and an unset value reads 0.0.
     */
    var meltavoChips: Double
        get() = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        ).getFloat(
            "meltavo_chips",
            0f
        ).toDouble()
        set(value) = context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .edit().putFloat("meltavo_chips", value.toFloat()).apply()

    val refreshToken: String?
        get() = getStringValue("meltavo_refresh_token", null)

    val registrationToken: String?
        get() = getStringValue("meltavo_registration_token", null)

    /**
     * Decoded with Gson from the JSON that saveUser writes under RENNONOR_USER. It is null when
     * nothing has been saved.
     */
    val user: User?
        get() = getStringValue("RENNONOR_USER", null)?.let {
            Gson().fromJson(
                it,
                User::class.java
            )
        }

    /**
     * Same contract as getIntValue. A non-null default is returned for a missing key, while a null
     * default makes the contains check yield null. The empty-string fallback inside is reached
     * only when the key is present.
     */
    fun getStringValue(key: String, defaultValue: String?): String? {
        return if (defaultValue != null) {
            context.getSharedPreferences(
                context.applicationContext.packageName,
                Context.MODE_PRIVATE
            ).getString(key, defaultValue)
        } else {
            val prefs =
                context.getSharedPreferences(
                    context.applicationContext.packageName,
                    Context.MODE_PRIVATE
                )
            if (prefs.contains(key)) prefs.getString(key, "") else null
        }
    }

    /**
     * The shop cached for scanning by MainViewModel (its internal title), or null before one is
     * picked.
     */
    fun getScanAndGoShopId(): String? = getStringValue("local_scan_shop_id", null)

    /**
     * The transfer code the fortune-wheel page gets with the user id. Nothing in this tree saves
     * it yet, so it is null until a sign-in step stores "code_transfer".
     */
    fun getCodeTransfer(): String? = getStringValue("code_transfer", null)

    /**
     * Returns null when the key is absent. The returned set belongs to SharedPreferences and must
     * not be changed in place; store changes through putStringSet with a new set.
     */
    fun getStringSet(key: String): Set<String>? {
        return context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        ).getStringSet(key, null)
    }

    /**
     * valueOf throws IllegalArgumentException if the stored text is not a MeltavoUserState name.
     */
    var userState: MeltavoUserState
        // With no stored state and an access token, BASIC is persisted; with no access token ANONYMOUS is returned and nothing is persisted
        get() = MeltavoUserState.valueOf(
            getStringValue("meltavo_user_state", null)
                ?: (if (accessToken != null) "BASIC".also { userState = MeltavoUserState.BASIC } else null)
                ?: "ANONYMOUS"
        )
        set(value) = putString("meltavo_user_state", value.name)

    /**
     * Launched on ioScope because send suspends until a collector receives. With no collector, the
     * launched coroutine stays suspended, holding the event.
     */
    fun emitEvent() {
        ioScope.launch { eventFlow.send(Unit) }
    }

    fun putInt(key: String, value: Int) {
        context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .edit().putInt(key, value).apply()
    }

    /**
     * Makes two separate apply calls, each under its own key. The access-token key is the one the
     * accessToken getter reads.
     */
    fun saveTokens(accessToken: String, refreshToken: String) {
        this.putString("meltavo_access_toke", accessToken)
        this.putString("meltavo_refresh_token", refreshToken)
    }

    fun saveRegistrationToken(registrationToken: String) {
        this.putString("meltavo_registration_token", registrationToken)
    }

    /**
     * Serialized with Gson, so the user getter can rebuild it with fromJson.
     */
    fun saveUser(user: User) {
        this.putString("RENNONOR_USER", Gson().toJson(user))
    }

    fun putString(key: String, value: String) {
        context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .edit().putString(key, value).apply()
    }

    fun putStringSet(key: String, value: Set<String>) {
        context.getSharedPreferences(
            context.applicationContext.packageName,
            Context.MODE_PRIVATE
        )
            .edit().putStringSet(key, value).apply()
    }

    companion object
}
