/*
 * Copies each cloud bonus into a BonusData field by field, keeping the order; an empty list gives
 * an empty list.
 */
package allbonus

import bonuscloud.AllBonusCloudMapper
import com.alretra.balance.v2.data.bonus.all.BonusData
import com.alretra.balance.v2.data.bonus.all.cloud.ListBonus

class AllBonusCloudMapperImpl : AllBonusCloudMapper {
    override fun map(data: ListBonus): List<BonusData> = data.bonus.map {
        BonusData(it.id, it.name, it.isActive, it.timeStart, it.timeEnd, it.previewImage)
    }
}
