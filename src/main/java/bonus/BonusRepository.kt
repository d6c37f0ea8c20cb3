/*
 * Puts three bonus sources behind one class; each suspend method forwards straight to its injected
 * dependency and returns that result unchanged.
 */
package bonus

import app.bonus.domain.GetAllBonusesUseCase
import belledor.BelleDorRepository
import com.alretra.balance.v2.data.bonus.all.BonusData
import com.alretra.balance.v2.data.bonus.detail.BelleDorData
import com.alretra.balance.v2.data.bonus.user.UserBonusData
import app.bonus3.UserBonusRepository

class BonusRepository (
        private val allBonusRepository: GetAllBonusesUseCase,
        private val belleDorRepository: BelleDorRepository,
        private val userBonusRepository: UserBonusRepository
) {
    suspend fun getAllBonuses(): List<BonusData> {
        return allBonusRepository.getAllBonuses()
    }

    suspend fun getBelleDor(id: String): BelleDorData {
        // The !! turns a null result from the BelleDor repository into a NullPointerException
        // instead of a nullable return.
        return belleDorRepository.getBelleDor(id)!!
    }

    suspend fun getUserBonuses(): List<UserBonusData> {
        return userBonusRepository.fetchUserBonuses()
    }
}
