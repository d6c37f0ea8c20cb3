package com.ru.rennonor.ui.main.fragment.product_scanner

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.catalog4.CatalogRepository
import app.catalog4.ProductCatalogApi
import app.catalog4.ProductCatalogRepository
import app.cheque.ChequeRemoteDataSource
import app.cheque.ChequeRepository
import app.di.modules.DatabaseModule
import app.di.modules.NetworkModule
import app.session.MeltavoPreferences
import backend.BackendServer
import com.ru.rennonor.await
import io.AuthInterceptor
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanProductViewModelTest {

    private val backend = BackendServer.start(0)
    private val configuredUrl = System.getProperty("backend.url")
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = MeltavoPreferences(context, MainScope())

    @Before
    fun startBackend() {
        System.setProperty("backend.url", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.setProperty("backend.url", configuredUrl)
    }

    private fun viewModel(): ScanProductViewModel {
        val network = NetworkModule()
        val retrofit = network.provideCatalogRetrofit(network.createTransportProvider(context, AuthInterceptor(settings)))
        return ScanProductViewModel(
            ProductCatalogRepository(
                CatalogRepository(DatabaseModule().provideStoreDatabase(context)), ProductCatalogApi(retrofit)),
            ChequeRepository(ChequeRemoteDataSource(retrofit)),
            settings
        )
    }

    @Test
    fun scannedBarcodeGivesItsProductOrNotFound() {
        settings.putString2("local_scan_shop_id", "0001")
        backend.setBarcodeProduct("4600000000001",
            """{"id":7,"name":"Milk","images":[],"barcodes":["4600000000001"],"pricelist":{"pricelist_id":1,"price":"100.00"}}""")

        val found = viewModel()
        found.scanBarcode("4600000000001")
        assertEquals("Milk", found.productResult.await().name)

        val missing = viewModel()
        missing.scanBarcode("1")
        assertEquals("Отсканированный штрихкод не найден", missing.errorMessage.await())
    }
}
