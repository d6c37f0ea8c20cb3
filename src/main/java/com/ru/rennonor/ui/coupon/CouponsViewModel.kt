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
import javax.inject.Inject

@HiltViewModel
class CouponsViewModel @Inject constructor(
    private val couponsRepository: MeltavoCouponSource,
    private val couponsLocalRepository: CouponRepository
) : ViewModel() {

    val couponsLiveData = MutableLiveData<List<CouponModel>>()
    val selectedCouponEvents = SingleLiveEvent<CouponModel>()
    private var storedCoupons: List<CouponEntity>? = null

    private val disposables = CompositeDisposable()

    init {
        // Loaded once, when the view model is created; a fetch that finishes first matches against
        // nothing and every coupon gets a null stored entry.
        loadStoredCoupons()
    }

    private fun loadStoredCoupons() {
        disposables += couponsLocalRepository.getCoupons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                storedCoupons = it
            }, {
                Log.e("QrCodeViewModel", it.localizedMessage.orEmpty())
            })
    }

    fun fetchCoupons() {
        disposables += couponsRepository.fetchIssuedCoupons()
            .subscribeOn(Schedulers.io())
            .map { list ->
                ArrayList<CouponModel>(list.size).apply {
                    // Keeps the fetched order and count; the fetched id is compared in string
                    // form, and on duplicate ids the first stored coupon wins.
                    for (coupon in list) {
                        // Stored coupon with the same emission id, if one was loaded
                        val storedCoupon = storedCoupons?.firstOrNull { it.emissionId == "${coupon.emissionId}" }

                        add(coupon.toCouponModel(storedCoupon))
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the whole list on each fetch.
                couponsLiveData.value = it
            }, {
                // Failures are only logged; the list keeps its previous value.
                Log.e("QrCodeViewModel", it.localizedMessage.orEmpty())
            })
    }

    fun selectCoupon(couponModel: CouponModel) {
        selectedCouponEvents.value = couponModel
    }

    companion object
}
