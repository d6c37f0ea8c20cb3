/*
 * Shows the referral program screen: it reads the user's cards from the activity-scoped user view
 * model and passes the first card's number to the referral view model, which builds the referral
 * link. The fragment then shows that link with copy and share actions, and renders the program's
 * about text as markdown. The binding is created in onCreateView and must exist before
 * onViewCreated sets up the Markwon renderer, the observers and the click handlers.
 */
package com.ru.rennonor.ui.main.fragment.referral_program_details

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.extention.setOnDebounceClickListener
import com.ru.rennonor.util.extention.showCustomToast
import com.ru.rennonor.util.markdown.createMarkwon
import com.rennonor.user.UserViewModel
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReferralDetailsBinding as FragmentReferralProgramDetailsBinding
import io.noties.markwon.Markwon
import resource.Resource

@AndroidEntryPoint
class ReferralProgramDetailsFragment: Hilt_ReferralProgramDetailsFragment() {

    private lateinit var binding: FragmentReferralProgramDetailsBinding

    /**
     * Both view models are scoped to the activity, so they can already hold values set by other
     * screens, and each observer first receives the latest stored value.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    private val referralViewModel: ReferralProgramViewModel by activityViewModels()
    private lateinit var navController: NavController
    /**
     * Created in onViewCreated before the observers start, so the program observer can render
     * markdown.
     */
    private var markwon: Markwon? = null

    private fun observeViewModels() {
        // Only a Success with a non-empty list builds the link. Loading, Error and an empty list
        // change nothing on screen. With two cards, only the first card's number is used.
        userViewModel.getCardsData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    if (result.data.isNotEmpty()){
                        val cardNumber = result.data.first().number
                        referralViewModel.buildReferralUrl(cardNumber)
                    }
                }
                is Resource.Loading -> {

                }
                is Resource.Error -> {
                }
            }
        }
        // A null URL hides the copy and share actions and opens the error dialog; a non-null URL
        // fills the link text and shows them. Every null emission opens another dialog.
        referralViewModel.referralUrl.observe(viewLifecycleOwner) { url ->
            if (url != null ) {
                binding.referalLink.text = url
            }
            else {
                showCardNotFoundDialog()
            }
            binding.actionsContainer.isGone = url == null
        }

        // The about text is shown only when it is non-null and non-empty; otherwise detailText
        // keeps the visibility set in the layout.
        referralViewModel.programResult.observe(viewLifecycleOwner) { program ->
            program?.let {
                it.about?.let { aboutProgram ->
                    if (aboutProgram.isNotEmpty()) {
                        markwon?.setMarkdown(binding.detailText, aboutProgram)
                        binding.detailText.isVisible = true
                    }
                }
            }
        }
    }



    private fun onBackClick(view: View) {
        navController.navigateUp()
    }

    private fun onCopyLinkClick(view: View) {
        // Copies whatever the link view currently shows, not the view model's value.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("store_referal_link", binding.referalLink.text.toString())
        clipboard.setPrimaryClip(clip)
        val text = resources.getString(R.string.referral_link_copy_success)
        showCustomToast(
            requireContext(),
            this.layoutInflater,
            text,
            ContextCompat.getColor(requireContext(), R.color.green),
        )
    }

    /**
     * Because the dialog is not cancelable, only its button closes it.
     */
    private fun showCardNotFoundDialog() {
        AlertDialog.Builder(context).apply {
            setCancelable(false)
            setTitle("Ошибка!")
            setMessage("Ваша карта не найдена, попробуйте позже")
            setPositiveButton("Понятно") { dialog, which -> onDialogOkClick(dialog, which) }
            show()
        }
    }

    private fun onDialogOkClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentReferralProgramDetailsBinding>(inflater, R.layout.fragment_referral_program_details, container, false).apply {
            // Binding to the view lifecycle stops data-binding updates once the view is destroyed.
            lifecycleOwner = this@ReferralProgramDetailsFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()
        (activity as MainActivity).setWhiteStatusBar()
        YandexMetrica.reportEvent("referral_code_view_opened")
        markwon = createMarkwon(requireContext())
        observeViewModels()
        binding.iconImage.setOnClickListener {
            onBackClick(it)
        }
        binding.negativeButton.setOnClickListener {
            onCopyLinkClick(it)
        }
        binding.btnShare.setOnDebounceClickListener {
            // Sharing is skipped while the link text is empty; the chooser is given no title.
            if (binding.referalLink.text.isNotEmpty()) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, binding.referalLink.text)
                shareIntent.type = "text/plain"
                val finalIntent: Intent = Intent.createChooser(shareIntent, null)
                startActivity(finalIntent)
            }
        }
    }
}
