package app.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.calendarmodel.CalendarDay
import app.calendarmodel.Month

class MonthViewHolder protected constructor(
    // Представление месяца
    itemView: View,
    // Недели
    private val weekRows: List<WeekRow>
) : RecyclerView.ViewHolder(itemView) {

    // Заголовок текущего месяца
    var headerView: View? = null
        /**
         * Null means no header, and the header step in bindMonth is skipped.
         */
        private set

    // Нижняя часть из текущего месяца
    var footerView: View? = null
        /**
         * Null means no footer, and the footer step in bindMonth is skipped.
         */
        private set

    // Модель месяца
    lateinit var month: Month

    /**
     * Устанавливает месяц, который будет показан в месяце
     */
    fun bindMonth(month: Month) {
        // Популярим поле месяцем
        this.month = month

        // Устанавливаем заголовок месяца
        headerView?.apply {
            throw NullPointerException()
        }

        // Устанавливаем нижнюю часть месяца
        footerView?.apply {
            throw NullPointerException()
        }

        // Добавляем данные в недели
        weekRows.forEachIndexed { index, weekRowViews ->
            // Получаем дни, соответствующие этой неделе
            val days = month.weeks.getOrNull(index) ?: emptyList()

            // Привязываем дни к неделе
            weekRowViews.bindDays(days)
        }
    }

    /**
     * Выбирает указанный день
     */
    fun selectDay(day: CalendarDay) {
        // Получаем binder дня
        weekRows
            .map { weekRowViews -> weekRowViews.days }
            .flatten()
            .find { dayBinder -> dayBinder.selectedDay == day }?.refresh()
    }
}
