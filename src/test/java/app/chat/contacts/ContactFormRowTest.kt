/*
 * Puts a contact form row into a chat list, types into all three inputs, presses submit and checks
 * the row's state afterwards. The list's context is wrapped in the app theme, so the row's layout
 * inflates with that theme. The binding is read back from the row view with DataBindingUtil, and
 * the !! makes the test fail at once if the view carries no binding.
 */
package app.chat.contacts

import com.ru.rennonor.layOutOnScreen
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ContactFormItemBinding
import chat.item.di.ChatItemsModule
import chat.item.di.ContactFormItemFactory
import chat.item.di.ItemSetFactory
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel
import com.ru.rennonor.R
import items.ChatItemBase
import items.MessageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/** The chat's contact form row: submit opens once name, email and phone are filled in, and sending shows the placeholder. */
@RunWith(RobolectricTestRunner::class)
class ContactFormRowTest {

    @Test
    fun filledFormIsSent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val module = ChatItemsModule(activity)
        val delegate = ContactFormItemFactory.create(module, Provider { ContactFormItemViewModel() }).get()
        val adapter = ItemSetFactory.create(module, Provider { setOf(delegate) }).get()
        val list = RecyclerView(ContextThemeWrapper(activity, R.style.AppTheme)).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // The single item takes its view type from the delegate itself, so the adapter routes it
        // to the contact form delegate. No message source is set.
        adapter.submitList(listOf(ChatItemBase(delegate.getViewType(), MessageSource.NONE_SOURCE)))
        layOutOnScreen(list)
        shadowOf(Looper.getMainLooper()).idle()

        val binding = DataBindingUtil.getBinding<ContactFormItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        binding.nameInput.setText("Anna")
        binding.emailInput.setText("anna@mail.example")
        binding.phoneInput.setText("+79001234567")
        // The looper is idled after typing so that any updates the inputs posted are applied
        // before the submit button's enabled state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.submitButton.isEnabled)
        // performClick runs the click listener right away, and the following idle lets any state
        // changes it posted take effect.
        binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A disabled name layout after sending shows that the form has left its editable state.
        assertFalse(binding.nameLayout.isEnabled)
        // The placeholder (the layout's last view) shows in place of the inputs.
        assertEquals(View.VISIBLE, (binding.root as ViewGroup).getChildAt(8).visibility)
    }
}
