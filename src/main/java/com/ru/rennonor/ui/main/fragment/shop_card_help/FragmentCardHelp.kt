/*
 * Shows a help screen whose back button navigates up in the navigation graph. The binding exists
 * only between onCreateView and onDestroyView, and onViewCreated wires the click handler.
 */
package com.ru.rennonor.ui.main.fragment.shop_card_help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.ru.rennonor.R
import com.ru.rennonor.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCardHelpBinding
import app.network2.ApiClient
import app.session.MeltavoPreferences

@AndroidEntryPoint
class FragmentCardHelp : Hilt_FragmentCardHelp() {

    private var binding: FragmentCardHelpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private inline val requireBinding: FragmentCardHelpBinding
        get() = binding!!

    lateinit var utils: Utils
    lateinit var apiClient: ApiClient
    lateinit var settings: MeltavoPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into the host's options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCardHelpBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is found by id instead of through the binding, and the !! throws when the
        // view is created if the layout has no view with this id.
        view.findViewById<ImageView>(R.id.backButton)!!.setOnClickListener { findNavController().navigateUp() }
    }
}
