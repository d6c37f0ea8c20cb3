/*
 * Builds a Retrofit client for the service imported as ProfileApi.
 */
package app.profile

import app.regions.RegionsService as ProfileApi
import retrofit2.Retrofit

class ProfileRemoteRepository(retrofit: Retrofit) {

    private val api: ProfileApi = retrofit.create(ProfileApi::class.java)
}
