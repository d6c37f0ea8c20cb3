/*
 * Data binding adapters let layout attributes format dates with a Joda formatter, load images from
 * URLs, and pick mail or category icons. They also fill text from format resources or from
 * string-or-resource pairs, and set visibility. Each adapter writes directly to the view it
 * receives and keeps no state between calls.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import org.joda.time.format.DateTimeFormatter
import com.ru.rennonor.R
import com.ru.rennonor.util.CategoryImageMatcher
import com.ru.rennonor.util.extention.setImageFromUrl
import java.util.Date

@BindingAdapter("formattedDate")
fun setFormattedDate(view: TextView, formatter: DateTimeFormatter, rawDate: Date) {
    // The Date is converted to epoch milliseconds, and the formatter prints them.
    view.text = formatter.print(rawDate.time)
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView?, url: String?) {
    // A null URL leaves the current image untouched.
    url?.let { view?.setImageFromUrl(it) }
}

@BindingAdapter("isCategoryEmpty")
fun setMailIcon(view: ImageView, hasActualCategory: Boolean) {
    // True shows the red mail icon and false shows the unread mail icon.
    when (hasActualCategory) {
        true -> view.setImageResource(R.drawable.ic_red_mail)
        false -> if (!hasActualCategory) view.setImageResource(R.drawable.ic_unread_mail)
    }
}

@BindingAdapter("srcID")
fun ImageView.setCategoryImage(id: Int) {
    val res = context.resources
    // The background and the foreground drawable are both looked up from the same id.
    setBackgroundResource(CategoryImageMatcher.getBackgroundResource(id))
    setImageDrawable(res.getDrawable(CategoryImageMatcher.getForegroundResource(id)))
}

@BindingAdapter("stringWithArgs")
fun setFormattedStrings(view: TextView, resource: Pair<Int, List<String>>) {
    // The list is spread as vararg format arguments. For example, a pair holding a resource and
    // ["3", "5"] fills its first and second placeholders.
    view.text = view.context.getString(resource.first, *resource.second.toTypedArray())
}

// Shows the string unless it is null or blank, otherwise the string resource
@BindingAdapter("textStringOrRes")
fun setTextOrNumber(view: TextView, value: Pair<String?, Int>) {
    value.first?.ifBlank { null }?.let { view.text = it } ?: run { view.setText(value.second) }
}

@BindingAdapter("invis")
fun setVisibleOrInvisible(view: View, isVisible:Boolean){
    // INVISIBLE hides the view but keeps its layout space.
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("viz")
fun setVisibleOrGone(view: View, isVisible:Boolean){
    // GONE hides the view and removes it from layout.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
