/*
 * Turns the repository's bonus catalogue into widget models with name, short start and end dates,
 * preview image and the user's balance for that bonus.
 */
package feature.bonus

import bonus.BonusRepository
import com.alretra.balance.v2.data.bonus.user.UserBonusData
import com.alretra.balance.v2.ui.bonus.widget.main.adapter.model.MainBonusWidgetModel

class BonusWidgetMapper(
    private val bonusRepository: BonusRepository,
    private val dateFormatter: DateFormatter,
) {

    /**
     * Indices are collected first and removed from the end. For example, ids [1, 2, 1] give
     * indices [0, 2]; removing 2 then 0 leaves [2]. Removing 0 first would shift the list and make
     * index 2 fail.
     */
    private fun excludeMainCurrency(userBonus: List<UserBonusData>): List<UserBonusData> {
        val idx = ArrayList<Int>()
        for ((index, value) in userBonus.withIndex()) {
            if (value.currency.id == 1) idx.add(index)
        }
        val list = userBonus.toMutableList()
        for (index in idx.asReversed()) {
            list.removeAt(index)
        }
        return list
    }

    suspend fun loadWidgetModels(): List<MainBonusWidgetModel> {
        val allBonus = bonusRepository.getAllBonuses()
        val userBonus = bonusRepository.getUserBonuses()
            .let { excludeMainCurrency(it) }
        return allBonus.map { bonus ->
            MainBonusWidgetModel(
                id = bonus.id,
                name = bonus.name,
                startTime = dateFormatter.format(bonus.timeStart, DateFormatter.DatePattern.Small),
                endTime = dateFormatter.format(bonus.timeEnd, DateFormatter.DatePattern.Small),
                image = bonus.previewImage,
                count = userBonus.firstOrNull { bonus.id == it.currency.id.toString() }?.balance
                    ?: 0
            )
        }
    }

}
