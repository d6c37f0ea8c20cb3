/*
 * Shows one bonus's details: onViewCreated maps the fragment arguments into bundleData, then
 * bindDetails loads the image and time range at once and fetches the list rows in a coroutine.
 * bundleData must be set before bindDetails runs.
 */
package com.alretra.balance.v2.ui.bonus.detail

import adapter.BonusDetailAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bonus2.BelleDorBundleModel
import app.ui.bindings.FragmentBelleDorBinding
import bundle.BundleMapper
import com.bumptech.glide.Glide
import com.alretra.balance.v2.core.BaseFragment
import kotlinx.coroutines.launch
import prefs.PreferencesStore

class BelleDorFragment :
    BaseFragment<FragmentBelleDorBinding, BelleDorViewModel>(
        viewModelClass = BelleDorViewModel::class.java,
        viewModelFactory = BelleDorViewModel.BelleDorViewModelFactory(PreferencesStore.getSharedPreferences())
    ) {
    private lateinit var bundleData: BelleDorBundleModel

    @SuppressLint("SetTextI18n")
    private fun bindDetails() {
        // The adapter is set only after loadDetails returns, so the list stays empty until then.
        lifecycleScope.launch {
            binding.rvDetailContent.adapter = BonusDetailAdapter(
                data = vm.loadDetails(id = bundleData.id)
            )
        }
        Glide
            .with(binding.ivBonus)
            .load(bundleData.imageLink)
            .into(binding.ivBonus)
        // For example, start 10:00 and end 12:00 show as "10:00 - 12:00".
        binding.tvTime.text = "${bundleData.timeStart} - ${bundleData.timeEnd}"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundleData = BundleMapper().fromBundle(
            bundle = requireArguments()
        )
        bindDetails()
    }
}
