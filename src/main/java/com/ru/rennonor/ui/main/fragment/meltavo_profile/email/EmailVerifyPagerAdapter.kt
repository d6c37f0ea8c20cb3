/*
 * Runs a two-page email verification pager. The first page takes an email address, checks it, and
 * hands it to the view model. The second page takes a code typed into six boxes and sends it to
 * the view model for confirmation. The adapter maps each Step to a view type through its ordinal,
 * builds the matching holder, and passes the same view model, keyboard-state subject and
 * disposable into every bind. Both holders listen to that subject to move their layout up and to
 * switch between the main action row and a second row of buttons shown while the keyboard is open.
 * Each holder keeps the last keyboard state in a field, so later text and click events pick the
 * right button row.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.email

import android.os.Build
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmailBottomPagerItemBinding
import app.databinding.EmailBottomPagerItemTwoBinding
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.meltavo_profile.ProfileMeltavoViewModel
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.requestKeyboard
import codeinput.CodeInputKeyListener
import codeinput.CodeInputTextWatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Pager adapter with one page per Step in steps. Every subscription made in bind goes into the
 * caller's disposable, so disposing it ends them all. Binding a holder again adds further
 * subscriptions rather than replacing the old ones.
 */
class EmailVerifyPagerAdapter(
    private var viewModel: ProfileMeltavoViewModel,
    private var tempEmail: String?,
    private var keyboardStateChanged: PublishSubject<Boolean>,
    private val disposable: CompositeDisposable,
    private var steps: ArrayList<EmailVerifyBottomSheetFragment.Step>,
    private val dismiss: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is one page per list entry, so a Step that appears twice gives two pages of the same
     * type.
     */
    override fun getItemCount() = steps.size

    /**
     * The view type is the Step's ordinal, and onCreateViewHolder matches that ordinal back to a
     * holder. For example, STEP_TWO at any position yields STEP_TWO.ordinal and so an
     * EmailStepTwoViewHolder. Because this when is an expression over the enum, it must cover
     * every Step value.
     */
    override fun getItemViewType(position: Int): Int {
        val item = steps[position]
        return when (item) {
            EmailVerifyBottomSheetFragment.Step.STEP_ONE -> EmailVerifyBottomSheetFragment.Step.STEP_ONE.ordinal
            EmailVerifyBottomSheetFragment.Step.STEP_TWO -> EmailVerifyBottomSheetFragment.Step.STEP_TWO.ordinal
        }
    }


    /**
     * Holders are told apart by class, and a holder of any other class is left unbound. Both
     * holder types get the same three arguments; only their constructors differ, taking dismiss
     * for page one and tempEmail for page two.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmailStepOneViewHolder -> {
                holder.bind(
                    viewModel,
                    keyboardStateChanged,
                    disposable
                )
            }
            is EmailStepTwoViewHolder -> holder.bind(
                viewModel,
                keyboardStateChanged,
                disposable
            )
        }
    }
    /**
     * Both layouts are inflated with attachToRoot false, so RecyclerView attaches the returned
     * holder's root itself. Only the binding that matches viewType is wrapped in a holder. A
     * viewType outside the two Step ordinals throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val stepOneBinding: EmailBottomPagerItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.email_bottom_pager_item, parent, false
        )

        val stepTwoBinding: EmailBottomPagerItemTwoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.email_bottom_pager_item_two, parent, false
        )

        return when (viewType) {
            EmailVerifyBottomSheetFragment.Step.STEP_ONE.ordinal -> {
                EmailStepOneViewHolder(stepOneBinding, dismiss)
            }
            EmailVerifyBottomSheetFragment.Step.STEP_TWO.ordinal -> EmailStepTwoViewHolder(
                stepTwoBinding,
                tempEmail
            )
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    /**
     * dismiss is not stored as a property. It is captured only by the two Later click listeners
     * set in init.
     */
    class EmailStepOneViewHolder(private val binding: EmailBottomPagerItemBinding,dismiss: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the last value from keyboardStateChanged. It stays false until the subject emits
         * after bind, because a PublishSubject does not replay earlier values.
         */
        private var keyboardOpened = false

        fun bind(
            viewModel: ProfileMeltavoViewModel,
            keyboardStateChanged: PublishSubject<Boolean>,
            disposable: CompositeDisposable,
        ) {
            // Keeps exactly one of Next and Later visible in the main row: any text shows Next,
            // and empty text shows Later. textChangeEvents emits the current text when subscribed,
            // so the buttons are set as soon as bind runs.
            disposable.add(
                binding.editEmail.textChangeEvents().subscribeBy(
                    onNext = {
                        val isEmpty = it.text.toString().isEmpty()
                        binding.btnNext.isVisible = !isEmpty
                        binding.btnLater.isVisible = isEmpty

                        if (keyboardOpened) {
                            // The keyboard-row buttons follow the text only while the keyboard is
                            // open. While it is closed they stay as the keyboard subscription last
                            // left them.
                            binding.btnNext2.isVisible = !isEmpty
                            binding.btnLater2.isVisible = isEmpty
                        }
                    }

                )
            )

            // On open, shows the keyboard-row Later or Next depending on whether the field is
            // empty; on close, hides that same button. The other keyboard-row button is left as
            // the text subscription last set it.
            disposable.add(keyboardStateChanged.subscribe { isOpened ->
                keyboardOpened = isOpened
                if (binding.editEmail.text.toString().isEmpty())
                    binding.btnLater2.isVisible = isOpened
                else
                    binding.btnNext2.isVisible = isOpened

                // Lift the actions above the keyboard, leaving room for the error text
                if (!isOpened) {
                    // With the keyboard closed, the action row slides back to zero offset over 50
                    // ms.
                    binding.llActions.animate().translationY(0.getPx()
                        .toFloat()
                    ).setDuration(50)
                } else {
                    // With the keyboard open, the offset is -180 converted by getPx, minus the
                    // error text's measured height. For example, if getPx gives 540 and the error
                    // line measures 40, the row moves to -580.
                    binding.llActions.animate()
                        .translationY(
                            -180.getPx()
                                .toFloat() - binding.tvEmailError.measuredHeight
                        ).setDuration(50)
                }
            })

            // throttleFirst lets the first click through and drops any others within the next 500
            // ms, so a double tap sends at most one request. Validation runs first; an invalid
            // address only shows the error state and nothing is sent.
            disposable.add(
                binding.btnNext.clicks()
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribeBy(
                    onNext = {
                        val isValid = isValidEmail(binding.editEmail.text.toString())
                        setEmailValidity(isValid)
                        if (isValid) {
                            viewModel.sendEmail(binding.editEmail.text.toString())
                        }
                    }
                )
            )

            // Same flow for the Next button in the keyboard row. Both buttons read the same field,
            // so they always validate and send the same text.
            disposable.add(
                binding.btnNext2.clicks()
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribeBy(
                    onNext = {
                        val isValid = isValidEmail(binding.editEmail.text.toString())
                        setEmailValidity(isValid)
                        if (isValid) {
                            viewModel.sendEmail(binding.editEmail.text.toString())
                        }
                    }
                )
            )
        }

        /**
         * The view argument is not used; both Later buttons just call the dismiss callback given
         * to the holder.
         */
        private fun onLaterClicked(dimiss: () -> Unit, view: View) {
            dimiss.invoke()
        }

        private fun onLater2Clicked(dimiss: () -> Unit, view: View) {
            dimiss.invoke()
        }

        /**
         * Toggles the error text and switches the field's text color and background between the
         * normal and error resources. A valid result therefore also clears an error state shown
         * earlier.
         */
        private fun setEmailValidity(isValid: Boolean) {
            binding.tvEmailError.isVisible = !isValid
            val resources = binding.root.context.resources
            if (isValid) {
                binding.editEmail.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.email_color_text,
                        null
                    )
                )
                binding.editEmail.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.background_sign_in_edit_text,
                    null
                )
            } else {
                binding.editEmail.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.red,
                        null
                    )
                )
                binding.editEmail.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.background_sign_in_edit_text_error,
                        null
                    )
            }
        }

        private fun isValidEmail(email: String) =
            Pattern
                .compile(Patterns.EMAIL_ADDRESS.pattern())
                .matcher(email).matches()

        /**
         * These listeners are set once at construction rather than in bind, so rebinding never
         * replaces the Later handlers.
         */
        init {
            binding.btnLater.setOnClickListener { onLaterClicked(dismiss,it) }
            binding.btnLater2.setOnClickListener { onLater2Clicked(dismiss,it) }
        }
    }

    /**
     * tempEmail is the address shown in the sent-code message. When it is null, the change-email
     * button is hidden, and the message and resend button stay as the layout defines them.
     */
    class EmailStepTwoViewHolder(
        private val binding: EmailBottomPagerItemTwoBinding,
        private var tempEmail: String?
    ) : RecyclerView.ViewHolder(binding.root) {
        private var focusedIndex = -1
        /**
         * Guards the six text watchers. addTextChangedListener adds a watcher rather than
         * replacing one, so without this flag every bind would chain another watcher onto each
         * box.
         */
        private var textWatchersAdded = false
        /**
         * Stores the last result of updateConfirmButtons. The keyboard subscription reads it so
         * that switching button rows keeps the enabled state without reading the boxes again.
         */
        private var codeComplete = false
        /**
         * Holds the last keyboard state. It stays false until keyboardStateChanged emits after
         * bind, and both confirm callbacks and the text subscriptions read it.
         */
        private var keyboardOpened = false


        // Each handler moves focus back to the previous code box while it is still empty
        private fun onCode1Focus(view: View?, hasFocus: Boolean) {
            // The hasFocus flag is not checked, so this runs both when the later box gains focus
            // and when it loses it.
            if (binding.code1.text.toString().isEmpty()) {
                binding.code1.requestFocus()
                // The keyboard is requested only when it is not already known to be open.
                if (!keyboardOpened)
                    binding.code1.requestKeyboard()
            }
        }

        private fun onCode2Focus(view: View?, hasFocus: Boolean) {
            if (binding.code2.text.toString().isEmpty()) {
                binding.code2.requestFocus()
                if (!keyboardOpened)
                    binding.code2.requestKeyboard()
            }
        }

        private fun onCode3Focus(view: View?, hasFocus: Boolean) {
            if (binding.code3.text.toString().isEmpty()) {
                binding.code3.requestFocus()
                if (!keyboardOpened)
                    binding.code3.requestKeyboard()
            }
        }

        private fun onCode4Focus(view: View?, hasFocus: Boolean) {
            if (binding.code4.text.toString().isEmpty()) {
                binding.code4.requestFocus()
                if (!keyboardOpened)
                    binding.code4.requestKeyboard()
            }
        }

        private fun onCode5Focus(view: View?, hasFocus: Boolean) {
            if (binding.code5.text.toString().isEmpty()) {
                binding.code5.requestFocus()
                if (!keyboardOpened)
                    binding.code5.requestKeyboard()
            }
        }

        /**
         * Picks the box drawable by whether the box holds text: edittext_filled when it does,
         * edittext_lined when empty.
         */
        private fun setCodeBoxBackground(editText: EditText, filled: Boolean) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (filled) {
                    editText.setBackgroundResource(R.drawable.edittext_filled)
                } else {
                    editText.setBackgroundResource(R.drawable.edittext_lined)
                }
            } else {
                if (filled) {
                    editText.setBackgroundResource(R.drawable.edittext_filled)
                } else {
                    editText.setBackgroundResource(R.drawable.edittext_lined)
                }
            }
        }

        /**
         * Joins the six boxes in order, so "1","2","3","4","5","6" give "123456". An empty box
         * just makes the result shorter.
         */
        private fun buildCode() =
            binding.code1.text.toString() +
                    binding.code2.text.toString() +
                    binding.code3.text.toString() +
                    binding.code4.text.toString() +
                    binding.code5.text.toString() +
                    binding.code6.text.toString()

        /**
         * keyboardOpened here is the value the caller passes in, not the field.
         */
        private fun setCodeErrorState(isCorrect: Boolean, keyboardOpened: Boolean) {
            binding.tvEmailError2.isVisible = !isCorrect
            val resources = binding.root.context.resources
            // A correct code returns all six boxes and secondLayout to normal colors and hides
            // tvEmailError2. Otherwise all six boxes turn red, secondLayout gets the error
            // background, and the error text shows.
            if (isCorrect) {
                binding.code1.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.email_color_text,
                        null
                    )
                )
                binding.code2.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.email_color_text,
                        null
                    )
                )
                binding.code3.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.email_color_text,
                        null
                    )
                )
                binding.code4.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.email_color_text,
                        null
                    )
                )
                binding.code5.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.email_color_text,
                        null
                    )
                )
                binding.code6.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.email_color_text,
                        null
                    )
                )
                binding.secondLayout.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.background_sign_in_edit_text,
                    null
                )
            } else {
                binding.code1.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.red,
                        null
                    )
                )
                binding.code2.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.red,
                        null
                    )
                )
                binding.code3.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.red,
                        null
                    )
                )
                binding.code4.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.red,
                        null
                    )
                )
                binding.code5.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.red,
                        null
                    )
                )
                binding.code6.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.red,
                        null
                    )
                )
                binding.secondLayout.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.background_sign_in_edit_text_error,
                        null
                    )
            }
            // After a confirm result, btnConfirm2 is shown when the keyboard is open. Otherwise
            // btnConfirm is shown.
            if (keyboardOpened) {
                binding.btnConfirm2.visibility = View.VISIBLE
            } else {
                binding.btnConfirm.isVisible = true
            }


        }

        // Shows the confirm button matching the keyboard state, enabled once all six boxes are filled
        private fun updateConfirmButtons(keyboardOpened: Boolean): Boolean {
            // The code is complete only when none of the six boxes is empty. For example, five
            // boxes filled and code6 empty gives false, so the visible confirm button is disabled.
            val isComplete = !(binding.code1.text.toString().isEmpty() ||
                    binding.code2.text.toString().isEmpty() ||
                    binding.code3.text.toString().isEmpty() ||
                    binding.code4.text.toString().isEmpty() ||
                    binding.code5.text.toString().isEmpty() ||
                    binding.code6.text.toString().isEmpty())

            if (keyboardOpened) {
                binding.btnConfirm2.isEnabled = isComplete
                binding.btnConfirm.visibility = View.GONE
                binding.btnConfirm2.visibility = View.VISIBLE
            } else {
                binding.btnConfirm2.visibility = View.GONE
                binding.btnConfirm.visibility = View.VISIBLE
                binding.btnConfirm.isEnabled = isComplete
            }
            // The logo switches to legal_on_lego_activity for a complete code and back otherwise,
            // so clearing any box brings the first drawable back.
            if (isComplete)
                binding.logoImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.root.context.resources,
                        R.drawable.legal_on_lego_activity,
                        null
                    )
                )
            else
                binding.logoImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.root.context.resources,
                        R.drawable.legal_lego_activity,
                        null
                    )
                )

            // Returned so that each box's text subscription can store it in codeComplete.
            return isComplete
        }

        fun bind(
            viewModel: ProfileMeltavoViewModel,
            keyboardStateChanged: PublishSubject<Boolean>,
            disposable: CompositeDisposable
        ) {
            // Visibility is set on every bind, so a holder bound with a null tempEmail hides the
            // change-email button.
            binding.btnChangeEmail.isVisible = tempEmail != null

            tempEmail?.let {
                // The message includes the address the code was sent to. The resend button is made
                // visible only in this case.
                binding.firstLinkView.text = "Код отправлен на «$it». \nПроверьте «Входящие» и «Спам»."
                binding.resendCodeButton.isVisible = true
            }
            // Posts an empty string to emailChangeLiveData. postValue delivers it to observers
            // later on the main thread.
            binding.btnChangeEmail.setOnClickListener {
                viewModel.emailChangeLiveData.postValue("")
            }

            // The lambda hides the resend button once the view model calls it. setOnClickListener
            // replaces any earlier listener, so rebinding does not stack these handlers.
            binding.resendCodeButton.setOnClickListener {
                viewModel.resendCode {
                    binding.resendCodeButton.isVisible = false
                }
            }
            // Does the same button swap as updateConfirmButtons, but uses the cached codeComplete
            // instead of reading the six boxes again.
            disposable.add(keyboardStateChanged.subscribe { isOpened ->
                keyboardOpened = isOpened

                if (isOpened) {
                    binding.btnConfirm2.isEnabled = codeComplete
                    binding.btnConfirm.visibility = View.GONE
                    binding.btnConfirm2.visibility = View.VISIBLE
                } else {
                    binding.btnConfirm2.visibility = View.GONE
                    binding.btnConfirm.visibility = View.VISIBLE
                    binding.btnConfirm.isEnabled = codeComplete
                }

                // With the keyboard open, the code block moves up by -180 converted by getPx. With
                // it closed, the block returns to zero, each over 50 ms.
                if (!isOpened) {
                    binding.firstLayout.animate().translationY(0.getPx()
                        .toFloat()).setDuration(50)
                } else {
                    binding.firstLayout.animate().translationY(-180.getPx()
                        .toFloat()).setDuration(50)
                }
            })

            // The callback reads keyboardOpened when the result arrives, not at click time. So the
            // confirm button that setCodeErrorState makes visible matches the keyboard state at
            // that moment.
            binding.btnConfirm.setOnClickListener {
                viewModel.confirmCode(buildCode()) {
                    setCodeErrorState(!it, keyboardOpened)
                }
            }

            // Same confirm flow for the keyboard-row button. Both buttons send buildCode's current
            // result.
            binding.btnConfirm2.setOnClickListener {
                viewModel.confirmCode(buildCode()) {
                    setCodeErrorState(!it, keyboardOpened)
                }
            }


            // Resets the logo to the incomplete drawable on bind. Each text subscription below
            // emits the current box text when subscribed, so the logo is then set again from the
            // boxes' actual contents.
            binding.logoImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    binding.root.context.resources,
                    R.drawable.legal_lego_activity,
                    null
                )
            )

            if (!textWatchersAdded) {
            textWatchersAdded = true
            // Each watcher gets its own box and the next one in the chain. code6, the last box,
            // gets null.
            binding.code1.addTextChangedListener(
                CodeInputTextWatcher(
                    binding.code1,
                    binding.code2
                )
            )

            binding.code2.addTextChangedListener(
                CodeInputTextWatcher(
                    binding.code2,
                    binding.code3
                )
            )

            binding.code3.addTextChangedListener(
                CodeInputTextWatcher(
                    binding.code3,
                    binding.code4
                )
            )

            binding.code4.addTextChangedListener(
                CodeInputTextWatcher(
                    binding.code4,
                    binding.code5
                )
            )

            binding.code5.addTextChangedListener(
                CodeInputTextWatcher(
                    binding.code5,
                    binding.code6
                )
            )

            binding.code6.addTextChangedListener(
                CodeInputTextWatcher(
                    binding.code6,
                    null
                )
            )
            }

            // Key listeners pair each box with the one before it, and code1 gets null.
            // setOnKeyListener replaces the previous listener, so these are set on every bind
            // without a guard.
            binding.code1.setOnKeyListener(
                CodeInputKeyListener(
                    binding.code1,
                    null
                )
            )

            binding.code2.setOnKeyListener(
                CodeInputKeyListener(
                    binding.code2,
                    binding.code1
                )
            )

            binding.code3.setOnKeyListener(
                CodeInputKeyListener(
                    binding.code3,
                    binding.code2
                )
            )

            binding.code4.setOnKeyListener(
                CodeInputKeyListener(
                    binding.code4,
                    binding.code3
                )
            )

            binding.code5.setOnKeyListener(
                CodeInputKeyListener(
                    binding.code5,
                    binding.code4
                )
            )

            binding.code6.setOnKeyListener(
                CodeInputKeyListener(
                    binding.code6,
                    binding.code5
                )
            )

            // The focus listeners are offset by one: focusing code2 runs onCode1Focus, so focus
            // returns to code1 while code1 is empty. code1 itself has no focus listener.
            binding.code2.setOnFocusChangeListener { v, hasFocus ->
                onCode1Focus(
                    v,
                    hasFocus
                )
            }

            binding.code3.setOnFocusChangeListener { v, hasFocus ->
                onCode2Focus(
                    v,
                    hasFocus
                )
            }
            binding.code4.setOnFocusChangeListener { v, hasFocus ->
                onCode3Focus(
                    v,
                    hasFocus
                )
            }
            binding.code5.setOnFocusChangeListener { v, hasFocus ->
                onCode4Focus(
                    v,
                    hasFocus
                )
            }
            binding.code6.setOnFocusChangeListener { v, hasFocus ->
                onCode5Focus(
                    v,
                    hasFocus
                )
            }

            // For each box, its background is refreshed from its own text, and then completeness
            // is recomputed across all six boxes. The boxes can therefore be filled in any order
            // and the confirm state still follows.
            disposable.add(
                binding.code1.textChangeEvents().subscribeBy(
                    onNext = {
                        setCodeBoxBackground(
                            binding.code1,
                            !binding.code1.text.isNullOrEmpty()
                        )
                        codeComplete =
                            updateConfirmButtons(keyboardOpened)
                    })
            )

            disposable.add(
                binding.code2.textChangeEvents().subscribeBy(
                    onNext = {
                        setCodeBoxBackground(
                            binding.code2,
                            !binding.code2.text.isNullOrEmpty()
                        )
                        codeComplete =
                            updateConfirmButtons(keyboardOpened)
                    })
            )

            disposable.add(
                binding.code3.textChangeEvents().subscribeBy(
                    onNext = {
                        setCodeBoxBackground(
                            binding.code3,
                            !binding.code3.text.isNullOrEmpty()
                        )
                        codeComplete =
                            updateConfirmButtons(keyboardOpened)
                    })
            )

            disposable.add(
                binding.code4.textChangeEvents().subscribeBy(
                    onNext = {
                        setCodeBoxBackground(
                            binding.code4,
                            !binding.code4.text.isNullOrEmpty()
                        )
                        codeComplete =
                            updateConfirmButtons(keyboardOpened)
                    })
            )

            disposable.add(
                binding.code5.textChangeEvents().subscribeBy(
                    onNext = {
                        setCodeBoxBackground(
                            binding.code5,
                            !binding.code5.text.isNullOrEmpty()
                        )
                        codeComplete =
                            updateConfirmButtons(keyboardOpened)
                    })
            )

            // The last box follows the same rule. Once it and the other five hold text,
            // updateConfirmButtons enables whichever confirm button matches keyboardOpened.
            disposable.add(
                binding.code6.textChangeEvents().subscribeBy(
                    onNext = {
                        setCodeBoxBackground(
                            binding.code6,
                            !binding.code6.text.isNullOrEmpty()
                        )
                        codeComplete =
                            updateConfirmButtons(keyboardOpened)
                    })
            )
        }
    }


}
