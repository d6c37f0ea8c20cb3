/*
 * Creates the ApiService proxy from the given Retrofit instance when constructed.
 */
package app.network2

import app.network.api.ApiService
import retrofit2.Retrofit

class ApiClient(private val retrofit: Retrofit) {
    private val apiService: ApiService = retrofit.create(ApiService::class.java)
}
