package catalog

import bonuscloud.BelleDorCloudToDataMapper
import com.alretra.balance.v2.data.bonus.detail.BelleDorData
import com.alretra.balance.v2.data.bonus.detail.BelleDorUnitsTypeData
import com.alretra.balance.v2.data.bonus.detail.UnitsDescriptionsBonusData
import com.alretra.balance.v2.data.bonus.detail.cloud.Bonus

/**
 * A unit type the app does not know (other than title, text, image) fails the mapping.
 */
class BonusDetailMapperImpl : BelleDorCloudToDataMapper {
    override fun map(data: Bonus): BelleDorData = BelleDorData(
        image = data.detail.image,
        unitsDescriptions = data.detail.unitsDescriptionsBonus.map { unit ->
            UnitsDescriptionsBonusData(
                type = BelleDorUnitsTypeData.values().first { it.name.equals(unit.type, ignoreCase = true) },
                content = unit.content
            )
        }
    )
}
