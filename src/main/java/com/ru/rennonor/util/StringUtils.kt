/*
 * Top-level helpers that turn card numbers, promo date ranges and amounts into display text. Every
 * number formatter builds a fresh NumberFormat for the device's default locale, so grouping and
 * decimal separators follow that locale. The nullable overloads treat null as zero, and each Int
 * overload converts to Float and calls the Float version.
 */
package com.ru.rennonor.util

import android.text.TextUtils

import org.joda.time.base.AbstractDateTime

import java.text.NumberFormat

import org.joda.time.format.DateTimeFormat

import kotlin.math.truncate

import org.joda.time.DateTime

/**
 * Splits the text into groups of 3, 3, 3 and 3 characters plus the rest, so "1234567890123456"
 * becomes "123 456 789 012 3456"; input shorter than 12 characters throws
 * StringIndexOutOfBoundsException.
 */
fun formatCardNumber(cardNumber: String): String {
    return "${cardNumber.substring(0, 3)} ${
        cardNumber.substring(
            3,
            6
        )} ${cardNumber.substring(6, 9)} ${cardNumber.substring(9, 12)} ${
        cardNumber.substring(
            12
        )
    }"
}

/**
 * Null or empty input is returned unchanged. Any later failure, such as a missing part after the
 * hyphen or unparsable text, returns an empty string.
 */
fun formatPromoDate(expiryStrValue: String?): String? {
    if (TextUtils.isEmpty(expiryStrValue)) {
        return expiryStrValue
    }
    return try {

        val expiryStr = expiryStrValue!!.split("-")

        // The start may omit the year, so the short pattern is tried first, while the end tries
        // the full pattern first. Only day and month are printed, so "dd.MM-dd.MM.yyyy" becomes
        // "dd.MM - dd.MM".
        val startDate: AbstractDateTime = try {
            DateTime.parse(expiryStr[0], DateTimeFormat.forPattern("dd.MM"))
        } catch (e: IllegalArgumentException) {
            DateTime.parse(expiryStr[0], DateTimeFormat.forPattern("dd.MM.yyyy"))
        }
        val endDate: DateTime = try {
            DateTime.parse(expiryStr[1], DateTimeFormat.forPattern("dd.MM.yyyy"))
        } catch (e: IllegalArgumentException) {
            DateTime.parse(expiryStr[1], DateTimeFormat.forPattern("dd.MM"))
        }

        "${startDate.toString("dd.MM")} - ${endDate.toString("dd.MM")}"

    } catch (e: Exception) {
        ""
    }
}

fun formatMoneyWithoutSign(money: Double): String =
    NumberFormat.getNumberInstance().apply { minimumFractionDigits = 2 }.format(money)

fun formatMoney(money: Int?) = formatMoney(money?.toFloat() ?: 0f)
fun formatMoney(money: Float?) =
    NumberFormat.getNumberInstance()
        .apply { minimumFractionDigits = 2 }
        .format(money ?: 0f) + " ₽"

fun formatBonus(bonus: Int?) = formatBonus(bonus?.toFloat() ?: 0f)
fun formatBonus(bonus: Float?): String =
    NumberFormat.getNumberInstance().apply { minimumFractionDigits = 0 }
        .format(bonus ?: 0f)
fun formatBonus(bonus: Double?): String =
    NumberFormat.getNumberInstance().apply { minimumFractionDigits = 0 }
        .format(bonus ?: 0.0)

fun formatRuble(money: Int?) = formatRuble(money?.toFloat() ?: 0f)
/**
 * truncate drops the fraction toward zero before formatting, so 99.99 gives "99" and -1.5 gives
 * "-1".
 */
fun formatRuble(money: Double?): String =
    NumberFormat.getNumberInstance().apply { maximumFractionDigits = 0 }
        .format(truncate(money ?: 0.0))
fun formatRuble(money: Float?): String =
    NumberFormat.getNumberInstance().apply { maximumFractionDigits = 0 }
        .format(truncate(money ?: 0f))

fun formatPenny(money: Int?) = formatPenny(money?.toFloat() ?: 0f)
/**
 * With no integer digits allowed, 12.34 formats as ".34", and removeRange then drops that leading
 * separator to leave "34"; an Int input therefore always gives "00".
 */
fun formatPenny(money: Double?): String =
    NumberFormat.getNumberInstance().apply {
        maximumIntegerDigits = 0
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }.format(money ?: 0.0).removeRange(0..0)
fun formatPenny(money: Float?) =
    NumberFormat.getNumberInstance().apply {
        maximumIntegerDigits = 0
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }.format(money ?: 0f).removeRange(0..0)
