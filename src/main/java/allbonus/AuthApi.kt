package allbonus

import com.alretra.balance.v2.data.bonus.all.cloud.ListBonus
import retrofit2.Call
import retrofit2.http.GET

interface AuthApi {
    /**
     * All bonus currencies of the programme. The tree names no path for this call; "bonuses" is
     * the one chosen here.
     */
    @GET("bonuses")
    fun getAllBonuses(): Call<ListBonus>
}
