/*
 * Shows one shop's products of a single product type in a paginated two-column grid, with a
 * horizontal strip of category path items above it and a bottom-sheet sort picker. onCreateView
 * configures the view model from the navigation arguments, inflates the binding and sets up the
 * three lists. onViewCreated then sets the host's titles, starts observing the view model and,
 * when products or types are empty, asks for the first page. Progress LiveData toggle skeleton
 * placeholders, the adapters subscribe to the view model's lists, and a scroll listener requests
 * further pages. Back presses go to the host listener resolved in onAttach.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.CategoryPathAdapter
import app.catalog2.ProductListAdapter
import app.catalog2.SortTypeAdapter
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavListener
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavView
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.util.AutoClearedValue
import com.ru.rennonor.util.PaginationScrollListener
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.postDelayed
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.ru.rennonor.util.extention.addGridSpaceDivider
import com.ru.rennonor.util.extention.getAsBottomSheetBehavior
import com.ru.rennonor.util.extention.getDefaultSkeleton
import com.ru.rennonor.util.extention.hide
import com.ru.rennonor.util.extention.isSkeleton
import com.ru.rennonor.util.extention.px
import com.ru.rennonor.util.extention.show
import com.ru.rennonor.util.recyclerview.LinearLayoutManagerWrapper
import com.rennonor.data.model.remote.product_catalog.core.Category
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentProductsListBinding
import com.ethanhua.skeleton.SkeletonScreen
import product.sort.SortOption as ProductSort

@AndroidEntryPoint
class ProductsListFragment : Hilt_ProductsListFragment() {

    private var navController: NavController? = null
    /**
     * Resolved in onAttach and null when neither the enclosing host fragment nor the activity
     * implements ProductCatalogNavView, so every use goes through a safe call.
     */
    private var host: ProductCatalogNavView? = null
    private var backCallback: OnBackPressedCallback? = null
    private var hostCallback: ProductCatalogNavListener? = null

    private val viewModel by viewModels<ProductsListFragmentFragmentViewModel>()
    /**
     * Scoped to the activity, so the product set here is seen by any other screen that gets the
     * same ProductDetailsFragmentViewModel through activityViewModels.
     */
    private val detailsViewModel by activityViewModels<ProductDetailsFragmentViewModel>()
    private var binding by AutoClearedValue<FragmentProductsListBinding>()
    /**
     * The lazy adapters belong to the fragment instance, not to the view, so they are reused when
     * the view is created again.
     */
    private val categoryPathAdapter by lazy { CategoryPathAdapter(::onCategoryPathClick) }
    private val productsAdapter by lazy {
        ProductListAdapter(
            onProductClick = ::onProductClick
        )
    }
    private val sortAdapter by lazy { SortTypeAdapter(null, ::onSortTypeSelected) }
    private val navArgs by navArgs<ProductsListFragmentArgs>()

    /**
     * Both skeletons are assigned inside setupViews during onCreateView, which runs before
     * observeViewModel in onViewCreated calls show or hide on them.
     */
    private var productsSkeleton by AutoClearedValue<SkeletonScreen>()
    private var categoryPathSkeleton by AutoClearedValue<SkeletonScreen>()

    private fun initCategoriesPath() {
        binding.recyclerView.run {
            adapter = categoryPathAdapter
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            addEmptySpaceDivider(12.px, true, orientation = RecyclerView.HORIZONTAL)

            categoryPathSkeleton = getDefaultSkeleton(R.layout.item_category_path_skeleton, R.color.shimmer_gray)
        }
    }

    private fun initProducts() {
        binding.products.run {
            adapter = productsAdapter
            // Two spans: an item of view type 2 returns span 2 and fills its row, while every
            // other item takes span 1, so two of them share a row.
            layoutManager = GridLayoutManager(context, 2).apply {
                // Items of view type 2 take the whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (this@run.adapter?.getItemViewType(position) == 2) 2 else 1
                }
            }
            addGridSpaceDivider(dpToPx(8), 2)
            productsSkeleton = getDefaultSkeleton(R.layout.item_catalog_product_skeleton, R.color.shimmer_gray)
            // The cast holds because layoutManager was set to a GridLayoutManager just above; 20
            // is the page size handed to the listener.
            addOnScrollListener(ProductsPaginationListener(layoutManager as GridLayoutManager, 20))
        }
    }

    private fun initSortDialog(): RecyclerView {
        val root = binding.bottomSheetSortDialog
        // The sheet starts hidden. The resume text clears the sort by passing null, and the list
        // is filled with every ProductSort value in declaration order.
        root.getAsBottomSheetBehavior().hide()
        root.findViewById<TextView>(R.id.resume)!!.setOnClickListener { onSortTypeSelected(null) }
        return root.findViewById<RecyclerView>(R.id.sortTypes)!!.apply {
            adapter = sortAdapter
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL)
            addEmptySpaceDivider(dpToPx(6))
            sortAdapter.submitItems(ProductSort.values().toList())
        }
    }

    private fun setupViews(binding: FragmentProductsListBinding) {
        binding.textView.setOnClickListener {
            this.binding.bottomSheetSortDialog.getAsBottomSheetBehavior().show()
        }
        initCategoriesPath()
        initProducts()
        initSortDialog()
    }

    /**
     * Only ProductTypeDTO entries react, and other Category kinds are ignored. Title and subtitle
     * both use displayName and fall back to name.
     */
    private fun onCategoryPathClick(category: Category) {
        with(viewModel) {
            if (category is ProductTypeDTO) {
                host?.showSubtitle((category.displayName ?: category.name))
                host?.showTitle((category.displayName ?: category.name))
                selectProductType(category)
            }
        }
    }

    /**
     * A null product is dropped, so the shared details view model is not changed.
     */
    private fun onProductClick(product: ProductDTO?) {
        product?.let(detailsViewModel::setProduct)
    }

    /**
     * A null sort means no sorting. The full refresh redraws both the previously selected row and
     * the new one before the sheet closes.
     */
    private fun onSortTypeSelected(sort: ProductSort?) {
        viewModel.changeSort(sort)
        with(sortAdapter) {
            selectedSort = sort
            notifyDataSetChanged()
        }
        binding.bottomSheetSortDialog.getAsBottomSheetBehavior().hide()
    }

    private fun observeViewModel() {
        with(viewModel) {
            typesProgress.observe(viewLifecycleOwner) {
                // Checking isSkeleton keeps the skeleton from being shown a second time over a
                // list that already shows it.
                if (it && !binding.recyclerView.isSkeleton) categoryPathSkeleton.show()
                if (!it) categoryPathSkeleton.hide()
            }
            nextPageProgress.observe(viewLifecycleOwner) {
                if (it && !binding.products.isSkeleton) productsSkeleton.show()
                if (!it) productsSkeleton.hide()
            }
            pageProgress.observe(viewLifecycleOwner) {
                // After any pageProgress emission, the list returns to the top after 100 ms. The
                // inner post waits for the next layout pass, and the view check skips the work if
                // the view is gone.
                postDelayed(100) {
                    if (view == null) return@postDelayed
                    binding.products.post { binding.products.scrollToPosition(0) }
                }
            }
            onShowError.observe(viewLifecycleOwner) {
                showError(parseError(it))
            }
            // mainProgress and nextPageProgress drive the same products skeleton, so whichever
            // emits last decides whether it is visible.
            mainProgress.observe(viewLifecycleOwner) {
                if (it) productsSkeleton.show() else productsSkeleton.hide()
            }

            categoryPathAdapter.subscribe(viewLifecycleOwner, viewModel.productTypes)
            productsAdapter.subscribe(viewLifecycleOwner, viewModel.products)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is expected to sit inside a NavHostFragment whose parent is the catalog
        // host. requireParentFragment throws IllegalStateException when there is no parent
        // fragment at all.
        val parentFragment = (requireParentFragment() as? NavHostFragment)?.parentFragment
        // The parent fragment wins over the activity, and hostCallback stays null if neither
        // implements the listener.
        hostCallback = (parentFragment as? ProductCatalogNavListener) ?: context as? ProductCatalogNavListener
        if (parentFragment is ProductCatalogNavView) host = parentFragment
        else if (context is ProductCatalogNavView) host = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // This runs on every view creation, including when the user navigates back to this screen,
        // so the view model always matches the current arguments.
        viewModel.configure(navArgs.shop, navArgs.productType, navArgs.specialCategoryId)
        binding = DataBindingUtil.inflate<FragmentProductsListBinding>(
            inflater, R.layout.fragment_products_list, container, false
        )
        binding.also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            lifecycle.currentState
            setupViews(it)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        host?.hideAddressField()
        host?.showSubtitle(navArgs.productType.displayName ?: navArgs.productType.name)
        host?.showTitle(navArgs.productType.displayName ?: navArgs.productType.name)
        navController = findNavController()
        observeViewModel()
        with(viewModel) {
            // Loading runs only when either list is empty, so coming back to a filled list keeps
            // its items. The 500 ms delay rechecks the view, because the view may be destroyed
            // before it fires.
            if (products.value.isNullOrEmpty() || productTypes.value.isNullOrEmpty())
                postDelayed(500) {
                    if (this@ProductsListFragment.view == null) return@postDelayed
                    loadFirstPage()
                }
        }

        // The callback is always enabled, so while this view is alive it takes every back press.
        // If hostCallback is null, back does nothing here.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hostCallback?.onDismissed()
            }
        }
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed, in addition to the remove in onDestroyView.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback!!)
    }

    private inner class ProductsPaginationListener(layoutManager: GridLayoutManager, perPage: Int) : PaginationScrollListener(layoutManager, perPage) {
        override fun doOnScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any scroll of the grid closes the sort sheet.
            binding.bottomSheetSortDialog.getAsBottomSheetBehavior().hide()
        }

        /**
         * Without a page result yet, the total count is 0.
         */
        override fun getTotalPageCount(): Int = viewModel.pageResult.value?.total ?: 0

        /**
         * Reaching the last page needs a loaded result whose currentPage equals lastPage; a null
         * result counts as not last.
         */
        override fun isLastPage(): Boolean = viewModel.pageResult.value?.run { currentPage == lastPage } == true

        /**
         * A null progress value counts as not loading, so paging can start before the first
         * emission.
         */
        override fun isLoading(): Boolean = viewModel.nextPageProgress.value ?: false

        override fun loadMoreItems() = viewModel.loadNextPage()
    }
}
