/*
 * Models a Gson-deserialized error: a reason string plus its mandatory-field list, and nested card
 * error codes with their wire strings.
 */
package app.error

import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonError(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("fields")
    val fields: List<MandatoryFields>
) : Serializable {
    enum class CardErrorCode(val value: String) {
        CARD_NOT_EXISTS("cardNotExists"),
        CARD_NOT_ACTIVATED("cardNotActivated")
    }
}
