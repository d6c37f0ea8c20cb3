/*
 * Hosts the sign-in and sign-up navigation graph and turns login events into screen changes and
 * user-state updates. onCreate sets the layout and starts a coroutine that picks the graph's start
 * destination from a proxy check. Without waiting for that coroutine, it reads a store referral
 * link from the launching intent and starts observing both view models. Each LoginDirection event
 * from LoginViewModel either navigates forward, pops back to a login screen, or first writes a
 * MeltavoUserState into the injected settings and then navigates. The companion Launcher builds
 * the intent that opens this activity.
 */
package com.ru.rennonor.ui.sign

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.autofill.AutofillManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import login.LoginFragmentDirections
import app.session.MeltavoPreferences
import com.alretra.rennonor.ui.login.LoginDirection
import com.alretra.rennonor.ui.login.LoginNavigationTarget
import com.alretra.rennonor.ui.login.LoginViewModel
import com.alretra.rennonor.ui.login.proxy.ProxyLoginDirections
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.rennonor.data.model.MeltavoUserState
import signup.SignUpPhoneFragmentDirections
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SignActivity : com.ru.rennonor.ui.sign.Hilt_SignActivity() {

    /**
     * Lazy, so the fragment lookup happens on first use, after setContentView has added
     * nav_host_fragment; the cast throws if that container does not hold a NavHostFragment.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private val signViewModel: SignActivityViewModel by viewModels()

    private val loginViewModel: LoginViewModel by viewModels()

    private var referralUrl: String? = null

    /**
     * Other code can read this, but only captureReferral sets it, and only for a link whose path
     * and id both match.
     */
    var referralUri: Uri? = null
        private set

    /**
     * While not null, this listener is attached in onResume and detached in onPause, so it only
     * hears destination changes while the activity is in the foreground.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    // Keeps a store referral deep link and clears it from the launching intent
    private fun captureReferral(intent: Intent?) {
        try {
            val data = intent?.data
            if (intent != null && data != null && data.path == "/referral-to-store") {
                if (data.getQueryParameter("id") != null) {
                    referralUri = data
                    val id = data.getQueryParameter("id")
                    referralUrl = "https://${data.host}${data.path}?id=${id}"
                    // Clears data, action and flags on the activity's own intent, so later reads
                    // of that intent no longer see the referral.
                    intent.data = null
                    intent.action = null
                    intent.flags = 0
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Wires two sources: signRequest triggers an autofill commit, and LoginViewModel events drive
     * navigation for as long as lifecycleScope is alive.
     */
    private fun observeSignState() {
        val signRequest = signViewModel.signRequest

        signRequest.observe(
            this,
            Observer {
                // Runs on every emission, whatever its value, so the system autofill session is
                // saved each time a sign request is made.
                commitAutofill()
            }
        )

        lifecycleScope.launch {
            // collectLatest would cancel an unfinished handler when a new event arrives; each
            // branch here only calls navigation or settings without suspending, so events are
            // handled one after another.
            loginViewModel.observeEvents().collectLatest { event ->
                when (event) {
                    LoginDirection.ToCaptchaScreen -> {
                        MainActivity.start(this@SignActivity)
                    }

                    LoginDirection.ToForgotPasswordScreen -> {
                        navController.navigate(R.id.action_enterLoginFragment_to_scanningBarcodeFragment)
                    }

                    LoginDirection.ToStartScreen -> {
                        // Pops every entry above formFragment while keeping formFragment itself,
                        // then navigates with the form-to-barcode action from that position.
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.formFragment, false)
                            .build()
                        navController.navigate(
                            R.id.action_formFragment_to_scanningBarcodeFragment,
                            null,
                            navOptions
                        )
                    }

                    LoginDirection.ToSignUpScreen -> {
                        navController.navigate(
                            R.id.action_enterLegalTermsFragment
                        )
                    }

                    is LoginDirection.ToConfirmCodeScreen -> {
                        // A null header or phone is sent as an empty string, so the directions
                        // always get a non-null value.
                        navController.navigate(
                            LoginFragmentDirections.toSendCodeFragment(
                                event.headerMeltavo ?: "",
                                event.phone ?: "",
                            )
                        )
                    }

                    is LoginDirection.ToSelectRegionAndRegistrationScreen -> {
                        // Each branch stores the user state before navigating, and the region
                        // screen gets the matching UserMode; only the phone path passes
                        // event.username, while the other two pass an empty string.
                        when (event.intentAction) {
                            LoginNavigationTarget.ToChooseRegion -> {
                                settings.userState = MeltavoUserState.ANONYMOUS
                                navController.navigate(
                                    LoginFragmentDirections.toSelectRegionFragment(
                                        "",
                                        UserMode.ANONYMOUS
                                    )
                                )
                            }

                            LoginNavigationTarget.ToRegisterByCard -> {
                                settings.userState = MeltavoUserState.BASIC
                                navController.navigate(
                                    LoginFragmentDirections.toSelectRegionFragment(
                                        "",
                                        UserMode.BASIC
                                    )
                                )
                            }

                            LoginNavigationTarget.ToRegisterByPhone -> {
                                settings.userState = MeltavoUserState.BASIC
                                navController.navigate(
                                    LoginFragmentDirections.toSelectRegionFragment(
                                        event.username,
                                        UserMode.BASIC
                                    )
                                )
                            }

                            else -> {}
                        }
                    }

                    is LoginDirection.ToRegistrationScreen -> {
                        settings.userState = MeltavoUserState.BASIC
                        navController.navigate(ProxyLoginDirections.toFormFragment())
                    }

                    is LoginDirection.FromSignUpPhoneToRegistrationScreen -> {
                        settings.userState = MeltavoUserState.BASIC
                        navController.navigate(SignUpPhoneFragmentDirections.actionSignUpPhoneFragmentToFormFragment())
                    }

                    is LoginDirection.FromSignUpPhoneToConfirmCodeScreen -> {
                        navController.navigate(
                            SignUpPhoneFragmentDirections.actionSignUpPhoneFragmentToConfirmCodeFragment(
                                event.headerMeltavo ?: "",
                                event.phone ?: ""
                            )
                        )
                    }

                    is LoginDirection.ToBackScreen -> {
                        navController.navigate(ProxyLoginDirections.toSignUpPhoneFragment())
                    }

                    is LoginDirection.ToLoginScreen -> {
                        // Non-inclusive pops leave the chosen login fragment on top; which one is
                        // picked by event.proxy, the same two screens onCreate chooses between as
                        // start destination.
                        if (event.proxy) {
                            navController.popBackStack(
                                R.id.proxyLoginFragment,
                                inclusive = false
                            )
                        } else {
                            navController.popBackStack(
                                R.id.enterLoginFragment,
                                inclusive = false
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun commitAutofill() {
        // AutofillManager exists only from API 26 (O), so older devices skip the commit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(AutofillManager::class.java)?.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign)

        // The start destination depends on a suspend proxy check, so the graph is inflated and set
        // inside a coroutine rather than declared in the layout. The intent extras become the
        // start destination's arguments.
        lifecycleScope.launch {
            // isProxyEnabled suspends, which is why the graph is built inside the coroutine and
            // not declared in the layout.
            val isProxyEnabled = loginViewModel.isProxyEnabled()
            val inflater = navController.navInflater
            val graph = inflater.inflate(R.navigation.sign_navigation)
            graph.setStartDestination(
                if (isProxyEnabled) {
                    R.id.proxyLoginFragment
                } else {
                    R.id.enterLoginFragment
                }
            )
            // Until this runs the controller has no graph, and navigate calls made before then
            // have no graph to act on.
            navController.setGraph(graph, intent.extras)
        }

        // Runs right after the coroutine is launched, without waiting for the graph to be set.
        captureReferral(intent)

        observeSignState()
    }

    override fun onPause() {
        super.onPause()
        destinationListener?.let {
            navController.removeOnDestinationChangedListener(it)
        }
    }

    override fun onResume() {
        super.onResume()
        destinationListener?.let {
            navController.addOnDestinationChangedListener(it)
        }
    }

    companion object Launcher {

        /**
         * By default the activity opens in a new task and the old task is cleared; passing null
         * leaves the intent's flags unset, and any other value replaces them.
         */
        fun start(context: Context, flags: Int? = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) {
            val intent = Intent(context, SignActivity::class.java)
            flags?.let {
                intent.flags = flags
            }
            context.startActivity(intent)
        }

    }

	/**
	 * Hilt fills this during super.onCreate, so it is set before any login event handler writes
	 * userState.
	 */
	@Inject
	lateinit var settings: MeltavoPreferences

}
