/*
 * Inflates the code screen, binds it to the view model, and wires two clicks. Back navigates up.
 * Submit opens the new-password screen with the phone from the nav args and the code the view
 * model holds at that moment.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.recovery.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentMeltavoPasswordRecoveryCodeBinding
import com.ru.rennonor.R

/**
 * Meltavo password recovery, second step: the SMS code sent to the phone of the first step goes on,
 * with that phone, to the new-password screen, which sends both.
 */
class PasswordRecoveryCodeMeltavoFragment : Fragment() {

    /**
     * Scoped to this fragment, so the typed code lives as long as the fragment and not just its
     * view.
     */
    private val viewModel: PasswordRecoveryCodeMeltavoViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments, here only when submit is pressed.
     */
    private val navArgs: PasswordRecoveryCodeMeltavoFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentMeltavoPasswordRecoveryCodeBinding>(
            inflater, R.layout.fragment_meltavo_password_recovery_code, container, false
        )
        // Tied to the view's lifecycle so the bound code LiveData stops updating the layout once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.iconView.setOnClickListener { findNavController().navigateUp() }
        binding.submitButton.setOnClickListener {
            // A code the LiveData has not yet received is passed as an empty string.
            findNavController().navigate(
                PasswordRecoveryCodeMeltavoFragmentDirections.toPasswordRecoveryPasswordMeltavoFragment(
                    navArgs.phone, viewModel.code.value ?: ""
                )
            )
        }
        return binding.root
    }
}
