/*
 * Shows the account screen: on view creation it binds the layout, decides which menu rows are
 * visible from the stored user state, wires each row to an analytics event and a navigation
 * action, and starts observing the shared view models. Both view models are scoped to the
 * activity, so the first name and the confirm-code result come from state shared with the host
 * activity. The binding exists only between onViewCreated and onDestroyView, and every access uses
 * a safe call, so late callbacks do nothing. Profile deletion goes through a confirmation dialog,
 * then navigates once confirmCodeLength reports a success with an id.
 */
package com.ru.rennonor.ui.main.fragment.lk

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.core.Result
import app.databinding.LkFragmentBinding
import analytics.AnalyticsTracker
import app.session.MeltavoPreferences
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.sign.SignActivity
import com.ru.rennonor.ui.sign.UserMode
import com.ru.rennonor.util.extention.setOnDebounceClickListener
import com.ru.rennonor.util.parseMeltavoError
import com.ru.rennonor.util.showError
import com.rennonor.data.model.MeltavoUserState
import com.rennonor.data.model.remote.meltavo.ConfirmCodeLength
import com.rennonor.user.UserViewModel
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentLk : Hilt_FragmentLk() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var settings: MeltavoPreferences

    private lateinit var navController: NavController
    private var binding: LkFragmentBinding? = null
    /**
     * activityViewModels returns the instances owned by the host activity, so any other fragment
     * of that activity sees the same values.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_lk, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view on the back stack, so the binding is dropped
        // here and rebuilt in onViewCreated.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).setWhiteStatusBar()
        navController = findNavController()
        binding = LkFragmentBinding.bind(view)

        // Fixed header text shown until the first-name observer delivers a value and replaces it.
        binding?.welcomeHeader?.setText("Профиль")

        // Visibility is decided once per view creation from the saved user state; a state change
        // while the view is shown does not update it.
        updateButtonsVisibility(isAnonymous())

        setupClickListeners()
        observeViewModels()
    }


    private fun isAnonymous(): Boolean {
        return settings.userState == MeltavoUserState.ANONYMOUS
    }

    private fun updateButtonsVisibility(isAnonymous: Boolean) {
        // Anonymous users see only region choice and card info, and the rows below are the exact
        // complement; feedbackLayout and signInButton are not touched here, so they keep their
        // layout visibility.
        binding?.chooseRegionLayout?.visibility = if (isAnonymous) View.VISIBLE else View.GONE
        binding?.cardInfo?.visibility = if (isAnonymous) View.VISIBLE else View.GONE

        // Остальные кнопки показываем/скрываем в зависимости от статуса
        binding?.exitLayout?.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        binding?.cardInfoLayout?.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        binding?.bindCardLayout?.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        binding?.profileLayout?.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        binding?.purchaseHistoryLayout?.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        binding?.activeCouponsLayout?.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        binding?.deleteProfileButton?.visibility = if (isAnonymous) View.GONE else View.VISIBLE
    }

    private fun setupClickListeners() {
        binding?.backButton?.setOnClickListener { onBackClick(it) }
        binding?.profileLayout?.setOnClickListener { onProfileClick(it) }
        binding?.purchaseHistoryLayout?.setOnClickListener { onHistoryClick(it) }
        binding?.activeCouponsLayout?.setOnClickListener { onCouponsClick(it) }
        binding?.bindCardLayout?.setOnClickListener { onActivateCardClick(it) }
        binding?.cardInfoLayout?.setOnClickListener { onAboutClick(it) }
        binding?.feedbackLayout?.setOnClickListener { onContactClick(it) }
        binding?.exitLayout?.setOnClickListener { onLogoutClick(it) }
        binding?.chooseRegionLayout?.setOnClickListener { onSignUpRegionClick(it) }

        // The debounced listener guards against launching the sign-in screen several times from
        // rapid taps.
        binding?.signInButton?.setOnDebounceClickListener {
            SignActivity.Launcher.start(requireContext(), null)
        }

        binding?.deleteProfileButton?.setOnClickListener { onDeleteProfileClick(it) }
    }

    private fun onBackClick(view: View) {
        navController.navigateUp()
    }

    private fun onProfileClick(view: View) {
        analytics.trackEvent("Profile Click")
        navController.navigate(R.id.action_fragmentLk_to_profileMeltavoFragment)
    }

    private fun onSignUpRegionClick(view: View) {
        // An empty string and UserMode.NONE are passed as the navigation arguments for this entry
        // from the account screen.
        navController.navigate(
            FragmentLkDirections.actionToSignUpRegionFragment(
                "",
                UserMode.NONE
            )
        )
    }

    private fun onDeleteProfileClick(view: View) {
        // setCancelable(false) means back or an outside tap cannot close the dialog; the user must
        // pick "Да", which calls loadPersonalUserOffer on the shared view model, or "Нет", which
        // only dismisses.
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(R.string.delete_profile_r_u_sure_text)
            .setPositiveButton("Да") { dialog, which ->
                mainViewModel.loadPersonalUserOffer()
            }
            .setNegativeButton("Нет") { dialog, which -> dialog.dismiss() }
            .show()
    }

    private fun onHistoryClick(view: View) {
        analytics.trackEvent("History Click")
        navController.navigate(R.id.action_fragmentLk_to_fragmentPurchaseHistory)
    }

    private fun onCouponsClick(view: View) {
        analytics.trackEvent("click_active_coupons")
        navController.navigate(R.id.action_fragmentLk_to_fragmentCoupons)
    }

    private fun onActivateCardClick(view: View) {
        analytics.trackEvent("cabinet-activate-card")
        navController.navigate(R.id.action_fragmentLk_to_cardMeltavoFragment)
    }

    private fun onAboutClick(view: View) {
        analytics.trackEvent("cabinet-about")
        navController.navigate(R.id.action_fragmentLk_to_fragmentCardHelp)
    }

    private fun onContactClick(view: View) {
        analytics.trackEvent("click_\u0441ontact_us")
        navController.navigate(R.id.action_fragmentLk_to_fragmentFeedback)
    }

    private fun onLogoutClick(view: View) {
        analytics.trackEvent("unlogin_click")
        // This dialog stays cancelable, so back or an outside tap dismisses it just like "Нет";
        // only "Да" calls MainActivity.logout().
        AlertDialog.Builder(activity)
            .setMessage("Вы действительно хотите выйти из аккаунта?")
            .setPositiveButton("Да") { _, _ -> (activity as MainActivity).logout() }
            .setNegativeButton("Нет") { _, _ -> }
            .show()
    }

    private fun observeViewModels() {
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and not
        // registered twice when the view is recreated.
        userViewModel.getFirstName().observe(viewLifecycleOwner) {
            binding?.welcomeHeader?.setText(it)
        }

        mainViewModel.confirmCodeLength.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    // A success with null data returns early, so neither navigation nor the event
                    // report happens.
                    if (it.data.data == null) return@observe
                    val meltavoId = (it.data.data as ConfirmCodeLength).id
                    // A null id skips navigation, yet the event below is still reported.
                    if (meltavoId != null) {
                        navController.navigate(
                            FragmentLkDirections.actionToDeleteMeltavoProfileCodeFragment(meltavoId)
                        )
                    }
                    YandexMetrica.reportEvent("Click_deregistration")
                }

                is Result.Failure -> showError(parseMeltavoError(it.e))

                else -> {}
            }
        }
    }
}
