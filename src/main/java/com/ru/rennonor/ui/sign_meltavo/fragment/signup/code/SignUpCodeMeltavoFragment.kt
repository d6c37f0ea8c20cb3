/*
 * Runs the SMS-code step of sign-up. The code is sent on its own once six characters are typed, or
 * by the send button. A successful registration stores a registration token and reloads pending
 * actions from the activity-scoped phone view model. Unfinished "Questions" or "AssignCard"
 * actions are then handled according to the delivery mode: DEFAULT navigates to the matching
 * screen, while SIGN_FOR_DELIVERY fills in placeholder answers, creates a virtual card, finishes
 * registration and opens MainActivity. Each completed step reloads the actions, so the chain moves
 * forward one action at a time.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoViewModel
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone.SignUpPhoneMeltavoViewModel
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.DropdownQuestionField
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.QuestionField
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.SignUpMeltavoViewModel
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.TextQuestionField
import com.ru.rennonor.util.Region
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import app.session.MeltavoPreferences
import app.core.Result
import resource.Resource
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMeltavoSignUpCodeBinding
import app.databinding.MeltavoSignUpItemBinding
import delivery2.DeliveryModeListener.DeliveryMode
import delivery2.DeliveryModeHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class SignUpCodeMeltavoFragment : Hilt_SignUpCodeMeltavoFragment() {

	private lateinit var binding: FragmentMeltavoSignUpCodeBinding

	/**
	 * Scoped to the activity, so these share state with the other sign-up screens; the code and
	 * card view models below live only as long as this fragment.
	 */
	private val phoneViewModel by activityViewModels<SignUpPhoneMeltavoViewModel>()
	private val signUpViewModel by activityViewModels<SignUpMeltavoViewModel>()
	private val codeViewModel by viewModels<SignUpCodeMeltavoViewModel>()
	private val cardViewModel by viewModels<SignUpCardMeltavoViewModel>()

	/**
	 * Replaced from DeliveryModeHolder in onViewCreated, before any field or observer reads it.
	 */
	private var signUpFlow = DeliveryMode.DEFAULT

	/**
	 * Rebuilt on every question emission and used only to check validity and build the answers.
	 */
	private val questionFields = mutableListOf<QuestionField>()

	@Inject
	lateinit var settings: MeltavoPreferences

	/**
	 * Also passed to each question field, so their subscriptions are cleared along with the
	 * fragment's own.
	 */
	private val disposables = CompositeDisposable()

	@Inject
	lateinit var utils: Utils

	private fun observeViewModels() {
		phoneViewModel.actions.observe(viewLifecycleOwner) { state ->
			when (state) {
				is Result.Progress -> showProgressDialog()
				is Result.Success -> {
					hideProgressDialog()
					// Questions are checked before AssignCard, and return@observe makes sure each
					// emission acts on at most one action. Other modes match the action but do
					// nothing.
					state.data.actions
						?.find { it.type == "Questions" }
						?.takeIf { it.done == false }
						?.let {
							when (signUpFlow) {
								DeliveryMode.SIGN_FOR_DELIVERY -> signUpViewModel.loadQuestions()
								DeliveryMode.DEFAULT -> androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(SignUpCodeMeltavoDirections.actionToSignUpMeltavoFragment())
								else -> {}
							}
							return@observe
						}
					state.data.actions
						?.find { it.type == "AssignCard" }
						?.takeIf { it.done == false }
						?.let {
							when (signUpFlow) {
								DeliveryMode.SIGN_FOR_DELIVERY -> cardViewModel.createVirtualCard()
								DeliveryMode.DEFAULT -> androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(SignUpCodeMeltavoDirections.actionToSignUpCardMeltavoFragment())
								else -> {}
							}
							return@observe
						}
				}

				is Result.Failure -> {
					hideProgressDialog()
					showError(parseError(state.e))
				}
			}
		}
		// The error text is shown for any emission, whatever its value.
		codeViewModel.codeError.observe(viewLifecycleOwner) {
			binding.codeLayout.error = getString(R.string.tvErrorCodeNotCorrect)
		}
		codeViewModel.registrationResult.observe(viewLifecycleOwner) { state ->
			when (state) {
				is Result.Progress -> showProgressDialog()
				is Result.Success -> {
					// A missing access token is stored as an empty string. Reloading actions then
					// hands control to the phone actions observer above.
					settings.saveRegistrationToken(state.data.data?.accessToken ?: "")
					hideProgressDialog()
					phoneViewModel.loadActions()
				}

				is Result.Failure -> {
					hideProgressDialog()
					showError(parseError(state.e))
				}
			}
		}
		codeViewModel.resendTimer.observe(viewLifecycleOwner) { timer ->
			binding.hintText.visibility = View.VISIBLE
			binding.btnResendCode.isEnabled = false
			if (timer > 0) {
				// Formats seconds as m:ss; for example, 75 gives "1:15" and 65 gives "1:05".
				binding.hintText.text = getString(R.string.sign_resend_code_timer, "${timer / 60}:${if (timer % 60 < 10) "0" else ""}${timer % 60}")
			} else {
				binding.hintText.visibility = View.INVISIBLE
				binding.btnResendCode.isEnabled = true
			}
		}
		codeViewModel.code.observe(viewLifecycleOwner) { code ->
			binding.btnSend.isEnabled = code.isNotEmpty()
		}
		// Loading is ignored here. Success chains to finishRegistration, whose result is handled
		// by the next observer.
		cardViewModel.virtualCardResult.observe(viewLifecycleOwner) { state ->
			when (state) {
				is Resource.Loading -> {}
				is Resource.Success -> cardViewModel.finishRegistration()
				is Resource.Error -> {
					hideProgressDialog()
					showError(parseError(state.exception))
				}
			}
		}
		cardViewModel.finishResult.observe(viewLifecycleOwner) { state ->
			when (state) {
				is Resource.Loading -> {}
				is Resource.Success -> {
					val accessToken = state.data.accessToken
					val refreshToken = state.data.refreshToken
					// Tokens are saved, and MainActivity starts with the mode name, only when the
					// type is "bearer" and both tokens are present.
					if (state.data.tokenType == "bearer") {
						if (accessToken != null && refreshToken != null) {
							hideProgressDialog()
							settings.saveTokens(accessToken, refreshToken)
							MainActivity.start(requireContext(), signUpFlow.name)
						} else {
							hideProgressDialog()
							showError("Что-то пошло не так")
						}
					}
				}

				is Resource.Error -> {
					hideProgressDialog()
					showError(parseError(state.exception))
				}
			}
		}
		// Each question marked visible in registration gets an inflated row added to formLayout
		// before its type is checked.
		signUpViewModel.questionGroups.observe(viewLifecycleOwner) { state ->
			questionFields.clear()
			state
				.flatMap {
					it.questions.orEmpty()
				}
				.filter {
					it.visibleInRegistration == true
				}
				.forEach { question ->
					val layoutInflater = LayoutInflater.from(context)
					val itemBinding = DataBindingUtil.inflate<MeltavoSignUpItemBinding>(
						layoutInflater,
						R.layout.item_meltavo_sign_up,
						binding.formLayout,
						false,
					)
					binding.formLayout.addView(itemBinding.root)

					// Date questions other than BirthDay, and unknown types, keep their row but
					// get no field, so they never take part in validation or answers.
					when (question.questionType) {
						"String" -> {
							val field = TextQuestionField(
								requireContext(),
								disposables,
								itemBinding,
								question,
								signUpFlow,
							)
							field.bind()
							// First and last names get fixed placeholder values, so the form can
							// be sent without user input.
							when (question.logicalName) {
								"FirstName" -> field.pendingValue = "Пользователь"
								"LastName" -> field.pendingValue = "Неизвестный"
							}
							questionFields.add(field)
						}
						"Date" -> {
							if (question.logicalName == "BirthDay") {
								val field = TextQuestionField(
									requireContext(),
									disposables,
									itemBinding,
									question,
									signUpFlow,
								)
								field.bind()
								field.pendingValue = formatDefaultBirthDate()
								questionFields.add(field)
							}
						}
						"Select" -> {
							val field = DropdownQuestionField(
								requireContext(),
								disposables,
								itemBinding,
								question,
								signUpFlow,
							)
							field.bind()
							// The region question preselects the stored region; otherwise the first answer is preselected
							val index = if (question.logicalName == "Region") {
								settings.getStringValue("region", null)?.let {
									val region = Region.valueOf(it)
									question.fixedAnswers?.map { it.name }?.indexOf(region.regionName) ?: -1
								} ?: 0
							} else 0
							// An index of -1 leaves the dropdown with no preset selection.
							if (index != -1) field.selectedId = question.fixedAnswers?.get(index)?.id ?: 0L
							if (index != -1) field.selectedValue = question.fixedAnswers?.get(index)?.name.toString()
							questionFields.add(field)
						}
					}
				}
			// Answers are sent only when every field is valid. An empty field list also passes,
			// and then an empty answer list is sent.
			if (questionFields.all { it.valid }) signUpViewModel.sendAnswers(questionFields.map { it.createAnswer() })
		}
		// Success reloads the actions, so the phone observer can move on to AssignCard.
		signUpViewModel.answerState.observe(viewLifecycleOwner) { state ->
			when (state) {
				is Resource.Loading -> {}
				is Resource.Success -> phoneViewModel.loadActions()
				is Resource.Error -> showError(parseError(state.exception))
			}
		}
	}

	private fun bindViews() {
		// The resend countdown restarts each time the view is created.
		codeViewModel.startTimer()
		// Any edit clears the previous wrong-code error.
		disposables.add(
			binding.editCode.textChanges()
				.subscribe {
					binding.codeLayout.error = null
				},
		)
		// The code is sent automatically once six characters are entered
		disposables.add(
			binding.editCode.textChanges()
				.map { it.toString() }.distinctUntilChanged()
				.filter { it.length == 6 }
				.subscribe { codeViewModel.code.value = it
					// The code is written into the view model first because sendCode reads it from
					// there. distinctUntilChanged stops the same six characters from being sent
					// twice.
					codeViewModel.sendCode()
				},
		)
		// throttleFirst drops repeat taps within 500 ms, so one burst of taps triggers one action.
		disposables.add(
			binding.btnBack.clicks()
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe {
					androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
				},
		)
		disposables.add(
			binding.btnSend.clicks()
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe {
					codeViewModel.sendCode()
				},
		)
		disposables.add(
			binding.btnResendCode.clicks()
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe {
					codeViewModel.onResendCode()
				},
		)
	}

	private fun formatDefaultBirthDate(): String {
		// Default birth date is exactly 20 years before now, formatted as yyyy-MM-dd.
		val date: Date = org.joda.time.DateTime.now().minusYears(20).toDate()
		val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
		return sdf.format(date)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = DataBindingUtil.inflate<FragmentMeltavoSignUpCodeBinding>(
			inflater,
			R.layout.fragment_meltavo_sign_up_code,
			container,
			false,
		).also {
			it.lifecycleOwner = viewLifecycleOwner
			// The layout binds to the code view model; the lifecycle owner lets its LiveData
			// update the views.
			it.setViewModel(codeViewModel)
		}

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// clear() rather than dispose() keeps the composite usable when the view is created again.
		disposables.clear()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The mode must be read before bindViews and observeViewModels, because the question
		// fields capture signUpFlow when they are created.
		signUpFlow = DeliveryModeHolder.mode
		bindViews()
		observeViewModels()
	}
}
