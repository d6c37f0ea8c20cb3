/*
 * Builds a sign-up form from questions supplied by SignUpMeltavoViewModel, handles an optional
 * referral link and submits the answers. onViewCreated runs initView, which wires the referral
 * input and the buttons, and then observeViewModel, which requests the questions and turns each
 * visible one into a dropdown or text field row collected in questionFields. Pressing sign-in
 * validates every field and sends their answers. A successful send loads actions from the
 * activity-scoped phone view model, and an unfinished "AssignCard" action moves navigation on to
 * the card step. The referralActivated flag, the shared CompositeDisposable and questionFields tie
 * these steps together.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.ru.rennonor.R
import com.ru.rennonor.ui.sign.SignActivity
import com.ru.rennonor.ui.sign.SignActivityViewModel
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone.SignUpPhoneMeltavoViewModel
import com.ru.rennonor.util.Region
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import com.rennonor.data.model.remote.meltavo.FixedAnswer
import com.rennonor.data.model.remote.meltavo.Question
import com.yandex.metrica.YandexMetrica
import app.session.MeltavoPreferences
import app.core.Result
import resource.Resource
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MeltavoSignUpBinding
import app.databinding.ItemMeltavoValueBinding
import app.databinding.MeltavoSignUpItemBinding
import delivery2.DeliveryModeListener.DeliveryMode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SignUpMeltavoFragment : Hilt_SignUpMeltavoFragment() {
    private lateinit var binding: MeltavoSignUpBinding

    /**
     * Scoped to this fragment, while the two view models below are shared with the hosting
     * activity and its other screens.
     */
    private val signUpViewModel by viewModels<SignUpMeltavoViewModel>()
    private val phoneViewModel by activityViewModels<SignUpPhoneMeltavoViewModel>()
    private val activityViewModel by activityViewModels<SignActivityViewModel>()

    @Inject
    lateinit var settings: MeltavoPreferences

    /**
     * Holds subscriptions made here and handed to every question field; onDestroyView clears it
     * rather than disposing it, so the same instance can accept subscriptions again when the view
     * is recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Filled in form order by the questionGroups observer; sign-in reads it and onDestroyView
     * empties it.
     */
    private val questionFields = mutableListOf<QuestionField>()

    private var referralId: String? = null

    private var deliveryMode: DeliveryMode = DeliveryMode.DEFAULT

    /**
     * Mirrors the last applyReferralState value; it gates canProceed and stops further link text
     * from being re-applied once a code is accepted.
     */
    private var referralActivated = false

    private fun observeViewModel() {
        // Questions are requested before the observers below are registered.
        signUpViewModel.loadQuestions()
        // On success the link field is locked, the paste button hidden and an analytics event
        // reported each time true is emitted; on failure the field stays editable so the user can
        // retry.
        signUpViewModel.applyReferralState.observe(viewLifecycleOwner) {
            referralActivated = it
            binding.textViewTitle.apply {
                if (it) {
                    text = "Реферальная программа успешно активирована."
                    setTextColor(ResourcesCompat.getColor(resources, R.color.green, null))
                    binding.referalLink.apply {
                        isEnabled = !it
                        setTextColor(ResourcesCompat.getColor(resources, R.color.green, null))
                    }
                    binding.btnPaste.visibility = if (it) View.GONE else View.VISIBLE
                    YandexMetrica.reportEvent("referral_code_used")
                } else {
                    text = "К сожалению, реферальная программа не активирована.\nПроверьте правильность введенной ссылки и нажмите «Вставить ссылку» еще раз."
                    setTextColor(ResourcesCompat.getColor(resources, R.color.red, null))
                    binding.referalLink.setTextColor(ResourcesCompat.getColor(resources, R.color.red, null))
                }
            }
        }
        // Flattens the questions of all groups, treating a null list as empty, and keeps only
        // those whose visibleInRegistration is exactly true, so null counts as hidden.
        signUpViewModel.questionGroups.observe(viewLifecycleOwner) { groups ->
            val questions = mutableListOf<Question>()
            for (group in groups) {
                val groupQuestions = group.questions ?: emptyList()
                questions.addAll(groupQuestions)
            }
            questions.filter {
                it.visibleInRegistration == true
            }.forEach { question: Question ->
                val fieldBinding = DataBindingUtil.inflate<MeltavoSignUpItemBinding>(
                    LayoutInflater.from(context), R.layout.item_meltavo_sign_up, binding.layoutForm, false
                )
                // The row is inflated with attachToRoot false and then added explicitly, so rows
                // appear in question order.
                binding.layoutForm.addView(fieldBinding.root)

                // Only the question type "Select" gets a dropdown; any other type becomes a
                // free-text field.
                if (question.questionType == "Select") {
                    val dropdownQuestionField = DropdownQuestionField(
                        requireContext(),
                        disposables,
                        fieldBinding,
                        question,
                        deliveryMode
                    )
                    dropdownQuestionField.bind()

                    // Sex is preselected to its first fixed answer; with no answers the text is
                    // blank and the id is 0.
                    if (question.logicalName == "Sex") {
                        fieldBinding.editText.setText(question.fixedAnswers?.firstOrNull()?.name
                            ?: "")
                        dropdownQuestionField.selectedId =
                            question.fixedAnswers?.getOrNull(0)?.id ?: 0L
                    }

                    // A stored region is matched by display name against the answer names. If it
                    // is the third answer, index is 2 and that answer's id and name are
                    // preselected; no match leaves the field empty. Region.valueOf throws if the
                    // stored string is not a constant name.
                    if (question.logicalName == "Region") {
                        settings.getStringValue("region", null)?.let {
                            val region = Region.valueOf(it)
                            val index =
                                question.fixedAnswers?.map { fixedAnswers -> fixedAnswers.name }
                                    ?.indexOf(
                                        region.regionName
                                    ) ?: -1
                            if (index != -1) {
                                dropdownQuestionField.selectedId =
                                    question.fixedAnswers?.get(index)?.id ?: 0L
                                fieldBinding.editText.setText(
                                    question.fixedAnswers?.get(index)?.name
                                )
                            }
                        }
                    }
                    questionFields.add(dropdownQuestionField)
                } else {
                    val textQuestionField =
                        TextQuestionField(requireContext(), disposables, fieldBinding, question, deliveryMode)
                    textQuestionField.bind()
                    questionFields.add(textQuestionField)
                }
            }
        }
        // Tracks the answer submission, showing the progress dialog while loading and loading the
        // user's actions once it succeeds.
        signUpViewModel.answerState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgressDialog()
                }

                is Resource.Success -> {
                    hideProgressDialog()
                    phoneViewModel.loadActions()
                }

                is Resource.Error -> {
                    hideProgressDialog()
                    showError(parseError(it.exception))
                }
            }
        }
        // Only the first action of type "AssignCard" is checked, and navigation happens only when
        // done is exactly false; a missing action or a true or null done leaves the user on this
        // screen.
        phoneViewModel.actions.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Success -> {
                    hideProgressDialog()
                    response.data.actions
                        ?.firstOrNull {
                            it.type == "AssignCard"
                        }
                        ?.let {
                            if (it.done == false) {
                                hideProgressDialog()
                                findNavController().navigate(
                                    SignUpMeltavoFragmentDirections.actionSignUpMeltavoFragmentToSignUpCardMeltavoFragment2()
                                )
                            }
                        }
                }

                is Result.Progress -> {
                    showProgressDialog()

                }

                is Result.Failure -> {
                    hideProgressDialog()
                    showError(parseError(response.e))
                }
            }
        }
    }

    private fun initView() {
        (requireActivity() as SignActivity).referralUri?.let {
            referralId = it.getQueryParameter("id")
            signUpViewModel.applyReferralCode(referralId)
            binding.referalLink.setText(it.toString())
        }
        binding.btnPaste.setOnClickListener {
            pasteFromClipboard(it)
        }
        // Empty text is ignored and only the first change in any 500 ms window is handled. The
        // setText in handleCopiedText also emits here, and the throttle or the activated flag
        // keeps it from being processed twice.
        binding.referalLink.afterTextChangeEvents()
            .filter {
                it.editable.toString().isNotEmpty()
            }
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!referralActivated) handleCopiedText(it.editable.toString())
            }.addTo(
                disposables
            )
        // Throttling drops repeated taps within 500 ms so navigation and submission fire once.
        binding.btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().navigateUp()
            }.addTo(
                disposables
            )
        binding.btnSignIn.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (canProceed()) {
                    // Every field is validated first so each valid flag is current before the all
                    // check; the answers are then sent in form order, or every field is asked to
                    // show its error.
                    questionFields.forEach { it.validate() }
                    if (questionFields.all { it.valid }) {
                        signUpViewModel.sendAnswers(questionFields.map {
                            it.createAnswer()
                        })
                    } else {
                        questionFields.forEach { it.showError() }
                    }
                }
            }.addTo(disposables)
    }

    /**
     * Reads the text of the first clip item. Without a clipboard or clip the text is null, becomes
     * the string "null", fails the path check and is ignored.
     */
    private fun pasteFromClipboard(view: View) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val pasteData = clipboard?.primaryClip?.getItemAt(0)?.text
        handleCopiedText(pasteData.toString())
    }

    // Applies the referral code from a store referral link ("/referral-to-store?id=...").
    private fun handleCopiedText(copiedText: String) {
        val uri =
            try {
                Uri.parse(copiedText)
            } catch (e: NullPointerException) {
                null
            }
        if (uri == null) signUpViewModel.applyReferralState.value = false
        else {
            // The path must equal "/referral-to-store" exactly and an id must be present. For a
            // link with that path and query id=42, code "42" is applied; any other link returns
            // without changing the referral state.
            if (uri.path != "/referral-to-store") return
            if (uri.getQueryParameter("id") != null) signUpViewModel.applyReferralCode(
                uri.getQueryParameter(
                    "id"
                )
            )
            else return
            // Writes the parsed link back into the input, which emits another text change.
            binding.referalLink.setText(uri.toString())
        }
    }

    // Sign-up may proceed without a referral link, or once the entered link is activated.
    private fun canProceed(): Boolean {
        if (binding.referalLink.text.toString().isEmpty()) return true
        return referralActivated
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for the whole view lifetime and given the view lifecycle so
        // data-bound expressions stop with the view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meltavo_sign_up, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops subscriptions and fields that point at the destroyed view so a recreated view
        // starts with an empty form.
        disposables.clear()
        questionFields.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are wired before observers start, and the activity's sign request is made
        // last.
        initView()
        observeViewModel()
        activityViewModel.requestSign()
    }

    /**
     * Lists fixed answers by name and reports the clicked row position to an optional listener;
     * with a null listener, clicks do nothing.
     */
    class FixedAnswersAdapter(
        private var values: List<FixedAnswer>,
        private var listener: OnFixedAnswerClickListener?
    ) : RecyclerView.Adapter<FixedAnswersAdapter.ViewHolder>() {
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(values[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<ItemMeltavoValueBinding>(
                LayoutInflater.from(parent.context), R.layout.item_meltavo_value, parent, false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return values.size
        }

        inner class ViewHolder(private val binding: ItemMeltavoValueBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(value: FixedAnswer) {
                binding.valueText.setText(value.name)
                binding.valueText.setOnClickListener {
                    // The position is read at click time, so it reflects the row's current place
                    // and can be RecyclerView.NO_POSITION while the row is being removed.
                    listener?.onClick(adapterPosition)
                }
            }
        }

        /**
         * Declared as a fun interface so callers can pass a lambda.
         */
        fun interface OnFixedAnswerClickListener {
            fun onClick(position: Int)
        }
    }
}
