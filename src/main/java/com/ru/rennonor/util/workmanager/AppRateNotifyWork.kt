/*
 * A WorkManager worker that posts a single rate-app notification each time it runs. createWork
 * copies a Bundle into the request's input data, and doWork reads "lastRateAppDate" back from it
 * as the notification id. The notification carries an explicit intent for MainActivity.
 */
package com.ru.rennonor.util.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ru.rennonor.R

/**
 * Rate-app reminder: posts a notification that opens MainActivity with the action
 * "rate_app_notification_id", which shows the rating sheet. The "lastRateAppDate" input
 * (ddHHmmss) is the notification id.
 */
class AppRateNotifyWork(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    /**
     * Returns success in every path, so WorkManager never retries this work.
     */
    override fun doWork(): Result {
        // The intent carries no extras; MainActivity tells it apart by this action alone.
        val intent = Intent("rate_app_notification_id").apply {
            // The component is named by a string, so renaming MainActivity breaks this intent
            // without a compile error.
            component = ComponentName(applicationContext, "com.ru.rennonor.ui.main.MainActivity")
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every run reuses one PendingIntent, which
        // is harmless here because the intent has no extras to overwrite.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Channels exist only from API 26; creating a channel whose id already exists does not
        // create a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("Уведомления", "Уведомления", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The channel id here must match the one created above, and ReceiptNotifyWork uses the
        // same id.
        val notification = NotificationCompat.Builder(applicationContext, "Уведомления")
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle("Оцените приложение")
            .setContentText("Нам важно ваше мнение")
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(applicationContext, R.color.red))
            .build()
        // A missing or non-numeric input gives id 0, so such reminders replace each other. A
        // ddHHmmss value such as 25143005 fits in an Int.
        notificationManager.notify(inputData.getString("lastRateAppDate")?.toIntOrNull() ?: 0, notification)
        return Result.success()
    }

    /**
     * createWork's bundle values must be types Data accepts, such as primitives, strings and their
     * arrays.
     */
    companion object {
        /**
         * One-time request carrying the bundle's values as its input data.
         */
        fun createWork(bundle: Bundle): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<AppRateNotifyWork>()
                .setInputData(Data.Builder().putAll(bundle.keySet().associateWith { bundle.get(it) }).build())
                .build()
    }
}
