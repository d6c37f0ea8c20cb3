package animation.data

import com.rennonor.data.model.entity.animation.AnimationEntity
import io.reactivex.Single

class AnimationRepository(
    private val localDataSource: AnimationLocalDataSource,
    private val remoteDataSource: AnimationRemoteDataSource
) {

    // Falls back to the stored animation when the remote request fails, then stores the result.
    fun getAnimation(): Single<AnimationEntity> {
        return remoteDataSource.fetchAnimation()
            .onErrorResumeNext {
                // If this local read also fails, subscribers receive that error instead.
                getLocalAnimation()
            }.doOnSuccess {
                localDataSource.saveAnimation(it)
            }
    }

    /**
     * Reads only the stored copy, never the network.
     */
    fun getLocalAnimation(): Single<AnimationEntity> {
        return localDataSource.getAnimation()
    }
}
