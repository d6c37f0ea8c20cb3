/*
 * Declares the Retrofit GET call for referral-info, returning one response whose data holds a
 * ReferralProgramResultEntity.
 */
package com.ru.rennonor.ui.main.fragment.referral_program_details

import com.rennonor.data.model.remote.SingleInfoResponse
import io.reactivex.Single
import retrofit2.http.GET

interface ReferralProgramApi {
    @GET("referral-info")
    fun fetchReferralInfo(): Single<SingleInfoResponse<ReferralProgramResultEntity>>
}
