/*
 * Shows one onboarding page built from its arguments. newInstance packs an image resource id, a
 * title and a subtitle into the fragment's arguments under fixed keys. onCreateView inflates the
 * data-bound layout, and onViewCreated reads the same keys back. It then binds an OnboardingItem
 * for the texts and sets the image directly on logoView. Without arguments the page stays unbound.
 */
package com.ru.rennonor.ui.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ru.rennonor.R
import app.databinding.FragmentOnboardingBinding

class OnboardingFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)
        // Ties binding observers to the view's lifecycle rather than the fragment's, since the
        // fragment can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // getInt returns 0 for an absent key and the getString defaults give empty strings, so
            // these keys must match the ones written in newInstance.
            val imageRes = arguments.getInt("image_id")
            val title = arguments.getString("title", "")
            val subtitle = arguments.getString("subtitle", "")
            val item = OnboardingItem(
                imageRes,
                title,
                subtitle
            )
            binding.setPage(item)
            // The image is set here because OnboardingItem keeps imageId private, which leaves
            // only title and subtitle readable from the binding.
            binding.logoView.setImageResource(arguments.getInt("image_id"))
        }
    }

    class OnboardingItem(
        @DrawableRes private val imageId: Int,
        val title: String,
        val subtitle: String
    )

    companion object FACTORY {
        fun newInstance(@DrawableRes imageId: Int, title: String, subtitle: String) =
            OnboardingFragment().apply {
                arguments = bundleOf(
                    "image_id" to imageId,
                    "title" to title,
                    "subtitle" to subtitle
                )
            }
    }
}
