/*
 * Lists the user's personal offers in a vertical RecyclerView fed by the activity-scoped
 * MainViewModel. onViewCreated first creates the adapter and the back button, then subscribes to
 * personalOffersLiveData, and each emission replaces the whole list. The order matters: the
 * observer casts the RecyclerView's adapter to PersonalOfferAdapter, so the adapter must be set
 * before any value arrives. The host must be a MainActivity.
 */
package com.ru.rennonor.ui.main.fragment.personal_offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.MainViewModel
import com.rennonor.data.model.entity.PersonalOfferEntity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemPersonalOfferBinding
import app.databinding.PersonalOffers2Binding

@AndroidEntryPoint
class PersonalOffersFragment : Hilt_PersonalOffersFragment() {

    /**
     * Scoped to the host activity, so offers loaded there reach this screen without a separate
     * load.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var binding: PersonalOffers2Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_offers2, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).setWhiteStatusBar()
        setupViews()
        observeOffers()
    }

    private fun observeOffers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // null list fails the non-null assertion and throws.
        viewModel.personalOffersLiveData.observe(viewLifecycleOwner, object : Observer<List<PersonalOfferEntity>?> {
            override fun onChanged(offers: List<PersonalOfferEntity>?) {
                (binding.recyclerView.adapter as PersonalOfferAdapter).setItems(offers!!)
            }
        })
    }

    private fun setupViews() {
        binding.recyclerView.run {
            adapter = PersonalOfferAdapter()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        binding.imageView.setOnClickListener { navigateBack(it) }
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    private inner class PersonalOfferAdapter : RecyclerView.Adapter<PersonalOfferAdapter.PersonalOfferViewHolder>() {

        /**
         * The adapter keeps its own list; setItems clears and refills it rather than holding the
         * caller's list.
         */
        private val items = arrayListOf<PersonalOfferEntity>()
        fun setItems(items: List<PersonalOfferEntity>) {
            this.items.clear()
            this.items.addAll(items)
            // Rebinds every row, since no per-item change is computed.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size
        override fun onBindViewHolder(holder: PersonalOfferViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalOfferViewHolder {
            val binding = DataBindingUtil.inflate<ItemPersonalOfferBinding>(LayoutInflater.from(parent.context), R.layout.item_personal_offer, parent, false)
            return PersonalOfferViewHolder(binding)
        }

        inner class PersonalOfferViewHolder (private val binding: ItemPersonalOfferBinding) : RecyclerView.ViewHolder(binding.root){

            fun bind(offer: PersonalOfferEntity){
                // Hands the entity to the row layout's data-binding variable, which fills the
                // row's views.
                binding.setPersonalOffer(offer)
            }
        }
    }
}
