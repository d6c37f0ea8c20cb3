/*
 * Turns a purchase record parsed from JSON into the app's history entities. Cheque holds the
 * top-level fields and wraps its details in ChequeData. Both toChequeEntity and toReceiptEntity
 * read that data the same way: they take the first reward or withdraw for each currency id, and
 * LoymaxStage.IS_MELTAVO_STAGE switches the smiles id. Only the first mapping builds per-line
 * entries, with discounts taken from the last "Discount" reward, while the second keys the receipt
 * by cheque number. The lookups are written out twice, so a change to the currency rules has to go
 * into both functions.
 */
package com.rennonor.data.model.remote.meltavo.cheque

import androidx.annotation.Keep
import com.rennonor.data.model.remote.meltavo.Brand
import com.rennonor.data.model.remote.meltavo.Location
import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.SerializedName
import config.LoymaxStage
import com.rennonor.data.model.remote.meltavo.Reward
import com.rennonor.data.model.remote.history.ChequeSmilesDTO
import com.rennonor.data.model.remote.history.ChequeDiscountEntity
import com.rennonor.data.model.remote.history.ChequeChipsDTO
import com.rennonor.data.model.remote.history.ChequeBonusDTO
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.entity.ReceiptEntity

@Keep
data class Cheque(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("dateTime")
    var date: Date? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("identity")
    var identity: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("location")
    var location: Location? = null,

    @SerializedName("partnerId")
    var partnerId: String? = null,

    @SerializedName("brandId")
    var brandId: String? = null,

    @SerializedName("brand")
    var brand: Brand? = null,

    @SerializedName("data")
    var data: ChequeData? = null

): Serializable


/**
 * Builds the history entity; when no reward or withdraw matches, bonus.inc stays 0 and bonus.dec
 * falls back to 0.
 */
fun Cheque.toChequeEntity(): ChequeEntity {
  val bonus: ChequeBonusDTO = ChequeBonusDTO(inc = 0.0F, dec = 0.0F)
  val chips: ChequeChipsDTO = ChequeChipsDTO(inc = 0.0F, dec = 0.0F)
  val smiles: ChequeSmilesDTO = ChequeSmilesDTO(inc = 0.0F, dec = 0.0F)
  // findLast picks the last reward typed "Discount" when there are several; that one reward
  // supplies both the per-line discounts and the total discount.
  val discountReward: Reward? = this.data?.rewards?.findLast { it.rewardType == "Discount" }
  // Only a reward with currency id 1 sets bonus.inc; otherwise the 0 set at construction stays.
  this.data?.rewards?.firstOrNull {
    it.amount?.currencyInfo?.id == 1
  }?.amount?.let { bonus.inc = it.amount.toFloat() }

  val chipsFromRewards = this.data?.rewards?.firstOrNull {
    it.amount?.currencyInfo?.id == 3
  }?.amount?.amount?.toFloat()

  val smilesFromRewards = this.data?.rewards?.firstOrNull {
    // The smiles currency id depends on IS_MELTAVO_STAGE
    if (LoymaxStage.IS_MELTAVO_STAGE) {
      it.amount?.currencyInfo?.id == 16
    } else {
      it.amount?.currencyInfo?.id == 4
    }
  }?.amount?.amount?.toFloat()

  // Withdraws are matched by currency id here, but bonus.dec below is matched by withdrawType
  // "Bonus" instead.
  val chipsFromWithdraws = this.data?.withdraws?.firstOrNull {
    it.amount?.currencyInfo?.id == 3
  }?.amount?.amount?.toFloat()

  val smilesFromWithdraws = this.data?.withdraws?.firstOrNull {
    if (LoymaxStage.IS_MELTAVO_STAGE) {
      it.amount?.currencyInfo?.id == 16
    } else {
      it.amount?.currencyInfo?.id == 4
    }
  }?.amount?.amount?.toFloat()

  // These may be null when no entry matched, unlike the bonus fields, which keep 0.
  chips.inc = chipsFromRewards
  chips.dec = chipsFromWithdraws

  smiles.inc = smilesFromRewards
  smiles.dec = smilesFromWithdraws

  bonus.dec = this.data?.withdraws?.firstOrNull {
    it.withdrawType == "Bonus"
  }?.amount?.amount?.toFloat() ?: 0.0f

  return ChequeEntity(
    chequeId = this.data?.chequeNumber ?: "",
    id = this.id ?: "",
    dateTime = this.date,
    storeName = this.location?.description,
    chequeLines = this.data?.chequeItems?.map {
      // A line's discount is the positionInfo value whose key equals its positionId; for example,
      // positionId 2 with an entry 2 to 15.0 gives 15.0, and no entry or no discount reward gives
      // 0.
      val discount = discountReward?.positionInfo?.find { position ->
        it.positionId == position.key
      }?.value ?: 0.0F
      // return@map returns from the lambda only, yielding one line entity per cheque item;
      // chequeLines is null when chequeItems is null.
      return@map it.toChequeLineEntity(discount)
    },
    sum = this.data?.amount?.amount?.toFloat() ?: 0.0f,
    bonus = bonus,
    chips = chips,
    smiles = smiles,
    discount = ChequeDiscountEntity(
      discountReward?.amount?.amount ?: 0.0
    )
  )
}

