/*
 * Shows one category's subcategories in a horizontal name strip and a vertical preview list, and
 * both are fed the same list from SubcategoriesFragmentViewModel. onAttach resolves the catalog
 * host that receives titles and back presses. onCreateView initializes the view model from the
 * navigation arguments. onViewCreated starts the observers and loads data only when none is held
 * yet. A tapped subcategory, or a deep-link id that matches a loaded one, leads to that
 * subcategory's product types.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.subcategories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
import app.databinding.SubcategoriesFragmentBinding
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavListener
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavView
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.util.AutoClearedValue
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showInfo
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.recyclerview.LinearLayoutManagerWrapper
import com.rennonor.data.model.remote.product_catalog.core.Category
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO
import com.rennonor.deeplinkprocessor.DeepLinkViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The subcategories of one category: a row of their names and, below, each with a preview of its
 * products. A subcategory opens its product types.
 */
@AndroidEntryPoint
class SubcategoriesFragment : Hilt_SubcategoriesFragment() {

    private lateinit var navController: NavController

    /**
     * These stay null when neither the host fragment nor the activity implements the interface,
     * and every call on them goes through ?., so those calls then do nothing.
     */
    private var listener: ProductCatalogNavView? = null
    private var hostListener: ProductCatalogNavListener? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Holds the deep-link collector for the latest list; it is cancelled and relaunched on each
     * list update, so at most one runs.
     */
    private var deepLinkJob: Job? = null

    private val subcategoriesViewModel: SubcategoriesFragmentViewModel by viewModels()
    private val deepLinkViewModel: DeepLinkViewModel by activityViewModels()
    private val productDetailsViewModel: ProductDetailsFragmentViewModel by activityViewModels()

    private val navArgs: SubcategoriesFragmentArgs by navArgs()

    private var binding: SubcategoriesFragmentBinding by AutoClearedValue()

    /**
     * Both adapters are lazy, so they are built in initViews after attach, when the
     * activity-scoped view model is reachable; both route taps to onSubcategoryClick.
     */
    private val categoriesPathAdapter by lazy { CategoryPathAdapter(::onSubcategoryClick) }

    private val subcategoriesAdapter by lazy {
        ProductTypeAdapter(::onSubcategoryClick, productDetailsViewModel::setProduct)
    }

    private fun initViews() {
        binding.categoriesPath.run {
            adapter = categoriesPathAdapter
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL)
            addEmptySpaceDivider(getPx(12), true, orientation = RecyclerView.HORIZONTAL)
        }
        binding.productsList.run {
            adapter = subcategoriesAdapter
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL)
            addEmptySpaceDivider(getPx(32))
        }
    }

    private fun onSubcategoryClick(category: Category) {
        // Only SubcategoryDTO items navigate, and any other Category is ignored. The action
        // carries this screen's specialCategoryId and shop together with the tapped subcategory.
        if (category is SubcategoryDTO) {
            val destination = SubcategoriesFragmentDirections.toProductsType(
                navArgs.specialCategoryId, category, navArgs.shop
            )
            // A second quick tap finds the action missing from the new destination; it is dropped.
            try { navController.navigate(destination) }
            catch (e: IllegalArgumentException) { e.printStackTrace() }
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so it is dropped when the view is destroyed and
     * added again on the next onViewCreated.
     */
    private fun observeViewModel() = subcategoriesViewModel.run {
        onShowError.observe(viewLifecycleOwner) { showError(parseError(it)) }

        // navigateUp is passed as the callback of showInfo, so this screen is left after the
        // message.
        messageEvents.observe(viewLifecycleOwner) { showInfo(it.first, it.second) { navController.navigateUp() } }

        title.observe(viewLifecycleOwner) { title ->
            listener?.hideAddressField()
            listener?.showSubtitle(title)
            listener?.showTitle(title)
        }

        subcategories.observe(viewLifecycleOwner) { subcategories ->
            categoriesPathAdapter.submitItems(subcategories)
            subcategoriesAdapter.submitItems(subcategories)

            // Open a subcategory requested by a deep link once it is among the loaded ones
            deepLinkJob?.cancel()
            // Runs in the view lifecycle scope and keeps collecting after a match. Each emitted id
            // is compared by complexId only against this list: with A and B loaded, an emitted B
            // reports success and opens B, and an emitted C is ignored.
            deepLinkJob = viewLifecycleOwner.lifecycleScope.launch {
                deepLinkViewModel.getSubcategoryIdFlowStream().collect { subcategoryId ->
                    val subcategory = subcategories.find { it.complexId == subcategoryId }
                    if (subcategory != null) {
                        deepLinkViewModel.notifyDeepLinkSucceeded()
                        onSubcategoryClick(subcategory)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host sits above the NavHostFragment; the activity is the fallback
        val parentFragment = (requireParentFragment() as? NavHostFragment)?.parentFragment
        hostListener = parentFragment as? ProductCatalogNavListener ?: context as? ProductCatalogNavListener
        // The two listeners are resolved independently, so the host may supply one interface and
        // the activity the other.
        if (parentFragment is ProductCatalogNavView) listener = parentFragment
        else if (context is ProductCatalogNavView) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, before the binding exists. Loading waits for onViewCreated,
        // where it depends on whether a list is already held.
        subcategoriesViewModel.initialize(navArgs.shop, navArgs.category, navArgs.specialCategoryId)
        binding = SubcategoriesFragmentBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next onViewCreated registers a fresh callback, so the old one is removed here
        // together with the view.
        backPressedCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        observeViewModel()
        // A view recreated over a retained view model keeps its list.
        if (subcategoriesViewModel.subcategories.value == null) subcategoriesViewModel.loadSubcategories()

        // Enabled from the start and tied to viewLifecycleOwner, this callback sends back presses
        // to the host's onDismissed instead of the default back handling, and only while the view
        // exists.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { hostListener?.onDismissed() }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback as OnBackPressedCallback)
    }
}
