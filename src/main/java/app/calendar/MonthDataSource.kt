package app.calendar

/**
 * Источник объекта для привязки дней
 */

class MonthDataSource(

) {

    /**
     * Возвращает объект для привязки дней
     */
    fun getMonthItems(
    ): DayBinder<Any> {
        throw NullPointerException()
    }
}
