/*
 * Reads and writes the current user's data in two preference stores. UserPreferences holds the
 * delivery user and full name. MeltavoPreferences holds the Meltavo user, first name and profile
 * region. The observe methods drop null emissions.
 */
package delivery

import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.meltavo.profile.ProfileRegionValue
import com.rennonor.data.model.remote.user.DeliveryUser
import app.session.MeltavoPreferences
import delivery.store.UserPreferences
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class UserRepository(
    private val preferences: UserPreferences,
    private val settings: MeltavoPreferences,
) {
    fun getOrCreateUser(): DeliveryUser {
        // With nothing stored, the method creates a random UUID-based user and saves it, so later
        // calls return the same id.
        return preferences.getDeliveryUser() ?: DeliveryUser(UUID.randomUUID().toString()).also {
            saveDeliveryUser(it)
        }
    }

    fun observeDeliveryUser(): Flow<DeliveryUser> = preferences.deliveryUserFlow.filterNotNull()

    fun getMeltavoUser(): User? = settings.user

    fun observeFullName(): Flow<String> = preferences.userNameFlow.filterNotNull()

    /**
     * The stored Long region id is narrowed with toInt, and values outside the Int range wrap.
     */
    fun getProfileRegion() = ProfileRegionValue(settings.meltavoRegionId.toInt(), settings.meltavoRegionName)

    fun saveDeliveryUser(deliveryUser: DeliveryUser) = preferences.setDeliveryUser(deliveryUser)

    fun saveMeltavoUser(meltavoUser: User?) {
        // A null user is ignored, and the previously saved user stays.
        if (meltavoUser == null) return
        settings.saveUser(meltavoUser)
    }

    /**
     * Null names are stored as empty strings, never as null.
     */
    fun setFullName(fullName: String?) = preferences.setUserName(fullName ?: "")
    fun setFirstName(firstName: String?) = settings.setMeltavoName(firstName ?: "")
    fun setProfileRegion(data: ProfileRegionValue?) {
        // Null data resets the region id to 0 and the name to an empty string.
        settings.meltavoRegionId = data?.id?.toLong() ?: 0L
        settings.meltavoRegionName = data?.value ?: ""
    }
}
