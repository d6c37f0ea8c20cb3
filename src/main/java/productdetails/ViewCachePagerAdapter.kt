package productdetails

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Базовый адаптер для [ViewPager], view элементов которого переиспользуются.
 */
abstract class ViewCachePagerAdapter : PagerAdapter() {
    /**
     * Keyed by view type. It holds at most one detached view per type, and a later destroyItem
     * replaces it.
     */
    private val viewCache = SparseArray<View>()
    private var isUpdating = false

    override fun isViewFromObject(view: View, target: Any): Boolean = view == target

    /**
     * Always 0, so every page shares one cache slot.
     */
    fun getViewType(position: Int): Int {
        return 0
    }

    /**
     * Создание представления страницы.
     * Вызывается только для не закешированных страниц.
     *
     * @param viewType Код типа страницы.
     * @param parent Контейнер для представления (`view`).
     * @param position Позиция страницы, для которой создается представление.
     * @return Новое представление.
     */
    protected abstract fun createItemView(viewType: Int, parent: ViewGroup, position: Int): View

    /**
     * Установка данных в представление страницы
     *
     * @param convertView Представление страницы.
     * @param position Позиция страницы.
     * @param viewType Тип страницы
     */
    protected abstract fun bindItem(convertView: View, position: Int, viewType: Int)

    override fun destroyItem(container: ViewGroup, position: Int, target: Any) {
        container.removeView(target as View)
        // Skipped during notifyDataSetChanged, so pages torn down by a data reset are not kept for
        // reuse.
        if (!isUpdating) viewCache.put(getViewType(position), target)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewType = getViewType(position)
        val view = if (viewCache[viewType, null] == null) {
            createItemView(viewType, container, position)
        } else {
            // Removed from the cache on take, so one view is never attached to two pages.
            viewCache.get(viewType).also { viewCache.remove(viewType) }
        }

        bindItem(view, position, viewType)

        container.addView(view)

        return view
    }

    override fun notifyDataSetChanged() {
        // Set before the super call so that destroyItem calls made while it runs do not refill the
        // cache cleared here.
        isUpdating = true
        viewCache.clear()
        super.notifyDataSetChanged()
        isUpdating = false
    }
}
