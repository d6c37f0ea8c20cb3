/*
 * Shows onboarding slides in a RecyclerView-backed list. Each ScanAndGoOnboardingSlide is inflated
 * into a data-binding item layout, and its image and two texts are pushed into that item's views.
 * The DiffUtil callback compares whole slides, so a newly submitted list only rebinds positions
 * whose slide values changed.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemScanAndGoOnboardingSlideBinding
import com.ru.rennonor.R

class OnboardingAdapter : ListAdapter<ScanAndGoOnboardingSlide, OnboardingAdapter.SlideViewHolder>(object : DiffUtil.ItemCallback<ScanAndGoOnboardingSlide>() {
    /**
     * This uses data-class equality, so a slide with any field changed counts as a different item
     * and is removed and inserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: ScanAndGoOnboardingSlide, newItem: ScanAndGoOnboardingSlide): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ScanAndGoOnboardingSlide, newItem: ScanAndGoOnboardingSlide): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<ItemScanAndGoOnboardingSlideBinding>(LayoutInflater.from(parent.context), R.layout.item_scan_and_go_onboarding_slide, parent, false)

        return SlideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SlideViewHolder(
        private val binding: ItemScanAndGoOnboardingSlideBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ScanAndGoOnboardingSlide) {
            binding.slideImage.setImageResource(item.image)
            binding.slideDescriptionText.text = item.title
            binding.slideTitleText.text = item.subtitle
        }
    }
}
