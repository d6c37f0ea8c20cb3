/*
 * Supplies two pages to a ViewPager2 hosted by a parent fragment. Position 0 is a shop map and
 * every other position is the shop list. The map is FragmentShopMap when
 * isGooglePlayServicesInstalled is true and FragmentShopsYandexMap otherwise, and both receive
 * mapForSelect.
 */
package app.receipt.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopMap
import com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopsYandexMap
import com.ru.rennonor.ui.main.fragment.shop.shops_list.FragmentShopsList

class ShopsPagerAdapter(
    parentFragment: Fragment,
    private val mapForSelect: Boolean = false,
    private val isGooglePlayServicesInstalled: Boolean = true
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            if(isGooglePlayServicesInstalled)
                FragmentShopMap.newInstance(mapForSelect)
            else FragmentShopsYandexMap.newInstance(mapForSelect)
        } else FragmentShopsList.newInstance()

}
