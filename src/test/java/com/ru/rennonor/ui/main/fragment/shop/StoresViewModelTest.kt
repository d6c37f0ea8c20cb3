package com.ru.rennonor.ui.main.fragment.shop

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.catalog4.ShopRepository
import app.di.modules.DatabaseModule
import app.di.modules.NetworkModule
import app.session.MeltavoPreferences
import app.stores.StoreRemoteRepository
import app.stores.StoreRepository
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
class StoresViewModelTest {

    private val backend = BackendServer.start(0)
    private val configuredUrl = System.getProperty("backend.url")
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        System.setProperty("backend.url", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.setProperty("backend.url", configuredUrl)
    }

    @Test
    fun storesLoadAndFilterByRegion() {
        backend.setMerchants(
            """[{"id":1,"title":"Shop 1","location":{"description":"Moscow, 1","latitude":55.7,"longitude":37.6,"region":{"id":20}}},
                {"id":2,"title":"Shop 2","location":{"description":"Tver, 2","latitude":56.8,"longitude":35.9,"region":{"id":25}}}]"""
        )
        val network = NetworkModule()
        val transport = network.createTransportProvider(
            context, AuthInterceptor(MeltavoPreferences(context, MainScope())))
        val viewModel = StoresViewModel(
            StoreRepository(StoreRemoteRepository(network.provideMeltavoRetrofit(transport))),
            ShopRepository(DatabaseModule().provideCommonDatabase(context)))

        viewModel.loadStores()

        assertEquals(listOf(20, 25), viewModel.regions.await().map { it.id })
        viewModel.selectRegion(25)
        assertEquals(listOf("Tver, 2"), viewModel.filteredStores.value!!.map { it.address })
    }
}
