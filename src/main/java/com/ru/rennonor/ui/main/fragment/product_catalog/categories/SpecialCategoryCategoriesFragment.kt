/*
 * Shows the child categories of one special category, taken from the navigation arguments, as a
 * three-column grid, and opens a category's subcategories when it is tapped. Host interfaces are
 * found in onAttach. onViewCreated binds the view, builds the list and then observes the
 * activity-scoped view model. The load request is made at the end of observeViewModel, once every
 * observer is registered. In onDestroyView the back callback is removed and the adapter reference
 * is dropped.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.CategoryAdapter
import app.catalog2.asWrapperList
import com.ru.rennonor.R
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
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentProductCatalogCategoriesBinding
import javax.inject.Inject
import com.ethanhua.skeleton.SkeletonScreen

@AndroidEntryPoint
class SpecialCategoryCategoriesFragment : Hilt_SpecialCategoryCategoriesFragment() {
    @Inject
    lateinit var analytics: AnalyticsTracker
    /**
     * Scoped to the activity, so progress, messages, errors, the selected shop and the loaded
     * categories come from the same instance that other fragments of that activity use.
     */
    private val viewModel: ProductCategoriesFragmentViewModel by activityViewModels()
    private val navArgs: SpecialCategoryCategoriesArgs by navArgs()
    private lateinit var navController: NavController
    /**
     * Assigned in setupCategoriesList, so it must not be read before onViewCreated has set up the
     * list.
     */
    private var productsSkeleton: SkeletonScreen by AutoClearedValue()
    private var adapter: CategoryAdapter? = null

    private var catalogNavigator: ProductCatalogNavListener? = null

    private var catalogHost: SearchBarView? = null

    private var toolbarHost: ProductCatalogNavView? = null

    private var backPressedCallback: OnBackPressedCallback? = null


    private fun setupCategoriesList(binding: FragmentProductCatalogCategoriesBinding) {
        binding.recycler.also {
            // Stable ids are set only while the adapter has no observers, since
            // RecyclerView.Adapter throws if setHasStableIds is called after observers are
            // registered.
            it.adapter = CategoryAdapter(analytics, requireContext()) { category ->
                navigateToSubcategories(category)
            }.apply { if (!hasObservers()) setHasStableIds(true) }
                .also { adapter = it }
            it.setHasFixedSize(true)
            it.layoutManager = GridLayoutManager(
                requireContext(),
                SPAN_COUNT,
                RecyclerView.VERTICAL,
                false
            )
            // The 8 dp spacing is converted to pixels and laid out for the same span count as the
            // grid, so both must use SPAN_COUNT.
            it.addGridSpaceDivider(
                space = dpToPx(GRID_SPACING),
                spanCount = SPAN_COUNT,
            )
            productsSkeleton = it.getDefaultSkeleton(R.layout.item_category_skeleton,
                R.color.shimmer_gray)
        }
    }

    private fun setupViews(binding: FragmentProductCatalogCategoriesBinding) {
        setupCategoriesList(binding)
    }

    private fun observeViewModel(binding: FragmentProductCatalogCategoriesBinding) {
        viewModel.progress.observe(viewLifecycleOwner) {
            when {
                // A true value shows the skeleton only when the recycler is not already in
                // skeleton state, so repeated true values don't show it again, while false always
                // hides it.
                it && !binding.recycler.isSkeleton -> productsSkeleton.show()
                !it -> productsSkeleton.hide()
                else -> Unit
            }
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) { (msg, icon) ->
            showInfo(msg, icon)
        }

        viewModel.onShowError.observe(viewLifecycleOwner) {
            showError(parseError(it))
        }

        // A shop request opens shop selection with true and hides the search bar, and onResume
        // shows the bar again when this screen comes back.
        viewModel.selectShopEvent.observe(viewLifecycleOwner) {
            val action =
                ProductCategoriesFragmentDirections.toSelectShop(true)
            navController.navigate(action)
            catalogHost?.setVisible(false)
        }

        // The special category's name is used as both title and subtitle, and if no toolbar host
        // was found none of these calls run.
        toolbarHost?.apply {
            hideAddressField(true)
            showTitle(navArgs.specialCategory.name)
        }?.showSubtitle(navArgs.specialCategory.name)

        viewModel.specialCategories.observe(viewLifecycleOwner) {
            adapter?.submitItems(it.asWrapperList())
        }

        // Issued last so the categories observer above already receives the result.
        viewModel.loadSpecialCategories(navArgs.specialCategory.id)
    }

    private fun navigateToSubcategories(category: CategoryDTO) {
        // Navigation happens only when a shop is selected, so with no shop value a tap does
        // nothing.
        viewModel.selectedShop.value?.let { shop ->
            ProductCategoriesFragmentDirections.toSubcategories(
                navArgs.specialCategory.id,
                category,
                shop
            )
        }?.also {
            navController.navigate(it)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts are taken from the fragment holding the nav host, else from the activity
        requireParentFragment().let { navHost ->
            val parent = (navHost as? NavHostFragment)?.parentFragment
            // Each host is resolved on its own, so the nav host's parent may supply some
            // interfaces and the activity the rest.
            catalogNavigator = parent as? ProductCatalogNavListener
                ?: context as? ProductCatalogNavListener
            if (parent is SearchBarView) {
                catalogHost = parent
            } else if (context is SearchBarView) {
                catalogHost = context
            }
            if (parent is ProductCatalogNavView) {
                toolbarHost = parent
            } else if (context is ProductCatalogNavView) {
                toolbarHost = context
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?, ): View {
        return inflater.inflate(R.layout.fragment_product_catalog_categories,
            container, false)
    }

    override fun onDestroyView() {
        backPressedCallback?.remove()
        super.onDestroyView()
        // Later submissions go through the nullable reference and are skipped once it is null.
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        catalogHost?.setVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        val binding = FragmentProductCatalogCategoriesBinding.bind(view).apply {
            setViewModel(this@SpecialCategoryCategoriesFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        setupViews(binding)
        observeViewModel(binding)

        // Enabled from the start, so while the view exists every back press goes to the nav
        // listener instead of the default back handling, and if no listener was found the press is
        // consumed with no effect.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                catalogNavigator?.onDismissed()
            }
        }.also {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, it)
        }
    }

    companion object {
        private const val GRID_SPACING = 8
        /**
         * Number of grid columns, used by both the layout manager and the space divider.
         */
        private const val SPAN_COUNT = 3
        private val TAG: String = SpecialCategoryCategoriesFragment::class.java.simpleName
    }
}
