/*
 * Builds the coupon list for the screen by joining coupons fetched from the remote source with
 * coupons kept in the local repository. Loading of the stored list starts when the view model is
 * created and feeds a behavior subject. Each fetch waits for that subject's value, matches every
 * fetched coupon to a stored one by emission id, and posts the result to couponsLiveData on the
 * main thread. A tapped coupon is passed on through a single event, and all subscriptions share
 * one container that is cleared with the view model.
 */
package com.ru.rennonor.ui.coupon

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coupon.CouponRepository
import app.loyalty.MeltavoCouponSource
import com.rennonor.data.model.entity.coupon.CouponEntity
import com.rennonor.data.model.entity.coupon.CouponModel
import com.rennonor.data.model.entity.coupon.toCouponModel
import dagger.hilt.android.lifecycle.HiltViewModel
import livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@HiltViewModel
class CouponsViewModel @Inject constructor(
    private val couponsRepository: MeltavoCouponSource,
    private val couponsLocalRepository: CouponRepository
) : ViewModel() {

    val couponsLiveData = MutableLiveData<List<CouponModel>>()
    val selectedCouponEvents = SingleLiveEvent<CouponModel>()
    /**
     * As a behavior subject it replays its latest list, so a fetch that subscribes after the load
     * has finished still gets it.
     */
    private val storedCoupons = BehaviorSubject.create<List<CouponEntity>>()

    private val disposables = CompositeDisposable()

    init {
        loadStoredCoupons()
    }

    private fun loadStoredCoupons() {
        disposables += couponsLocalRepository.getCoupons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each emission replaces the held list, and a fetch uses the value held when it
                // subscribes.
                storedCoupons.onNext(it)
            }, {
                Log.e("QrCodeViewModel", it.localizedMessage.orEmpty())
                // The coupons are still listed, without stored names.
                storedCoupons.onNext(emptyList())
            })
    }

    fun fetchCoupons() {
        disposables += couponsRepository.fetchIssuedCoupons()
            .subscribeOn(Schedulers.io())
            // Matched once the stored coupons are read.
            .zipWith(storedCoupons.firstOrError()) { list, stored ->
                ArrayList<CouponModel>(list.size).apply {
                    for (coupon in list) {
                        // Stored coupon with the same emission id, if there is one
                        val storedCoupon = stored.firstOrNull { it.emissionId == "${coupon.emissionId}" }

                        // With no match storedCoupon is null, and when several stored coupons
                        // share an id the first one wins. The remote id goes through a string
                        // template, so an id 42 is compared with the text "42".
                        add(coupon.toCouponModel(storedCoupon))
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                couponsLiveData.value = it
            }, {
                // If the fetch fails, only a log line is written and couponsLiveData keeps its
                // last value, so the list and the empty message stay as they were.
                Log.e("QrCodeViewModel", it.localizedMessage.orEmpty())
            })
    }

    fun selectCoupon(couponModel: CouponModel) {
        selectedCouponEvents.value = couponModel
    }

    override fun onCleared() {
        // Clearing ends both the stored-coupon load and any fetch still running, so nothing is
        // posted after the view model is gone.
        disposables.clear()
        super.onCleared()
    }

    companion object
}
