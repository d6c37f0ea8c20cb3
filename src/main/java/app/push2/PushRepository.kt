/*
 * Builds the push API from Retrofit once and exposes two Rx calls: one resolves a push reference
 * to its content id, the other registers a token with the device id and SDK level.
 */
package app.push2

import android.os.Build
import api.PushService
import app.session.MeltavoPreferences
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.PushContent
import com.rennonor.data.model.remote.meltavo.PushToken
import io.reactivex.Single
import retrofit2.Retrofit

class PushRepository(private val retrofit: Retrofit, private val settings: MeltavoPreferences) {
    /**
     * Created once per repository and shared by both calls.
     */
    private val service: PushService = retrofit.create(PushService::class.java)

    fun fetchPushId(ref: Int): Single<Int?> = service.getPushContent(ref).map { it.data?.id }

    fun registerPushToken(token: String): Single<MeltavoResponse<PushContent>> = service.sendToken(
        PushToken(token),
        settings.getOrCreateDeviceId(),
        Build.VERSION.SDK_INT
    )
}
