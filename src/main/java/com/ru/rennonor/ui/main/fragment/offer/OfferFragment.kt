/*
 * Shows one offer passed in as a navigation argument, filling its texts, a start–end date line and
 * an image once the view exists. Tapping the logo pops the back stack. The host must be a
 * MainActivity, because the status bar call casts to it.
 */
package com.ru.rennonor.ui.main.fragment.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentOfferBinding
import java.text.DateFormat
import java.text.SimpleDateFormat

@AndroidEntryPoint
class OfferFragment : Hilt_OfferFragment() {

    /**
     * Holds the navigation arguments, not a view model; its offer supplies every value shown on
     * this screen.
     */
    private val viewModel: OfferFragmentArgs by navArgs()
    private lateinit var binding: FragmentOfferBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer, container, false)
        // Ties binding updates to the view lifecycle, so they stop when the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).setWhiteStatusBar()
        binding.logoView.setOnClickListener { navigateBack(it) }

        binding.descriptionView.text = viewModel.offer.title
        binding.priceView.text = viewModel.offer.shortDescription
        binding.subtitleView.text = viewModel.offer.description

        // The pattern gives the day unpadded, the month as two digits and a two-digit year, joined
        // by dots.
        val formatter: DateFormat = SimpleDateFormat("d.MM.yy")

        var start: String? = null
        var finish: String? = null
        // Any failure formatting a date is swallowed and leaves that value null instead of
        // crashing the screen.
        try {
            start = formatter.format(viewModel.offer.begin)
        }
        catch (e: Exception){
        }
        try {
            finish = formatter.format(viewModel.offer.end)
        }
        catch (e: Exception){
        }

        // The date range is shown only when both dates could be formatted
        if(start != null && finish != null){
            binding.titleView.text = "$start - $finish"
        }
        Glide.with(binding.imageView).load(viewModel.offer.image).into(binding.imageView)
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }
}
