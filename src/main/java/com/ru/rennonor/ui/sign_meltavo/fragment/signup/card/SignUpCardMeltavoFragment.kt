package com.ru.rennonor.ui.sign_meltavo.fragment.signup.card

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.scanner.ScannerActivity
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.extention.makeGone
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.parseMeltavoError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MeltavoSignUpCardBinding
import delivery2.DeliveryModeHolder
import delivery2.DeliveryModeListener
import app.session.MeltavoPreferences
import resource.Resource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.google.zxing.integration.android.IntentIntegrator
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class SignUpCardMeltavoFragment : Hilt_SignUpCardMeltavoFragment() {

    /** Utility class providing various helper functions [Utils] */
    @Inject
    lateinit var utils: Utils

    /** Settings storing the session tokens [MeltavoPreferences] */
    @Inject
    lateinit var settings: MeltavoPreferences

    /** The fragment's data binding instance [MeltavoSignUpCardBinding]*/
    private lateinit var binding: MeltavoSignUpCardBinding

    /** The application's sign-up for card ViewModel instance [SignUpCardMeltavoViewModel]*/
    private val viewModel: SignUpCardMeltavoViewModel by viewModels()

    /** Mode passed on to [MainActivity] after the sign-up */
    private var source: DeliveryModeListener.DeliveryMode = DeliveryModeListener.DeliveryMode.DEFAULT

    /** Holds the view subscriptions, released in [onDestroyView] */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Called to create the fragment view hierarchy
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meltavo_sign_up_card, container, false)
        binding.setViewModel(viewModel)
        // Bound views update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * It is called when the fragment view will be destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The subscriptions touch the binding of the destroyed view, so they are released here. A
        // new set is made in onViewCreated.
        disposables.clear()
    }

    /**
     * Called immediately after [onCreateView] has returned,
     * but before any saved state has been restored in to the view.
     *
     * @param view The fragment's view hierarchy returned by [onCreateView]
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     * this is the state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The mode is read each time the view is created and passed by name when MainActivity
        // starts.
        source = DeliveryModeHolder.mode

        bindListeners()

        observeViewModel()
    }

    /**
     * Called when an activity you launched exits, giving you the requestCode you started it with,
     * the resultCode it returned, and any additional data from it.
     *
     * @param requestCode The integer request code originally supplied to
     * startActivityForResult(), allowing you to identify who this result came from.
     * @param resultCode The integer result code returned by the child activity through its setResult()
     * @param data An Intent, which can return result data to the caller (various data can be attached to Intent "extras")
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When no result or no card number comes back, the field is left as it was.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data) ?: return

        val cardNumber = result.contents ?: return

        // The field is emptied before the scanned number is set, so any text it held is replaced
        // and listeners see both changes.
        binding.editCardNumber.setText("")

        binding.editCardNumber.setText(cardNumber)
    }

    /**
     * Observes the view model's LiveData.
     */
    private fun observeViewModel() {
        //Observe the values changes of the card number
        viewModel.cardNumber.observe(viewLifecycleOwner) { cardNumber ->

            val isEmpty = cardNumber.isEmpty()

            // An empty number offers a virtual card. Any typed or scanned digits swap that for
            // binding the entered card.
            if (isEmpty) {
                binding.btnCreateVirtual.makeVisible()
                binding.btnBind.makeGone()
            } else {
                binding.btnCreateVirtual.makeGone()
                binding.btnBind.makeVisible()
            }
        }

        //Observe card number errors
        viewModel.cardEvent.observe(viewLifecycleOwner) {
            binding.firstLayout.error = getString(R.string.tvErrorCardNumber)
        }

        //Observe bind code errors
        viewModel.bindEvent.observe(viewLifecycleOwner) {
            binding.secondLayout.error = "Неверный код"
        }

        viewModel.virtualCardResult.observe(viewLifecycleOwner) { result ->

            when (result) {

                is Resource.Loading -> {
                    showProgressDialog()
                }

                is Resource.Error -> {
                    hideProgressDialog()
                    showError(parseError(result.exception))
                }

                is Resource.Success -> {
                    hideProgressDialog()
                    // A successful virtual card only starts the final step. Its outcome arrives
                    // through finishResult, whose Loading shows the dialog again.
                    viewModel.finishRegistration()
                }
            }
        }

        viewModel.finishResult.observe(viewLifecycleOwner) { result ->

            when (result) {

                is Resource.Loading -> {
                    showProgressDialog()
                }

                is Resource.Error -> {
                    hideProgressDialog()
                    showError(parseMeltavoError(result.exception))
                }

                is Resource.Success -> {
                    hideProgressDialog()
                    val data = result.data
                    val accessToken = data.accessToken
                    val refreshToken = data.refreshToken
                    // Tokens are saved and the app moves on only when the type is exactly "bearer"
                    // and both tokens are present. Otherwise the dialog is hidden and the user
                    // stays on this screen with no message.
                    if (data.tokenType == "bearer" && accessToken != null && refreshToken != null) {
                        // The tokens are saved before MainActivity is started.
                        settings.saveTokens(accessToken, refreshToken)
                        MainActivity.start(requireContext(), source.name)
                    }
                }
            }
        }
    }

    /**
     * Set listeners for the views.
     */
    private fun bindListeners() {

        //Clear the card number error on input changes
        disposables.add(binding.editCardNumber.textChanges()
            .subscribe {
                // This runs on every text change, including a scanned number set in
                // onActivityResult, so a stale error never stays over new input.
                binding.firstLayout.error = null
            })

        //Set the initial card number
        viewModel.cardNumber.value = viewModel.repositoryValue


        //Clear the code error on input changes
        disposables.add(binding.editCardCode.textChanges()
            .subscribe {
                binding.secondLayout.error = null
            })


        //Handle create virtual card button clicks
        disposables.add(binding.btnCreateVirtual.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                viewModel.createVirtualCard()
            })


        //Handle bind card button clicks
        disposables.add(binding.btnBind.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                viewModel.bindCard()
            })

        //Handle back button clicks
        disposables.add(binding.btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
            })


        //Handle scan button clicks
        disposables.add(binding.btnScan.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                IntentIntegrator.forSupportFragment(this).apply {
                    setDesiredBarcodeFormats("EAN_13")
                    setOrientationLocked(false)
                    setBeepEnabled(false)
                    setCaptureActivity(ScannerActivity::class.java)
                    initiateScan()
                }
            })
    }
}
