/*
 * Shows a two-step email verification flow as a full-height bottom sheet dialog whose pager pages
 * change only from code and view-model events, never from swipes. onCreate sets the theme,
 * onCreateView inflates the binding, and onViewCreated wires the close button, the
 * ProfileMeltavoViewModel observers and the pager adapter, in that order. The sheet's size and
 * drag behavior are set only once the dialog is shown. Keyboard open and closed states and the
 * shared CompositeDisposable are handed to the pager adapter, whose finish callback clears the
 * disposables and dismisses the sheet.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.email

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.meltavo_profile.ProfileMeltavoViewModel
import com.ru.rennonor.util.KeyboardStateChangeListener
import com.ru.rennonor.util.extention.getPx
import app.databinding.EmailVerifyBinding
import app.extensions.getScreenSize
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class EmailVerifyBottomSheetFragment :
    Hilt_EmailVerifyBottomSheetFragment(),
    KeyboardStateChangeListener.OnKeyboardStateChangeListener {

    /**
     * The adapter gets these values as STEP_ONE then STEP_TWO, and openFirstStep, openSecondStep
     * and the email check select pages by index 0 and 1.
     */
    enum class Step {
        STEP_ONE,
        STEP_TWO,
    }

    /**
     * Set in onCreateView, so any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: EmailVerifyBinding

    /**
     * Read from the "emailData" argument; null when absent, which picks page 0 as the start page.
     */
    private var email: String? = null

    /**
     * A PublishSubject has no replay, so subscribers only see keyboard states emitted after they
     * subscribe.
     */
    private val keyboardStateSubject = PublishSubject.create<Boolean>()

    /**
     * Created in onViewCreated; onStop uses it, so onStop running before onViewCreated would
     * throw.
     */
    private lateinit var keyboardListener: KeyboardStateChangeListener

    private val viewModel by activityViewModels<ProfileMeltavoViewModel>()

    private val pageSubject = PublishSubject.create<Int>()

    private val disposables = CompositeDisposable()

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed with the view and not stacked
     * when the view is recreated.
     */
    private fun observeViewModel() {
        viewModel.firstStepEvent()
            .observe(viewLifecycleOwner) {
                openFirstStep()
            }
        viewModel.secondStepEvent()
            .observe(viewLifecycleOwner) {
                openSecondStep()
            }
        viewModel.pageEvent()
            .observe(viewLifecycleOwner) {
                pageSubject.onNext(it)
            }
    }

    private fun openFirstStep() {
        binding.pager.currentItem = 0
    }

    private fun openSecondStep() {
        binding.pager.currentItem = 1
    }

    private fun setupCloseButton() {
        // With throttleFirst, taps within 500 ms of an accepted tap are dropped, so a double tap
        // calls dismiss() once.
        disposables.add(
            binding.btnClose.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = {
                    dismiss()
                })
        )
    }

    /**
     * The unsafe cast throws if the dialog has no design_bottom_sheet view.
     */
    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog
            .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        val behavior = BottomSheetBehavior
            .from<FrameLayout?>(bottomSheet)

        val layoutParams = bottomSheet.layoutParams
        // For example, with getScreenSize().second at 2000 and 132.getPx() at 396, the sheet is
        // 1604 tall.
        val sheetHeight = getScreenSize().second - 132.getPx()
        layoutParams?.height = sheetHeight
        bottomSheet.layoutParams = layoutParams

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        // With the peek height equal to the sheet height, the collapsed state still shows the
        // whole sheet, so dragging down goes on to hidden.
        behavior.setPeekHeight(sheetHeight)

        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) {
                }

                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    // A hidden state leads to the same dismiss() call as the close button, so dragging
                    // the sheet away and tapping close end alike.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The bottom sheet view only exists once the dialog is shown, so configuration waits for
        // the show listener.
        dialog.setOnShowListener {
            configureBottomSheet(it as BottomSheetDialog)
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run in onCreate because onCreateDialog, which uses the style, comes after it.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = DataBindingUtil.inflate<EmailVerifyBinding>(
            inflater,
            R.layout.bottom_sheet_email_verify,
            container,
            false
        ).also {
            binding = it
        }.root
        return view
    }

    override fun onKeyboardStateChanged(isOpened: Boolean) {
        keyboardStateSubject.onNext(isOpened)
    }

    override fun onStop() {
        // The keyboard listener is stopped before the fragment itself stops.
        keyboardListener.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        keyboardListener = KeyboardStateChangeListener(binding.root, this)
        email = arguments?.getString("emailData")

        setupCloseButton()
        observeViewModel()

        binding.pager
            .apply {
                currentItem = 0
                // Swipes are disabled; pages change only through view-model events or the calls in
                // this fragment.
                isUserInputEnabled = false
                val adapter = EmailVerifyPagerAdapter(
                    viewModel,
                    email,
                    keyboardStateSubject,
                    disposables,
                    arrayListOf(Step.STEP_ONE, Step.STEP_TWO),
                    {
                        // clear() disposes every subscription, including the close button's,
                        // before dismissing, and leaves the container reusable.
                        disposables.clear()
                        this@EmailVerifyBottomSheetFragment.dismiss()
                    }
                )
                this@apply.adapter = adapter
            }

        // With an email passed in, start right on the second step
        if (email != null) {
            binding.pager.setCurrentItem(1, false)
        } else {
            binding.pager.currentItem = 0
        }
    }
}
