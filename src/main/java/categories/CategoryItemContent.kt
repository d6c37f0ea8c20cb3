/*
 * Renders one category as a chip group inside a lazy list item and passes a tapped products group
 * to the onSelect callback.
 */
package categories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.rennonor.data.model.remote.category.CategoryResponseDTO
import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.data.model.remote.v2.sync.categories.Category
import chip.ChipGroup

internal class CategoryItemContent(
    private val category: Category,
    private val dto: CategoryResponseDTO,
    private val onSelect: (ProductsGroup) -> Unit,
    private val changed: Int,
) {

    @Composable
    fun Content(scope: LazyItemScope) {
        // ChipGroup receives both the synced category and the remote response DTO. It reports each
        // selection change straight to onSelect.
        ChipGroup(
            categoryInfo = category,
            category = dto,
            onSelectedChanged = onSelect,
        )
    }
}
