package com.ru.rennonor.ui.main.fragment.main

import androidx.lifecycle.Observer
import com.ru.rennonor.ui.main.MainViewModel
import com.rennonor.data.model.entity.profile.RegionEntity
import com.rennonor.data.model.remote.meltavo.profile.Profile
import logging.Logger
import app.core.Result2

/**
 * Observes profile results; only a successful load reaches the fragment.
 */
internal class ProfileObserver(
    private val viewModel: MainViewModel,
    private val fragment: FragmentMain,
) : Observer<Result2<Profile>> {
    override fun onChanged(result: Result2<Profile>) {
        when (result) {
            is Result2.Success -> {
                // A profile without a region still loads region data, with an empty name.
                val regionId = result.data.region?.value.orEmpty()
                val localRegion = RegionEntity(regionName = regionId)
                viewModel.loadRegionData(localRegion)
                fragment.handleProfileState(result)
            }
            is Result2.Failure -> {
                // Failures are only logged, with an empty message when none exists.
                Logger.tag("FragmentMain").log(result.e.localizedMessage.orEmpty())
            }
            is Result2.Progress -> {}
        }
    }
}
