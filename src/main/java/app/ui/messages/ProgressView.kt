package app.ui.messages

/**
 * A single toggle: whatever showProgress(true) showed stays visible until false is passed.
 */
interface ProgressView {
    /**
     * Отобразить/скрыть прогресс
     * @param show Отобразить если true
     */
    fun showProgress(show: Boolean)
}
