/*
 * Registers the device's push token and fetches push content by id. Both calls return PushContent
 * wrapped in MeltavoResponse.
 */
package api

import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.PushContent
import com.rennonor.data.model.remote.meltavo.PushToken
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PushService {

    /**
     * The device id, platform version and platform type go in headers next to the token body; the
     * platform type defaults to Android.
     */
    @POST("v1.2/Pushes")
    fun sendToken(
        @Body pushToken: PushToken,
        @Header("X-DeviceId") deviceId: String,
        @Header("X-PlatformVersion") sdkVersion: Int,
        @Header("X-PlatformType") platformType: String = "Android"
    ): Single<MeltavoResponse<PushContent>>

    @GET("v1.2/Pushes/{id}")
    fun getPushContent(@Path("id") id: Int): Single<MeltavoResponse<PushContent>>
}
