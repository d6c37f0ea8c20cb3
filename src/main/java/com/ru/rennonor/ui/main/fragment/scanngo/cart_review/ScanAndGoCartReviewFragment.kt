/*
 * Shows a cart review screen that turns each CartState from its view model into a progress dialog,
 * a title, totals and an item list, or hides the content when the cart is empty. The back and pay
 * buttons are click streams, throttled to one event per half second, and pay opens checkout with
 * the cart id from the navigation arguments. onCreateView inflates the binding, onViewCreated
 * wires the buttons and then observes state, and onDestroyView clears the button subscriptions.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.scanngo.cart.CartItemAdapter
import com.ru.rennonor.ui.main.fragment.scanngo.cart.CartState
import com.ru.rennonor.util.extention.setTextColorRes
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.showProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScanAndGoCartReviewBinding as FragmentScanAndGoCartReviewBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(Fragment::class)
class ScanAndGoCartReviewFragment : Hilt_ScanAndGoCartReviewFragment() {

    private val viewModel: ScanAndGoCartReviewViewModel by viewModels()

    private val args: ScanAndGoCartReviewFragmentArgs by navArgs()

    private val cartAdapter = CartItemAdapter()

    /**
     * Holds only the button click subscriptions; it lives as long as the fragment, not its view,
     * and is emptied in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: FragmentScanAndGoCartReviewBinding

    private fun observeCartState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // renderCartState never writes into a discarded binding.
        viewModel.getCartState().observe(viewLifecycleOwner) {
            renderCartState(it)
        }
    }

    private fun setupViews() {
        disposables += binding.btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { findNavController().navigateUp() })

        disposables += binding.btnPay.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = {
                findNavController().navigate(
                    ScanAndGoCartReviewFragmentDirections.toCheckout(args.cartId)
                )
            })

        binding.recyclerViewCart.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewCart.adapter = cartAdapter
    }

    private fun renderCartState(cartState: CartState) {
        if (cartState.loading) showProgressDialog() else hideProgressDialog()
        if (cartState.count > 0) {
            // The count is passed twice, once to pick the plural form and once as the format
            // argument, so 3 fills the form chosen for 3 with the number 3.
            binding.textViewTitle.text = requireContext().resources.getQuantityString(
                R.plurals.scan_and_go_item_amount,
                cartState.count,
                cartState.count
            )
            binding.layoutContent.visibility = View.VISIBLE
            binding.textViewDiscount.visibility = View.VISIBLE
            binding.textViewSubtotal.visibility = View.VISIBLE
            binding.btnPay.visibility = View.VISIBLE
        } else {
            binding.textViewTitle.text = "Корзина"
            binding.layoutContent.visibility = View.GONE
            binding.textViewDiscount.visibility = View.GONE
            binding.textViewSubtotal.visibility = View.GONE
            binding.btnPay.visibility = View.GONE
        }

        // The price without discount is shown only when a discount applies
        if (cartState.totalWithDiscount == cartState.totalWithoutDiscount) {
            // With equal totals the discount view keeps the visibility set above but shows no
            // text, and the subtotal uses the normal label color.
            binding.textViewDiscount.text = ""
            binding.textViewSubtotal.text = "${cartState.totalWithDiscount} ₽"
            binding.textViewSubtotal.setTextColorRes(R.color.label)
        } else {
            // Example: 500 without discount and 450 with it shows "500 ₽" in the discount view and
            // "450 ₽" in red as the subtotal.
            binding.textViewDiscount.text = "${cartState.totalWithoutDiscount} ₽"
            binding.textViewSubtotal.text = "${cartState.totalWithDiscount} ₽"
            binding.textViewSubtotal.setTextColorRes(R.color.red)
        }

        // Runs for every state, including loading and empty ones, so the list always holds the
        // latest state's items.
        cartAdapter.submitList(cartState.items)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_scan_and_go_cart_review,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable, so setupViews can add fresh
        // subscriptions when the view is created again.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // The view model starts loading in its init, so the first state observed here may already
        // be loading or finished.
        observeCartState()
    }
}
