package bonuscloud

import com.alretra.balance.v2.data.bonus.detail.BelleDorData
import com.alretra.balance.v2.data.bonus.detail.cloud.Bonus
import prefs.Mapper

/**
 * The bonus description: its image and its units (titles, texts and images) in order.
 */
interface BelleDorCloudToDataMapper : Mapper<Bonus, BelleDorData>
