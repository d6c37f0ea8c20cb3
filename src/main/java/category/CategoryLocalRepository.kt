/*
 * Reads stored categories from the local Room database; the DAO is fetched once at construction,
 * and every call returns its Single.
 */
package category

import com.rennonor.data.model.entity.CategoryEntity
import com.rennonor.data.source.local.room.AppRoomDatabase
import data.dao.CategoryDao
import io.reactivex.Single

class CategoryLocalRepository(appRoomDatabase: AppRoomDatabase) {
    private val categoryDao: CategoryDao = appRoomDatabase.categoryDao()

    fun getCategories(): Single<List<CategoryEntity>> =
        categoryDao.getCategories()
}
