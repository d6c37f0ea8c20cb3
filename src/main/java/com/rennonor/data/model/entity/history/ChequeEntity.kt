/*
 * Holds one purchase cheque as read from JSON through Gson, where each SerializedName maps a key
 * such as "ChequeID" onto a property, and the bonus, chips, smiles, discount and line objects come
 * from the remote history types. The class implements Serializable so whole instances can be
 * written as Java objects, and this requires the nested types to be Serializable too whenever they
 * are non-null. Equality, hashing and the text form are written by hand, and each of them covers
 * the same twelve properties.
 */
package com.rennonor.data.model.entity.history

import com.rennonor.data.model.remote.history.ChequeBonusDTO
import com.rennonor.data.model.remote.history.ChequeChipsDTO
import com.rennonor.data.model.remote.history.ChequeDiscountEntity
import com.rennonor.data.model.remote.history.ChequeLineEntity
import com.rennonor.data.model.remote.history.ChequeSmilesDTO
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * id, type and paymentGiftCard are private, so inside the shown code they are read only by equals,
 * hashCode and toString.
 */
class ChequeEntity(@SerializedName("ID") private val id: String,
                        @SerializedName("ChequeID") val chequeId: String? = null,
                        @SerializedName("DateTime") val dateTime: Date? = null,
                        @SerializedName("Type") private val type: String? = null,
                        @SerializedName("StoreName") val storeName: String? = null,
                        @SerializedName("ChequeLines") val chequeLines: List<ChequeLineEntity>? = null,
                        @SerializedName("Bonus") val bonus: ChequeBonusDTO? = null,
                        @SerializedName("Chips") val chips: ChequeChipsDTO? = null,
                        @SerializedName("Smiles") val smiles: ChequeSmilesDTO? = null,
                        @SerializedName("Discount") val discount: ChequeDiscountEntity? = null,
                        @SerializedName("Amount") val sum: Float? = null,
                        @SerializedName("PaymentGiftCard") private val paymentGiftCard: Float? = null,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChequeEntity) return false

        // Each property is compared in constructor order, and a property added to the constructor
        // has to be added here and in hashCode in the same way, so that equal cheques keep equal
        // hashes.
        if (id != other.id) return false
        if (chequeId != other.chequeId) return false
        if (dateTime != other.dateTime) return false
        if (type != other.type) return false
        if (storeName != other.storeName) return false
        if (chequeLines != other.chequeLines) return false
        if (bonus != other.bonus) return false
        if (chips != other.chips) return false
        if (smiles != other.smiles) return false
        if (discount != other.discount) return false
        // Floats are compared as boxed objects (Float.equals), not by IEEE value
        if ((sum as Any?) != (other.sum as Any?)) return false
        if ((paymentGiftCard as Any?) != (other.paymentGiftCard as Any?)) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds every property into one Int with the factor 31, counting a null as 0, and Int
        // overflow simply wraps. With every nullable property null, the result is id.hashCode()
        // times 31 to the eleventh power, wrapped.
        var result = id.hashCode()
        result = 31 * result + (chequeId?.hashCode() ?: 0)
        result = 31 * result + (dateTime?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + (chequeLines?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (chips?.hashCode() ?: 0)
        result = 31 * result + (smiles?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (sum?.hashCode() ?: 0)
        result = 31 * result + (paymentGiftCard?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChequeEntity(id=$id, chequeId=$chequeId, dateTime=$dateTime, type=$type, storeName=$storeName, chequeLines=$chequeLines, bonus=$bonus, chips=$chips, smiles=$smiles, discount=$discount, sum=$sum, paymentGiftCard=$paymentGiftCard)"
    }
}
