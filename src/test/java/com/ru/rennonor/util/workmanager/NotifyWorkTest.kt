/*
 * Runs MainActivity with a test WorkManager that uses the app's worker factory and runs work
 * synchronously, then reads what was posted through the shadow NotificationManager. The receipt
 * test seeds tokens and unrated receipts in preferences, forces the periodic check past its delays
 * and follows the notification's intent back into MainActivity. The rating test sets the view
 * model flag and advances the looper clock. notification() expects exactly one notification per
 * test.
 */
package com.ru.rennonor.util.workmanager

import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.session.MeltavoPreferences
import com.rennonor.data.model.remote.meltavo.cheque.Cheque
import com.ru.rennonor.App
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.MainViewModel
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The workers Main schedules, made by the app's own worker factory: the daily e-receipt check
 * notifies a receipt due today, whose tap opens that receipt; the rate-app reminder follows the
 * rating prompt 10 s later.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyWorkTest {

    @get:Rule
    val backend = Backend()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs before each test so that MainActivity schedules its work on this test WorkManager;
     * SynchronousExecutor makes the work finish inside the driver calls.
     */
    @Before
    fun workManagerWithTheAppsFactory() = WorkManagerTestInitHelper.initializeTestWorkManager(app,
        Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build())

    private fun notification() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

    @Test
    fun dueReceiptIsNotifiedLeavesTheListAndItsTapOpensTheReceipt() {
        val settings = MeltavoPreferences(app, MainScope()).apply { saveTokens("access", "refresh") }
        // Today's date in the same MM/dd/yyyy form as scheduledTime, so c1 is due now while c2,
        // set for 2099, is not.
        val today = SimpleDateFormat("MM/dd/yyyy", Locale("ru")).format(Date())
        // The server holds c1 with chequeNumber N1, which the last step expects to see shown as
        // Чек #N1.
        backend.server.addCheque("""{"id":"c1","dateTime":"2024-05-03T09:00:00Z","data":{"chequeNumber":"N1"}}""")
        settings.putString("notRatedReceipts", """[{"scheduledTime":"$today","cheque":{"id":"c1","data":{"chequeNumber":"N1"}}},
            {"scheduledTime":"12/31/2099","cheque":{"id":"c2"}}]""")

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Setting up MainActivity enqueued the unique periodic work; single() fails if none is
        // found.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("check_ereceipts_periodic").get().single()
        // Marking both delays as met makes the test driver run the worker now instead of on its
        // schedule.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setInitialDelayMet(work.id); setPeriodDelayMet(work.id) }

        val opens = shadowOf(notification().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("c1", (opens.getSerializableExtra("rate_ereceipt_notification_id", Cheque::class.java))!!.id)
        val left = settings.getStringValue("notRatedReceipts", null)!!
        // Only the due receipt c1 leaves the stored list; c2 stays for its own day.
        assertTrue(left.contains("\"c2\"") && !left.contains("\"c1\""))

        // The notification's saved intent starts a new MainActivity, which has to show the receipt
        // it names.
        val main = Robolectric.buildActivity(MainActivity::class.java, opens).setup().get()
        idleUntil { main.findViewById<TextView>(R.id.check_number)?.text == "Чек #N1" }
    }

    @Test
    fun ratingPromptIsRemindedTenSecondsLater() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Sets the prompt flag on the activity's own MainViewModel, the instance that its
        // observers watch.
        ViewModelProvider(activity)[MainViewModel::class.java].showAppRating.value = true
        // Advances the looper clock by 10 seconds so the delayed reminder gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        val opens = shadowOf(notification().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name to "rate_app_notification_id", opens.component!!.className to opens.action)
    }
}
