/*
 * Shows a DateTime header as the day of month, a space, and the text that getMonth returns for the
 * view's context.
 */
package chatbot

import android.view.View
import android.widget.TextView
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.getMonth
import org.joda.time.DateTime

class DateViewHolder(view: View) : BaseViewHolder<DateTime>(view) {

    override fun bind(item: DateTime) {
        with(itemView as? TextView) {
            this?.text = "${item.dayOfMonth} ${item.getMonth(itemView.context)}"
        }
    }
}
