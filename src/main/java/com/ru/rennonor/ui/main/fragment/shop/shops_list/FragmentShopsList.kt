/*
 * Shows a scrollable list of stores held by a view model shared with the host activity, and
 * reports the user's pick back to it. onCreateView inflates the binding, and onViewCreated
 * attaches the RecyclerView. It then observes stores, userLocation and searchText and pushes each
 * into the adapter. While stores load, the host activity's progress indicator is shown, then
 * hidden on success or failure, and failures show an error. A tapped row reaches onShopSelected
 * through the ShopSelectionListener handed to the adapter, which writes the store into two view
 * model fields.
 */
package com.ru.rennonor.ui.main.fragment.shop.shops_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.receipt.adapters.ShopsAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ru.rennonor.ui.main.fragment.shop.StoresViewModel
import com.ru.rennonor.util.hideProgress
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgress
import com.rennonor.data.model.entity.StoreDTOEntity
import app.core.Result
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentShopsListBinding

@AndroidEntryPoint
class FragmentShopsList : Hilt_FragmentShopsList(), ShopSelectionListener {
    companion object {

        fun newInstance(): FragmentShopsList = FragmentShopsList()
    }
    private var binding: FragmentShopsListBinding? = null
    /**
     * Throws if read outside the view's lifetime, so use it only between onCreateView and
     * onDestroyView.
     */
    private inline val requireBinding: FragmentShopsListBinding
        get() = binding!!

    private val viewModel: StoresViewModel by activityViewModels()

    val adapter = ShopsAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentShopsListBinding.inflate(
            inflater,
            container,
            false,
        )
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so unhooking it here stops it
        // from keeping the destroyed RecyclerView alive.
        requireBinding.recycler.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.recycler.layoutManager = LinearLayoutManager(context)
        requireBinding.recycler.adapter = adapter
        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are not
        // stacked when the view is recreated.
        viewModel.stores.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Progress -> (activity as? AppCompatActivity)?.showProgress()

                is Result.Success -> {
                    (activity as? AppCompatActivity)?.hideProgress()
                    submitShops(it.data)
                }

                is Result.Failure -> {
                    (activity as? AppCompatActivity)?.hideProgress()
                    showError(parseError(it.e))
                }
            }
        }
        viewModel.userLocation.observe(viewLifecycleOwner) { location ->
            adapter.location = location
        }
        viewModel.searchText.observe(viewLifecycleOwner) {
            adapter.setQuery(it)
        }
    }

    /**
     * A null list becomes an empty one, so the adapter always receives a mutable list.
     */
    private fun submitShops(shops: List<StoreDTOEntity>?) {
        val list = shops?.toMutableList() ?: mutableListOf()
        adapter.setShops(list)
    }

    override fun onShopSelected(shop: StoreDTOEntity) {


        // postValue applies the change later on the main thread, while the plain assignment below
        // takes effect at once, so observers of the second field see the store first.
        viewModel.selectedStore.postValue(shop)
        viewModel.selectedStoreForSelect.value = shop
    }
}
