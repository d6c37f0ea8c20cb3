/*
 * Shows one rating row per receipt line, handing each row to a ReceiptProductViewHolder. Every
 * holder gets the same rate source, the same PublishSubject<Int> and CompositeDisposable, and the
 * same skip and rate callbacks, so anything the holders emit goes through state shared by the
 * whole list.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RateReceiptProductItemBinding
import com.ru.rennonor.R
import com.rennonor.data.model.remote.history.ChequeLineEntity
import io.reactivex.disposables.CompositeDisposable

class ReceiptProductsRateAdapter(
    private var rateOrder: ReceiptDetailsFragment.RateSource?,
    private var lines: List<ChequeLineEntity>?,
    private var receiptStateChanged: io.reactivex.subjects.PublishSubject<Int>,
    private val disposable: CompositeDisposable,
    val skipAction:()->Unit,
    private val onRate: (Int, Int) -> Unit
) :
    RecyclerView.Adapter<ReceiptProductViewHolder>() {
    override fun onBindViewHolder(holder: ReceiptProductViewHolder, position: Int) {
        // When lines is null, getItemCount returns 0 and this is not reached, so the nullable get
        // only matters for the holder's own null handling.
        holder.bind(lines?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptProductViewHolder {
        val binding = DataBindingUtil.inflate<RateReceiptProductItemBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.rate_receipt_products_item, parent, false
        )
        // The holder takes the adapter's fields as they are at creation time, so holders created
        // earlier keep the values passed here.
        return ReceiptProductViewHolder(
            binding = binding,
            receiptStateChanged = receiptStateChanged,
            disposable = disposable,
            onRate = onRate,
            skip = skipAction,
            rateOrder = rateOrder
        )
    }

    override fun getItemCount(): Int {
        // A null list is shown as empty rather than failing.
        return lines?.size ?: 0
    }
}
