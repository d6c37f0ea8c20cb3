/*
 * Builds a real chat list inside a Robolectric activity, wires the agent text delegate into the
 * adapter through the chat items module, and checks what the first row shows. The agent repository
 * is filled before the view model is created, so the sender id on the message can be matched to
 * the stored operator name.
 */
package agenttext

import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.texts
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.item.di.AgentTextItemFactory
import chat.item.di.ChatItemsModule
import chat.item.di.ItemSetFactory
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel
import items.ChatMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.AgentRepository
import javax.inject.Provider

/** The chat list shows an operator's message with the operator's name, through the chat items module. */
@RunWith(RobolectricTestRunner::class)
class AgentTextRowTest {

    @Test
    fun operatorMessageShowsTextAndName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val agents = AgentRepository().apply { updateAgent("7", "Anna") }
        val module = ChatItemsModule(activity)
        // The Provider hands over a view model that holds the same repository instance filled just
        // above.
        val delegate = AgentTextItemFactory.create(module, Provider { AgentTextItemViewModel(agents) }).get()
        val adapter = ItemSetFactory.create(module, Provider { setOf(delegate) }).get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)

        // The message's from value matches the id registered in the repository, and the name check
        // below depends on that match.
        adapter.submitList(listOf(AgentMessageItem(ChatMessage(1L, "Your order is on its way", 1_700_000_000L, from = "7"))))
        layOutOnScreen(list)
        // Idling the main looper runs any work that submitList and layout posted to the main
        // thread, so the row exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(0)
        assertTrue(row is AgentTextViewHolder)
        val shown = texts(row!!.itemView)
        // Both strings must be among the row's texts. On failure, the assertion message prints
        // every text that was found.
        assertTrue(shown.toString(), "Your order is on its way" in shown && "Anna" in shown)
    }
}
