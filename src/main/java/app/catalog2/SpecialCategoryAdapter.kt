/*
 * Feeds a RecyclerView from a list of CatalogPreviewModel entries, showing each entry in one of
 * three row layouts picked by its previewType: a banner alone, a titled horizontal product strip,
 * or a banner with a product strip. New lists come in through submitItems and are diffed by an
 * AsyncListDiffer, which pairs entries by id and redraws those that are no longer equal. Taps on a
 * row, or on its title, pass the entry id to onSpecialCategoryClick. Taps on products inside a
 * strip go to onProductClick through a ProductListAdapter owned by each strip holder. Banner
 * backgrounds come from a color index, which getGradientColors turns into three color resource
 * ids.
 */
package app.catalog2

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSpecialCategoryListItemsBinding
import app.databinding.ItemSpecialCategoryOnlyBannerBinding
import app.databinding.SpecialCategoryBannerBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.ru.rennonor.util.extention.px
import com.ru.rennonor.util.extention.setImageFromUrl
import com.ru.rennonor.util.BaseViewHolder
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.product_catalog.network.toProductDTOList
import com.rennonor.data.model.remote.specialcategories.CatalogPreviewModel

/**
 * The two callbacks are captured by every holder at bind time, so they must stay valid for as long
 * as rows can be tapped.
 */
