package com.rennonor.delivery.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import backend.BackendServer
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.viewOf
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.search.SearchFactory
import kotlinx.coroutines.MainScope
import org.junit.rules.ExternalResource
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The delivery service as a user opens it, against the backend replacement: MainActivity, signed in, with a
 * saved address at store s1 whose catalog is below (or none: the delivery opens on the address picker), the
 * bottom menu's Delivery item; then the Compose nodes'
 * texts, clicks and text input. Robolectric draws no window, so each Compose root is laid out after every few
 * looper tasks. After the test the activity is destroyed and the main looper run dry, so that no Compose
 * dispatch is left queued when Robolectric clears the looper (the main thread's Compose dispatcher outlives
 * the test and would wait for it forever).
 */
class DeliveryScreens : ExternalResource() {
    val backend = Backend()
    private lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val deliveryToken: String get() = backend.server.deliveryToken("access")

    override fun apply(base: Statement, description: Description): Statement = backend.apply(super.apply(base, description), description)

    override fun after() {
        SearchFactory.places.clear()
        if (!::controller.isInitialized) return
        controller.pause().stop().destroy()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(1000) { if (!looper.isIdle) looper.runOneTask() }
    }

    fun open(withAddress: Boolean = true, catalog: BackendServer.() -> Unit = {}): DeliveryScreens {
        // Dairy sells milk only: cheese has no price, baked milk no stock; no trout is in stock, so no fish.
        backend.server.setDeliveryCatalog(
            """[{"id":"milk","full_name":"Молочное"},{"id":"milk-1","parent_id":"milk","full_name":"Молоко"},
                {"id":"milk-2","parent_id":"milk","full_name":"Сыр"},{"id":"milk-3","parent_id":"milk","full_name":"Топлёное"},
                {"id":"fish","full_name":"Рыба"},{"id":"fish-1","parent_id":"fish","full_name":"Форель"}]""",
            listOf("milk-1" to "Молоко 3,2%", "milk-1" to "Молоко 1,5%", "milk-1" to "Молоко 2,5%", "milk-2" to "Сыр Гауда",
                "milk-3" to "Молоко топлёное", "fish-1" to "Форель").mapIndexed { i, (group, name) ->
                """{"id":"g${i + 1}","category_ids":["$group"],"item_code":"${i + 1}","unit":"шт","type":"piece","display_name":"$name","full_name":"$name 1 л","main_image":""}"""
            }.joinToString(",", "[", "]"))
        backend.server.setStoreStock("s1",
            """[{"goods_id":"g1","max_count":5},{"goods_id":"g2","max_count":3},{"goods_id":"g3","max_count":4},{"goods_id":"g4","max_count":2},
                {"goods_id":"g5","max_count":0},{"goods_id":"g6","max_count":0}]""",
            """[{"goods_id":"g1","price_for_unit":99.0},{"goods_id":"g2","price_for_unit":89.0},{"goods_id":"g3","price_for_unit":95.0,"with_sale":85.0},
                {"goods_id":"g4","price_for_unit":0.0},{"goods_id":"g5","price_for_unit":120.0},{"goods_id":"g6","price_for_unit":990.0}]""")
        backend.server.setCombos("""[{"id":"c1","is_available":true,"display_name":"Завтрак","full_name":"Завтрак","max_count":10,"price":159.0,
            "combo_preview":{"time_from":"00:00","time_to":"23:59","name":"Завтрак"},"products_list":["g1","g3"]}]""")
        // A test's own catalog, stocks or prices for s1, in place of the ones above.
        backend.server.catalog()
        backend.server.setUser("", """{"id":1,"firstName":"Анна","phone":"79990001122"}""")
        if (withAddress) backend.server.addDeliveryAddress(deliveryToken,
            """{"id":"a1","street":"Тверская","building":"1","store_id":"s1","main_address":true,"in_zone":true}""")
        MeltavoPreferences(ApplicationProvider.getApplicationContext(), MainScope()).saveTokens("access", "refresh")
        if (withAddress) selectDeliveryAddress("s1")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        waitFor { activity.findViewById<View>(R.id.delivery_service) != null }
        activity.findViewById<View>(R.id.delivery_service)!!.performClick()
        if (withAddress) waitForText("Молочное") else waitFor { viewOf(activity.window.decorView, MapView::class.java) != null }
        return this
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map(AnnotatedString::text) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every node of every Compose root on screen (dialogs and sheets included), unmerged. */
    fun allNodes(): List<SemanticsNode> = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The texts on screen, in order. */
    fun texts(): List<String> = allNodes().flatMap { it.texts() }

    /** Runs the main looper a bounded number of tasks at a time, laying out each Compose root, until [done] holds (20 s at most). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun waitFor(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(1500) {
            // What is due now (at most 500 tasks), then, once background threads had 10 ms to post their results,
            // what is due again and the next few timed ones (frames, delays), advancing the clock.
            var due = 0
            while (!looper.isIdle && due++ < 500) looper.runOneTask()
            Thread.sleep(10)
            while (!looper.isIdle && due++ < 1000) looper.runOneTask()
            repeat(3) { looper.runOneTask() }
            roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (runCatching(done).getOrDefault(false)) return
        }
        error("timed out; on screen: ${texts()}")
    }

    fun waitForText(text: String) = waitFor { texts().any { it.contains(text) } }

    fun back() = activity.onBackPressedDispatcher.onBackPressed()

    /** The [index]th node showing [text] clicked: it or its clickable ancestor, else the smallest control on its row. */
    fun click(text: String, index: Int = 0) {
        waitForText(text)
        val node = allNodes().filter { n -> n.texts().any { it.contains(text) } }[index]
        val clickable = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null }
        // Unclipped positions: a node scrolled out of its sheet's view has empty bounds.
        val y = node.positionInRoot.y + node.size.height / 2
        (generateSequence(node) { it.parent }.firstOrNull(clickable)
            ?: allNodes().filter { clickable(it) && y in it.positionInRoot.y..it.positionInRoot.y + it.size.height }.minBy { it.size.width })
            .config[SemanticsActions.OnClick].action!!()
    }

    /** The text field showing [label] (its label, placeholder or current text) gets [value]. */
    fun type(label: String, value: String) {
        waitForText(label)
        val all = allNodes()
        val at = all.indexOfFirst { n -> n.texts().any { it.contains(label) } }
        val field = generateSequence(all[at]) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: all.drop(at).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    }
}
