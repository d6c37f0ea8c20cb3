/*
 * Shows a paged two-column product grid for the special category passed in the navigation args,
 * with a bottom-sheet sort picker. onAttach finds the catalog host, onCreateView configures
 * ProductsListFragmentFragmentViewModel and inflates the layout, and onViewCreated sets the
 * titles, starts the observers, loads the first page if needed and registers a back handler.
 * Scroll paging, skeleton visibility and sort changes all go through the list view model. A tapped
 * product is handed to an activity-scoped details view model.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list

import app.catalog2.ProductListAdapter
import app.catalog2.SortTypeAdapter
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
import com.ru.rennonor.util.extention.show
import com.ru.rennonor.util.recyclerview.LinearLayoutManagerWrapper
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentProductsListBinding
import com.ethanhua.skeleton.SkeletonScreen
import product.sort.SortOption

@AndroidEntryPoint
class SpecialCategoryProductsListFragment : Hilt_SpecialCategoryProductsListFragment() {

    /**
     * Both are held through AutoClearedValue delegates. The binding is assigned in onCreateView
     * and the skeleton in initProducts, so neither may be read before those run.
     */
    private var binding: FragmentProductsListBinding by AutoClearedValue()
    private var productsSkeleton: SkeletonScreen by AutoClearedValue()
    private lateinit var navController: NavController
    private val navArgs: SpecialCategoryProductsListFragmentArgs by navArgs()
    private val productsViewModel: ProductsListFragmentFragmentViewModel by viewModels()
    /**
     * Activity-scoped, so the product set here is shared with other fragments of the same
     * activity.
     */
    private val productDetailsViewModel: ProductDetailsFragmentViewModel by activityViewModels()
    private var catalogNavView: ProductCatalogNavView? = null
    private var catalogNavListener: ProductCatalogNavListener? = null
    /**
     * Kept in a field so onDestroyView can remove it.
     */
    private var backCallback: OnBackPressedCallback? = null

    private val productAdapter: ProductListAdapter by lazy {
        ProductListAdapter(
            onProductClick = ::onProductClick
        )
    }

    private val sortAdapter: SortTypeAdapter by lazy {
        SortTypeAdapter(
            null,
            ::onSortTypeSelected
        )
    }

    private fun initProducts() {
        binding.products.run {
            adapter = productAdapter
            layoutManager = GridLayoutManager(context, 2).apply {
                // Items of view type 2 take the full row width.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // For example, a position whose view type is 2 spans both columns, and any
                        // other type takes one of the two columns.
                        return if (this@run.adapter?.getItemViewType(position) == 2) 2 else 1
                    }
                }
            }
            // SPACING is given in dp and converted to pixels for the gaps between grid items.
            addGridSpaceDivider(dpToPx(SPACING), 2)
            productsSkeleton = getDefaultSkeleton(
                R.layout.item_catalog_product_skeleton,
                R.color.shimmer_gray,
            )
            // The cast holds because layoutManager was set to a GridLayoutManager just above. The
            // listener pages in steps of PER_PAGE (20).
            addOnScrollListener(ProductPaginationListener(layoutManager as GridLayoutManager, PER_PAGE))
        }
    }

    /**
     * Starts the sheet hidden and makes the resume button clear the sort by passing null. It fills
     * the sort list with every SortOption and returns that list, which setUpViews does not use.
     */
    private fun initSortDialog(): RecyclerView {
        binding.bottomSheetSortDialog.run {
            getAsBottomSheetBehavior().hide()
            findViewById<TextView>(R.id.resume)!!.setOnClickListener {
                onSortTypeSelected(null)
            }
            return findViewById<RecyclerView>(R.id.sortTypes)!!.apply {
                adapter = sortAdapter
                layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL)
                addEmptySpaceDivider(dpToPx(6))
                sortAdapter.submitItems(SortOption.values().toList())
            }
        }
    }

    private fun setUpViews(viewBinding: FragmentProductsListBinding) {
        viewBinding.textView.setOnClickListener { showSortDialog() }
        // This must run during onCreateView, because the observers started in onViewCreated use
        // the skeleton that initProducts assigns.
        initProducts()
        initSortDialog()
    }

    private fun showSortDialog() {
        binding.bottomSheetSortDialog.getAsBottomSheetBehavior().show()
    }

    private fun onProductClick(product: ProductDTO?) {
        // A null product from the adapter is ignored.
        if (product != null) productDetailsViewModel.setProduct(product)
    }

    /**
     * A null sort comes from the resume button. The whole sort list is redrawn because both the
     * old and the new selected rows change, and then the sheet closes.
     */
    private fun onSortTypeSelected(sort: SortOption?) {
        productsViewModel.changeSort(sort)
        sortAdapter.run {
            selectedSort = sort
            notifyDataSetChanged()
        }
        binding.bottomSheetSortDialog.getAsBottomSheetBehavior().hide()
    }

    private fun observeViewModel() {
        productsViewModel.run {

            pageProgress.observe(viewLifecycleOwner) {
                when {
                    // The skeleton is shown only if the list is not already in skeleton mode, so
                    // repeated true values do not stack it. A true value during an active skeleton
                    // does nothing.
                    it && !binding.products.isSkeleton -> {
                        productsSkeleton.show()
                    }
                    !it -> productsSkeleton.hide()
                }
            }

            onPageLoaded.observe(viewLifecycleOwner) {
                // Waits 100 ms and gives up if the view is gone by then. post then defers the
                // scroll to the top until the RecyclerView handles its queued work.
                postDelayed(100) {
                    if (view == null) return@postDelayed
                    binding.products.post { binding.products.scrollToPosition(0) }
                }
            }

            onShowError.observe(viewLifecycleOwner) {
                showError(parseError(it))
            }

            // Unlike pageProgress, this shows or hides the skeleton without checking the current
            // state.
            mainProgress.observe(viewLifecycleOwner) {
                when {
                    !it -> productsSkeleton.hide()
                    else -> productsSkeleton.show()
                }
            }

            // The adapter follows the products LiveData for the lifetime of the view.
            productAdapter.subscribe(viewLifecycleOwner, products)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireParentFragment() as? NavHostFragment)?.parentFragment.let {
            catalogNavListener = it as? ProductCatalogNavListener ?: context as? ProductCatalogNavListener
            if (it is ProductCatalogNavView) catalogNavView = it
            else if (context is ProductCatalogNavView) catalogNavView = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is configured before inflation so the binding sees it set up, using the
        // shop and the special category id from the args.
        productsViewModel.configure(navArgs.shop, null, navArgs.specialCategory.id)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_list, container, false)
        binding.apply {
            viewModel = productsViewModel
            lifecycleOwner = viewLifecycleOwner
            lifecycle.currentState
            setUpViews(this)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the back callback when the view goes away, although it is also registered
        // against viewLifecycleOwner.
        backCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        catalogNavView?.run {
            hideAddressField()
            // Both the subtitle and the title show the category name.
            showSubtitle(navArgs.specialCategory.name)
            showTitle(navArgs.specialCategory.name)
        }
        navController = findNavController()
        observeViewModel()
        // The first page is requested only when the view model holds no products, so a retained
        // list is kept when the view is recreated. The load waits 500 ms and is skipped if the
        // view was destroyed in the meantime.
        if (productsViewModel.products.value.isNullOrEmpty()) postDelayed(500) {
            if (getView() == null) return@postDelayed
            productsViewModel.loadFirstPage()
        }
        // The callback is enabled from the start, so a back press calls onDismissed on the host
        // listener instead of the default back handling.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                catalogNavListener?.onDismissed()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback as OnBackPressedCallback)
    }

    /**
     * Connects the shared scroll-paging logic to the view model's page state. A missing pageResult
     * counts as zero total and not the last page, and a missing nextPageProgress counts as not
     * loading.
     */
    private inner class ProductPaginationListener(
        layoutManager: GridLayoutManager,
        pageSize: Int
    ) : PaginationScrollListener(layoutManager, pageSize) {

        override fun getTotalPageCount(): Int =
            productsViewModel.pageResult.value?.total ?: 0

        override fun isLastPage(): Boolean =
            productsViewModel.pageResult.value?.run { currentPage == lastPage } ?: false

        override fun isLoading(): Boolean =
            productsViewModel.nextPageProgress.value ?: false

        override fun loadMoreItems() {
            productsViewModel.loadNextPage()
        }

        override fun doOnScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any scroll of the list closes the sort sheet.
            binding.bottomSheetSortDialog.getAsBottomSheetBehavior().hide()
        }
    }

    companion object {
        /**
         * SPACING is in dp, and PER_PAGE is the page size passed to the pagination listener.
         */
        private const val SPACING = 8
        private const val PER_PAGE = 20
    }
}
