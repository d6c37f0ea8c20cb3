package app.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Прокручивает RecyclerView к началу, когда адаптер сообщает об изменениях с первой позиции
 */
class RecyclerScrollHelper {

    private var recyclerView: RecyclerView? = null

    private val adapterObserver = AdapterObserver()

    /**
     * Устанавливает RecyclerView, для которого выполняется прокрутка к началу,
     * и переносит наблюдатель на его адаптер
     */
    fun setRecyclerView(recyclerView: RecyclerView?) {
        // Unregister from the old adapter before switching; the same observer instance is reused,
        // so it is never left on an adapter that is no longer tracked.
        this.recyclerView?.adapter?.unregisterAdapterDataObserver(adapterObserver)
        this.recyclerView = recyclerView
        // Only the adapter present at this call is observed; an adapter set on the view later is
        // not.
        this.recyclerView?.adapter?.registerAdapterDataObserver(adapterObserver)
    }

    /**
     * Отсоединяет RecyclerView, после чего прокрутка для него не устанавливается
     */
    fun detachRecyclerView() {
        setRecyclerView(null)
    }

    /**
     * Наблюдатель за обновлениями списка в адаптере
     */
    private inner class AdapterObserver : RecyclerView.AdapterDataObserver() {

        /**
         * Обрабатывает уведомление адаптера о диапазоне элементов
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Если диапазон начинается с первой позиции, прокручиваем список к ней
            if (positionStart == 0) recyclerView?.scrollToPosition(positionStart)
        }
    }
}
