package category

import com.rennonor.data.model.entity.CategoryEntity
import io.reactivex.w_2

/**
 * Reads come only from the local store; only fetchCategories reaches the network.
 */
class CategoryRepository(
    private val localRepo: CategoryLocalRepository,
    private val remoteRepo: CategoryRemoteRepository
) {
    fun getCategories(): w_2<List<CategoryEntity>> =
        localRepo.getCategories()

    fun fetchCategories(categories: List<Int>) : w_2<Any> =
        remoteRepo.fetchCategories(categories)
}
