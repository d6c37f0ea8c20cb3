package com.ru.rennonor.ui.main.fragment.receipts_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.receipt.adapters.ReceiptsAdapter
import com.ru.rennonor.R
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.parseMeltavoError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.ru.rennonor.util.extention.makeGone
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.extention.px
import com.ru.rennonor.util.recyclerview.LinearLayoutManagerWrapper
import com.rennonor.data.model.remote.meltavo.cheque.Cheque
import com.rennonor.data.model.remote.meltavo.cheque.toReceiptEntity
import app.core.Result
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * -----------------------------------------------------------------------------------
 * Фрагмент отображения истории чеков пользователя.
 *
 * Основные функции:
 * - отображение списка месяцев с возможностью фильтрации по выбранному периоду;
 * - загрузка чеков с пагинацией;
 * - группировка чеков по месяцам с разметкой заголовков;
 * - обработка состояний загрузки, пустого списка и ошибок;
 * - навигация к детальной информации по выбранному чеку.
 *
 * Использует:
 * - DataBinding (инфляция через DataBindingUtil);
 * - Hilt для внедрения зависимостей;
 * - MonthLabelAdapter для управления списком месяцев;
 * - ReceiptsAdapter для отображения списка чеков;
 * - ViewModel (ReceiptsHistoryViewModel) для загрузки и фильтрации данных.
 * -----------------------------------------------------------------------------------
 */
@AndroidEntryPoint
class ReceiptsHistoryFragment : Hilt_ReceiptsHistoryFragment() {
    // зависимости
    @Inject
    lateinit var utils: Utils

    // vm
    private val viewModel: ReceiptsHistoryViewModel by activityViewModels()

    // binding и адаптеры
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    private val monthNames = arrayOf(
        "Январь", "Февраль", "Март", "Апрель",
        "Май", "Июнь", "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"
    )
    private val monthsAdapter by lazy {
        MonthLabelAdapter { item ->
            page = 0
            // A null date marks the "Все" item, which loads without date bounds.
            if (item.date != null) {
                filterName = item.formattedDate
                filterCode = item.formattedEndDate
                isAllMonths = false
                // Setting the end flag here means the scroll listener never asks for more pages
                // while a single month is selected. Only the first 15 cheques of that month are
                // requested.
                isEndReached = true
                viewModel.loadCheques(
                    15,
                    page,
                    item.formattedDate,
                    item.formattedEndDate
                )
            } else {
                filterName = ""
                filterCode = ""
                isAllMonths = true
                isEndReached = false
                viewModel.loadCheques(15, page)
            }
        }
    }
    private lateinit var binding: ListLayoutBinding
    private lateinit var navController: NavController
    private lateinit var listAdapter: ReceiptsAdapter

    // состояние
    private val cheques = mutableListOf<Cheque>()

