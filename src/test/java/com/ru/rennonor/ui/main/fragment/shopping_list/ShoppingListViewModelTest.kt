/*
 * Builds the shopping list view model on a database from the app's own module and checks that a
 * new list is published both as a creation event and in the observed lists, and that the list
 * screen shows it. Deleting works in two steps: setShoppingListToDelete hides the row at once, and
 * deleteRecentlyRemovedShoppingList removes it from the table. The second test deletes the only
 * list and checks that the empty state holds after a new sort.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.modules.DatabaseModule
import app.session.MeltavoPreferences
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sorting.SortPeriod
import com.ru.rennonor.R
import com.ru.rennonor.await
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.onScreen
import com.ru.rennonor.openScreen
import com.ru.rennonor.textView
import java.time.Duration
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
        // loadAll starts observing before the add, so the new list reaches shoppingLists.
        viewModel.loadAll()

        viewModel.addNewShoppingList("Milk")
        assertEquals("Milk", viewModel.onShoppingListCreated.await().name)
        assertEquals(listOf("Milk"), viewModel.shoppingLists.awaitUntil { !it.isNullOrEmpty() }.map { it.name })
        // The screen shows the list's row, and its sort icon opens the sort options on the screen.
        val screen = openScreen(R.id.shoppingListsFragment)
        val rows = screen.findViewById<RecyclerView>(R.id.rvShoppingList)!!
        // The row counts as shown only after layout has put exactly one child in the recycler.
        idleUntil { layOutOnScreen(screen); rows.childCount == 1 }
        assertTrue(onScreen(rows.getChildAt(0), screen))
        screen.findViewById<View>(R.id.ivSort)!!.performClick()
        // One second of main looper time is run after the tap so the sort options appear before
        // they are laid out and checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        layOutOnScreen(screen)
        layOutOnScreen(screen)
        assertTrue(onScreen(textView(screen, "За неделю")!!, screen))

        // Index 0 is the only list; the view model drops it from shoppingLists without waiting,
        // which the next assertion reads directly.
        viewModel.setShoppingListToDelete(0)
        assertTrue(viewModel.shoppingLists.value!!.isEmpty())
        viewModel.deleteRecentlyRemovedShoppingList()
        // The delete runs on the io scheduler; give it time before reading the table.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            // Forty passes of 25 ms give the background delete about one second of real time,
            // since idling the main looper does not run work on other threads.
            Thread.sleep(25)
        }
        // blockingFirst takes the dao's current table contents, so this checks storage rather than
        // the view model.
        assertTrue(database.shoppingListDao().observeShoppingLists("").blockingFirst().isEmpty())
    }

    @Test
    fun deletingTheLastListLeavesNoList() {
        val database = DatabaseModule().provideCommonDatabase(context)
        val viewModel = ShoppingListViewModel(ShoppingListRepository(database), MeltavoPreferences(context, MainScope()))
        viewModel.loadAll()
        viewModel.addNewShoppingList("Milk")
        // Waiting for exactly one list makes sure the add landed before index 0 is removed.
        viewModel.shoppingLists.awaitUntil { it?.size == 1 }

        viewModel.setShoppingListToDelete(0)
        viewModel.deleteRecentlyRemovedShoppingList()
        // The emptied table reaches the view model: the hint shows and a new sort brings nothing back.
        viewModel.isDescriptionHintVisible.awaitUntil { it == true }
        // The hint already shows, so the sort runs on an emptied table.
        viewModel.sortShoppingLists(SortPeriod.ALL)
        assertTrue(viewModel.shoppingLists.value!!.isEmpty())
    }
}
