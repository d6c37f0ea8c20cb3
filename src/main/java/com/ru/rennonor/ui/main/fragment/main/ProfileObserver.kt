/*
 * A successful profile result requests banners for its region and hands the result to the
 * fragment, an error is logged, and loading is ignored.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.lifecycle.Observer
import com.ru.rennonor.ui.main.MainViewModel
import com.rennonor.data.model.entity.profile.RegionEntity
import com.rennonor.data.model.remote.meltavo.profile.Profile
import logging.Logger
import resource.Resource

internal class ProfileObserver(
    private val viewModel: MainViewModel,
    private val fragment: FragmentMain,
) : Observer<Resource<Profile>> {
    override fun onChanged(result: Resource<Profile>) {
        when (result) {
            is Resource.Success -> {
                // A missing region still leads to a banner request, with an empty region name.
                val regionId = result.data.region?.value.orEmpty()
                val localRegion = RegionEntity(name = regionId)
                viewModel.getBanners(localRegion)
                fragment.handleProfileState(result)
            }
            is Resource.Error -> {
                // An exception with no message logs an empty line.
                Logger.tag("FragmentMain").log(result.exception.localizedMessage.orEmpty())
            }
            is Resource.Loading -> {}
        }
    }
}
