/*
 * Fetches referral program details through a Retrofit-built API and keeps the last successful
 * result as JSON in SharedPreferences under one key. getReferralProgram maps each response to its
 * data and saves it. On failure it either reads that JSON back or deletes it.
 */
package com.ru.rennonor.ui.main.fragment.referral_program_details

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.rennonor.data.model.remote.SingleInfoResponse
import io.reactivex.Single
import retrofit2.Retrofit
import java.net.UnknownHostException

class ReferralProgramRepository(
    private val sharedPreferences: SharedPreferences,
    private val retrofit: Retrofit
) {
    private val api: ReferralProgramApi = retrofit.create(ReferralProgramApi::class.java)

    private fun readCachedProgram(): Single<ReferralProgramResultEntity> {
        // A missing entry yields UnknownHostException, the same error as being offline, so callers
        // see one failure type when no cache exists.
        val program = sharedPreferences.getString(CACHED_REFERRAL_PROGRAM_KEY, null)
            ?: return Single.error(UnknownHostException())
        // Gson parses the stored JSON as soon as this method runs, before the Single is
        // subscribed.
        return Single.just(
            Gson().fromJson<ReferralProgramResultEntity>(
                program,
                ReferralProgramResultEntity::class.java
            )
        )
    }

    private fun clearCachedProgram() {
        sharedPreferences.edit {
            remove(CACHED_REFERRAL_PROGRAM_KEY)
        }
    }

    private fun saveCachedProgram(programResultEntity: ReferralProgramResultEntity) {
        val program = Gson().toJson(programResultEntity)
        sharedPreferences.edit {
            putString(CACHED_REFERRAL_PROGRAM_KEY, program)
        }
    }

    // Caches a successful result; when offline falls back to the cache, otherwise drops it.
    fun getReferralProgram(): Single<ReferralProgramResultEntity> {
        return api.fetchReferralInfo()
            .map(ResponseResultExtractor)
            .doOnSuccess {
                saveCachedProgram(it)
            }.onErrorResumeNext {
                // Only a host-lookup failure counts as offline. Any other error, including the one
                // the extractor raises, clears the cache and errors.
                if (it is UnknownHostException) {
                    readCachedProgram()
                } else {
                    clearCachedProgram()
                    throw Exception()
                }
            }
    }

    private object ResponseResultExtractor :
        (SingleInfoResponse<ReferralProgramResultEntity>) -> ReferralProgramResultEntity {
        override fun invoke(responseResult: SingleInfoResponse<ReferralProgramResultEntity>): ReferralProgramResultEntity {
            // Throws when data is null, and map turns that into an error that onErrorResumeNext
            // handles.
            return responseResult.data!!
        }
    }

    companion object {
        private const val CACHED_REFERRAL_PROGRAM_KEY: String = "referral_program"
    }
}
