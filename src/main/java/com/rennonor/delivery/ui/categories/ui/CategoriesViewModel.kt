/*
 * Builds the category screen's content. For the chosen category and the store of the selected
 * client address, it reads the subcategories, loads each one's goods with stock and price, and
 * writes the result into the screen state. A reload runs on each client address emission and on
 * each sync refresh signal. Both paths go through reloadCategories, which stops early when either
 * the store or the category is missing. Product loads for the subcategories, and the stock and
 * price lookups inside each load, run concurrently on viewModelScope. A product tap updates the
 * state and then pushes a marker through the events channel.
 */
package com.rennonor.delivery.ui.categories.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.CategoryRepository
import app.catalog.GoodsRepositoryImpl
import app.catalog.PricelistRepositoryImpl
import app.catalog.StocksRepositoryImpl
import app.sync.SyncManager
import categories.CategoriesScreenState
import com.rennonor.data.model.entity.delivery.catalog.toProduct
import com.rennonor.data.model.entity.delivery.catalog.toCategory
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.category.CategoryResponseDTO
import com.rennonor.data.model.remote.category.Products
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.v2.sync.categories.Category
import com.rennonor.data.model.remote.v2.sync.categories.toProductsGroup
import delivery.store.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoriesViewModel(
    private val catalogLocalRepository: CategoryRepository,
    private val goodsRepository: GoodsRepositoryImpl, 
    private val stocksRepository: StocksRepositoryImpl,
    private val pricelistRepository: PricelistRepositoryImpl,
    userPreferences: UserPreferences,
    syncRepository: SyncManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Backed by the saved-state key "category", so it reads null until that key is set. Changes to
     * it do not start a reload on their own.
     */
    val selectedCategory: StateFlow<Category?> =
        savedStateHandle.getStateFlow("category", null)

    private val _uiState = MutableStateFlow(CategoriesScreenState())
    val uiState: MutableStateFlow<CategoriesScreenState>
        get() = _uiState

    /**
     * Created with no capacity argument, so it is a rendezvous channel and each send waits until a
     * collector takes the marker.
     */
    private var _events = Channel<CategoryScreenMarker>()
    val events: Channel<CategoryScreenMarker>
        get() = _events

    /**
     * Started eagerly with null, so the first value the init observer sees is null and that first
     * reload returns without loading anything.
     */
    val clientAddress: StateFlow<ClientAddress?> = userPreferences.selectedAddressFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Returns the subcategory groups that have at least one available product, together with those
     * products. Groups whose product list comes out empty are dropped from both lists.
     */
    private suspend fun loadCategoryContent(
        categoryId: String,
        storeId: String
    ): CategoryResponseDTO {
        val dbStartTime = System.currentTimeMillis()
        val subcatsFromDb = catalogLocalRepository.getSubcategories(categoryId)
        val dbEndTime = System.currentTimeMillis()
        
        // Сообщение о времени чтения подкатегорий (нигде не выводится)
        "Подкатегории по parentId, БД: ${subcatsFromDb.size} подкатегорий за ${dbEndTime - dbStartTime} мс"
        
        // --- Подкатегории из DB (общие для всех storeId) ---
        val categoriesFromDb = subcatsFromDb.map { it.toCategory().toProductsGroup() }
        
        // --- Товары по storeId и category ---
        val filterStartTime = System.currentTimeMillis()
        
        // 1. Сначала создаем список deferred задач для каждой категории
        val categoryJobs = categoriesFromDb.map { category ->
            viewModelScope.async {
                val plItemId = category.id ?: ""
                
                // Each subcategory loads in its own coroutine, so all groups are fetched at once.
                // awaitAll below keeps the results in the same order as categoriesFromDb.
                val products = loadProducts(plItemId, storeId)
                
                // Если товаров нет, досрочно отдаем null
                if (products.isEmpty()) null else Products(category, products)
            }
        }

        // 2. Ждем выполнения всех задач
        val categoryListToShow = categoryJobs.awaitAll()

        val filterEndTime = System.currentTimeMillis()
        // Сообщение о времени фильтрации (нигде не выводится)
        "Каталог. Фильтрация товаров в подкатегориях: ${filterEndTime - filterStartTime} мс"

        // 3. Финальная фильтрация и сборка
        val filteredCategoriesFromDb = categoriesFromDb.filter { 
            // Keeps a group only if its id matches the group of a non-null result. For example,
            // with groups A, B and C where B has no available goods, the results are [A, null, C]
            // and the kept groups are A and C.
            categoryListToShow.map { it?.group?.id }.contains(it.id) 
        }
        
        return CategoryResponseDTO(
            filteredCategoriesFromDb,
            categoryListToShow.filterNotNull(),
            null
        )
    }

    /**
     * Combines each good with its stock and price records for the given store. It keeps only goods
     * whose isAvailable is exactly true and orders them by lowercased full name, with null names
     * first.
     */
    private suspend fun loadProducts(
        categoryId: String,
        storeId: String
    ): List<Product> {
        val goodsFromDb = goodsRepository.getGoodsByCategory(categoryId)
        
        // Выполняем batch запросы параллельно для остатков и цен
        val stocksDeferred = viewModelScope.async {
            stocksRepository.getStocks(goodsFromDb.map { it.id }, storeId)
        }
        val pricelistsDeferred = viewModelScope.async {
            pricelistRepository.getPricelists(goodsFromDb.map { it.id }, storeId)
        }
        
        // Для каждого товара находим остаток и цену по goodsId
        val listOfProduct = goodsFromDb.map { good ->
            val productStock = stocksDeferred.await().firstOrNull { it.goodsId == good.id }
            // Both batches are awaited inside the loop, but each deferred completes once, so later
            // goods reuse the same lists. When several records share a goodsId the first one wins,
            // and a missing record passes null to toProduct.
            val productPricelist = pricelistsDeferred.await().firstOrNull { it.goodsId == good.id }
            
            good.toProduct(productStock, productPricelist)
        }
        
        return listOfProduct
            .filter { it.isAvailable == true }
            .sortedBy { it.fullName?.lowercase() }
    }

    /**
     * Sets loading, resolves the store and category, and loads the content on IO. A missing store
     * or category ends the IO block early and leaves the categories unchanged.
     */
    private fun reloadCategories() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }

            withContext(Dispatchers.IO) {
                // --- Проверяем, что все нужные данные есть ---
                val storeId = clientAddress.value?.storeId ?: return@withContext
                val categoryId = selectedCategory.value?.id ?: return@withContext

                val categories = loadCategoryContent(categoryId, storeId)

                // --- Обновляем UI ---
                withContext(Dispatchers.Main) {
                    // Runs on Main, switched to just above, to write the loaded categories into
                    // the state.
                    _uiState.update { currentState ->
                        currentState.copy(
                            categories = categories,
                            loading = false
                        )
                    }
                }
            }
            // Runs after the IO block whether or not it returned early, so loading is cleared in
            // both cases.
            _uiState.update { it.copy(loading = false) }
        }
    }

    /**
     * The selected product is stored before the marker is sent, so a collector reacting to the
     * marker already sees it in uiState.
     */
    fun selectProduct(productItem: ProductUiItem) {
        viewModelScope.launch {
            _uiState.update { it.copy(selectedProductItem = productItem) }
            _events.send(CategoryScreenMarker.CategoryDefault)
        }
    }

    init {
        // Each address change or sync refresh signal starts a new, independent reload, and earlier
        // reloads are not cancelled.
        clientAddress.onEach { reloadCategories() }.launchIn(viewModelScope)
        syncRepository.refreshSignals.onEach { reloadCategories() }.launchIn(viewModelScope)
    }
}
