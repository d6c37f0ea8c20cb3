/*
 * Suspend Retrofit calls that return Response, so an error status comes back as a value and the
 * caller decides what to do; AddressRepositoryImpl checks it. Reads pass the token as the
 * delivery_token query parameter, while writes carry it inside the request body.
 */
package api

import com.rennonor.data.model.remote.address.AddressesResponse
import com.rennonor.data.model.remote.address.CheckPointResponse
import com.rennonor.data.model.remote.address.set_main.AddressDeleteRequestBody
import com.rennonor.data.model.remote.address.set_main.AddressDeleteResponse
import com.rennonor.data.model.remote.address.set_main.AddressRequestBody
import com.rennonor.data.model.remote.address.set_main.AddressResponse
import com.rennonor.data.model.remote.polygons.PolygonsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Delivery addresses and zones of the delivery service, for the user with the given delivery token.
 */
interface AddressApi {
    /**
     * Returns a wrapper object; the repository takes its addresses list out.
     */
    @GET("address/get-addresses")
    suspend fun getAddresses(@Query("delivery_token") deliveryToken: String): Response<AddressesResponse>

    /**
     * Adding an address and setting the main address send the same body type, holding the whole
     * address.
     */
    @POST("address/add-address")
    suspend fun addAddress(@Body body: AddressRequestBody): Response<AddressResponse>

    @POST("address/set-main-address")
    suspend fun setMainAddress(@Body body: AddressRequestBody): Response<AddressResponse>

    /**
     * The delete body holds only the token and the address id.
     */
    @POST("address/delete-address")
    suspend fun deleteAddress(@Body body: AddressDeleteRequestBody): Response<AddressDeleteResponse>

    /** coordinates: "longitude,latitude". */
    @GET("address/check-point")
    suspend fun checkPoint(
        @Query("delivery_token") deliveryToken: String,
        @Query("coordinates") coordinates: String
    ): Response<CheckPointResponse>

    @GET("address/get-polygons")
    suspend fun getPolygons(@Query("delivery_token") deliveryToken: String): Response<PolygonsResponse>
}
