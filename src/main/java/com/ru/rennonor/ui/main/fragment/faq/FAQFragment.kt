/*
 * Shows FAQ entries from FAQFragmentViewModel in a RecyclerView through FaqAdapter. onCreateView
 * inflates the data-bound layout, passes it the view model, and wires the list and empty-state
 * views. onViewCreated then gets the navigation controller and starts observing, so the adapter
 * exists before the first list arrives. Errors are shown through parseError and showError.
 */
package com.ru.rennonor.ui.main.fragment.faq

import app.receipt.adapters.FaqAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.recyclerview.LinearLayoutManagerWrapper
import com.ru.rennonor.util.dialNumber
import com.ru.rennonor.util.extention.styleAsSupport
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.toStateHolders
import app.databinding.FragmentFaqBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController

class FAQFragment : Hilt_FAQFragment() {

    private lateinit var binding: FragmentFaqBinding

    private val viewModel: FAQFragmentViewModel by viewModels()

    private lateinit var navController: NavController

    private lateinit var faqAdapter: FaqAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentFaqBinding>(inflater, R.layout.fragment_faq, container, false)
        // Using the view lifecycle as owner stops bound LiveData from updating once the view is
        // destroyed; setupViews runs here because it needs the inflated binding.
        binding.also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            setupViews(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is assigned after setupViews has attached the empty-image listener, which works
        // because that listener only reads navController when tapped.
        navController = findNavController()
        (activity as? MainActivity)?.apply { setWhiteStatusBar() }

        observeViewModel()
    }

    private fun setupRecyclerView() {
        binding.faqRecycler.apply recycler@{
            faqAdapter = FaqAdapter().apply {
                // Keep the last item visible when it is expanded
                onItemExpandedListener = { groupPosition ->
                    if (groupPosition == faqAdapter.itemCount - 1) {
                        this@recycler.smoothScrollToPosition(faqAdapter.itemCount - 1)
                    }
                }
            }

            adapter = faqAdapter
            layoutManager = LinearLayoutManagerWrapper(requireContext())
        }
    }

    /**
     * Styles the empty-state text with the support phone number and makes a tap dial that same
     * number.
     */
    private fun initErrorMessageStatus() {
        binding.emptyText.apply {
            val supportPhone = getString(R.string.add_card_support_phone_number)

            styleAsSupport(supportPhone)

            setOnClickListener {
                dialNumber(supportPhone)
            }
        }
    }

    private fun setupViews(binding: FragmentFaqBinding) {
        setupRecyclerView()
        initErrorMessageStatus()

        binding.emptyImage.setOnClickListener {
            navController.navigateUp()
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            faqs.observe(viewLifecycleOwner, {
                // The animation plays only when the first non-empty list arrives: with 0 items
                // shown and 5 received it animates, but a refresh from 5 items to 6 does not.
                val hasAnimation = it.isNotEmpty() && binding.faqRecycler.adapter?.itemCount == 0
                if(hasAnimation) binding.faqRecycler.scheduleLayoutAnimation()
                faqAdapter.submitItems(it.toStateHolders())
            })
            error.observe(viewLifecycleOwner, {
                showError(parseError(it))
            })
        }
    }
}
