/*
 * Retrofit endpoint that fetches the regions available for registration as a suspend call.
 */
package app.regions

import com.alretra.rennonor.data.regions.model.RegionsResponse
import retrofit2.http.GET

interface RegionsService {
    
    @GET("api/1.0/registration/availableRegions")
    suspend fun fetchAvailableRegions(): RegionsResponse
}
