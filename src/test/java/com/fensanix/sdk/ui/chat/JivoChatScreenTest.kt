/*
 * Opens JivoChatActivity, types a message into the input and taps send. After laying out the
 * message list, it checks that the list holds one item, bound by a ClientTextViewHolder whose
 * bound text equals the message. It also checks that the input field is empty again. The main
 * looper is idled after setup, after the click and after layout, so each step's posted work has
 * run before the next check.
 */
package com.fensanix.sdk.ui.chat

import com.ru.rennonor.layOutOnScreen
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ClientTextItemBinding
import app.chat.clienttext.ClientTextViewHolder
import com.rennonor.delivery.ui.chat.JivoChatActivity
import com.ru.rennonor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support chat screen: a typed message is sent and shown as the client's own text row. */
@RunWith(RobolectricTestRunner::class)
class JivoChatScreenTest {

    @Test
    fun sentMessageIsShownAsTheClientsTextRow() {
        val activity = Robolectric.buildActivity(JivoChatActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.input_text)!!.setText("Where is my order?")
        activity.findViewById<View>(R.id.send_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.message_list)!!
        layOutOnScreen(list)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)
        assertTrue(row is ClientTextViewHolder)
        // The row's text is read through its data binding, which DataBindingUtil recovers from the
        // item view.
        val binding = DataBindingUtil.getBinding<ClientTextItemBinding>(row!!.itemView)!!
        assertEquals("Where is my order?", binding.messageText.text.toString())
        assertEquals("", activity.findViewById<EditText>(R.id.input_text)!!.text.toString())
    }
}
