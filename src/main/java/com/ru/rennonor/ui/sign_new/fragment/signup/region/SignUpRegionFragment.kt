/*
 * Shows one radio button per entry in REGIONS and tracks the checked one. On confirm it stores
 * that region in preferences and branches on the user mode passed in the navigation arguments.
 * Anonymous users are registered through regionViewModel; when that succeeds,
 * meltavoViewModel.acceptOffer runs, and its success opens MainActivity. Basic users go on to the
 * phone sign-up screen with their username, and any other mode returns to the previous screen.
 */
package com.ru.rennonor.ui.sign_new.fragment.signup.region

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.sign.UserMode
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.SignUpMeltavoViewModel
import com.ru.rennonor.util.REGIONS
import com.ru.rennonor.util.Region
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import app.databinding.FragmentSignUpRegionBinding
import navgraph.GlobalDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.session.MeltavoPreferences
import resource.Resource
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class SignUpRegionFragment : Hilt_SignUpRegionFragment() {

    private val navArgs: SignUpRegionFragmentArgs by navArgs()

    @Inject
    lateinit var settings: MeltavoPreferences

    private lateinit var binding: FragmentSignUpRegionBinding

    private val regionViewModel: SignUpRegionViewModel by viewModels()
    private val meltavoViewModel: SignUpMeltavoViewModel by viewModels()

    private val disposables = CompositeDisposable()

    /**
     * Holds the REGIONS entry whose index matches the checked button's position among
     * regionGroup's children.
     */
    private val selectedRegion = MutableLiveData<Region>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sign_up_region, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container usable, so the back-button
        // subscription can be added again if the view is recreated.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Buttons are added in REGIONS order, so a child's index in regionGroup equals its REGIONS
        // index. Any children already in the layout's group would shift every index.
        REGIONS.forEach { region ->
            val radioButton = RadioButton(context).apply {
                text = region.regionName
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(56)
                ).apply {
                    gravity = Gravity.START
                    layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
                gravity = Gravity.START
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                setButtonDrawable(R.drawable.custom_radio_button_selector)
                // The value 1 is View.LAYOUT_DIRECTION_RTL, so this matches the direction set on
                // the layout params.
                ViewCompat.setLayoutDirection(this, 1)
            }

            binding.regionGroup.addView(radioButton)
        }

        binding.regionGroup.setOnCheckedChangeListener { group, checkedId ->
            onRegionChecked(group, checkedId)
        }
        selectedRegion.observe(viewLifecycleOwner) {
            // Any emitted region enables the button. Nothing here disables it again.
            binding.confirmButton.isEnabled = true
        }

        binding.confirmButton.setOnClickListener { onNextClicked(it) }

        regionViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                SignUpState.SuccessState -> {
                    // Registration success leads straight into accepting the offer; the
                    // acceptState observer below handles that result.
                    meltavoViewModel.acceptOffer()
                }
                is SignUpState.ErrorState -> {
                    val error = parseError(state.error)
                    showError(error)
                }
                is SignUpState.LoadingState -> {
                    val show = state.state
                    if (show) {
                        showProgressDialog()
                    } else if (!show) {
                        hideProgressDialog()
                    }
                }
            }
        }

        // Loading does nothing here. The progress dialog shown during registration is hidden by
        // the success or error branch.
        meltavoViewModel.acceptState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    hideProgressDialog()
                    MainActivity.start(requireContext())
                }

                is Resource.Error -> {
                    hideProgressDialog()
                    val errorMessage = parseError(state.exception)
                    showError(errorMessage)
                }
            }
        }

        // throttleFirst keeps only the first tap in each 500 ms window, so quick double taps call
        // navigateUp only once.
        val disposable = binding.btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().navigateUp()
            }
        disposables.add(disposable)
    }

    private fun onRegionChecked(
        group: RadioGroup,
        checkedId: Int
    ) {
        // For example, checking the third button gives index 2 and posts REGIONS[2]. postValue
        // hands the value to the main thread later, so selectedRegion.value is not updated the
        // moment the check happens.
        val radioButton = group.findViewById<RadioButton>(checkedId)
        val index = group.indexOfChild(radioButton)
        selectedRegion.postValue(REGIONS[index])
    }

    private fun onNextClicked(view: View) {
        // Does nothing if no region has been selected yet.
        val region = selectedRegion.value ?: return
        // Stores region.toString() under the key "region", so the saved format depends on Region's
        // toString.
        settings.putString("region", region.toString())

        // Only the anonymous path saves the region and then registers on the server; the basic
        // path passes the username on to the phone step.
        when (navArgs.userMode) {
            UserMode.ANONYMOUS -> {
                regionViewModel.registerAnonym()
            }
            UserMode.BASIC -> {
                val action = GlobalDirections.globalToSignUpPhoneMeltavoFragment(navArgs.username)
                findNavController().navigate(action)
            }
            else -> {
                findNavController().navigateUp()
            }
        }
    }
}
