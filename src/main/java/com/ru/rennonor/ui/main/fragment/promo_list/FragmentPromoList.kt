/*
 * Shows the promos held by the activity-scoped MainViewModel in a vertical RecyclerView and lets
 * the user go back up the navigation stack. The view binding exists only from onCreateView to
 * onDestroyView. onViewCreated sets the white status bar, attaches the adapter, observes
 * promosLiveData for the view's lifetime and hooks the back button to navigateBack.
 */
package com.ru.rennonor.ui.main.fragment.promo_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import app.receipt.adapters.PromoAdapter as AllPromoAdapter
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAllProductsBinding
import androidx.navigation.fragment.findNavController
import javax.inject.Inject

@AndroidEntryPoint
class FragmentPromoList : Hilt_FragmentPromoList() {

    /**
     * Scoped to the host activity, so this instance outlives the fragment and its views.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private var binding: FragmentAllProductsBinding? = null
    @Inject lateinit var utils: Utils

    /**
     * Throws IllegalStateException if read while binding is null, that is, before onCreateView or
     * after onDestroyView.
     */
    private val requireBinding: FragmentAllProductsBinding
        get() = checkNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllProductsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).setWhiteStatusBar()
        findNavController()

        requireBinding.listView.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = AllPromoAdapter()
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so this
        // callback never runs while binding is null. Each emission replaces the adapter's items,
        // and the cast relies on the adapter set just above.
        viewModel.promosLiveData.observe(viewLifecycleOwner) { promos ->
            (requireBinding.listView.adapter as AllPromoAdapter).setItems(promos)
        }
        // The back button is found in the inflated layout by id rather than through the binding.
        view.findViewById<ImageView>(R.id.btn_back)!!.setOnClickListener {
            navigateBack()
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

}
