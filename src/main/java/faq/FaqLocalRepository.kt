/*
 * Stores FAQ entities through a Room DAO that is created on first use. Saving is wrapped in a
 * Completable, so the insert runs only once something subscribes.
 */
package faq

import com.rennonor.data.model.entity.FaqEntity
import com.rennonor.data.source.local.room.AppRoomDatabase
import io.reactivex.Completable
import io.reactivex.Single

class FaqLocalRepository(appRoomDatabase: AppRoomDatabase) {

    private val dao by lazy { appRoomDatabase.faqDao() }

    fun getAllFaqs(): Single<List<FaqEntity>> = dao.getFaqs()

    fun saveFaqs(faqList: List<FaqEntity>): Completable = Completable.fromAction {
        dao.insertFaqs(faqList)
    }
}
