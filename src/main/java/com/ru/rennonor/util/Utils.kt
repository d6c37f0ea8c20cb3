/*
 * Holds a sign-out reset, non-null copies of the string formatters, and helpers that draw drawable
 * resources into bitmaps. clearAll wipes the preferences, the three Room databases and the sync
 * state, then asks Firebase for a fresh push token. The formatters use no state, while the bitmap
 * helpers read resources through the injected Context.
 */
package com.ru.rennonor.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.firebase.messaging.FirebaseMessaging
import com.rennonor.data.source.local.room.AppRoomDatabase
import com.rennonor.data.source.local.room.CommonAppRoomDatabase
import com.rennonor.data.source.local.room.MeltavoDatabase

import java.text.NumberFormat

import app.sync.SyncManager

import kotlinx.coroutines.CoroutineScope

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import dagger.Lazy

import app.session.MeltavoPreferences

import kotlin.math.truncate

/**
 * syncRepository is wrapped in dagger Lazy, so the sync manager is only obtained when clearAll
 * calls get.
 */
class Utils(
    private val settings: MeltavoPreferences,
    private val appRoomDatabase: AppRoomDatabase,
    private val commonAppRoomDatabase: CommonAppRoomDatabase,
    private val meltavoDatabase: MeltavoDatabase,
    private val syncRepository: Lazy<SyncManager>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The steps run in order on the calling thread. The Firebase calls return Tasks that are not
     * awaited, so only exceptions thrown synchronously, such as from an uninitialised Firebase
     * app, are caught, and token renewal finishes later.
     */
    fun clearAll() {
        settings.resetPreferences()
        dropAllDatabases(appRoomDatabase)
        dropAllCommonMeltavoDatabases(commonAppRoomDatabase)
        dropAllMeltavoDatabases(meltavoDatabase)
        syncRepository.get().clear()
        try {
            FirebaseMessaging.getInstance().deleteToken()
            FirebaseMessaging.getInstance().getToken()
        } catch (e: Exception) {
            // ошибки Firebase игнорируются
        }
    }

    fun formatCardNumber(cardNumber: String): String {
        return "${cardNumber.substring(0, 3)} ${
            cardNumber.substring(
                3,
                6
            )
        } ${cardNumber.substring(6, 9)} ${cardNumber.substring(9, 12)} ${
            cardNumber.substring(
                12
            )
        }"
    }

    fun formatRuble(money: Float): String =
        NumberFormat.getNumberInstance().apply { maximumFractionDigits = 0 }
            .format(truncate(money))

    fun formatPenny(money: Float) =
        NumberFormat.getNumberInstance().apply {
            maximumIntegerDigits = 0
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(money).removeRange(0..0)

    fun formatBonus(bonus: Int) = formatBonus(bonus.toFloat())
    fun formatBonus(bonus: Float): String =
        NumberFormat.getNumberInstance().apply { minimumFractionDigits = 0 }
            .format(bonus)

    fun formatMoney(money: Int) = formatMoney(money.toFloat())
    fun formatMoney(money: Float) =
        NumberFormat.getNumberInstance().apply { minimumFractionDigits = 2 }
            .format(money) + " ₽"

    /**
     * Unlike formatRuble, which truncates toward zero, floor rounds down. So -1.5 gives "-2 ₽"
     * here but "-1" there, and 99.99 gives "99 ₽".
     */
    fun formatMoneyWithoutFraction(money: Float) =
        NumberFormat.getNumberInstance().apply { maximumFractionDigits = 0 }
            .format(kotlin.math.floor(money)) + " ₽"

    /**
     * A missing drawable gives a 0×0 size, which Bitmap.createBitmap rejects with
     * IllegalArgumentException. The drawable is resolved without a theme, so theme attributes
     * inside it are not applied.
     */
    fun vectorToBitmap(id: Int): BitmapDescriptor {
        val drawable = ResourcesCompat.getDrawable(context.resources, id, null)
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: 0,
            drawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds must match the canvas, or draw uses the drawable's current bounds, usually
        // empty, and leaves a blank bitmap.
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Draws the same way as vectorToBitmap but resolves the drawable with the Context's theme. It
     * throws NullPointerException when the id yields no drawable, and it returns the plain Bitmap.
     */
    fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        val bitmap = Bitmap.createBitmap(
            (drawable!!.intrinsicWidth),
            (drawable.intrinsicHeight),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

}
