/*
 * Shows one receipt's details. onViewCreated passes the navigation argument to
 * CheckDetailsViewModel.loadReceipt, and each Success from receiptLiveData runs bindReceipt.
 * bindReceipt fills the header, prices, bonus, chips and smiles rows and the line list, then calls
 * fetchReceiptDetails. Rating requests go to the activity-shared ProductDetailsFragmentViewModel
 * as a Triple of receipt, optional line and RateSource. The line list is rebuilt on every
 * matchedProducts change, which is combined with the history cheques to find discounted lines
 * still waiting for a rating.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.Result
import app.databinding.CheckDetailBinding
import app.receipt.adapters.ChequeLineAdapter
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryViewModel
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.extention.collapse
import com.ru.rennonor.util.extention.expand
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.extention.setOnDebounceClickListener
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.showError
import com.rennonor.data.model.entity.history.ChequeEntity
import app.session.MeltavoPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint
class ReceiptDetailsFragment : Hilt_ReceiptDetailsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy. Every use outside bindReceipt's local copy goes through a null
     * check.
     */
    private var binding: CheckDetailBinding? = null
    private val checkDetailsViewModel: CheckDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so the history list and ratable lines are shared with the fragments of the
     * same activity.
     */
    private val receiptsHistoryViewModel: ReceiptsHistoryViewModel by activityViewModels()
    private val productDetailsViewModel: ProductDetailsFragmentViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Never assigned in this class; it must be assigned before use, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: MeltavoPreferences
    private lateinit var navController: NavController
    /**
     * Must be assigned before bindReceipt runs, because the adapter and every bonus, chips and
     * smiles label use it for formatting.
     */
    lateinit var utils: Utils
    private val navArgs: ReceiptDetailsFragmentArgs by navArgs()

    @SuppressLint("SetTextI18n")
    private fun bindReceipt(receipt: ChequeEntity) {
        // A local copy lets the null check smart-cast and gives the listeners below a fixed
        // binding to capture.
        val binding = binding
        if (binding != null) {
            cancelNotification(receipt)
            bindPrice(receipt)
            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
            // Each emission replaces the adapter with a new one.
            mainViewModel.matchedProducts.observe(viewLifecycleOwner) { rated ->
                val ratedOnChecks = rated?.filter { it.receiptId == receipt.chequeId }?.distinctBy { it.productId }
                // True when the receipt is already in the shared history list.
                val isOld = receiptsHistoryViewModel.cheques.value?.find { it.chequeId == receipt.chequeId } != null
                // A line stays only if its discount is above 0 and its product has a match with a
                // null saleRating. For example, a line with discount 5 and an unrated match is
                // kept, while a line with no match or a null discount is dropped.
                val notRatedReceipt = receipt.chequeLines?.filter {
                    (it.discount ?: 0f) > 0f
                }?.filter {
                    val ratedLine = ratedOnChecks?.find { product -> product.productId == it.itemId }
                    ratedLine != null && ratedLine.saleRating == null
                } ?: listOf()
                updateDiscounts(receipt, notRatedReceipt.isNotEmpty())
                receiptsHistoryViewModel.setRatableLines(notRatedReceipt)
                // The click callback tags the request RECEIPT only while rateStoreButton is
                // visible, and null otherwise.
                binding.list.adapter = ChequeLineAdapter(utils, isOld, ratedOnChecks, {
                    // Reads the fragment's current binding rather than the captured local, so
                    // after onDestroyView the source becomes null.
                    val source = if (this@ReceiptDetailsFragment.binding?.rateStoreButton?.isVisible == true) RateSource.RECEIPT else null
                    val detailInfo = Triple(receipt, it, source)
                    productDetailsViewModel.requestRating(detailInfo)
                })
                // Runs after the adapter is replaced, so the new adapter gets the lines.
                updateAdapterItems(receipt)
            }
            binding.discountSumRateButton.setOnClickListener { onPromoClick(receipt, it) }
            // The store-rating button is shown exactly while loadingState is true.
            checkDetailsViewModel.loadingState.observe(viewLifecycleOwner) {
                binding.rateStoreButton.isVisible = it
            }
            binding.rateStoreButton.setOnDebounceClickListener {
                val detailInfo = Triple(receipt, null, RateSource.STORE)
                productDetailsViewModel.requestRating(detailInfo)
            }
            binding.checkNumber.text = "Чек #${receipt.chequeId}"
            val formatter = DateTimeFormat.forPattern("dd MMMM HH:mm").withLocale(Locale("ru", "RU"))
            // A null dateTime prints epoch 0 in the default time zone instead of leaving the field
            // empty.
            binding.date.text = formatter.print(receipt.dateTime?.time ?: 0L)
            binding.address.text = receipt.storeName
            // Shown when any bonus or chips amount is non-null and non-zero; see hasBonuses and
            // hasChips.
            binding.bonusesContainer.isVisible = receipt.hasChips() || receipt.hasBonuses()
            val itemCount = receipt.chequeLines?.size ?: 0
            binding.productCount.text = requireContext().resources.getQuantityString(R.plurals.scan_and_go_item_amount, itemCount, itemCount)
            binding.bonusContainerExpandButtonId.text = "Подробнее"
            // The label text doubles as the expand state: "Подробнее" means collapsed, and a click
            // swaps the label, animates the expanded panel and flips both the divider and the
            // collapsed summary.
            binding.bonusContainerExpandButtonId.setOnClickListener { view ->
                if ((view as TextView).text == "Подробнее") {
                    view.text = "Скрыть"
                    toggleExpand(true, binding.bonusesContainerExpanded)
                } else {
                    view.text = "Подробнее"
                    toggleExpand(false, binding.bonusesContainerExpanded)
                }
                binding.dashLineDivider.isVisible = !binding.dashLineDivider.isVisible
                binding.bonusesContainerCollapsed.isVisible = !binding.bonusesContainerCollapsed.isVisible
            }
            // Each add or remove row is visible only when its amount is non-null and non-zero.
            binding.bonusAdd.isVisible = receipt.bonus?.inc != null && receipt.bonus?.inc != 0f
            binding.pointsContainerAdd.isVisible = receipt.bonus?.inc != null && receipt.bonus?.inc != 0f
            binding.bonusRemove.isVisible = receipt.bonus?.dec != null && receipt.bonus?.dec != 0f
            binding.pointsContainerRemove.isVisible = receipt.bonus?.dec != null && receipt.bonus?.dec != 0f
            binding.chipsAdd.isVisible = receipt.chips?.inc != null && receipt.chips?.inc != 0f
            binding.chipsContainerAdd.isVisible = receipt.chips?.inc != null && receipt.chips?.inc != 0f
            binding.chipsRemove.isVisible = receipt.chips?.dec != null && receipt.chips?.dec != 0f
            binding.chipsContainerRemove.isVisible = receipt.chips?.dec != null && receipt.chips?.dec != 0f
            receipt.bonus?.inc?.let { num ->
                binding.bonusAdd.text = "+" + utils.formatBonus(num)
                binding.bonusAdd2.text = "+" + utils.formatBonus(num)
            }
            receipt.bonus?.dec?.let { num ->
                binding.bonusRemove.text = utils.formatBonus(num)
                binding.bonusRemove2.text = utils.formatBonus(num)
            }
            receipt.chips?.inc?.let { num ->
                binding.chipsAdd.text = "+" + utils.formatBonus(num)
                binding.chipsAdd2.text = "+" + utils.formatBonus(num)
            }
            // Unlike bonus.dec, chips.dec is negated before formatting, so a stored -30 is
            // formatted as 30.
            receipt.chips?.dec?.let { num ->
                binding.chipsRemove.text = utils.formatBonus(num * -1)
                binding.chipsRemove2.text = utils.formatBonus(num * -1)
            }
            // Hidden only when both chips amounts are null; zero amounts hide the rows above but
            // leave the container.
            if (receipt.chips?.inc == null && receipt.chips?.dec == null) {
                binding.chipsContainer.isVisible = false
            }
            receipt.smiles?.inc?.let { num ->
                binding.smilesAdd.text = "+" + utils.formatBonus(num)
            }
            receipt.smiles?.dec?.let { num ->
                binding.smilesRemove.text = utils.formatBonus(num * -1)
            }
            // Smiles has no per-row visibility; the whole container is hidden only when both
            // amounts are null.
            if (receipt.smiles?.inc == null && receipt.smiles?.dec == null) {
                binding.smilesContainer.isVisible = false
            }
        }
        // Called even when binding is null, so the details request does not depend on the view
        // being alive.
        checkDetailsViewModel.fetchReceiptDetails(receipt.chequeId, receipt.dateTime)
    }

    private fun onPromoClick(receipt: ChequeEntity, view: View) {
        val detailInfo = Triple(receipt, null, RateSource.PROMO)
        productDetailsViewModel.requestRating(detailInfo)
    }

    private fun setupRecyclerView() {
        binding?.list?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * True if either bonus amount is non-null and non-zero.
     */
    private fun ChequeEntity.hasBonuses(): Boolean {
        return (bonus?.inc != null && bonus?.inc != 0f) || (bonus?.dec != null && bonus?.dec != 0f)
    }

    private fun ChequeEntity.hasChips(): Boolean {
        return (chips?.inc != null && chips?.inc != 0f) || (chips?.dec != null && chips?.dec != 0f)
    }

    private fun updateDiscounts(receipt: ChequeEntity, isDiscountsAvailableForRate: Boolean) {
        // A money discount counts only from 1.0 upward; 0.5 leaves the discount group hidden.
        val hasDiscount = receipt.discount?.money?.let { moneyDiscount -> moneyDiscount >= 1.0 } ?: false
        // The bottom padding is 40 when lines can be rated and 20 otherwise, both converted with
        // getPx.
        val bottomPadding = getPx(if (isDiscountsAvailableForRate) 40 else 20)
        binding?.discountInfoText?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
        binding?.constraintGroup?.isVisible = hasDiscount
        binding?.discountSumRateButton?.isVisible = isDiscountsAvailableForRate
    }

    private fun cancelNotification(receipt: ChequeEntity) {
        // The notification id comes from the receipt time. For example, 05 March 14:30:12 formats
        // as "0305143012", which becomes 305143012. The largest value, 1231235959, fits in an Int.
        val dateFormat = SimpleDateFormat("MMddHHmmss", Locale.getDefault())
        val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        receipt.dateTime?.let { dateTime ->
            try {
                // A NumberFormatException is swallowed, so a bad id just leaves the notification
                // in place.
                notificationManager.cancel(dateFormat.format(dateTime).toInt())
            } catch (e: NumberFormatException) {
            } catch (e: ParseException) {
            }
        }
    }

    private fun updateAdapterItems(receipt: ChequeEntity) {
        // Without lines the current adapter contents are left unchanged.
        val lines = receipt.chequeLines ?: return
        val adapter = binding?.list?.adapter
        if (adapter is ChequeLineAdapter) {
            adapter.submitList(lines)
        }
    }

    private fun onBackClick(view: View) {
        navController.navigateUp()
    }

    /**
     * Does nothing when sum is null. With a discount of at least 1.0, priceView shows the discount
     * money in light green. For example, sum 500 and discount 50 gives priceView 50 and
     * secondPriceView 500.
     */
    private fun bindPrice(receipt: ChequeEntity) {
        val sum = receipt.sum?.toFloat()
        sum ?: return
        val hasDiscount = receipt.discount?.money?.let { moneyDiscount -> moneyDiscount >= 1.0 } ?: false
        if (hasDiscount) {
            binding?.priceView?.price = receipt.discount?.money!!
            binding?.priceView?.colorRes = R.color.light_green
        }
        binding?.secondPriceView?.price = sum.toDouble()
    }

    private fun toggleExpand(show: Boolean, container: View) {
        if (show) container.expand() else container.collapse()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment container attaches the returned
        // root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_check_detail,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // Observed before loadReceipt is called. Progress is ignored, both other states hide the
        // progress dialog, and on failure either error-dialog callback navigates back.
        checkDetailsViewModel.receiptLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.Success -> {
                    this.hideProgressDialog()
                    bindReceipt(state.data)
                }
                is Result.Failure -> {
                    this.hideProgressDialog()
                    this.showError(
                        "Не удалось получить информацию о чеке",
                        { _, _ -> navController.navigateUp() },
                        { navController.navigateUp() }
                    )
                }
                is Result.Progress -> Unit
            }
        }
        // The layout manager is set once here, and the adapter is supplied later by bindReceipt.
        setupRecyclerView()
        binding?.backArrow?.setOnClickListener(::onBackClick)
        // The receipt passed through navigation drives the whole screen.
        val cheque = navArgs.cheque
        checkDetailsViewModel.loadReceipt(cheque)
    }

    /**
     * Источник, из которого запрошена оценка.
     */
    enum class RateSource : Serializable {
        /**
         * Оценка магазина.
         */
        STORE,

        /**
         * Оценка позиции чека.
         */
        RECEIPT,

        /**
         * Оценка акционных позиций.
         */
        PROMO
    }
}
