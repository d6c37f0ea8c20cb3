/*
 * Wraps optional data with the view type that selects its delegate; the view type defaults to
 * FALLBACK_ITEM, which is 4.
 */
package ui.delegate

abstract class ListItem<T>(
    private val viewType: Int = ViewTypes.FALLBACK_ITEM,
    private val data: T? = null,
) {

    fun getData(): T? {
        return data
    }

    fun getViewType(): Int {
        return viewType
    }

    /**
     * Throws IllegalStateException naming the subclass when data is null.
     */
    open fun requireData(): T {
        return data ?: error("There is no data in ${this::class.java.simpleName}")
    }

    companion object ViewTypes {

        const val FALLBACK_ITEM = 4

    }

}
