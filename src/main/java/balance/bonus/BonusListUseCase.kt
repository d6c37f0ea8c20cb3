/*
 * Builds the bonus list for display. It maps all bonuses to models, reformats their dates, fills
 * in the user's balances and puts an entry for currency 1 at the front. Mapping must come first,
 * because the balance pass writes into the mapped models.
 */
package balance.bonus

import bonus.BonusRepository
import com.alretra.balance.v2.data.bonus.user.UserBonusData
import com.alretra.balance.v2.ui.bonus.all.adapter.model.BonusModel
import feature.bonus.DateFormatter

interface BonusListUseCase {
    suspend fun getBonusModels(): List<BonusModel>

    class BonusListUseCaseImpl(
        private val bonusRepository: BonusRepository,
        private val allBonusDataToUiMapper: BonusDataMapper,
        private val dateFormatter: DateFormatter
    ) : BonusListUseCase {
        override suspend fun getBonusModels(): List<BonusModel> {

            val allBonuses = bonusRepository.getAllBonuses()
            val bonusModels = allBonusDataToUiMapper.map(allBonuses)
            val currentBonusModels = mutableListOf<BonusModel>()

            val currencies = bonusRepository.getUserBonuses()

            bonusModels.forEach {

                it.apply {
                    // Times are rewritten in place on the mapped models, so the returned models
                    // carry formatted dates rather than the repository values.
                    timeStart = dateFormatter.format(
                        timeStart,
                        DateFormatter.DatePattern.Big
                    )
                    timeEnd = dateFormatter.format(
                        timeEnd,
                        DateFormatter.DatePattern.Big
                    )
                    // Every bonus starts at "0" because the mapper leaves count empty; the next
                    // loop overwrites it where the user holds a balance.
                    if (count == "") count = "0"
                }
            }

            // The currency's numeric id is compared as text with the bonus id, so currency 7 sets
            // the bonus with id "7". Only the first match is updated, and currencies with no
            // matching bonus are ignored.
            currencies.forEach { currency ->

                bonusModels.firstOrNull { it.id == currency.currency.id.toString() }
                    ?.apply { count = currency.balance.toString() }
            }

            // The user's balance in currency 1 leads the list
            val bonusCurrency: UserBonusData? = currencies.firstOrNull { it.currency.id == 1 }

            // Without a currency 1 among the user's balances, the head entry falls back to id "1",
            // the name given here and balance "0".
            currentBonusModels.add(
                0,
                BonusModel(
                    bonusCurrency?.currency?.id?.toString() ?: "1",
                    bonusCurrency?.currency?.name ?: "Баллы",
                    bonusCurrency?.balance?.toString() ?: "0",
                    0,
                    "",
                    "",
                    ""
                )
            )

            currentBonusModels.addAll(bonusModels)

            return currentBonusModels
        }
    }
}
