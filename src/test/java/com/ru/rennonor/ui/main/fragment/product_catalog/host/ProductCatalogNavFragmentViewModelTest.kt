package com.ru.rennonor.ui.main.fragment.product_catalog.host

import android.os.Looper
import com.ru.rennonor.openCatalogTab
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentNavProductCatalogBinding
import com.ru.rennonor.Backend
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Catalog search from the catalog tab: products of the chosen shop found by name, with their count; the query is kept among the recent ones. */
@RunWith(RobolectricTestRunner::class)
class ProductCatalogNavFragmentViewModelTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun searchByNameInTheChosenShopKeepsTheQuery() {
        backend.server.setBarcodeProduct("4600000000001", """{"id":7,"name":"Молоко 3,2%","images":[],"barcodes":["4600000000001"],"pricelist":{"pricelist_id":1,"price":"89.90"}}""")
        backend.server.setBarcodeProduct("4600000000002", """{"id":8,"name":"Хлеб","images":[],"barcodes":["4600000000002"],"pricelist":{"pricelist_id":1,"price":"45.00"}}""")
        val catalogHost = openCatalogTab()
        val activity = catalogHost.requireActivity()
        val catalog = DataBindingUtil.getBinding<FragmentNavProductCatalogBinding>(catalogHost.requireView())!!

        // The search button shows its image and takes room; it opens the search; the typed name is sent a second after the last key.
        layOutOnScreen(activity.window.decorView)
        assertTrue(catalog.filterIcon.drawable != null && catalog.filterIcon.height > 0)
        catalog.filterIcon.performClick()
        catalog.searchToolbar.children.filterIsInstance<EditText>().single().setText("мол")
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            layOutOnScreen(activity.window.decorView)
            "Молоко 3,2%" in texts(catalog.resultProducts)
        }
        assertEquals("Найдено товаров: 1", catalog.counterText.text.toString())
        // The search toolbar's back arrow closes the search and shows the catalog again.
        catalog.searchToolbar.children.filterIsInstance<ImageView>().first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), listOf(catalog.searchContainer.isVisible, catalog.bodyLayout.isVisible))
        val viewModel = ViewModelProvider(activity)[ProductCatalogNavFragmentViewModel::class.java]
        idleUntil { viewModel.setSearchActive(true); !viewModel.searchQueries.value.isNullOrEmpty() }
        assertEquals(listOf("мол"), viewModel.searchQueries.value!!.map { it.query })
    }
}
