/*
 * Retrofit contract fetching "ma-animation" with one GET and emitting the parsed AnimationEntity
 * once.
 */
package app.network.api

import com.rennonor.data.model.entity.animation.AnimationEntity
import io.reactivex.Single
import retrofit2.http.GET

interface AnimationApi {

    @GET("ma-animation")
    fun getAnimation(): Single<AnimationEntity>

}
