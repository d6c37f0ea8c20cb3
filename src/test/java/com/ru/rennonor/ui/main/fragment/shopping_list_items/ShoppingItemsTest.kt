/*
 * Tests the item view model and the item row together. A list is created in the database, the view
 * model is pointed at it and given one item, and the row is bound through ShoppingItemsAdapter in
 * a bare activity, so ticking its box goes through the listener into updateShoppingItem. The same
 * item is then shown on the real items screen, where a touch on the box clears the completed flag
 * in the database. Removal follows the view model's two steps, with an undo between them.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list_items

import androidx.core.os.bundleOf
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.openScreen
import com.ru.rennonor.texts
import com.ru.rennonor.touch
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import analytics.YandexAnalyticsTracker
import app.di.modules.DatabaseModule
import app.shopping.ShoppingItemsAdapter
import app.shopping.toCountWrappers
import com.rennonor.data.model.remote.shopping_list.ShoppingItemDTO
import com.ru.rennonor.R
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.data.shoppinglist.ShoppingListRepository as ShoppingItemRepository
import repository.ShoppingListRepository

/** The items of a list: added, ticked in their row, swiped away with undo, then deleted. */
@RunWith(RobolectricTestRunner::class)
class ShoppingItemsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Handed to the adapter by property reference; the test itself never reads it.
     */
    private var newItemAdded = false

    @Test
    fun itemIsAddedTickedAndDeleted() {
        val database = DatabaseModule().provideCommonDatabase(context)
        val lists = ShoppingListRepository(database)
        var listId = 0
        // The new list's id arrives through the subscription, and 0 marks that none has arrived
        // yet.
        lists.createShoppingList("Weekly", "").subscribe { list -> listId = list.id }
        idleUntil { listId != 0 }

        val viewModel = ShoppingItemsViewModel(lists, ShoppingItemRepository(database))
        // The view model must know its list before items can be added to it.
        viewModel.setRequiredShoppingList(listId)
        assertEquals("Weekly", viewModel.shoppingList.awaitUntil { it != null }.name)
        viewModel.addNewShoppingItem("Bread")
        // Waiting for one entry ensures the add reached the view model; that list is then wrapped
        // for the adapter.
        val items = viewModel.shoppingItems.awaitUntil { it?.size == 1 }

        // The row as the screen binds it; ticking its box saves the item through the view model.
        val adapter = ShoppingItemsAdapter(listOf(), object : ShoppingItemsAdapter.OnItemUpdateListener {
            override fun onItemUpdated(position: Int, item: ShoppingItemDTO) = viewModel.updateShoppingItem(item)
        }, ::newItemAdded, YandexAnalyticsTracker(context))
        adapter.updateItems(items.toCountWrappers())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A RecyclerView lays out no rows without a layout manager.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Layout creates the view holder at position 0; without it
        // findViewHolderForAdapterPosition returns null.
        layOutOnScreen(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.cbIsPerformed)!!.performClick()
        // The tick has to travel through the listener into updateShoppingItem and back into
        // shoppingItems, so the single remaining item must now be completed.
        assertTrue(viewModel.shoppingItems.awaitUntil { it?.firstOrNull()?.isCompleted == true }.single().name == "Bread")

        // On the list's screen a finger's tap on the row's box reaches it and unticks the item.
        val screen = openScreen(R.id.shoppingItemsFragment, bundleOf("isNewShoppingList" to false, "shoppingListId" to listId))
        val rows = screen.findViewById<RecyclerView>(R.id.rvShoppingItems)!!
        idleUntil { layOutOnScreen(screen); "Bread" in texts(rows) }
        touch(rows.getChildAt(0).findViewById<CheckBox>(R.id.cbIsPerformed)!!, screen)
        // getShoppingItems reads straight from the dao, so this waits on the stored flag, not on
        // what the screen shows.
        idleUntil { !database.shoppingItemDao().getShoppingItems(listId).blockingFirst().single().isCompleted }

        // On this view model setShoppingListToDelete(0) takes item 0 out of shoppingItems at once;
        // undoDeleteShoppingItem puts it back, and only deleteRecentlyRemovedShoppingItem changes
        // the table.
        viewModel.setShoppingListToDelete(0)
        assertTrue(viewModel.shoppingItems.value!!.isEmpty())
        viewModel.undoDeleteShoppingItem()
        assertEquals(listOf("Bread"), viewModel.shoppingItems.value!!.map { it.name })
        viewModel.setShoppingListToDelete(0)
        viewModel.deleteRecentlyRemovedShoppingItem()
        // The item is gone from storage only after the commit step has run.
        idleUntil { database.shoppingItemDao().getShoppingItems(listId).blockingFirst().isEmpty() }
    }
}
