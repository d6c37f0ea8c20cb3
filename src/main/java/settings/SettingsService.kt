/*
 * Retrofit API with one suspending GET for the settings endpoint.
 */
package settings

import com.alretra.rennonor.data.settings.model.SettingsResponse
import retrofit2.http.GET

interface SettingsService {
    @GET("settings")
    suspend fun getSettings(): SettingsResponse
}
