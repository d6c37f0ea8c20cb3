/*
 * Represents one purchase-history receipt: amount, time, store address and the discount, bonus,
 * chips and smiles blocks, read from PascalCase keys. Its hand-written equals, hashCode and
 * toString cover all ten properties, private ones included. Two receipts are equal only when every
 * field matches.
 */
package com.rennonor.data.model.entity

import com.rennonor.data.model.remote.history.ChequeBonusDTO
import com.rennonor.data.model.remote.history.ChequeChipsDTO
import com.rennonor.data.model.remote.history.ChequeDiscountEntity
import com.rennonor.data.model.remote.history.ChequeSmilesDTO
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * id is the only non-null property and the only one without a default, so callers constructing
 * this must supply it.
 */
class ReceiptEntity(
    @SerializedName("ChequeID")
    private var chequeId: String? = null,

    @SerializedName("Amount")
    val amount: Float? = null,

    @SerializedName("DateTime")
    val dateTime: Date? = null,

    @SerializedName("ID")
    val id: String,

    @SerializedName("StoreAddress")
    val storeAddress: String? = null,

    @SerializedName("Type")
    private var type: String? = null,

    @SerializedName("Discount")
    private var discount: ChequeDiscountEntity? = null,

    @SerializedName("Bonus")
    val bonus: ChequeBonusDTO? = null,

    @SerializedName("Chips")
    val chips: ChequeChipsDTO? = null,

    @SerializedName("Smiles")
    val smiles: ChequeSmilesDTO? = null,

    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptEntity) return false

        // Properties are checked in the same order hashCode folds them. Because amount is boxed,
        // two NaN amounts count as equal and 0.0f differs from -0.0f, the same rule Float.hashCode
        // follows, so equal receipts keep equal hashes.
        if (chequeId != other.chequeId) return false
        // Compared as objects, not as IEEE floats
        if ((amount as Any?) != (other.amount as Any?)) return false
        if (dateTime != other.dateTime) return false
        if (id != other.id) return false
        if (storeAddress != other.storeAddress) return false
        if (type != other.type) return false
        // The four nested blocks are compared through their own equals, so they match only as
        // deeply as those classes define.
        if (discount != other.discount) return false
        if (bonus != other.bonus) return false
        if (chips != other.chips) return false
        if (smiles != other.smiles) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property as result = 31 * result + hash, with null counting as 0; Int
        // overflow wraps. For example, with only id set, every earlier step adds 0. The result is
        // then id.hashCode() multiplied by 31 six more times.
        var result = chequeId?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (dateTime?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (storeAddress?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (chips?.hashCode() ?: 0)
        result = 31 * result + (smiles?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, private ones included, and shows absent ones as null.
     */
    override fun toString(): String {
        return "ReceiptEntity(chequeId=$chequeId, amount=$amount, dateTime=$dateTime, id=$id, storeAddress=$storeAddress, type=$type, discount=$discount, bonus=$bonus, chips=$chips, smiles=$smiles)"
    }


}
