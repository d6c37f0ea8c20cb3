/*
 * Shows a splash screen that plays a downloaded animation and then routes the user onward.
 * onCreate registers the route observer on the sign-in view model's auth state, saves any referral
 * link from the launch intent and asks SplashViewModel to load the animation. onStart watches that
 * load: when an animation is set, it plays it with a sliding logo; otherwise it calls
 * signViewModel.getAuth right away. The skip button and the animation's end also call getAuth. Its
 * authState then opens the main screen, onboarding or sign-in, and the saved referral URI is
 * attached where present.
 */
package com.ru.rennonor.ui.splash

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.airbnb.lottie.RenderMode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ru.rennonor.network.firebase.PushNotificationService.Companion.NavigationType
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.onboarding.OnboardingActivity
import com.ru.rennonor.ui.sign.SignActivity
import com.ru.rennonor.ui.sign.SignActivityViewModel
import com.ru.rennonor.util.Utils
import com.jakewharton.rxbinding2.view.RxView
import app.core.Result
import app.databinding.SplashBinding
import app.session.MeltavoPreferences
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Экран заставки: проигрывает анимационный ролик и сдвигает логотип,
 * затем переходит на следующий экран.
 */
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var settings: MeltavoPreferences

    @Inject
    lateinit var utils: Utils


    /**
     * Holds the throttled skip-button click stream and the delayed reveal of the skip button;
     * cleared in onDestroy so neither callback touches the binding after the activity is
     * destroyed.
     */
    private val disposables = CompositeDisposable()

    private val signViewModel: SignActivityViewModel by viewModels()
    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Set only by handleReferralIntent; later copied as data onto the main-screen or sign-in
     * intent, because the launch intent itself has its link removed.
     */
    private var referralUri: Uri? = null

    private lateinit var binding: SplashBinding


    /**
     * Filled by readScreenSize in onCreate, before onStart uses screenWidth to place the logo.
     */
    private var screenHeight = 0
    private var screenWidth = 0

    /** Слушатель воспроизведения анимации заставки */
    private lateinit var animatorListener: AnimatorCallbacks

    /**
     * onStart runs again each time the activity returns to the foreground, so this flag keeps the
     * click subscription and the animation observer from being added twice.
     */
    private var listenersAdded = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SplashBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        readScreenSize()

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        // переход на главный экран, онбординг или экран входа
        signViewModel
            .authState
            .observe(this) { authorized ->
                if (authorized) {
                    val intent = buildLaunchIntent(this.intent)
                    if (referralUri != null) {
                        intent.data = referralUri
                    }
                    startActivity(intent)
                } else if (settings.shouldShowOnboarding) {
                    val intent = Intent(this, OnboardingActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, SignActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    if (referralUri != null) {
                        intent.data = referralUri
                    }
                    startActivity(intent)
                    finish()
                }
            }

        // Runs after the observer is registered but before auth can be requested from onStart, so
        // referralUri is already set when authState first delivers.
        handleReferralIntent(this.intent)

        clearPendingAnimation()

        splashViewModel.loadAnimation()
    }


    /**
     * Читает размеры экрана в пикселях.
     */
    private fun readScreenSize() {
        val display = windowManager.getDefaultDisplay()
        val size = Point()
        display.getSize(size)
        screenWidth = size.x
        screenHeight = size.y
    }


    /**
     * Запоминает реферальную ссылку и убирает её из интента
     */
    private fun handleReferralIntent(intent: Intent) {
        val uri = intent.data
        try {
            // Only a VIEW intent whose path is exactly /referral-to-store and that carries an id
            // query parameter counts; anything else, including a URI that throws while being read,
            // leaves referralUri null.
            if (Intent.ACTION_VIEW == intent.action &&
                uri != null &&
                uri.path == "/referral-to-store" &&
                uri.getQueryParameter("id") != null
            ) {
                referralUri = uri

                // Clearing data, action and flags on the activity's own intent means
                // buildLaunchIntent, which reads this.intent, no longer sees the link; it travels
                // only through referralUri.
                intent.data = null
                intent.action = null
                intent.flags = 0
            }
        } catch (ignored: Exception) {
        }
    }


    private fun clearPendingAnimation() {
    }


    /**
     * Builds a MainActivity intent that replaces the whole task and copies a push payload from the
     * launch intent. Only the first present extra is used, checked in the order additionalInfo,
     * ref, order_id. The caller may then overwrite data with referralUri.
     */
    private fun buildLaunchIntent(startIntent: Intent): Intent {

        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        if (startIntent.hasExtra("additionalInfo")) {
            val gson = Gson()
            val additionalInfo =
                gson.fromJson<HashMap<String, String?>?>(
                    startIntent.getStringExtra("additionalInfo"),
                    object : TypeToken<HashMap<String, String?>?>() {}.type,
                )

            // If the JSON parses to null, or no NavigationType label equals its navigationType
            // entry, this is null and no data is set.
            val navigationType =
                NavigationType.values()
                    .firstOrNull { type ->
                        type.label == additionalInfo?.get("navigationType")
                    }

            if (navigationType == NavigationType.DEEP_LINK) {
                intent.data = Uri.parse(additionalInfo?.get("navigationTarget"))
            }
            return intent

        } else if (startIntent.hasExtra("ref")) {
            // For example, a launch with ref "42" gives MainActivity objectId "42" plus topics
            // "notification".
            intent.putExtra("objectId", startIntent.getStringExtra("ref"))
            intent.putExtra("topics", "notification")
        } else if (startIntent.hasExtra("order_id")) {
            val orderId = startIntent.getStringExtra("order_id")
            if (orderId != null) {
                intent.putExtra("order_id", orderId)
            }
        }

        return intent
    }


    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }


    override fun onStart() {
        super.onStart()
        if (listenersAdded) return
        listenersAdded = true

        // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
        // double tap requests auth once.
        disposables.add(
            RxView
                .clicks(binding.skipButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    binding.splashAnimation.cancelAnimation()
                    signViewModel.getAuth(0)
                }
        )


        splashViewModel.getAnimation().observe(this) { result ->
            if (result is Result.Success) {
                val animation = result.data
                if (animation.isSet == true && animation.animation != null) {
                    binding.splashAnimation.setRenderMode(RenderMode.HARDWARE)

                    // Integer halves are taken before the float subtraction. With screenWidth 1080
                    // and a logo 200 px tall, logoStartY is -540 - 100 = -640, and logoY is -640 -
                    // 200 = -840.
                    val logoStartY = (-screenWidth / 2)
                        .toFloat()
                        .minus(binding.logoImage.height / 2)
                    val logoY = logoStartY.minus(binding.logoImage.height.toFloat())


                    animatorListener = AnimatorCallbacks(
                        onStart = {
                            // кнопка пропуска анимации показывается через секунду
                            disposables.add(
                                Observable
                                    .just(Any())
                                    .delay(1000, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { binding.skipButton.visibility = View.VISIBLE }
                            )

                            // анимация появления логотипа
                            val α = ObjectAnimator
                                .ofFloat(binding.logoImage, "translationY", logoY)
                                .setDuration(400)
                            α.addListener(
                                AnimatorCallbacks(
                                    onEnd = {
                                        animateLogoIn(logoY)
                                    }
                                )
                            )
                            α.start()
                        },
                        onEnd = {
                            // переход после окончания ролика
                            signViewModel.getAuth(0)
                        },
                    )

                    // The listener is attached before playback starts so its onStart callback,
                    // which reveals the skip button and slides the logo, is not missed.
                    binding.splashAnimation.addAnimatorListener(animatorListener)
                    binding.splashAnimation.setAnimationFromJson(animation.animation, null)
                    binding.splashAnimation.playAnimation()

                } else {
                    // Анимация не задана — переход без неё
                    signViewModel.getAuth(0)
                }

            } else if (result is Result.Failure) {
                // ошибка загрузки ролика
                signViewModel.getAuth(2)
            }
        }
    }


    /**
     * Пружинная доводка логотипа к конечной позиции
     */
    private fun animateLogoIn(logoStartY: Float) {
        // Springs the logo from where the 400 ms slide left it. For logoStartY -840 and height
        // 200, target is -640 and the final position is -640 - 100 = -740, so the logo settles 100
        // px below the slide's end. Stiffness 200 is slower than SpringForce's default medium
        // stiffness.
        val motion = SpringAnimation(binding.logoImage, SpringAnimation.TRANSLATION_Y)
        val spring = SpringForce()
        val target = logoStartY + binding.logoImage.height
        spring.setFinalPosition(target - binding.logoImage.height / 2)
        spring.setStiffness(200F)
        motion.setSpring(spring)
        motion.start()
    }


    companion object

}
