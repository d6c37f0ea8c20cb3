package usecase

import bonus.BonusRepository
import com.alretra.balance.v2.ui.bonus.detail.adapter.model.BelleDorModel

/**
 * Loads the description of one bonus and turns it into the rows of the detail list.
 */
interface BonusDetailUseCase {
    suspend fun execute(id: String): List<BelleDorModel>

    class Impl internal constructor(
        private val repository: BonusRepository,
        private val mapper: BonusDetailMapper
    ) : BonusDetailUseCase {
        override suspend fun execute(id: String): List<BelleDorModel> =
            mapper.map(repository.getBelleDor(id))
    }
}
