/*
 * Starts JivoChatActivity and submits one ClientFileException, wrapping a ClientFileItem, straight
 * to the message list's adapter. It then lays the list out and checks that position 0 is bound by
 * a ClientFileViewHolder. That row must show the file's name and the download string. The main
 * looper is idled after setup and again after layout, so posted work lands before the view holder
 * is read.
 */
package clientfile

import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.texts
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennonor.delivery.ui.chat.JivoChatActivity
import com.ru.rennonor.R
import diff.DiffListAdapter
import items.ClientFileItem
import items.MessageItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support chat screen shows a file the client sent as a file row with the file's name. */
@RunWith(RobolectricTestRunner::class)
class ClientFileRowTest {

    @Test
    fun sentFileIsShownWithItsName() {
        val activity = Robolectric.buildActivity(JivoChatActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.message_list)!!
        // The cast is unchecked because the adapter's element type is erased at runtime; the
        // submitted list must hold MessageItem entries.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as DiffListAdapter<MessageItem>).submitList(
            listOf(ClientFileException(ClientFileItem("report.pdf", "https://files.example/docs/report.pdf", 1_700_000_000L)))
        )
        // A RecyclerView that has not been laid out creates no view holders, so
        // findViewHolderForAdapterPosition would return null without this step.
        layOutOnScreen(list)
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(0)
        assertTrue(row is ClientFileViewHolder)
        val shown = texts(row!!.itemView)
        assertTrue(shown.toString(), "report.pdf" in shown && activity.getString(R.string.message_download) in shown)
    }
}
