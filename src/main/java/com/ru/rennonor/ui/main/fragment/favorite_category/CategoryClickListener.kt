/*
 * Single callback that receives the category entity the user clicked.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category

import com.rennonor.data.model.entity.CategoryEntity

interface CategoryClickListener {
    fun onCategoryClick(categoryEntity: CategoryEntity)
}
