/*
 * Starts BackendServer on the port taken from the backend.url property, launches the app's
 * launcher activity under Robolectric and keeps it running for start.seconds, 8 by default. Every
 * 100 ms it idles the main looper, and when the current activity has started another with a
 * component it builds that one and follows it from then on. At the end it prints the activity's
 * class and visible texts and writes a PNG of its decor view to start.screenshot; the server is
 * stopped in finally even when a step throws.
 */
package com.ru.rennonor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the backend replacement, lets Robolectric create the app from
 * the manifest, launches the launcher activity, follows the activities it starts, then prints the
 * activity on screen with its texts and writes a PNG screenshot of it. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = BackendServer.start(BackendServer.portOf(System.getProperty("backend.url")))
        try {
            val app = ApplicationProvider.getApplicationContext<App>()
            // The launch intent comes from the manifest's launcher entry; the !! fails at once if
            // none is declared.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity = Robolectric.buildActivity(
                Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch,
            ).setup().get()
            // Ten 100 ms steps per second, so the default of 8 gives 80 steps.
            val seconds = System.getProperty("start.seconds", "8").toInt()
            repeat(seconds * 10) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity removes the recorded intent, so each started activity is
                // followed once.
                val next = shadowOf(activity).nextStartedActivity
                // Intents without a component are skipped, leaving the current activity in place.
                if (next?.component != null) {
                    activity = Robolectric.buildActivity(
                        Class.forName(next.component!!.className).asSubclass(Activity::class.java), next,
                    ).setup().get()
                }
            }
            val root = activity.window.decorView
            println("Activity on screen: " + activity.javaClass.name)
            texts(root).forEach { println("  text: $it") }
            val file = File(System.getProperty("start.screenshot", "target/start-screenshot.png"))
            // coerceAtLeast(1) keeps createBitmap from getting a zero size when the view was never
            // laid out.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: " + file.absolutePath)
        } finally {
            server.stop()
        }
    }

    /**
     * Collects non-blank texts depth first; a view that is not VISIBLE is skipped with its whole
     * subtree, a TextView's children are not visited, and other views that are not groups add
     * nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
