/*
 * Fetches FAQs through a Retrofit API created on first use, delays each successful response by 200
 * ms, then unwraps its data field into entities.
 */
package faq

import app.network.api.FaqApi
import com.rennonor.data.model.entity.FaqEntity
import io.reactivex.Single
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class FaqRemoteRepository(private val retrofit: Retrofit) {
    private val faqApi: FaqApi by lazy { retrofit.create(FaqApi::class.java) }

    fun getAllFaqs(): Single<List<FaqEntity>> = faqApi.getFaq()
        .delay(200L, TimeUnit.MILLISECONDS)
        .map { it.data }
}
