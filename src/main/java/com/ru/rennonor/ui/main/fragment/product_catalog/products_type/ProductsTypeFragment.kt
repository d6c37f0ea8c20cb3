/*
 * Shows a subcategory's product types as a horizontal category-path strip above a vertical list of
 * product groups, both filled from the same productTypes emission of the view model. onAttach
 * finds the title-bar and dismissal listeners, onCreateView initializes the view model from nav
 * args and builds both lists, and onViewCreated takes the NavController, starts observing and
 * claims the back button. On each productTypes emission both adapters get the new list and two
 * deep-link collectors restart, searching that list for a requested product type to open or a
 * product to select.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.products_type

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.CategoryPathAdapter
import app.catalog2.ProductTypeAdapter
import com.ru.rennonor.R
import app.databinding.ProductsTypeBinding as FragmentProductsTypeBinding
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavListener
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavView
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.util.AutoClearedValue
import com.ru.rennonor.util.deviceHeight
import com.ru.rennonor.util.postDelayed
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showInfo
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.ru.rennonor.util.extention.getDefaultSkeleton
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.extention.isSkeleton
import com.ru.rennonor.util.recyclerview.LinearLayoutManagerWrapper
import com.ethanhua.skeleton.SkeletonScreen
import com.rennonor.data.model.remote.product_catalog.core.Category
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import com.rennonor.deeplinkprocessor.DeepLinkViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductsTypeFragment
    : Hilt_ProductsTypeFragment() {

    // Set in onViewCreated, so navigation from onViewAllClick and from the message dialog must not
    // run before then.
    private lateinit var navController: NavController

    // Drives the title bar, while hostListener receives onDismissed on back press; either stays
    // null when neither the outer parent nor the activity implements it, and the safe calls then
    // do nothing.
    private var listener: ProductCatalogNavView? = null
    private var hostListener: ProductCatalogNavListener? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    // Deep-link collectors started for the latest product types emission.
    private var productListIdJob: Job? = null
    // Each is cancelled and replaced on a new emission, so only one collector per stream searches,
    // and it searches the latest list.
    private var itemIdJob: Job? = null

    private val productsTypeViewModel: ProductsTypeFragmentViewModel by viewModels()

    // Activity-scoped, so deep-link state and the selected product are shared with other fragments
    // of the same activity.
    private val deepLinkViewModel: DeepLinkViewModel by activityViewModels()
    private val productDetailsViewModel: ProductDetailsFragmentViewModel by activityViewModels()

    private val navArgs: ProductsTypeFragmentArgs by navArgs()

    private val categoriesPathAdapter by lazy {
        CategoryPathAdapter(::onViewAllClick)
    }

    // Lazy on the fragment, so the same adapter instance outlives a destroyed view and is attached
    // again to the next RecyclerView.
    private val productsAdapter by lazy {
        ProductTypeAdapter(::onViewAllClick, ::onProductClick)
    }

    private fun initCategoriesPath() = binding.typesList.run {
        val layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL)

        adapter = categoriesPathAdapter
        this.layoutManager = layoutManager
        overScrollMode = View.OVER_SCROLL_NEVER
        addEmptySpaceDivider(getPx(12), true, orientation = RecyclerView.HORIZONTAL)

        // Stored for the progress observer, which shows and hides it.
        categoryPathSkeleton = getDefaultSkeleton(
            R.layout.item_category_path_skeleton,
            R.color.shimmer_gray
        )
    }

    private fun initProducts() = binding.productsList.run {
        setHasFixedSize(true)

        // RecyclerView throws if setHasStableIds is called on an adapter that already has
        // observers, as happens when this reused adapter was attached to an earlier view.
        if (!productsAdapter.hasObservers()) productsAdapter.setHasStableIds(true)
        adapter = productsAdapter


        val layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL).apply {
            // Lays out rows up to twice the screen height beyond the viewport, e.g. 4000 px on a
            // 2000 px-tall device; falls back to -1 when no activity is attached.
            val displayHeightPixels = activity?.deviceHeight?.times(2) ?: -1
            setExtraLayoutSpace(displayHeightPixels)
        }
        this.layoutManager = layoutManager

        addEmptySpaceDivider(getPx(32))
    }

    private fun initViews() {
        initCategoriesPath()
        initProducts()
    }

    private fun onProductClick(product: ProductDTO) {
        productDetailsViewModel.selectProduct(product)
    }

    private fun onViewAllClick(category: Category) {
        // Only ProductTypeDTO categories navigate; any other Category click is ignored.
        if (category is ProductTypeDTO) {
            val destination = ProductsTypeFragmentDirections.toProductList(
                navArgs.specialCategoryId, category, navArgs.shop
            )
            // NavController throws IllegalArgumentException when the action is unknown from the
            // current destination, such as after a first navigation has already moved away; the
            // stack trace is printed and the click dropped.
            try { navController.navigate(destination) }
            catch (e: IllegalArgumentException) { e.printStackTrace() }
        }
    }

    private fun observeViewModel() = productsTypeViewModel.run {
        // A null localizedMessage shows an empty error text.
        error.observe(viewLifecycleOwner) { showError(it.localizedMessage ?: "") }

        // The pair feeds the info dialog, and its callback navigates back up.
        message.observe(viewLifecycleOwner) { showInfo(it.first, it.second) { navController.navigateUp() } }

        progress.observe(viewLifecycleOwner) {
            // true shows the skeleton only if the list is not already a skeleton; false always
            // hides it.
            when {
                it && !binding.typesList.isSkeleton -> categoryPathSkeleton.show()
                !it -> categoryPathSkeleton.hide()
            }
        }

        this.title.observe(viewLifecycleOwner) { title ->
            listener?.hideAddressField()
            // The same title fills both the subtitle and the title.
            listener?.showSubtitle(title)
            listener?.showTitle(title)
        }

        // The 400 ms delayed start can outlast the view; reading viewLifecycleOwner with no view
        // would throw, hence the return.
        postDelayed(400L) {
            if(view == null) return@postDelayed
            productTypes.observe(viewLifecycleOwner) { productTypes ->
                categoriesPathAdapter.submitItems(productTypes)
                productsAdapter.submitItems(productTypes)

                // Open a product list requested by a deep link once it is among the loaded types
                productListIdJob?.cancel()
                // Launched in the view lifecycle scope, so collection stops when the view is
                // destroyed.
                productListIdJob = viewLifecycleOwner.lifecycleScope.launch {
                    deepLinkViewModel.getProductListIdFlowStream().collect { productListId ->
                        val productType = withContext(Dispatchers.Default) {
                            productTypes.find { productType ->
                                productType.complexId == productListId
                            }
                        }
                        if (productType != null) {
                            // The deep link is reported as handled before navigation to the
                            // product list starts.
                            deepLinkViewModel.notifyDeepLinkSucceeded()
                            onViewAllClick(productType)
                        }
                    }
                }

                // Open a product requested by a deep link once it is among the loaded products
                itemIdJob?.cancel()
                itemIdJob = viewLifecycleOwner.lifecycleScope.launch {
                    deepLinkViewModel.getItemIdFlowStream().collect { itemId ->
                        val product = withContext(Dispatchers.Default) {
                            // Searches every product of every type, comparing the id's string
                            // form, so an id of 42 matches an itemId of "42".
                            productTypes.flatMap { it.products }.find { product -> product.id.toString() == itemId }
                        }
                        if (product != null) onProductClick(product)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host sits above the NavHostFragment; the activity is the fallback
        val parentFragment = (requireParentFragment() as? NavHostFragment)?.parentFragment
        // The parent wins when it implements the interface; otherwise the activity is used.
        hostListener = parentFragment as? ProductCatalogNavListener ?: context as? ProductCatalogNavListener
        if (parentFragment is ProductCatalogNavView) {
            listener = parentFragment
        } else if (context is ProductCatalogNavView) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, passing the current nav args to the view model.
        productsTypeViewModel.initialize(navArgs.shop, navArgs.subcategory, navArgs.specialCategoryId)
        binding = DataBindingUtil.inflate<FragmentProductsTypeBinding>(inflater, R.layout.fragment_products_type, container, false)
            .apply { setViewModel(productsTypeViewModel) ; lifecycleOwner = viewLifecycleOwner }

        // Must follow the inflate, since both init methods read binding.
        initViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the back handler along with the view that registered it.
        backPressedCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        observeViewModel()

        // Enabled from the start, so while this view exists back presses go to
        // hostListener.onDismissed instead of the default back behaviour.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { hostListener?.onDismissed() }
        }
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback as OnBackPressedCallback
        )
    }

// ____BINDINGS____

    private var binding: FragmentProductsTypeBinding by AutoClearedValue()

// ____CATEGORIES_PATH_BINDINGS____

    private var categoryPathSkeleton: SkeletonScreen by AutoClearedValue()
}
