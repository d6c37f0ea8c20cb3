package bonuscloud

import com.alretra.balance.v2.data.bonus.all.BonusData
import com.alretra.balance.v2.data.bonus.all.cloud.ListBonus
import prefs.Mapper

/**
 * One BonusData per listed bonus, in the server's order.
 */
interface AllBonusCloudMapper : Mapper<ListBonus, List<BonusData>>
