/*
 * Shows the six-slide Scan & Go onboarding pager and leaves for the e-mail screen when the user
 * skips or passes the last slide. onCreateView inflates the binding, then onViewCreated wires the
 * adapter, the page indicator and two throttled button streams. onDestroyView drops those
 * subscriptions. The slides come from a fixed list submitted to OnboardingAdapter during setup.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScanNGoOnboardingBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.session.MeltavoPreferences
import androidx.navigation.fragment.findNavController
import io.reactivex.rxkotlin.subscribeBy
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class ScanAndGoOnboardingFragment : Hilt_ScanAndGoOnboardingFragment() {

    @Inject lateinit var settings: MeltavoPreferences

    /**
     * Set in onCreateView; every later method reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: ScanNGoOnboardingBinding

    private val adapter = OnboardingAdapter()
    /**
     * Holds the click subscriptions for the current view. It is cleared, not disposed, so it can
     * take new ones if the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_scan_n_go_onboarding, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.setWhiteStatusBar()

        setupViews()
    }

    /**
     * Both buttons accept at most one click per 500 ms, so a quick double tap cannot navigate
     * twice. Skip reports an event numbered from one: leaving on pager index 2 sends suffix 3.
     */
    private fun setupViews() {
        binding.pager.adapter = adapter

        // Skip: report the slide the user left on and go to the e-mail screen
        disposables.add(binding.btnPass.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribeBy(onNext = {
            when(binding.pager.currentItem) {
               else -> {}
            }

            YandexMetrica.reportEvent("event_cancel_onboarding_scanandgo_${binding.pager.currentItem+1}")

            findNavController().navigate(
                ScanAndGoOnboardingFragmentDirections.actionToEmail()
            )
        }))

        // Next: leave after the last slide, otherwise turn the page
        disposables.add(binding.btnNext.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribeBy(onNext = {
            if (binding.pager.currentItem == 5) {
                // Index 5 is the sixth and last slide in the list submitted below, so this check
                // must change if that list's length changes.
                findNavController().navigate(
                    ScanAndGoOnboardingFragmentDirections.actionToEmail()
                )
            } else {
                // For example, from index 4 this moves to 5, and the next tap on Next navigates
                // away.
                binding.pager.setCurrentItem(binding.pager.currentItem + 1)
            }
        }))

        // Binds the dot indicator to the pager so it follows page changes.
        binding.indicator.setViewPager2(binding.pager)

        // Six slides, at indices 0 to 5, matching the last-slide check on Next.
        adapter.submitList(
            listOf(
                ScanAndGoOnboardingSlide(R.drawable.ic_scan_onboarding_1, "Отсканируй QR-код на входе в магазин", ""),
                ScanAndGoOnboardingSlide(R.drawable.ic_scan_onboarding_2, "Сканируй штрихкоды или вводи код товара вручную", ""),
                ScanAndGoOnboardingSlide(R.drawable.ic_scan_onboarding_3, "Собери корзину из штучных и весовых товаров", "Товары категории 18+ отпускаются \nтолько на кассе"),
                ScanAndGoOnboardingSlide(R.drawable.ic_scan_onboarding_4, "Отсканируй QR-код перед кассой", ""),
                ScanAndGoOnboardingSlide(R.drawable.ic_scan_onboarding_5, "Выбери способ оплаты", "Оплата через «Систему быстрых платежей» недоступна для клиентов «Сбербанк»"),
                ScanAndGoOnboardingSlide(R.drawable.ic_scan_onboarding_6, "Оплати", "Получи чек на электронную почту")
            )
        )
    }
}
