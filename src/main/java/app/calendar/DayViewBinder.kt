package app.calendar

import android.view.View
import app.calendarmodel.CalendarDay

/**
 * Класс для установки и управления данными дня
 */
class DayViewBinder(
    /**
     * Источник данных, позволяющий получать информацию для дня
     */
    private val dataSource: MonthDataSource
) {

    /**
     * Представление, содержащее информацию о дне
     */
    private lateinit var dateView: View

    // Текущий день
    var selectedDay: CalendarDay? = null
        /**
         * Only setDay changes this, so refresh re-applies the last value passed, null included.
         */
        private set

    /**
     * Устанавливает данные для дня
     */
    fun setDay(currentDay: CalendarDay?) {
        // Запоминаем текущий день
        selectedDay = currentDay

        // Получаем объект для привязки дня
        dataSource.getMonthItems()

        // Обращение к представлению дня до его инициализации завершается исключением
        dateView
        throw NullPointerException()
    }

    /**
     * Обновляет информацию о дне
     */
    fun refresh() = selectedDay.let(::setDay)
}