/**
 * Runs the same currency lookups as toChequeEntity but builds a receipt without item lines, using
 * the cheque number as both id and chequeId, or an empty string when it is missing.
 */
fun Cheque.toReceiptEntity(): ReceiptEntity {
  val discountReward: Reward? = this.data?.rewards?.findLast { it.rewardType == "Discount" }
  val bonus: ChequeBonusDTO = ChequeBonusDTO(inc = 0.0F, dec = 0.0F)
  val chips: ChequeChipsDTO = ChequeChipsDTO(inc = 0.0F, dec = 0.0F)
  val smiles: ChequeSmilesDTO = ChequeSmilesDTO(inc = 0.0F, dec = 0.0F)

  this.data?.rewards?.firstOrNull {
    it.amount?.currencyInfo?.id == 1
  }?.amount?.let { bonus.inc = it.amount.toFloat() }

  val chipsFromRewards = this.data?.rewards?.firstOrNull {
    it.amount?.currencyInfo?.id == 3
  }?.amount?.amount?.toFloat()

  val smilesFromRewards = this.data?.rewards?.firstOrNull {
    // The smiles currency id depends on IS_MELTAVO_STAGE
    if (LoymaxStage.IS_MELTAVO_STAGE) {
      it.amount?.currencyInfo?.id == 16
    } else {
      it.amount?.currencyInfo?.id == 4
    }
  }?.amount?.amount?.toFloat()

  val chipsFromWithdraws = this.data?.withdraws?.firstOrNull {
    it.amount?.currencyInfo?.id == 3
  }?.amount?.amount?.toFloat()

  val smilesFromWithdraws = this.data?.withdraws?.firstOrNull {
    if (LoymaxStage.IS_MELTAVO_STAGE) {
      it.amount?.currencyInfo?.id == 16
    } else {
      it.amount?.currencyInfo?.id == 4
    }
  }?.amount?.amount?.toFloat()

  chips.inc = chipsFromRewards
  chips.dec = chipsFromWithdraws

  smiles.inc = smilesFromRewards
  smiles.dec = smilesFromWithdraws

  bonus.dec = this.data?.withdraws?.firstOrNull {
    it.withdrawType == "Bonus"
  }?.amount?.amount?.toFloat() ?: 0.0f

  return ReceiptEntity(
    // The history opens a receipt by this id, and its page loads the receipt by cheque number.
    id = this.data?.chequeNumber ?: "",
    amount = this.data?.amount?.amount?.toFloat() ?: 0.0f,
    dateTime = this.date,
    chequeId = this.data?.chequeNumber ?: "",
    storeAddress = this.location?.description,
    bonus = bonus,
    chips = chips,
    smiles = smiles,
    discount = ChequeDiscountEntity(
      discountReward?.amount?.amount ?: 0.0
    )
  )
}
