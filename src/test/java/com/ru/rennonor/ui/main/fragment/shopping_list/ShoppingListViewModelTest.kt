package com.ru.rennonor.ui.main.fragment.shopping_list

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.modules.DatabaseModule
import app.session.MeltavoPreferences
import com.ru.rennonor.await
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ShoppingListRepository

@RunWith(RobolectricTestRunner::class)
class ShoppingListViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun newListIsShownAndSwipedListIsDeleted() {
        val database = DatabaseModule().provideCommonDatabase(context)
        val viewModel = ShoppingListViewModel(ShoppingListRepository(database), MeltavoPreferences(context, MainScope()))
        viewModel.loadAll()

        viewModel.addNewShoppingList("Milk")
        assertEquals("Milk", viewModel.onShoppingListCreated.await().name)
        assertEquals(listOf("Milk"), viewModel.shoppingLists.await().map { it.name })

        viewModel.setShoppingListToDelete(0)
        assertTrue(viewModel.shoppingLists.value!!.isEmpty())
        viewModel.deleteRecentlyRemovedShoppingList()
        // The delete runs on the io scheduler; give it time before reading the table.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(database.shoppingListDao().observeShoppingLists("").blockingFirst().isEmpty())
    }
}
