package app.catalog3

import com.rennonor.data.model.entity.delivery.catalog.Category

public interface CategoryStore {
    /**
     * Возвращает категории с указанным родителем.
     */
    public suspend fun getCategoriesByParentId(parentId: String): List<Category>

    /**
     * Result is nullable; callers must handle a category that is not found.
     */
    public suspend fun getCategoryById(categoryId: String): Category?

    /**
     * Возвращает список категорий по списку идентификаторов.
     *
     * @param categoriesIds Список идентификаторов категорий.
     * @return Список объектов Category, соответствующих переданным идентификаторам.
     */
    public suspend fun getCategoriesByIds(categoriesIds: List<String>): List<Category>

    suspend fun existsById(id: String): Boolean

    @Throws(Exception::class)
    suspend fun saveCategories(list: List<Category>)

    suspend fun searchCategories(searchQuery: String): List<Category>
}
