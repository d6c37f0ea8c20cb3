/*
 * Shows the issued coupons in a list, with a message when there are none, and opens a coupon
 * dialog when one is tapped. The view model is scoped to the activity, so the coupon picked here
 * is kept there while the dialog is open and outlives this fragment's view. onViewCreated sets up
 * the back button and the list, starts observing the coupons, then asks for a fetch. The click
 * subscriptions share one container, which is cleared when the view is destroyed.
 */
package com.ru.rennonor.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CouponsBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import ui.coupons.CouponAdapter
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CouponsFragment : Hilt_CouponsFragment() {

    private val viewModel by activityViewModels<CouponsViewModel>()
    private val disposables = CompositeDisposable()
    private lateinit var binding: CouponsBinding
    private lateinit var listAdapter: CouponAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = CouponsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears rather than disposes, so the same container can take the new click subscription
        // when the view is created again from the back stack.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews()
        observeCoupons()
        // Runs on every view creation, so coming back to this screen fetches the list again.
        viewModel.fetchCoupons()
    }

    private fun bindViews() {
        // Throttled so a double tap does not navigate back twice
        disposables += binding.btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().popBackStack()
            }
        initRecView()
    }

    private fun initRecView() {
        // The tapped coupon is stored in the shared view model before the dialog is shown as a
        // child of this fragment.
        listAdapter = CouponAdapter {
            viewModel.selectCoupon(it)
            CouponFragment().show(childFragmentManager, "CouponFragment")
        }

        binding.activeCouponsBinding.list.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = listAdapter
        }.itemAnimator = null
    }

    private fun observeCoupons() {
        viewModel.couponsLiveData.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
            // An empty list shows the no-coupons message, and any later non-empty list hides it
            // again.
            binding.noCouponsMsgContainer.isVisible = it.isEmpty()
        }
    }
}
