/*
 * Shows special categories in the navigation list and hides the list when there are none.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.core.view.isVisible
import app.catalog2.SpecialCategoryAdapter
import com.rennonor.data.model.remote.specialcategories.CatalogPreviewModel
import app.databinding.MainFragmentBinding

internal class SpecialCategoriesBinder(
    private val adapter: SpecialCategoryAdapter,
    private val binding: MainFragmentBinding
) : (List<CatalogPreviewModel>) -> Unit {

    override fun invoke(categories: List<CatalogPreviewModel>) {
        // An empty list never reaches the adapter, so its previous items remain while the list is
        // hidden.
        if (categories.isNotEmpty()) adapter.submitItems(categories)
        binding.navigationInclude.list.isVisible = categories.isNotEmpty()
    }

}
