/*
 * Builds an editable profile form at runtime from the question groups that ProfileMeltavoViewModel
 * loads: each group gets a header in binding.container, and each question becomes a text, select
 * or switch-list field object kept in questionFields. Fields report edits through
 * updateChangeState into the shared profileValues map keyed by question id. That map and the
 * per-child sex and birthday LiveData flags decide whether the done button is shown. Pressing done
 * validates every field, marks the invalid ones, and only when all pass sends one Answer per field
 * to saveAnswers. The email part of the switch field opens a bottom sheet tagged "EMAIL", which
 * the emailChanged observer later dismisses.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.child.BirthdayChild
import app.child.SexChild
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.meltavo_profile.email.EmailVerifyBottomSheetFragment
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.SignUpMeltavoFragment
import com.ru.rennonor.util.SimpleTextWatcher
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.extention.setDateMask
import com.ru.rennonor.util.extention.setOnDebounceCheckedChangeListener
import com.ru.rennonor.util.extention.setOnDebounceClickListener
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseMeltavoError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showInfo
import com.ru.rennonor.util.showProgressDialog
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.FixedAnswer
import com.rennonor.data.model.remote.meltavo.Question
import com.rennonor.data.model.remote.meltavo.QuestionGroup
import com.rennonor.user.UserViewModel
import app.core.Result
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemMeltavoProfileCheckboxFieldBinding
import app.databinding.MeltavoProfileFragmentBinding
import app.databinding.MeltavoProfileTextFieldBinding
import app.databinding.MeltavoSelectFieldBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.joda.time.DateTime

@AndroidEntryPoint
class ProfileMeltavoFragment : Hilt_ProfileMeltavoFragment() {

    companion object

    /**
     * Activity-scoped view models are shared with other screens of the same activity, so loaded
     * questions and save results live beyond this fragment's view.
     */
    private val profileViewModel: ProfileMeltavoViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()

    private lateinit var binding: MeltavoProfileFragmentBinding
    /**
     * Question id to "current input differs from the loaded answer". Fields mutate this same map
     * and then reassign it as the value, so every edit notifies the observer that recomputes done
     * visibility.
     */
    private val profileValues: MutableLiveData<MutableMap<Long, Boolean>> =
        MutableLiveData<MutableMap<Long, Boolean>>().apply { value = mutableMapOf() }

    /**
     * True when that child's sex select holds an option other than the first fixed answer. The
     * flags enable or disable the matching birthday field and decide whether an empty birthday is
     * an error.
     */
    val sexChild1Selected = MutableLiveData<Boolean>().apply { value = false }
    val sexChild2Selected = MutableLiveData<Boolean>().apply { value = false }
    val sexChild3Selected = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Whether the matching birthday text is non-blank. addTextQuestion can store null when there
     * is no loaded answer, and the checks compare with == false, so null does not count as empty
     * until the date watcher writes a real value.
     */
    val birthDayChild1Filled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val birthDayChild2Filled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val birthDayChild3Filled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    private val disposables = CompositeDisposable()

    /**
     * The 'Z' is a literal, so no zone conversion happens and both formats work in the default
     * zone. The display format is non-lenient, so "31.02.2015" fails to parse instead of rolling
     * over into March. Round trip: "2010-05-03T00:00:00Z" shows as "03.05.2010".
     */
    val serverDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    val displayDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply { isLenient = false }

    /**
     * Kept in the order the fields were added to the container. Observers look fields up here by
     * logicalName, and validation and saving walk the list in this order.
     */
    private val questionFields = mutableListOf<BaseQuestionField>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment returns the root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_meltavo_profile,
            container,
            false
        )

        // Lets LiveData used in the layout stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear(), unlike dispose(), leaves the composite usable, so a recreated view can add new
        // click subscriptions in initView.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Buttons are wired before loading starts. The observers are registered afterwards, and
        // LiveData still hands them the latest value, so a result posted in between is not lost.
        initView()
        profileViewModel.loadQuestions()
        observeViewModel()
    }

    private fun observeViewModel() = with(profileViewModel) {
        // The cast is non-null, so this requires the sheet to be attached under the tag "EMAIL" in
        // childFragmentManager, as CheckboxQuestionField shows it. A missing sheet fails the cast.
        emailChanged.observe(viewLifecycleOwner) { isReady ->
            if (isReady) {
                (childFragmentManager.findFragmentByTag("EMAIL") as BottomSheetDialogFragment).dismiss()
                onEmailDismissed()
            }
        }
        // On failure, both the dialog button and cancelling leave the screen. On success, the
        // whole form is built from the groups before the progress dialog is hidden.
        questionGroups.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    hideProgressDialog()
                    showError(
                        "Не удалось загрузить профиль",
                        { _, _ -> findNavController().navigateUp() },
                        { findNavController().navigateUp() }
                    )
                }
                is Result.Progress -> {
                    showProgressDialog()
                }
                is Result.Success -> {
                    addQuestionGroups(it.data)
                    hideProgressDialog()
                }
            }
        }
        // An empty result list counts as a clean save. Confirming refreshes the user through
        // getMeltavoUser and leaves, and dismissing only leaves. A non-empty list only hides the
        // progress dialog here.
        saveResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    hideProgressDialog()
                    showError(parseMeltavoError(it.e))
                }
                is Result.Progress -> {
                    showProgressDialog()
                }
                is Result.Success -> {
                    hideProgressDialog()
                    if (it.data.isEmpty()) {
                        showInfo(
                            "Профиль успешно изменен",
                            { _, _ -> userViewModel.getMeltavoUser(); findNavController().navigateUp() },
                            { findNavController().navigateUp() }
                        )
                    }
                }
            }
        }
        // Done is shown only when some field changed and no child has a chosen sex with an empty
        // birthday. A null map makes computeAnyChange return null, which == true treats as false.
        profileValues.observe(viewLifecycleOwner) {
            binding.done.isVisible =
                computeAnyChange(it) == true && !checkBirthDayIncomplete()
        }
        // While questions are being added, the birthday field may not exist yet, so these lookups
        // find nothing. TextQuestionField then reads the flag itself when it is created. Resetting
        // the sex clears the birthday text, and that fires the date watcher, which updates
        // birthDayChild1Filled and the change state.
        sexChild1Selected.observe(viewLifecycleOwner) { value ->
            questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_1.label }
                ?.setEnabledState(value)
            binding.done.isVisible =
                computeAnyChange(profileValues.value) == true && !checkBirthDayIncomplete()
            if (value && birthDayChild1Filled.value == false)
                questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_1.label }
                    ?.showError(getString(R.string.profile_required_field))
            if (!value) {
                questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_1.label }
                    ?.clearInput()
                questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_1.label }
                    ?.clearError()
            }
        }
        // Same handling as for the first child, applied to the second child's sex and its
        // BRTH_DAY_CHLD_2 birthday field.
        sexChild2Selected.observe(viewLifecycleOwner) { value ->
            questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_2.label }
                ?.setEnabledState(value)
            binding.done.isVisible =
                computeAnyChange(profileValues.value) == true && !checkBirthDayIncomplete()
            if (value && birthDayChild2Filled.value == false)
                questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_2.label }
                    ?.showError(getString(R.string.profile_required_field))
            if (!value) {
                questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_2.label }
                    ?.clearInput()
                questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_2.label }
                    ?.clearError()
            }
        }
        // Same handling as for the first child, applied to the third child's sex and its
        // BRTH_DAY_CHLD_3 birthday field.
        sexChild3Selected.observe(viewLifecycleOwner) { value ->
            questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_3.label }
                ?.setEnabledState(value)
            binding.done.isVisible =
                computeAnyChange(profileValues.value) == true && !checkBirthDayIncomplete()
            if (value && birthDayChild3Filled.value == false)
                questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_3.label }
                    ?.showError(getString(R.string.profile_required_field))
            if (!value) {
                questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_3.label }
                    ?.clearInput()
                questionFields.firstOrNull { perField -> perField.question.logicalName == BirthdayChild.BRTH_DAY_CHLD_3.label }
                    ?.clearError()
            }
        }
        // Birthday flag changes can complete or break the sex/birthday pairing, so done visibility
        // is recomputed here too.
        birthDayChild1Filled.observe(viewLifecycleOwner) {
            binding.done.isVisible =
                computeAnyChange(profileValues.value) == true && !checkBirthDayIncomplete()
        }
        birthDayChild2Filled.observe(viewLifecycleOwner) {
            binding.done.isVisible =
                computeAnyChange(profileValues.value) == true && !checkBirthDayIncomplete()
        }
        birthDayChild3Filled.observe(viewLifecycleOwner) {
            binding.done.isVisible =
                computeAnyChange(profileValues.value) == true && !checkBirthDayIncomplete()
        }
    }

    // True when at least one field differs from its loaded answer, null without a map
    private fun computeAnyChange(map: Map<Long, Boolean>?) = map?.values?.any { it == true }

    private fun initView() = with(binding) {
        // throttleFirst lets through only the first click in each 500 ms window, so a double tap
        // on done sends a single save.
        disposables += btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().navigateUp()
            }
        disposables += done.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                validateAndSave()
            }
    }

    // A child's sex is chosen while that child's birthday is still empty
    private fun checkBirthDayIncomplete(): Boolean {
        // A flag holding null matches neither == true nor == false, so it never makes the form
        // incomplete.
        if (sexChild1Selected.value == true && birthDayChild1Filled.value == false) return true
        if (sexChild2Selected.value == true && birthDayChild2Filled.value == false) return true
        if (sexChild3Selected.value == true && birthDayChild3Filled.value == false) return true
        return false
    }

    /**
     * Valid only if the date parses strictly, lies before now, and matches the pattern: day 1–31,
     * month 1–12, year 1900–2099, optional leading zeros and surrounding spaces. parse() may
     * ignore trailing text, which the anchored regex rejects. Examples: "15.06.2015" passes,
     * "15.06.1899" parses but fails the regex, and "31.02.2015" throws ParseException and returns
     * false.
     */
    internal fun isDateBeforeToday(date: String): Boolean {
        return try {
            val parsedDate = displayDateFormat.parse(date)
            val today = Date()
            val result = parsedDate < today

            val maskFormat =
                "^\\s*(3[01]|[12][0-9]|0?[1-9])\\.(1[012]|0?[1-9])\\.((?:19|20)\\d{2})\\s*$".toRegex()
            return result && maskFormat.matches(date)
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Accepts dates strictly between 150 and 14 years before now, plus the same pattern check as
     * isDateBeforeToday. A date exactly 14 years ago fails because both comparisons are strict.
     * Used for date questions that are not child birthdays.
     */
    internal fun isBirthDateInRange(date: String): Boolean {
        return try {
            val parsedDate = displayDateFormat.parse(date)
            val minBirthDate = DateTime.now().minusYears(150).toDate()
            val maxBirthDate = DateTime.now().minusYears(14).toDate()
            val result = parsedDate > minBirthDate && parsedDate < maxBirthDate

            val maskFormat =
                "^\\s*(3[01]|[12][0-9]|0?[1-9])\\.(1[012]|0?[1-9])\\.((?:19|20)\\d{2})\\s*$".toRegex()
            return result && maskFormat.matches(date)
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Inflated without a parent, so the container supplies default layout params. With withIcon,
     * the header gets a trailing icon with 8.getPx() padding.
     */
    private fun addHeader(name: String, withIcon: Boolean = false) {
        val inflater = LayoutInflater.from(context)
        val view =
            inflater.inflate(R.layout.item_meltavo_profile_header, null).apply {
                findViewById<TextView>(R.id.header)?.apply {
                    text = name
                    if (withIcon) {
                        compoundDrawablePadding = 8.getPx()
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_profile_email_leaf,
                            0
                        )
                    }
                    // The style-only setTextAppearance exists from API 23. Older versions need the
                    // overload that takes a Context.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        setTextAppearance(R.style.TextCollapsing2)
                    } else {
                        setTextAppearance(requireContext(), R.style.TextCollapsing2)
                    }
                }
            }
        binding.container.addView(view)
    }

    /**
     * A group with a null name throws on the !! assertion. Select questions with logicalName
     * "eCheque" become switch lists, other Select questions become dropdown-style selects, and
     * every other type, including a null type, becomes a text field. A null logicalName is turned
     * into the string "null" by toString(), so it never matches.
     */
    private fun addQuestionGroups(questionGroups: List<QuestionGroup>) {
        questionGroups.forEach { questionGroup ->
            when (questionGroup.name!!) {
                "Электронные чеки" -> {
                    addHeader(questionGroup.name!!, true)
                }
                else -> {
                    addHeader(questionGroup.name!!)
                }
            }
            questionGroup.questions?.forEach { question ->
                when (question.questionType) {
                    "Select" -> {
                        when (question.logicalName.toString()) {
                            "eCheque" -> {
                                addCheckboxQuestion(question)
                            }
                            else -> {
                                addSelectQuestion(question)
                            }
                        }
                    }
                    else -> {
                        addTextQuestion(question)
                    }
                }
            }
        }
    }

    private fun addSelectQuestion(question: Question) {
        // Same fallback as SelectQuestionField.initialId. Example: option ids [10, 11, 12] with
        // saved [11] gives true, while no saved answer gives 10 and so false.
        val value =
            question.answer?.fixedAnswerIds?.firstOrNull() ?: question.fixedAnswers?.firstOrNull()?.id
        val result = question.fixedAnswers?.firstOrNull()?.id != value

        // The child flag is set before the field exists, so observers run while the birthday field
        // may still be missing.
        when (question.logicalName.toString()) {
            SexChild.SEX_CH_1.label -> sexChild1Selected.value = result
            SexChild.SEX_CH_2.label -> sexChild2Selected.value = result
            SexChild.SEX_CH_3.label -> sexChild3Selected.value = result
        }

        questionFields += SelectQuestionField(question, binding.container)
    }

    private fun addCheckboxQuestion(question: Question) {
        questionFields += CheckboxQuestionField(question, binding.container)
    }

    private fun addTextQuestion(question: Question) {
        // Null when there is no answer or no value, which is stored as-is in the birthday flag.
        val result = question.answer?.value?.isNotBlank()

        when (question.logicalName.toString()) {
            BirthdayChild.BRTH_DAY_CHLD_1.label -> birthDayChild1Filled.value = result
            BirthdayChild.BRTH_DAY_CHLD_2.label -> birthDayChild2Filled.value = result
            BirthdayChild.BRTH_DAY_CHLD_3.label -> birthDayChild3Filled.value = result
        }

        questionFields += TextQuestionField(question, binding.container)
    }

    /**
     * isValid runs on every field before the && combines results, so all invalid fields show their
     * errors at once rather than stopping at the first. The save then sends answers for every
     * field, changed or not.
     */
    private fun validateAndSave() {
        var allValid = true
        questionFields.forEach { field ->
            val isValid = field.isValid()
            allValid = allValid && isValid
            if (!isValid) field.showError()
        }
        if (!allValid) return

        profileViewModel.saveAnswers(questionFields.map {
            it.buildAnswer()
        })
    }

    /**
     * Inner class, so fields can read the fragment's child flags and write to profileValues.
     * Subclasses create and attach their own views in their constructors.
     */
    abstract inner class BaseQuestionField(
        val question: Question
    ) {
        private var _changed = false

        val isChanged: Boolean
            get() = _changed

        /**
         * A question with a null id only updates the local flag and never reaches profileValues,
         * so it cannot make the done button appear.
         */
        fun updateChangeState(changed: Boolean) {
            _changed = changed
            question.id?.let { id ->
                profileValues.value = profileValues.value?.also {
                    it[id] = changed
                }
            }
        }

        abstract fun clearInput()
        abstract fun isValid(): Boolean
        /**
         * The default message is looked up at call time and needs an attached fragment.
         */
        abstract fun showError(error: String = requireContext().getString(R.string.profile_invalid_value))
        abstract fun clearError()
        abstract fun setEnabledState(state: Boolean)
        abstract fun buildAnswer(): Answer
    }

    /**
     * Text input for String, Int, Double and Date questions, plus any other type. The
     * error-clearing watcher is added before the initial setText, but the change watchers are
     * added after it, so prefilling the loaded answer does not mark the field changed.
     */
    inner class TextQuestionField(
        question: Question,
        parent: ViewGroup
    ) : BaseQuestionField(question) {
        val binding =
            DataBindingUtil.inflate<MeltavoProfileTextFieldBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_meltavo_profile_text_field,
                parent,
                false
            ).apply {
                parent.addView(root)

                val logicalName = question.logicalName
                if (logicalName != null) {
                    // A child birthday field starts enabled only if that child's sex is already
                    // chosen. A null flag counts as not chosen.
                    when (BirthdayChild.fromLabel(logicalName)) {
                        BirthdayChild.BRTH_DAY_CHLD_1 -> inputLayout.isEnabled =
                            sexChild1Selected.value ?: false
                        BirthdayChild.BRTH_DAY_CHLD_2 -> inputLayout.isEnabled =
                            sexChild2Selected.value ?: false
                        BirthdayChild.BRTH_DAY_CHLD_3 -> inputLayout.isEnabled =
                            sexChild3Selected.value ?: false
                        else -> {}
                    }
                }

                edit.addTextChangedListener(object :
                    SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        inputLayout.error = null
                    }
                })

                // A missing or unparsable stored date gives an empty field rather than an
                // exception.
                edit.setText(
                    if (question.questionType == "Date") {
                        try {
                            displayDateFormat.format(
                                serverDateFormat.parse(question.answer?.value)
                            )
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        question.answer?.value
                    }
                )

                if (question.questionType == "Date") {
                    edit.addTextChangedListener(object :
                        SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            // The initial text is rebuilt from the loaded answer on every edit, so
                            // typing the original date back clears the change flag. Example:
                            // loaded "03.05.2010", then typing "03.05.201" marks the field
                            // changed, and completing the year marks it unchanged again.
                            val initialText = try {
                                displayDateFormat.format(
                                    serverDateFormat.parse(question.answer?.value)
                                )
                            } catch (e: Exception) {
                                ""
                            }
                            updateChangeState(s.toString() != initialText)
                            val filled = !s.isNullOrBlank()
                            when (question.logicalName) {
                                BirthdayChild.BRTH_DAY_CHLD_1.label -> birthDayChild1Filled.value = filled
                                BirthdayChild.BRTH_DAY_CHLD_2.label -> birthDayChild2Filled.value = filled
                                BirthdayChild.BRTH_DAY_CHLD_3.label -> birthDayChild3Filled.value = filled
                            }
                        }
                    })
                } else {
                    edit.addTextChangedListener(object :
                        SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {
                            // Elvis binds tighter than !=, so a missing answer compares as "" and
                            // clearing an unanswered field is not a change.
                            updateChangeState(s.toString() != question.answer?.value ?: "")
                        }
                    })
                }

                inputLayout.hint = question.name
                // Read-only fields cannot be edited and lose any compound drawables from the
                // layout.
                if (question.readOnly == true) {
                    edit.isEnabled = false
                    edit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                // Date fields get the mask from setDateMask and a phone keypad for digit entry.
                // Types not listed here keep the layout's input type.
                when (question.questionType) {
                    "String" ->
                        edit.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                                    InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    "Int" -> edit.inputType = InputType.TYPE_CLASS_NUMBER
                    "Date" -> {
                        edit.setDateMask()
                        edit.inputType = InputType.TYPE_CLASS_PHONE
                    }
                    "Double" -> edit.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }

        /**
         * Checks run in order: the question's regexp against the trimmed text, then required, then
         * the date rules. The regexp also runs on empty text, so a pattern that rejects "" fails
         * an optional empty field. Example: child 1 has a sex chosen and an empty birthday, so the
         * field is invalid.
         */
        override fun isValid(): Boolean {
            val value = binding.edit.text?.toString()?.trim() ?: ""
            if (question.regexp != null && !question.regexp!!.toRegex().matches(value)) {
                return false
            }
            if (question.required == true && value.isBlank()) {
                return false
            }
            if (question.questionType == "Date") {
                when (question.logicalName) {
                    BirthdayChild.BRTH_DAY_CHLD_1.label ->
                        if (value.isNotBlank() && !isDateBeforeToday(value) ||
                            value.isBlank() && (sexChild1Selected.value == true || question.required == true)
                        ) {
                            return false
                        }
                    BirthdayChild.BRTH_DAY_CHLD_2.label ->
                        if (value.isNotBlank() && !isDateBeforeToday(value) ||
                            value.isBlank() && (sexChild2Selected.value == true || question.required == true)
                        ) {
                            return false
                        }
                    BirthdayChild.BRTH_DAY_CHLD_3.label ->
                        if (value.isNotBlank() && !isDateBeforeToday(value) ||
                            value.isBlank() && (sexChild3Selected.value == true || question.required == true)
                        ) {
                            return false
                        }
                    else ->
                        if (value.isNotBlank() && !isBirthDateInRange(value) ||
                            value.isBlank() && question.required == true
                        ) {
                            return false
                        }
                }
            }
            return true
        }

        override fun clearInput() {
            // Clearing fires the text watchers, which update the change state and, for dates, the
            // filled flag.
            binding.edit.text?.clear()
        }

        override fun showError(error: String) {
            binding.inputLayout.error = error
        }

        override fun clearError() {
            binding.inputLayout.error = null
        }

        override fun setEnabledState(state: Boolean) {
            binding.inputLayout.isEnabled = state
        }

        /**
         * Dates go back to server form. Example: "03.05.2010" becomes "2010-05-03T00:00:00Z",
         * midnight in the default zone. Empty or unparsable text sends "". Other types send
         * trimmed text.
         */
        override fun buildAnswer() =
            Answer(
                questionId = question.id,
                value =
                if (question.questionType == "Date") {
                    if (binding.edit.text.toString().isNotEmpty()) {
                        try {
                            serverDateFormat.format(
                                displayDateFormat.parse(binding.edit.text.toString())
                            )
                        } catch (e: ParseException) {
                            ""
                        }
                    } else {
                        ""
                    }
                } else {
                    binding.edit.text.toString().trim()
                }
            )
    }

    /**
     * Option picker shown in a dialog list. Id 0 means "nothing selected" throughout: initialId
     * falls back from the saved id, to the first option's id, to 0.
     */
    inner class SelectQuestionField(
        question: Question,
        parent: ViewGroup
    ) : BaseQuestionField(question) {
        val initialId = question.answer?.fixedAnswerIds?.firstOrNull()
            ?: question.fixedAnswers?.firstOrNull()?.id
            ?: 0L
        var selectedId = initialId

        val binding =
            DataBindingUtil.inflate<MeltavoSelectFieldBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_meltavo_profile_select_field,
                parent,
                false
            ).apply {
                parent.addView(root)
                // Not focusable and with no input type, so a tap opens the options dialog instead
                // of a keyboard.
                inputField.isFocusable = false
                inputField.inputType = InputType.TYPE_NULL
                inputLayout.hint = question.name

                // If no option has the selected id, the field stays empty even though selectedId
                // is non-zero.
                if (selectedId != 0L) {
                    question.fixedAnswers?.find {
                        it.id == selectedId
                    }?.let {
                        inputField.setText(it.name)
                    }
                }

                // The click handler is set only when options exist. dialog is assigned by show()
                // before any row can be tapped, so the lateinit is always set when the callback
                // runs.
                question.fixedAnswers?.let { fixedAnswers ->
                    inputField.setOnClickListener {
                        lateinit var dialog: AlertDialog
                        val adapter =
                            SignUpMeltavoFragment.FixedAnswersAdapter(fixedAnswers) { position ->
                                val fixedAnswer = fixedAnswers[position]
                                // An option with a null id maps to 0, which isValid treats as no
                                // selection.
                                val id = fixedAnswer.id ?: 0L
                                selectedId = id
                                inputField.setText(fixedAnswer.name)
                                updateChangeState(id != initialId)
                                // Picking the first option sets the child flag false. Through the
                                // observers, that disables the birthday field and clears its text
                                // and error.
                                when (question.logicalName) {
                                    SexChild.SEX_CH_1.label -> sexChild1Selected.value = isSelectionDifferent(id)
                                    SexChild.SEX_CH_2.label -> sexChild2Selected.value = isSelectionDifferent(id)
                                    SexChild.SEX_CH_3.label -> sexChild3Selected.value = isSelectionDifferent(id)
                                }
                                dialog.dismiss()
                            }

                        with(AlertDialog.Builder(this@ProfileMeltavoFragment.context)) {
                            val dialogView: View =
                                View.inflate(
                                    this@ProfileMeltavoFragment.context,
                                    R.layout.region_dialog,
                                    null
                                )
                            // The dialog layout must contain a RecyclerView with id list, or the
                            // !! assertion throws.
                            dialogView.findViewById<RecyclerView>(R.id.list)!!
                                .apply {
                                    layoutManager =
                                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                    this.adapter = adapter
                                }

                            setView(dialogView)
                            dialog = show()
                        }
                    }
                }
            }

        /**
         * Only a required question with selectedId 0 fails.
         */
        override fun isValid() = !(question.required == true && selectedId == 0L)

        override fun clearInput() {
        }

        override fun showError(error: String) {
        }

        override fun clearError() {
        }

        override fun setEnabledState(state: Boolean) {
        }

        /**
         * Sends the visible option name together with the single selected id, which can be 0.
         */
        override fun buildAnswer() =
            Answer(
                questionId = question.id,
                value = binding.inputField.text.toString(),
                fixedAnswerIds = listOf(selectedId)
            )

        // A selection other than the first answer counts as a chosen value
        internal fun isSelectionDifferent(selectedId: Long?) =
            question.fixedAnswers?.firstOrNull()?.id != selectedId
    }

    /**
     * List of switches where at most one can be on, plus a display of the current or pending
     * email. Unlike the select field, initialId has no fallback to the first option, so no saved
     * answer means 0.
     */
    inner class CheckboxQuestionField(
        question: Question,
        parent: ViewGroup
    ) : BaseQuestionField(question) {
        val initialId = question.answer?.fixedAnswerIds?.firstOrNull() ?: 0L
        var selectedId = initialId

        val binding = DataBindingUtil.inflate<ItemMeltavoProfileCheckboxFieldBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_meltavo_profile_checkbox_field,
            parent,
            false
        ).also {
            parent.addView(it.root)
        }

        val switches = mutableListOf<SwitchCompat>()
        var currentEmail: String? = null

        /**
         * Switches are built only when emailData delivers a Success, after the email views are set
         * up. Other results leave the field empty.
         */
        init {
            profileViewModel.emailData.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Success -> {
                        val currentEmail = result.data.currentEmail
                        if (currentEmail != null) {
                            this@CheckboxQuestionField.currentEmail = currentEmail
                            // Keep the first three characters of the local part and the domain
                            val parts = currentEmail.split('@')
                            val maskEmail = parts[0].take(3) + "***@" + parts[1]
                            binding.etField.setText(maskEmail)
                            with(binding) {
                                inputLayout.isVisible = currentEmail.isNotEmpty()
                                approved.isVisible = currentEmail.isNotEmpty()
                                notApproved.isVisible = false
                                editEmail.isVisible = currentEmail.isNotEmpty()
                                editEmail.setOnDebounceClickListener {
                                    EmailVerifyBottomSheetFragment().show(childFragmentManager, "EMAIL")
                                }
                            }
                        } else {
                            // With neither a current nor a new email, the email views keep their
                            // layout defaults.
                            result.data.newEmail?.email?.let { email ->
                                val parts = email.split('@')
                                val maskEmail = parts[0].take(3) + "***@" + parts[1]
                                binding.etField.setText(maskEmail)
                                with(binding) {
                                    inputLayout.isVisible = email.isNotEmpty()
                                    approved.isVisible = false
                                    notApproved.isVisible = email.isNotEmpty()
                                    editEmail.isVisible = email.isNotEmpty()
                                    inputLayout.isErrorEnabled = email.isNotEmpty()
                                    inputLayout.error =
                                        "Необходимо выполнить подтверждение e-mail"
                                    editEmail.setOnDebounceClickListener {
                                        EmailVerifyBottomSheetFragment().apply { arguments = bundleOf("emailData" to email) }
                                            .show(childFragmentManager, "EMAIL")
                                    }
                                }
                            }
                        }
                        question.fixedAnswers?.forEach {
                            addSwitch(it)
                        }
                    }
                    else -> {}
                }
            }
        }

        /**
         * The option named "Не выбрано" gets no switch, so "nothing chosen" is all switches off,
         * which buildAnswer sends as an empty id list.
         */
        private fun addSwitch(fixedAnswer: FixedAnswer) {
            if (fixedAnswer.name == "Не выбрано") return
            val switch = SwitchCompat(requireContext()).apply {
                // The hint below the switch gets this id plus one, and the change listener finds
                // it as the next child. A missing answer id falls back to a random one.
                id = fixedAnswer.id?.toInt() ?: Random.nextInt()
                setHeight(56.getPx())
                thumbDrawable =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.profile_switch_thumb,
                        null
                    )
                trackDrawable =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.profile_switch_track,
                        null
                    )
                text = fixedAnswer.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                typeface = ResourcesCompat.getFont(context,
                    R.font.roboto_regular
                )
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.black,
                        null
                    )
                )
                // Checking a switch turns the others off and then records its id, so at most one
                // stays on. Unchecking the selected switch alone resets selectedId to 0. Example:
                // initial 5, checking 7 marks the field changed, and unchecking 7 leaves 0, which
                // still differs from 5.
                setOnDebounceCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        switches.filter { it != this@apply }.forEach { it.isChecked = false }
                        selectedId = fixedAnswer.id ?: 0L
                    } else if (fixedAnswer.id == selectedId) {
                        selectedId = 0L
                    }
                    updateChangeState(selectedId != initialId)
                    // The hint below the switch reminds to press "done" after a change
                    (binding.llStart.getChildAt(binding.llStart.indexOfChild(this@apply) + 1) as? TextView)?.isVisible =
                        selectedId != initialId
                }
            }
            // Takes the switch id plus one and is added right after its switch, which is how the
            // change listener finds it.
            val hintView = TextView(requireContext()).apply {
                id = switch.id + 1
                text = "Чтобы сохранить изменения нажмите кнопку «Готово»"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.yellowSwitch,
                        null
                    )
                )
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.roboto_regular
                )
                visibility = View.GONE
            }
            switches.add(switch)
            binding.llStart.addView(switch)
            binding.llStart.addView(hintView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ))
            // Checking here runs the listener with selectedId unchanged, so the field starts
            // unchanged and its hint stays hidden.
            if (fixedAnswer.id == selectedId) {
                switch.isChecked = true
            }
        }

        /**
         * No selection is ever rejected, including none at all.
         */
        override fun isValid() = true

        override fun clearInput() {
        }

        override fun showError(error: String) {
        }

        override fun clearError() {
        }

        override fun setEnabledState(state: Boolean) {

        }

        /**
         * value carries the masked email text shown in etField, and an id of 0 becomes an empty
         * list.
         */
        override fun buildAnswer() =
            Answer(
                questionId = question.id,
                value = binding.etField.text.toString(),
                fixedAnswerIds = if (selectedId != 0.toLong()) listOf(selectedId) else listOf()
            )
    }
}
