/*
 * Fetches the animation through an AnimationApi built once from the given Retrofit, returning the
 * API's Single unchanged.
 */
package animation.data

import app.network.api.AnimationApi
import com.rennonor.data.model.entity.animation.AnimationEntity
import io.reactivex.Single
import retrofit2.Retrofit

class AnimationRemoteDataSource(private val retrofit: Retrofit) {

    private val api = retrofit.create(AnimationApi::class.java)

    fun fetchAnimation(): Single<AnimationEntity> {
        return api.getAnimation()
    }
}
