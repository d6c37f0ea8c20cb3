/*
 * Tries the network first and caches a successful result in Room. Any error before the mapping
 * falls back to the stored list. Entities become DTOs on an IO thread and are delivered on the
 * Android main thread.
 */
package faq

import com.rennonor.data.model.entity.FaqEntity
import com.rennonor.data.model.entity.toDTO
import com.rennonor.data.model.remote.FaqDTO
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import rx.subscribeSafely
import io.reactivex.android.schedulers.AndroidSchedulers

class FaqRepository(
    private val faqLocalRepository: FaqLocalRepository,
    private val faqRemoteRepository: FaqRemoteRepository
) {
    fun getAllFaq(): Single<List<FaqDTO>> {
        return faqRemoteRepository.getAllFaqs()
            .doOnSuccess { items ->
                faqLocalRepository.saveFaqs(items).subscribeSafely()
            }
            .onErrorResumeNext { faqLocalRepository.getAllFaqs() }
            .map { it.map(FaqEntity::toDTO) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
