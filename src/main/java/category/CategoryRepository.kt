/*
 * Reading categories uses only the local Room store, while sending category ids uses only the
 * remote API; nothing is cached or merged between them.
 */
package category

import com.rennonor.data.model.entity.CategoryEntity
import io.reactivex.Single

class CategoryRepository(
    private val localRepo: CategoryLocalRepository,
    private val remoteRepo: CategoryRemoteRepository
) {
    fun getCategories(): Single<List<CategoryEntity>> =
        localRepo.getCategories()

    fun fetchCategories(categories: List<Int>) : Single<Any> =
        remoteRepo.fetchCategories(categories)
}
