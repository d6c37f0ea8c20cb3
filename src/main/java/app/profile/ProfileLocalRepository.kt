/*
 * Reads the stored profile from Room through its DAO, deferring the query inside a Single until
 * subscription.
 */
package app.profile

import com.rennonor.data.model.entity.profile.ProfileEntity
import com.rennonor.data.source.local.room.AppRoomDatabase
import data.dao.MailDataSource
import data.dao.ProfileDao
import io.reactivex.Single

class ProfileLocalRepository(
    appRoomDatabase: AppRoomDatabase
) {
    private val profileDao: ProfileDao = appRoomDatabase.profileDao()
    private val localDao: MailDataSource = appRoomDatabase.mailDataSource()

    private fun fetchProfile(localRepo: ProfileLocalRepository): ProfileEntity {
        // The !! makes a missing profile throw NullPointerException, which Single.fromCallable
        // delivers as an error.
        return localRepo.profileDao.getProfile()!!
    }

    fun getProfile(): Single<ProfileEntity> {
        return Single.fromCallable { fetchProfile(this) }
    }

}