class SpecialCategoryAdapter(
    private var onProductClick: (ProductDTO?) -> Unit,
    private var onSpecialCategoryClick: (Int) -> Unit,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = SpecialCategoryDiffCallback()
    /**
     * Built lazily on first use with this adapter as its target, so diff results are dispatched
     * straight to this adapter's notify calls.
     */
    private val asyncListDiffer by lazy {
        AsyncListDiffer(this, diffCallback)
    }

    /**
     * Entries count as the same row when their ids match. They are redrawn when equals reports a
     * difference, so content checks depend on how CatalogPreviewModel implements equals.
     */
    inner class SpecialCategoryDiffCallback : DiffUtil.ItemCallback<CatalogPreviewModel>() {
        override fun areItemsTheSame(
            oldItem: CatalogPreviewModel,
            newItem: CatalogPreviewModel,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CatalogPreviewModel,
            newItem: CatalogPreviewModel,
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the entry's hashCode widened to Long, so entries with equal hashCodes share an
        // id.
        return asyncListDiffer.currentList[position].hashCode().toLong()
    }

    /**
     * Reflects the differ's current list, which changes only once a submitted list's diff has been
     * applied.
     */
    override fun getItemCount(): Int = asyncListDiffer.currentList.size

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    private fun getItem(position: Int): CatalogPreviewModel {
        return asyncListDiffer.currentList[position]
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The model's previewType is used directly as the view type. Only 0, 1 and 2 are accepted
        // by onCreateViewHolder.
        return item.previewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<CatalogPreviewModel> {
        // 0 inflates the banner-only row, 1 the product strip row, and 2 the banner-plus-products
        // row.
        return when (viewType) {
            0 -> {
                val view = DataBindingUtil.inflate<ItemSpecialCategoryOnlyBannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_special_category_only_banner,
                    parent,
                    false,
                )
                OnlyBannerViewHolder(view)
            }

            1 -> {
                val view = DataBindingUtil.inflate<ItemSpecialCategoryListItemsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_special_category_list_items,
                    parent,
                    false,
                )
                ProductListViewHolder(view)
            }

            2 -> {
                val view = DataBindingUtil.inflate<SpecialCategoryBannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_special_category_items_and_banner,
                    parent,
                    false,
                )
                ItemsAndBannerViewHolder(view)
            }

            else -> {
                // For example, an entry with previewType 3 makes this throw and the list crashes
                // while laying out.
                throw IllegalArgumentException("Unknown item view type. $viewType")
            }
        }
    }

    /**
     * The diff runs off the main thread and replaces currentList when it finishes. If another list
     * is submitted first, the older diff is dropped. Resubmitting the same list instance is
     * ignored.
     */
    fun submitItems(list: List<CatalogPreviewModel>) {
        asyncListDiffer.submitList(list)
    }

    /**
     * The holder's class, chosen earlier from previewType, decides which bind runs. All three
     * holders take the same model, so a mismatch cannot come from the item itself.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position)
        when (holder) {
            is OnlyBannerViewHolder -> holder.bind(item)
            is ProductListViewHolder -> holder.bind(item)
            is ItemsAndBannerViewHolder -> holder.bind(item)
            else -> throw(IllegalArgumentException("Unknown holder type."))
        }
    }

    inner class OnlyBannerViewHolder(
        private val binding: ItemSpecialCategoryOnlyBannerBinding,
    ) : BaseViewHolder<CatalogPreviewModel>(binding.root) {

        override fun bind(item: CatalogPreviewModel) {
            // The listener is set again on every bind so that a recycled view reports the id of
            // the entry it now shows.
            binding.root.setOnClickListener { onSpecialCategoryClick.invoke(item.id) }
            val banner = item.bannerSpecialCategory
            // Without a banner, this bind changes nothing on the view except the click listener.
            if (banner != null) {
                binding.titleText.text = banner.title
                binding.subtitleText.text = banner.description
                // getGradientColors always returns a triple, so colors is null only when
                // colorIndex is null. In that case the background and image below are skipped.
                val colors = banner.colorIndex?.let { getGradientColors(colorIndex = it) }
                if (colors != null) {
                    // Only the start and end colors are used here. The third, background, color of
                    // the triple is ignored.
                    val (startColor, endColor) = colors
                    // Example: colorIndex 3 paints gradient_3_start on the left, fading to
                    // gradient_3_end on the right.
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ResourcesCompat.getColor(itemView.context.resources, startColor, null),
                            ResourcesCompat.getColor(itemView.context.resources, endColor, null),
                        ),
                    )
                    gradientDrawable.cornerRadius = 0f
                    binding.imageLeft.background = gradientDrawable

                    // The image loads only when a color index is present. The first callback hides
                    // the placeholder and the second does nothing.
                    banner.imageUrl?.let {
                        binding.bannerImageSpecialComplex.setImageFromUrl(
                            it,
                            { binding.bannerImagePlaceholder.visibility = View.GONE },
                            {},
                        )
                    }
                }
            }
        }
    }

    inner class ProductListViewHolder(
        private val binding: ItemSpecialCategoryListItemsBinding,
    ) : BaseViewHolder<CatalogPreviewModel>(binding.root) {

        /**
         * Created once per holder and reused across binds, so a recycled row keeps its nested
         * adapter and only swaps its products.
         */
        private val productAdapter = ProductListAdapter(
            isSmallItem = true,
            onProductClick = onProductClick::invoke,
        )

        override fun bind(item: CatalogPreviewModel) {
            // Only the title is clickable for opening the category; taps on the strip's products
            // go through productAdapter.
            binding.titleText.setOnClickListener { onSpecialCategoryClick.invoke(item.id) }
            binding.subtitleText.text = item.title
            // The nested list is configured again on every bind; its spacing is added only once.
            with(binding.itemsRecycler) {
                setHasFixedSize(true)
                adapter = productAdapter
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // Checking the decoration count keeps the 8dp spacing from being added again each
                // time the holder is rebound. Without the check, the gaps would widen on every
                // bind.
                if (itemDecorationCount == 0) addEmptySpaceDivider(space = dpToPx(8), orientation = RecyclerView.HORIZONTAL)
            }
            // A null list or a null products field submits an empty list. This clears products
            // left over from the entry the view showed before.
            item.list?.products?.let { products ->
                productAdapter.submitItems(products.toProductDTOList())
            } ?: productAdapter.submitItems(listOf())
        }
    }

    inner class ItemsAndBannerViewHolder(
        private val binding: SpecialCategoryBannerBinding,
    ) : BaseViewHolder<CatalogPreviewModel>(binding.root) {

        private val productAdapter = ProductListAdapter(
            isSmallItem = true,
            onProductClick = onProductClick::invoke,
        )

        override fun bind(item: CatalogPreviewModel) {
            binding.root.setOnClickListener { onSpecialCategoryClick.invoke(item.id) }
            // When the banner is null, the banner views are left as they were and only the product
            // list below is refreshed.
            item.bannerSpecialCategory?.let { bannerItem ->
                binding.titleText.text = bannerItem.title
                binding.subtitle.text = bannerItem.description

                // Without a color index the banner shows nothing but its texts
                bannerItem.colorIndex?.let { colorIndex ->
                    val (startColor, endColor, bgColor) = getGradientColors(
                        colorIndex = colorIndex,
                    )
                    // The banner image gets a left-to-right gradient from the triple's start color
                    // to its end color.
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ResourcesCompat.getColor(itemView.context.resources, startColor, null),
                            ResourcesCompat.getColor(itemView.context.resources, endColor, null),
                        ),
                    )
                    gradientDrawable.cornerRadius = 0f
                    binding.bannerImage.background = gradientDrawable

                    // Both gradient stops use the triple's third color, giving a flat fill behind
                    // the product strip, with rounded corners unlike the square banner.
                    val itemsListBg = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ResourcesCompat.getColor(itemView.context.resources, bgColor, null),
                            ResourcesCompat.getColor(itemView.context.resources, bgColor, null),
                        ),
                    )
                    itemsListBg.cornerRadius = 16.px.toFloat()
                    binding.itemsList.background = itemsListBg

                    bannerItem.imageUrl?.let {
                        binding.bannerImageSpecialComplex.setImageFromUrl(
                            it,
                            { binding.bannerImagePlaceholder.visibility = View.GONE },
                            {},
                        )
                    }
                }
            }
            // The nested list is set up and filled whatever the banner holds; an item without
            // products empties it.
            with(binding.itemsList) {
                setHasFixedSize(true)
                adapter = productAdapter
                layoutManager =
                    LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // As in the plain strip holder, this guard stops the spacing decoration from
                // stacking up on rebinds.
                if (itemDecorationCount == 0) {
                    addEmptySpaceDivider(space = dpToPx(8), orientation = RecyclerView.HORIZONTAL)
                }
            }
            // Null list or products again submits an empty list, so stale products from a recycled
            // view do not remain.
            item.list?.products?.let { products ->
                productAdapter.submitItems(products.toProductDTOList())
            } ?: productAdapter.submitItems(listOf())
        }
    }

    /**
     * Maps indexes 0 to 10 to their own start, end and background color resource ids. Any other
     * value, including negatives, falls through to the gradient_11 set, so colorIndex 42 gives
     * gradient_11_start, gradient_11_end and gradient_11_start_opacity_10. The results are
     * resource ids that callers resolve with ResourcesCompat.getColor.
     */
    private fun getGradientColors(colorIndex: Int): Triple<Int, Int, Int> {
        return when (colorIndex) {
            0 -> {
                Triple(
                    R.color.gradient_0_start,
                    R.color.gradient_0_end,
                    R.color.gradient_0_start_opacity_10,
                )
            }

            1 -> {
                Triple(
                    R.color.gradient_1_start,
                    R.color.gradient_1_end,
                    R.color.gradient_1_start_opacity_10,
                )
            }

            2 -> {
                Triple(
                    R.color.gradient_2_start,
                    R.color.gradient_2_end,
                    R.color.gradient_2_start_opacity_10,
                )
            }

            3 -> {
                Triple(
                    R.color.gradient_3_start,
                    R.color.gradient_3_end,
                    R.color.gradient_3_start_opacity_10,
                )
            }

            4 -> {
                Triple(
                    R.color.gradient_4_start,
                    R.color.gradient_4_end,
                    R.color.gradient_4_start_opacity_10,
                )
            }

            5 -> {
                Triple(
                    R.color.gradient_5_start,
                    R.color.gradient_5_end,
                    R.color.gradient_5_start_opacity_10,
                )
            }

            6 -> {
                Triple(
                    R.color.gradient_6_start,
                    R.color.gradient_6_end,
                    R.color.gradient_6_start_opacity_10,
                )
            }

            7 -> {
                Triple(
                    R.color.gradient_7_start,
                    R.color.gradient_7_end,
                    R.color.gradient_7_start_opacity_10,
                )
            }

            8 -> {
                Triple(
                    R.color.gradient_8_start,
                    R.color.gradient_8_end,
                    R.color.gradient_8_start_opacity_10,
                )
            }

            9 -> {
                Triple(
                    R.color.gradient_9_start,
                    R.color.gradient_9_end,
                    R.color.gradient_9_start_opacity_10,
                )
            }

            10 -> {
                Triple(
                    R.color.gradient_10_start,
                    R.color.gradient_10_end,
                    R.color.gradient_10_start_opacity_10,
                )
            }

            else -> {
                Triple(
                    R.color.gradient_11_start,
                    R.color.gradient_11_end,
                    R.color.gradient_11_start_opacity_10,
                )
            }
        }
    }

    /**
     * Declares no members, so it adds nothing beyond the object itself.
     */
    companion object
}
