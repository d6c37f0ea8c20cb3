/*
 * Gives a user who lacks access two ways out. One button goes to the login screen and the other to
 * the main screen, each through a MainNavDirections action. The binding is created in onCreateView
 * and read through initialBinding.
 */
package com.ru.rennonor.ui.noaccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentInaccessibleScreenBinding
import app.di2.MainNavDirections

class FragmentNoAccess : Hilt_FragmentNoAccess() {

    private var viewBinding: FragmentInaccessibleScreenBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns viewBinding.
     */
    private val initialBinding get() = viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            FragmentInaccessibleScreenBinding.inflate(inflater, container, false)
        return initialBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the buttons exist only after inflation.
        initialBinding.btnToLogin.setOnClickListener { navigateToLogin(it) }
        initialBinding.btnToMainScreen.setOnClickListener { navigateToMain(it) }
    }

    private fun navigateToLogin(it: View?) {
        // Global action to the login screen (SignActivity).
        val action = MainNavDirections.toEnterLogin()
        findNavController().navigate(action)
    }

    private fun navigateToMain(it: View?) {
        // Uses a MainNavDirections action like the login button, not one tied to this fragment.
        val action = MainNavDirections.toMainFragment()
        findNavController().navigate(action)
    }
}
