/*
 * Converts bonus records to list models one for one, in the same order, copying each field except
 * count.
 */
package balance.bonus

import com.alretra.balance.v2.data.bonus.all.BonusData
import com.alretra.balance.v2.ui.bonus.all.adapter.model.BonusModel
import prefs.Mapper

interface BonusDataMapper : Mapper<List<BonusData>, List<BonusModel>> {

    class BonusDataMapperImpl :
        BonusDataMapper {
        override fun map(data: List<BonusData>) = data.map {
            // count starts empty here; the list use case replaces it with "0" or the user's
            // balance.
            BonusModel(
                id = it.id,
                name = it.name,
                count = "",
                isActive = it.isActive,
                timeStart = it.timeStart,
                timeEnd = it.timeEnd,
                previewImage = it.previewImage
            )
        }
    }
}
