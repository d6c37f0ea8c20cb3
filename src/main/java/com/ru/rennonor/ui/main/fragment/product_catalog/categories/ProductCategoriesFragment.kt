/*
 * Shows the shop's product categories in a three-column grid and navigates to a category's screen
 * when one is tapped or named by a deep link. onAttach finds the catalog host callbacks, looking
 * first at the fragment that holds the NavHostFragment and then at the activity. onViewCreated
 * binds the layout and builds the grid before it registers the observers, because the loading
 * observer uses the skeleton that the grid setup creates. Each new category list replaces the
 * adapter's items and restarts the deep-link collector against that list. Taps, deep links and
 * view-model click events all go through dispatchCategoryClick, which does nothing until a shop is
 * selected.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.catalog2.CategoryAdapter
import app.catalog2.asWrapperList
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.main.RennonorDostavkaBannerViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavListener
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavView
import com.ru.rennonor.ui.main.fragment.product_catalog.host.SearchBarView
import com.ru.rennonor.util.AutoClearedValue
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.addGridSpaceDivider
import com.ru.rennonor.util.extention.getDefaultSkeleton
import com.ru.rennonor.util.extention.isSkeleton
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showInfo
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO
import com.rennonor.deeplinkprocessor.DeepLinkViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentProductCatalogCategoriesBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ethanhua.skeleton.SkeletonScreen

@AndroidEntryPoint
class ProductCategoriesFragment : Hilt_ProductCategoriesFragment() {

    /**
     * These view models are activity-scoped, so every fragment of this activity that asks for the
     * same type gets the same instance, and the state outlives this fragment's view.
     */
    private val categoriesViewModel: ProductCategoriesFragmentViewModel by activityViewModels()
    private val deepLinkViewModel: DeepLinkViewModel by activityViewModels()
    private val dostavkaBannerViewModel by activityViewModels<RennonorDostavkaBannerViewModel>()

    /**
     * Cleared in onDestroyView so the adapter is not kept after the RecyclerView it was attached
     * to is gone.
     */
    private var categoriesAdapter: CategoryAdapter? = null
    /**
     * Holds the deep-link collector for the latest category list, so it can be cancelled before a
     * newer list starts its own.
     */
    private var deepLinkJob: Job? = null

    @Inject
    lateinit var analytics: AnalyticsTracker
    private lateinit var navController: NavController

    /**
     * The three host references below stay null when neither the parent nor the activity
     * implements the interface, so every use goes through a safe call.
     */
    private var catalogRouter: ProductCatalogNavListener? = null
    private var catalogHost: SearchBarView? = null
    private var headerController: ProductCatalogNavView? = null

    private var productsSkeleton by AutoClearedValue<SkeletonScreen>()

    override fun onAttach(context: Context) {
        // requireParentFragment throws if this fragment has no parent; the `.let` without `?.`
        // still runs when the NavHostFragment has no parent, so the activity is used instead.
        super.onAttach(context)
        (requireParentFragment() as? NavHostFragment)?.parentFragment.let { parent ->
            catalogRouter = (parent as? ProductCatalogNavListener) ?: (context as? ProductCatalogNavListener)

            // The parent fragment wins over the activity when both implement the interface.
            if (parent is SearchBarView) {
                catalogHost = parent
            } else if (context is SearchBarView) {
                catalogHost = context
            }

            if (parent is ProductCatalogNavView) {
                headerController = parent
            } else if (context is ProductCatalogNavView) {
                headerController = context
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_product_catalog_categories, container, false)
    }

    override fun onDestroyView() {
        // The callback is also bound to the view lifecycle; removing it here stops it from
        // handling back presses while the view is being destroyed.
        backPressedCallback?.remove()
        super.onDestroyView()
        categoriesAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // Shows the search bar again, because the select-shop navigation hides it when leaving
        // this screen.
        catalogHost?.setVisible(true)
        // Runs on the main thread 500 ms after every resume, unless the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            dostavkaBannerViewModel.refreshBanner()
        }
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored for the observers and dispatchCategoryClick, which therefore must not run before
        // this line.
        navController = findNavController()
        val binding = FragmentProductCatalogCategoriesBinding.bind(view)

        binding.setViewModel(categoriesViewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        // Must come before observeViewModel, since the progress observer reads productsSkeleton,
        // which initCategories assigns.
        setupCategories(binding)
        observeViewModel(binding)

        backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    catalogRouter?.onDismissed()
                }
            }.apply {
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, this)
            }
    }

    private fun setupCategories(binding: FragmentProductCatalogCategoriesBinding) {
        binding.recycler.initCategories()
    }

    private fun RecyclerView.initCategories() {
        categoriesAdapter =
            CategoryAdapter(
                analytics = analytics,
                context = requireContext(),
                onCategoryClick = {
                    dispatchCategoryClick(it)
                }
            ).also {
                // stable ids can only be switched on before observers are registered
                if (!it.hasObservers()) {
                    it.setHasStableIds(true)
                }
                adapter = it
            }
        // Fixed size lets the RecyclerView skip re-measuring itself when items change.
        setHasFixedSize(true)

        // The span count of 3 must match the span count given to the divider on the next line.
        layoutManager =
            GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        // The 8 dp spacing is converted to pixels for the current screen density.
        addGridSpaceDivider(dpToPx(dividerSpacingDp), 3)

        productsSkeleton = getDefaultSkeleton(R.layout.item_category_skeleton, R.color.shimmer_gray)
    }

    private fun observeViewModel(binding: FragmentProductCatalogCategoriesBinding) {
        with(categoriesViewModel) {
            progress.observe(viewLifecycleOwner) { loading ->
                if (loading) {
                    // Showing the skeleton only when it is not already on screen keeps repeated
                    // true values from stacking skeletons.
                    if (!binding.recycler.isSkeleton) {
                        productsSkeleton.show()
                    }
                } else productsSkeleton.hide()
            }

            messageEvent.observe(viewLifecycleOwner) {
                showInfo(it.first, it.second)
            }

            onShowError.observe(viewLifecycleOwner) {
                showError(parseError(it))
            }

            categories.observe(viewLifecycleOwner) { data ->
                categoriesAdapter?.submitItems(data.asWrapperList())

                // Cancelling first keeps only one collector alive, and it searches the newest
                // list.
                deepLinkJob?.cancel()
                deepLinkJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Ids are compared as strings: a category with id 42 matches the deep-link id
                    // "42". The search runs on the Default dispatcher, and navigation resumes on
                    // the main thread. notifyDeepLinkSucceeded is called even when no category
                    // matches.
                    deepLinkViewModel.getCategoryIdFlowStream().collect { id ->
                        (
                            withContext(Dispatchers.Default) { data.find { it.id.toString() == id } }
                                ?.apply {
                                    dispatchCategoryClick(this)
                                }
                            )
                        deepLinkViewModel.notifyDeepLinkSucceeded()
                    }
                }
            }

            selectShopEvent.observe(viewLifecycleOwner) {
                // Hides the search bar after starting navigation; onResume shows it again when
                // this screen returns.
                navController.navigate(
                    ProductCategoriesFragmentDirections.toSelectShop(true)
                )
                catalogHost?.setVisible(false)
            }

            selectedShopName.observe(viewLifecycleOwner) { shopName ->
                headerController?.run {
                    // Shows the selected shop's name as the title and a fixed catalog string as
                    // the subtitle.
                    hideAddressField(false)
                    showTitle(shopName)
                    showSubtitle(getString(R.string.product_catalog_categories_title))
                }
            }

            categoryClickEvent.observe(viewLifecycleOwner) { category ->
                dispatchCategoryClick(category)
            }
        }
    }

    private fun dispatchCategoryClick(category: CategoryDTO) {
        // With no selected shop, the chain yields null and no navigation happens.
        categoriesViewModel.selectedShop.value
            ?.let { selectedShop ->
                // display types 0 and 1 have their own screens, anything else opens the subcategories
                when (category.displayType) {
                    0 -> {
                        ProductCategoriesFragmentDirections.toSpecialProductList(category, selectedShop)
                    }

                    1 -> {
                        ProductCategoriesFragmentDirections.toSpecialCategoryCategories(category, selectedShop)
                    }

                    else -> {
                        // The first argument is passed as -1 for every category that reaches this
                        // branch.
                        ProductCategoriesFragmentDirections.toSubcategories(-1, category, selectedShop)
                    }
                }
            }
            ?.run {
                try {
                    // Navigation throws IllegalArgumentException when the action cannot be found
                    // from the current destination, such as after a repeated tap during a
                    // transition. The exception is caught and printed so this does not crash.
                    navController.navigate(this)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
    }

    companion object {
        private val tag = ProductCategoriesFragment::class.java.simpleName
        /**
         * In dp; converted to pixels in initCategories.
         */
        private const val dividerSpacingDp = 8
    }
}
