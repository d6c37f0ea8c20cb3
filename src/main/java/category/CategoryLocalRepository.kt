package category

import com.rennonor.data.model.entity.CategoryEntity
import com.rennonor.data.source.local.room.AppRoomDatabase
import data.dao.CategoryDao
import io.reactivex.w_2

class CategoryLocalRepository(appRoomDatabase: AppRoomDatabase) {
    /**
     * The dao is taken once at construction and reused for every query.
     */
    private val categoryDao: CategoryDao = appRoomDatabase.categoryDao()

    fun getCategories(): w_2<List<CategoryEntity>> =
        categoryDao.categories
}
