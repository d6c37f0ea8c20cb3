package com.ru.rennonor

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.executors.ExecutorProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executor
import kotlinx.coroutines.MainScope
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.catalog4.ShopRepository
import app.di.modules.DatabaseModule
import app.session.MeltavoPreferences
import backend.BackendServer
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragment
import com.ru.rennonor.ui.main.fragment.main.FragmentMain
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A view model as the app's component builds it for a screen of MainActivity. */
fun <T : ViewModel> graphViewModel(type: Class<T>, handle: SavedStateHandle = SavedStateHandle()): T {
    val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    val viewModels = ((activity.generatedComponent() as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint)
        .viewModelComponentBuilder.savedStateHandle(handle).viewModelLifecycle(RetainedLifecycleImpl())
        .build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
    return type.cast(viewModels[type]!!.get())
}

/** The backend replacement on a free port, with the app's backend.url pointed at it for one test. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer
    private val configured: String? = System.getProperty("backend.url")

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.url())
    }

    override fun after() {
        server.stop()
        if (configured != null) System.setProperty("backend.url", configured) else System.clearProperty("backend.url")
    }
}

/** Signs [login] up on the backend replacement with a virtual card (BeginRegistration, EmitVirtual) and stores its token as the app does after sign-in; returns the card number. */
fun Backend.signInWithVirtualCard(login: String): String {
    fun call(method: String, path: String, body: String, token: String? = null): String =
        (URL(server.url() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            outputStream.use { it.write(body.toByteArray()) }
            inputStream.bufferedReader().readText()
        }
    val token = JsonParser.parseString(call("POST", "v1.2/Registration/BeginRegistration", """{"login":"$login","password":""}"""))
        .asJsonObject["data"].asJsonObject["authToken"].asString
    call("PUT", "v1.2/Cards/EmitVirtual", "{}", token)
    MeltavoPreferences(ApplicationProvider.getApplicationContext(), MainScope()).saveTokens(token, "refresh")
    return server.card(login)
}

/** MainActivity started as the launcher starts it, and its home screen once shown. */
fun homeScreen(): FragmentMain {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
    idleUntil { host.childFragmentManager.primaryNavigationFragment is FragmentMain }
    return host.childFragmentManager.primaryNavigationFragment as FragmentMain
}

/** The screen [destination] of MainActivity opened from its home screen with [args], laid out on screen. */
fun openScreen(destination: Int, args: Bundle? = null): View {
    val home = homeScreen()
    home.navController.navigate(destination, args)
    idleUntil { home.navController.currentDestination?.id == destination }
    return home.parentFragmentManager.primaryNavigationFragment!!.requireView().also { layOutOnScreen(it) }
}

/** Where [view] lies in [root]'s coordinates. */
private fun rectIn(view: View, root: View) = Rect(0, 0, view.width, view.height).also { (root as ViewGroup).offsetDescendantRectToMyCoords(view, it) }

/** Whether [view] takes room inside [root] as [layOutOnScreen] lays it out. */
fun onScreen(view: View, root: View): Boolean {
    val rect = rectIn(view, root)
    return view.isShown && rect.height() > 0 && rect.bottom <= root.height
}

/** The TextView under [view] that shows [text]. */
fun textView(view: View, text: String): TextView? = when (view) {
    is TextView -> view.takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
    else -> null
}

/** The first view of [type] under [view], depth first. */
fun <T : View> viewOf(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewOf(group.getChildAt(it), type) } }

/** MainActivity with tokens stored and the shop "Центральный" (0001) chosen, on the catalog tab: the tab's fragment once it shows. */
fun openCatalogTab(): Fragment {
    val context: Context = ApplicationProvider.getApplicationContext()
    ShopRepository(DatabaseModule().provideCommonDatabase(context)).saveShop(ShopDTO(1, "Центральный", "0001")).blockingAwait()
    MeltavoPreferences(context, MainScope()).saveTokens("access", "refresh")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
    idleUntil { activity.mainViewModel.chosenShop.value != null }
    activity.binding!!.bottomNavigation.selectedItemId = R.id.selectShop
    idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductCatalogNavFragment }
    return host.childFragmentManager.primaryNavigationFragment!!
}

/** A finger's tap at the middle of [view], dispatched from [root] as the screen dispatches touches. */
fun touch(view: View, root: View) {
    val rect = rectIn(view, root)
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, it, rect.exactCenterX(), rect.exactCenterY(), 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper until [done] holds, for at most 20 s. */
fun idleUntil(done: () -> Boolean) {
    repeat(800) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    error("timed out")
}

/** Runs the main looper until the live data holds a value [done] accepts, for at most 20 s. */
fun <T> LiveData<T>.awaitUntil(done: (T?) -> Boolean): T {
    idleUntil { done(value) }
    return value!!
}

/** The texts of every TextView under [view], depth first. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Taps what shows [text] under [root] as a finger would: the nearest view up from the text that takes
 * clicks. Waits, laying the screen out and letting the main looper's clock run, until such a view shows.
 */
fun tapText(root: View, text: String) {
    fun clickable(view: View?): View? = if (view == null || view.hasOnClickListeners()) view else clickable(view.parent as? View)
    fun find(view: View): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> clickable(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); layOutOnScreen(root); find(root) != null }
    find(root)!!.performClick()
}

/** The camera of [scanner], a zxing BarcodeView that is decoding, reads [code]. */
fun scan(scanner: View, code: String) {
    val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
    idleUntil { callback.get(scanner) != null }
    (callback.get(scanner) as BarcodeCallback).barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.EAN_13), null))
}

/** Measures and lays out [view] on a 1080x1920 screen, so a list binds its visible rows. */
fun layOutOnScreen(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 1920)
}

/** Executors that run each task at once on the calling thread. */
val inlineExecutors = object : ExecutorProvider {
    override fun ioExecutor() = Executor { it.run() }
    override fun mainExecutor() = Executor { it.run() }
    override fun computationExecutor() = Executor { it.run() }
    override fun namedExecutor(name: String) = Executor { it.run() }
}
