package app.calendar

import android.view.View
import android.widget.LinearLayout
import app.calendarmodel.CalendarDay

/**
 * Представления, соответствующие одной неделе
 */
class WeekRow(
    /**
     * Элементы управления для дней
     */
    val days: List<DayViewBinder>,
    /**
     * Контейнер для всех дней
     */
    private val container: LinearLayout
) {

    /**
     * Заполняет представляения днями
     */
    fun bindDays(daysOfWeek: List<CalendarDay>) {
        container.apply {
            // Скрываем неделю, если в ней нет дней, иначе показываем
            visibility = if (daysOfWeek.isEmpty()) View.GONE else View.VISIBLE
        }
        // Привязываем день к его представлению
        days.forEachIndexed { index, dayBinder ->
            val dayOfWeek = daysOfWeek.getOrNull(index)
            // Binders past the end of daysOfWeek get null, so they never keep a day from a
            // previous week.
            dayBinder.setDay(dayOfWeek)
        }
    }
}
