/*
 * TextView helpers that set styled text: HTML whose images load through GlideImageGetter, a
 * 13-character card number split into groups, a terms sentence whose middle part opens
 * ActivityTerms, and a support message with the phone number coloured. The span helpers compute
 * offsets from the lengths of the pieces they join, so the joining spaces must stay in step with
 * those offsets. The helpers with tappable content set LinkMovementMethod, without which spans
 * receive no taps.
 */
package com.ru.rennonor.util.extention

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ru.rennonor.R
import com.ru.rennonor.ui.terms.ActivityTerms
import com.ru.rennonor.util.GlideImageGetter
import kotlin.ranges.IntRange

/**
 * Uses LEGACY mode on API 24 and up; older versions fall back to the deprecated form, which this
 * suppression covers. Links become tappable through LinkMovementMethod, and images in the markup
 * are fetched by GlideImageGetter.
 */
@Suppress("DEPRECATION")

fun TextView.fromHtml(string: String) {
        movementMethod = LinkMovementMethod.getInstance()
        val imageGetter: GlideImageGetter = GlideImageGetter(context,this)
        this.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
                } else {
                        Html.fromHtml(string, imageGetter, null)
                }
}

/**
 * Groups the first 13 characters as 4-4-4-1, so "1234567890123" becomes "1234 5678 9012 3"; a
 * shorter number makes substring throw, and characters after the 13th are not shown.
 */
fun TextView.setCard(number: String) {
        val formattedNumber = buildString {
                number.substring(0..3).forEach { this.append(it) }
                this.append(" ")
                number.substring(4..7).forEach { this.append(it) }
                this.append(" ")
                number.substring(8..11).forEach() { this.append(it) }
                this.append(" ")
                number.substring(12..12).forEach() { this.append(it) }
        }
        this.setText(formattedNumber)
}

fun TextView.setTerms() {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                        context.startActivity(
                                Intent(
                                        context,
                                        ActivityTerms::class.java
                                )
                        )
                }

                // Turns off the underline this link span would apply by itself, leaving the text
                // decoration to the other spans set on the same range.
                override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                }
        }

        val firstPart = this.context.getString(R.string.register_terms_part1)
        val secondPart = this.context.getString(R.string.register_terms_part2)
        val thirdPart = this.context.getString(R.string.register_terms_part3)

        // Example: parts of lengths 10, 5 and 8 give a 24-character string, and every span covers
        // indices 11 up to 16 exclusive, which is exactly the second part after the joining space.
        // No space separates the second and third parts.
        val spannableString = SpannableString("$firstPart $secondPart$thirdPart")
        spannableString.setSpan(
                clickableSpan,
                firstPart.length + 1, firstPart.length + secondPart.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this.context,R.color.label)),
                firstPart.length + 1, firstPart.length + secondPart.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
                UnderlineSpan(),
                firstPart.length + 1, firstPart.length + secondPart.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                firstPart.length + 1, firstPart.length + secondPart.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = spannableString
        movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tint that LinkMovementMethod shows on a tapped span.
        highlightColor = Color.TRANSPARENT
}

/**
 * Joins the error text and the support number with one space and colours only the number.
 */
fun TextView.styleAsSupport(
        supportNumber: String = context.getString(R.string.add_card_support_phone_number),
        errorMessage: String = context.getString(R.string.error_internet_with_support)
) {
        val message = "$errorMessage $supportNumber"
        // Example: a 20-character error and a 12-character number give a 33-character message; the
        // span then runs from 21 to 33 exclusive, skipping the space.
        val boldRange = IntRange(errorMessage.length, message.length)
        val spannableString = SpannableStringBuilder(message).apply {
                setSpan(
                        ForegroundColorSpan(
                                ContextCompat.getColor(
                                        context,
                                        R.color.color_profile_blue
                                )
                        ),
                        boldRange.first + 1,
                        boldRange.last,
                        0
                )
        }
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
}
