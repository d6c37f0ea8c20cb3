/*
 * Applies the calendar's month style to a month container, with monthStyle padding inside the
 * container and margins outside it. Because the class is a (ViewGroup) -> Unit, an instance can be
 * passed wherever a container callback is expected, and invoke just forwards to applyStyle.
 */
package app.calendar

import android.view.ViewGroup

// Стилизация контейнера месяца
private class MonthContainerStyler(private val calendar: MonthCalendar) : (ViewGroup) -> Unit {
    override fun invoke(monthContainer: ViewGroup) = applyStyle(monthContainer)

    fun applyStyle(monthContainer: ViewGroup) {
        with(monthContainer) {
            setPaddingRelative(
                calendar.monthStyle.monthPaddingStart,
                calendar.monthStyle.monthPaddingTop,
                calendar.monthStyle.monthPaddingEnd,
                calendar.monthStyle.monthPaddingBottom
            )
            // New params replace the container's existing ones, so its width and height become
            // wrap-content.
            val monthContainerStyleParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = calendar.monthStyle.monthMarginBottom
                topMargin = calendar.monthStyle.monthMarginTop
                marginStart = calendar.monthStyle.monthMarginStart
                marginEnd = calendar.monthStyle.monthMarginEnd
            }
            layoutParams = monthContainerStyleParams
        }
    }
}
