/*
 * Shows a mixed list of plain text header rows and purchase receipts in a RecyclerView, with
 * changes diffed by ListAdapter. The runtime type of each element picks its view type, and the
 * view type picks the holder that onCreateViewHolder builds. A String becomes a centered gray
 * TextView built in code, and a ReceiptEntity becomes an inflated purchase row. Tapping a receipt
 * row reports an analytics event, then passes the receipt id to the receiptId callback only when
 * that id is non-empty.
 */
package app.receipt.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.extention.setTextColorRes
import com.ru.rennonor.view.ProductPriceView
import com.rennonor.data.model.entity.ReceiptEntity
import com.yandex.metrica.YandexMetrica
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class ReceiptsAdapter(
    private val utils: Utils,
    private val receiptId: (itemId: String) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {

    /**
     * Items are matched by plain equals(), so two equal header strings count as the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    /**
     * Strings compare by value. Two receipts count as unchanged when their ids match. A pair of
     * mixed or unknown types never matches.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is String && newItem is String) {
            oldItem == newItem
        } else if (oldItem is ReceiptEntity && newItem is ReceiptEntity) {
            oldItem.id == newItem.id
       } else false
}) {

    // Built once and handed to every receipt holder. It prints day, full month name and 24-hour
    // time, with Russian month names.
    private val formatterOfDateUI =
        DateTimeFormat.forPattern("dd MMMM HH:mm")
            .withLocale(Locale("ru", "RU"))

    // These numbers must match the ones in onCreateViewHolder: 0 for header strings, 1 for
    // receipts. Any other element type throws, so the list may hold only these two types.
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is String -> 0
            is ReceiptEntity -> 1
            else -> throw IllegalArgumentException("Unknown item view type. ${currentList[position].javaClass}")
        }

    // The cast is chosen by the holder's class. It relies on getItemViewType having given this
    // position the view type that created that holder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ReceiptViewHolder -> holder.bind(getItem(position) as ReceiptEntity, utils)
            is TextViewHolder -> holder.bind(item as String)
            else -> throw IllegalArgumentException("Unknown holder type.")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ReceiptViewHolder(
                    inflater.inflate(R.layout.item_purchase, parent, false),
                    formatterOfDateUI)
            0 -> TextViewHolder(createHeaderView(parent.context))
            else -> throw IllegalArgumentException("Unknown view type.")
        }
    }

    // The header row is built in code. It fills the parent's width, wraps its height, and takes
    // PADDING_DP through getPx as top and bottom padding. Its text is 14sp in Roboto Regular.
    private fun createHeaderView(context: Context): TextView = TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, PADDING_DP.getPx(), 0, PADDING_DP.getPx())
            textSize = 14f
            gravity = Gravity.CENTER
            setTextColorRes(R.color.gray)
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        }

    // It is an inner class so the click listener can call the adapter's receiptId callback.
    inner class ReceiptViewHolder(
        itemView: View,
        private val formatterOfDateUI: DateTimeFormatter
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each lookup may be null, and most uses below go through ?., so a layout without one of
         * these ids leaves that piece unset.
         */
        private val date: TextView? = itemView.findViewById(R.id.date)
        private val address: TextView? = itemView.findViewById(R.id.address)
        private val sum: ProductPriceView? = itemView.findViewById(R.id.sum)
        private val bonusAdd: TextView? = itemView.findViewById(R.id.bonus_add)
        private val bonusRemove: TextView? = itemView.findViewById(R.id.bonus_remove)
        private val chipsAdd: TextView? = itemView.findViewById(R.id.chips_add)
        private val chipsRemove: TextView? = itemView.findViewById(R.id.chips_remove)
        private val smilesAdd: TextView? = itemView.findViewById(R.id.smiles_add)
        private val smilesRemove: TextView? = itemView.findViewById(R.id.smiles_remove)
        private val bonusesContainer: LinearLayout? = itemView.findViewById(R.id.bonuses_container)

        fun bind(entity: ReceiptEntity, utils: Utils) {

            // A missing dateTime falls back to 0L, which prints as the epoch instant in the
            // default time zone.
            date?.text = formatterOfDateUI.print(entity.dateTime?.time ?: 0L)
            address?.text = entity.storeAddress
            // The price is written only when amount is present. Otherwise the view keeps whatever
            // it already holds.
            entity.amount?.let { (sum as ProductPriceView).price = it.toDouble() }

            val chips = entity.chips
            val bonus = entity.bonus
            val smiles = entity.smiles

            // The container shows when any chips or bonus value is present, even 0f. Smiles values
            // play no part in this check.
            bonusesContainer?.visibility =
                if (chips?.inc != null || chips?.dec != null || bonus?.inc != null || bonus?.dec != null)
                    View.VISIBLE
                else
                    View.GONE

            // The listener is replaced on every bind, so a recycled row reports the entity it
            // currently shows.
            itemView.setOnClickListener {
                YandexMetrica.reportEvent("Cheque Detalization Click")
                if (entity.id.isNotEmpty())
                    receiptId(entity.id)
            }
            // Text is written only when the value exists. Visibility is decided further down.
            bonus?.inc?.let { bonusAdd?.text = utils.formatBonus(it) }
            bonus?.dec?.let { bonusRemove?.text = utils.formatBonus(it) }

            chips?.inc?.let { chipsAdd?.text = utils.formatBonus(it) }
            // Chips and smiles decrements are negated before formatting, so a dec of 50f is
            // formatted as -50f. Bonus decrements are formatted unchanged.
            chips?.dec?.let { chipsRemove?.text = utils.formatBonus(it * -1) }

            // A missing smiles value sets the text to null, which clears text left from an earlier
            // bind.
            smilesAdd?.text = smiles?.inc?.let { utils.formatBonus(it) }
            smilesRemove?.text = smiles?.dec?.let { utils.formatBonus(it * -1) }

            // Each bonus and chips line shows only when its value is non-null and not 0f. So 0f
            // gives GONE even though its text was set above.
            bonusAdd?.visibility = if (bonus?.inc != null && bonus.inc != 0f) View.VISIBLE else View.GONE
            bonusRemove?.visibility = if (bonus?.dec != null && bonus.dec != 0f) View.VISIBLE else View.GONE
            chipsAdd?.visibility = if (chips?.inc != null && chips.inc != 0f) View.VISIBLE else View.GONE
            chipsRemove?.visibility = if (chips?.dec != null && chips.dec != 0f) View.VISIBLE else View.GONE
        }
    }

    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: String) {
            (itemView as? TextView)?.text = item
        }
    }

    companion object {
        /**
         * Top and bottom padding of header rows, converted through getPx.
         */
        private const val PADDING_DP = 8
    }
}
