/*
 * A WorkManager worker that reads a JSON list of scheduled cheques from the app's
 * SharedPreferences and splits it around today's date. It posts one notification per due cheque
 * and writes only the not-yet-due cheques back. The stored list therefore shrinks as cheques are
 * notified. It shares the notification channel id with AppRateNotifyWork.
 */
package com.ru.rennonor.util.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.TimedCheque
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Daily e-receipt check. MainViewModel.checkReceiptsNotification stores up to two not-rated
 * cheques under "notRatedReceipts", each with the day (MM/dd/yyyy) it is due. Every cheque due
 * today or earlier gets a notification that opens MainActivity with the cheque as
 * "rate_ereceipt_notification_id", and leaves the stored list.
 */
class ReceiptNotifyWork(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    /**
     * A missing key ends the work at once; otherwise the stored list is always rewritten, even
     * when nothing was due.
     */
    override fun doWork(): Result {
        // This must be the same preferences file, named after the package, that the writer of
        // "notRatedReceipts" uses.
        val prefs = applicationContext.getSharedPreferences(
            applicationContext.packageName,
            Context.MODE_PRIVATE
        )
        // A TypeToken keeps the generic List<TimedCheque?> type, which Gson needs to build
        // TimedCheque elements.
        val type = object : TypeToken<List<TimedCheque?>?>() {}.type
        // Gson returns null for a null string, so an absent key becomes an early success.
        val savedCheques: List<TimedCheque?> =
            Gson().fromJson(prefs.getString("notRatedReceipts", null), type) ?: return Result.success()

        // Dates are compared only as MM/dd/yyyy strings; a scheduledTime in another shape makes
        // parse throw out of doWork before the list is rewritten.
        val format = SimpleDateFormat("MM/dd/yyyy", Locale("ru"))
        // Formatting and parsing again drops the time of day, leaving today's midnight for the
        // comparison.
        val today = format.parse(format.format(Date()))!!
        // A cheque is due unless its day is after today. With today 03/15, cheques for 03/10 and
        // 03/15 are due and 03/16 stays. Null entries are dropped and never saved back.
        val (due, later) = savedCheques.filterNotNull().partition { !format.parse(it.scheduledTime)!!.after(today) }
        due.forEach { showReceiptNotification(it) }
        // apply writes asynchronously; only the not-yet-due cheques are kept.
        prefs.edit().putString("notRatedReceipts", Gson().toJson(later)).apply()
        return Result.success()
    }

    private fun showReceiptNotification(timedCheque: TimedCheque) {
        // Cheques with equal ids share one notification id, so a later one replaces the earlier.
        val notificationId = timedCheque.cheque.id.hashCode()
        val intent = Intent().apply {
            component = ComponentName(applicationContext, "com.ru.rennonor.ui.main.MainActivity")
            putExtra("rate_ereceipt_notification_id", timedCheque.cheque)
        }
        // The request code differs per cheque, so each notification keeps its own cheque extra.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Same channel id and setup as AppRateNotifyWork, so both workers post into one channel.
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("Уведомления", "Уведомления", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(applicationContext, "Уведомления")
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle("Оцените покупку")
            .setContentText("Расскажите, как прошла ваша покупка")
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(applicationContext, R.color.red))
            .build()
        // autoCancel clears the notification when tapped; the cheque extra then reaches
        // MainActivity through the pending intent.
        notificationManager.notify(notificationId, notification)
    }
}
