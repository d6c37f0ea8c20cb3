/*
 * Callback that lets the list adapter report which store the user tapped.
 */
package com.ru.rennonor.ui.main.fragment.shop.shops_list

import com.rennonor.data.model.entity.StoreDTOEntity

interface ShopSelectionListener {

    fun onShopSelected(shop: StoreDTOEntity)
}
