/*
 * Wraps the database's animation DAO, deferring reads into a Single while saves run synchronously
 * on the calling thread.
 */
package animation.data

import com.rennonor.data.model.entity.animation.AnimationEntity
import com.rennonor.data.source.local.room.AppRoomDatabase
import io.reactivex.Single

class AnimationLocalDataSource(appRoomDatabase: AppRoomDatabase) {
    private val dao = appRoomDatabase.animationDao()

    fun getAnimation(): Single<AnimationEntity> {
        // The DAO query runs only when the Single is subscribed.
        return Single.fromCallable {
            dao.getAnimation()
        }
    }

    fun saveAnimation(animation: AnimationEntity) {
        dao.insertAnimation(animation)
    }
}
