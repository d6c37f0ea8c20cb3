package usecase

import com.alretra.balance.v2.data.bonus.detail.BelleDorData
import com.alretra.balance.v2.ui.bonus.detail.adapter.model.BelleDorModel
import com.alretra.balance.v2.ui.bonus.detail.adapter.model.BelleDorTypeModel
import prefs.Mapper

/**
 * One row per description unit, in server order; the header image is shown by the screen itself.
 */
internal interface BonusDetailMapper : Mapper<BelleDorData, List<BelleDorModel>> {

    class Impl : BonusDetailMapper {
        override fun map(data: BelleDorData) = data.unitsDescriptions.map {
            BelleDorModel(
                type = BelleDorTypeModel.valueOf(it.type.name),
                content = it.content
            )
        }
    }
}
