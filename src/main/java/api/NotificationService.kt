/*
 * Manages in-app notifications: listing them, marking them read and deleting them by Long id. Push
 * notifications are marked read through a separate Pushes path that also needs the device id
 * header. The mark and delete calls are Completable, so only success or failure reaches the
 * caller.
 */
package api

import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.Notification
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationService {
    @POST("v1.2/Notification/{id}/Read")
    fun markNotificationAsRead(@Path("id") notificationId: Long): Completable

    @GET("v1.2/Notification")
    fun getNotifications(
    ): Single<MeltavoResponse<List<Notification>>>

    /**
     * Sends the new state as a form field; by default the map holds state=Read, and a caller may
     * pass other fields instead.
     */
    @FormUrlEncoded
    @POST("v1.2/Pushes/{id}/state")
    fun markPushNotificationAsRead(
        @Header("X-DeviceId") deviceId: String,
        @Path("id") id: Long,
        @FieldMap params: Map<String, @JvmSuppressWildcards String> = mapOf("state" to "Read")
    ): Completable

    @DELETE("v1.2/Notification/{id}")
    fun deleteNotification(@Path("id") id: Long): Completable
}
