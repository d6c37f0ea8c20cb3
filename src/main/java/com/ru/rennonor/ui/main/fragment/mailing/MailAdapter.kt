/*
 * Binds a list of Mail items to RecyclerView rows and reports removals, list replacement and row
 * clicks back through one MailActionInterface. Each row shows the mail, a Russian-locale date
 * formatter and an HTML-stripped text preview. deleteMail removes an item in place and remembers
 * it as the most recently deleted mail. A row click sends analytics events, then calls
 * onMailOpened.
 */
package com.ru.rennonor.ui.main.fragment.mailing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import com.rennonor.data.model.remote.Mail
import com.yandex.metrica.YandexMetrica
import app.databinding.ItemMail2Binding
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale

class MailAdapter(val callback: MailActionInterface) : RecyclerView.Adapter<MailAdapter.MailViewHolder>() {

    /**
     * Replacing the whole list notifies the callback but not the adapter; in-place edits such as
     * deleteMail's removeAt bypass this setter.
     */
    var mails: MutableList<Mail> = mutableListOf()
        set(value) {
            field = value
            callback.onMailsUpdated()
        }

    private var lastRemovedPosition: Int = RecyclerView.NO_POSITION
    private var deletedMails: MutableList<Mail> = mutableListOf()
    /**
     * Russian-locale day, full month name and year, followed by a quoted literal suffix; the
     * details screen uses the same pattern.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd MMMM yyyy 'г.'").withLocale(Locale("ru", "RU"))
    lateinit var mRecentlyDeletedItem: Mail

    fun setRecentlyDeletedMail(mail: Mail) {
        mRecentlyDeletedItem = mail
    }

    /**
     * Throws if called before any mail was deleted or set, since the backing property is lateinit.
     */
    fun getRecentlyDeletedMail(): Mail = mRecentlyDeletedItem

    override fun onBindViewHolder(holder: MailViewHolder, position: Int) {
        holder.bind(mails[position])
    }

    override fun getItemCount(): Int {
        return mails.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailViewHolder {
        val binding: ItemMail2Binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_mail2, parent, false)
        return MailViewHolder(binding)
    }

    fun deleteMail(position: Int) {
        deletedMails.add(mails[position])
        mRecentlyDeletedItem = mails[position]
        lastRemovedPosition = position
        mails.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every row from the removed position to the end; e.g. removing index 1 of 5
        // leaves 4 items and refreshes positions 1 to 3.
        notifyItemRangeChanged(position, itemCount - position)
        callback.onMailRemoved()
    }

    inner class MailViewHolder(private val binding: ItemMail2Binding): RecyclerView.ViewHolder(binding.root) {
        fun bind(mail: Mail) {
            binding.setMail(mail)
            binding.setMailSelection(dateFormatter)
            // Embedded images are stripped so the preview shows plain text only.
            binding.subjectText.text = HtmlCompat.fromHtml(mail.message?.replace(Regex("<img[^>]*>(</img>)?"), "") ?: "", 0).toString()
            itemView.setOnClickListener { view -> onItemClick(this, this@MailAdapter, mail) }
        }

        private fun onItemClick(holder: MailViewHolder, adapter: MailAdapter, mail: Mail) {
            // Picks the analytics event by current position: 0 and 1 get their own events, and
            // anything else, including NO_POSITION, counts as others.
            when (holder.absoluteAdapterPosition) {
                0 -> { YandexMetrica.reportEvent("notifications-first-click") }
                1 -> { YandexMetrica.reportEvent("notifications-second-click") }
                else -> { YandexMetrica.reportEvent("notifications-others-click") }
            }
            YandexMetrica.reportEvent("Notification Details Click")
            adapter.callback.onMailOpened(mail)
        }
    }
}