    /**
     * -----------------------------------------------------------------------------------
     * Конфигурация фрагмента: включение меню опций.
     * -----------------------------------------------------------------------------------
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // включение меню опций
        setHasOptionsMenu(true)
    }

    /**
     * -----------------------------------------------------------------------------------
     * Создаёт привязку разметки фрагмента и устанавливает lifecycle owner для DataBinding.
     * -----------------------------------------------------------------------------------
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.list_layout, container, false
        )
        with(binding) {
            // Tying bindings to the view lifecycle stops layout observers when the view is
            // destroyed, even though the fragment itself may live on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Вызывается при уничтожении View фрагмента.
     * Сбрасывает состояние фильтра и пагинации.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        /* Очистка данных */
        filterName = ""
        filterCode = ""
        page = 0
        isEndReached = false
        isAllMonths = true
    }

    /**
     * Настраивает списки, обработчики нажатий и подписку на загрузку чеков,
     * затем запускает начальную загрузку.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapters are set up before the observer is registered, because a Success result
        // calls listAdapter.submitList and listAdapter is lateinit.
        super.onViewCreated(view, savedInstanceState)
        // инициализация
        navController = NavHostFragment.findNavController(this)
        // настройка месяцев
        setupMonthsRecyclerView()
        // настройка списка
        setupReceiptsList()
        // обработка нажатий
        binding.image.setOnClickListener { onBackClick(it) }
        // подписка на результат загрузки чеков
        viewModel.chequesEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Progress -> {
                    binding.progressBar.makeVisible()
                }

                is Result.Success -> {
                    binding.progressBar.makeGone()
                    // A page of 0 marks a fresh load, after a month was picked or on first
                    // display, so earlier cheques are dropped before the new batch is added.
                    if (page == 0) cheques.clear()
                    cheques.addAll(result.data)
                    // page is an item offset, not a page index. After two full batches of 15 it is
                    // 30, and the next request starts there.
                    page = cheques.size
                    // Only the unfiltered list paginates. A batch shorter than 15, for example 7,
                    // means the server has nothing more. This 15 must match the size passed to
                    // loadCheques.
                    if (isAllMonths) {
                        listAdapter.submitList(groupChequesByMonth(cheques))
                        // признак завершения
                        isEndReached = (result.data.size != 15)
                    } else {
                        val entities = cheques.map { it.toReceiptEntity() }
                        listAdapter.submitList(groupChequesByMonth(cheques))
                    }
                    // определяем состояние
                    updateEmptyState(cheques.isEmpty())
                }

                is Result.Failure -> {
                    binding.progressBar.makeGone()
                    showError(parseMeltavoError(result.e))
                }

                else -> {}
            }
        }
        // заполнение месяцев
        populateMonths()
        // начальная загрузка
        viewModel.loadCheques(15, page)
    }

    /**
     * -----------------------------------------------------------------------------------
     * Настраивает RecyclerView, отвечающий за отображение списка месяцев:
     * фиксированный размер, отсутствие анимаций, горизонтальный LinearLayoutManager.
     * -----------------------------------------------------------------------------------
     */
    private fun setupMonthsRecyclerView() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // With no item animator, resubmitted items are not animated. Month selection is
            // handled by the adapter's own callback.
            itemAnimator = null
            adapter = monthsAdapter
            layoutManager = LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL)
            overScrollMode = View.OVER_SCROLL_NEVER
            addEmptySpaceDivider(12.px, false)
        }
    }

    /**
     * -----------------------------------------------------------------------------------
     * Заполняет список доступных месяцев для фильтрации.
     * Добавляет пункт "Все", затем месяцы текущего года от текущего до января.
     * -----------------------------------------------------------------------------------
     */
    private fun populateMonths() {
        // The day is set to 1 so that stepping back by months keeps a valid day in every month.
        val calendar = Calendar.getInstance(Locale.getDefault()).apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val items = mutableListOf(
            MonthItem(dateFormat, "Все", null, true)  // true обозначает пункт "Все"
        )
        // Calendar.MONTH is 0-based. In April (3) this adds four items: April, March, February,
        // January.
        repeat(calendar.get(Calendar.MONTH) + 1) {
            val monthName = monthNames[calendar.get(Calendar.MONTH)]
            items.add(MonthItem(dateFormat, monthName, calendar.clone() as Calendar))
            calendar.add(Calendar.MONTH, -1)
        }
        monthsAdapter.submitItems(items)
    }

    /**
     * -----------------------------------------------------------------------------------
     * Настраивает список чеков:
     * LayoutManager, ReceiptsAdapter, навигация, скролл-пагинация.
     * -----------------------------------------------------------------------------------
     */
    private fun setupReceiptsList() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // A tap on a cheque opens its detail screen, with the cheque id passed as the argument.
        listAdapter = ReceiptsAdapter(utils) { id: String ->
            val action =
                ReceiptsHistoryDirections.actionToCheckDetail(id)
            navController.navigate(action)
        }
        binding.list.apply {
            this.layoutManager = layoutManager
            adapter = listAdapter
            itemAnimator = null
        }
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY >= binding.list.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                val visibleItemCount = binding.list.layoutManager?.childCount ?: 0
                val totalItemCount = binding.list.layoutManager?.itemCount ?: 0
                val pastVisibleItems =
                    (binding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The check that the progress bar is GONE keeps a second request from starting
                // while one is still loading. The end flag stops requests once the last batch has
                // arrived.
                if (visibleItemCount + pastVisibleItems >= totalItemCount && binding.progressBar.visibility == View.GONE && !isEndReached) {
                    viewModel.loadCheques(
                        15, page, filterName, filterCode
                    )
                }
            }
        }
    }

    /**
     * -----------------------------------------------------------------------------------
     * Группирует чеки по названию месяца и возвращает список элементов для адаптера,
     * чередуя заголовки и элементы чеков.
     * -----------------------------------------------------------------------------------
     */
    private fun groupChequesByMonth(cheques: List<Cheque>): List<Any> {
        val grouped = mutableListOf<Any>()
        var lastMonthKey = -1

        cheques.forEach { cheque ->
            val calendar = Calendar.getInstance(Locale("ru")).apply {
                time = cheque.date
            }
            // monthNames is indexed by the 0-based Calendar.MONTH value.
            val monthName = monthNames[calendar.get(Calendar.MONTH)]

            // Headers are keyed by year and month. A header is added before the first cheque of
            // each month, so the same month in different years gets its own header.
            val monthKey = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)
            if (monthKey != lastMonthKey) {
                grouped.add(monthName)
                lastMonthKey = monthKey
            }
            grouped.add(cheque.toReceiptEntity())
        }

        return grouped
    }

    /**
     * -----------------------------------------------------------------------------------
     * Обработчик нажатия на кнопку "Назад".
     * Выполняет навигацию назад.
     * -----------------------------------------------------------------------------------
     */
    private fun onBackClick(view: View) {
        navController.navigateUp()
    }

    /**
     * -----------------------------------------------------------------------------------
     * Обновляет состояние интерфейса в зависимости от того, есть ли данные в списке.
     *
     * Если список пуст — показывается информационное сообщение.
     * -----------------------------------------------------------------------------------
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        isEmpty.toString()
        if (isEmpty) {
            binding.notifyFilterEmpty.makeVisible()
            binding.list.makeGone()
        } else {
            binding.notifyFilterEmpty.makeGone()
            binding.list.makeVisible()
        }
    }

    /**
     * -----------------------------------------------------------------------------------
     * Состояние фильтра и пагинации, общее для экземпляров фрагмента.
     * -----------------------------------------------------------------------------------
     */
    private companion object {
        /**
         * These fields live in the companion object, so every instance of this fragment shares
         * them. onDestroyView puts them back to their defaults so that a new view starts with no
         * filter, at offset 0.
         */
        var page = 0
        var isEndReached = false
        var filterName = ""
        var filterCode = ""
        var isAllMonths: Boolean = true
    }
}
