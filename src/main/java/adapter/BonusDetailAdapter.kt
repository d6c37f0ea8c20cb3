/*
 * Shows a list of bonus detail blocks, one row per item, choosing the layout by block type.
 * getItemViewType returns the type's ordinal, and onCreateViewHolder maps that number back to the
 * enum to choose which binding to inflate. onBindViewHolder then branches on the binding's class
 * to fill the row. The data list is fixed at construction, so the rows never change.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.bindings.ItemBelleDorImageBinding
import app.ui.bindings.ItemBelleDorTextBinding
import app.ui.bindings.ItemBelleDorTitleBinding
import com.alretra.balance.v2.ui.bonus.detail.adapter.model.BelleDorModel
import com.alretra.balance.v2.ui.bonus.detail.adapter.model.BelleDorTypeModel
import com.bumptech.glide.Glide

/**
 * Bonus detail blocks: a title, a text or an image (content is the image link), one row each.
 */
class BonusDetailAdapter(private val data: List<BelleDorModel>) :
    RecyclerView.Adapter<BonusDetailAdapter.ViewHolder>() {

    /**
     * Holds the binding as a plain ViewBinding; onBindViewHolder recovers the concrete class with
     * a type check.
     */
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both this method and onCreateViewHolder go through the ordinal, so reordering the enum keeps
     * them in step.
     */
    override fun getItemViewType(position: Int): Int = data[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (BelleDorTypeModel.values()[viewType]) {
                BelleDorTypeModel.Title -> ItemBelleDorTitleBinding.inflate(inflater, parent, false)
                BelleDorTypeModel.Text -> ItemBelleDorTextBinding.inflate(inflater, parent, false)
                BelleDorTypeModel.Image -> ItemBelleDorImageBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Title and text rows get content as their text; image rows pass content to Glide, which
        // loads it into ivImage.
        when (val binding = holder.binding) {
            is ItemBelleDorTitleBinding -> binding.tvTitle.text = item.content
            is ItemBelleDorTextBinding -> binding.tvText.text = item.content
            is ItemBelleDorImageBinding -> Glide.with(binding.ivImage).load(item.content).into(binding.ivImage)
        }
    }

    override fun getItemCount(): Int = data.size
}
