/*
 * A fragment that lists mails, loads them through a view model and lets the user swipe a mail away
 * with an undo snackbar. LiveData streams from the view model drive the refresh spinner, the empty
 * subtitle and the enabled state of the title, which acts as a "read all" button. A swipe only
 * removes the row locally and records it in selectedMail. The deletion is sent to the view model,
 * and the matching notification cancelled, only when the snackbar is dismissed by timeout,
 * manually or by a newer snackbar; undo re-renders the saved list instead. A mail swiped while
 * another still awaits is kept in pendingMail and takes over when the first snackbar closes.
 */
package com.ru.rennonor.ui.main.fragment.mailing

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.databinding.FragmentMailingBinding
import app.session.MeltavoPreferences
import com.google.android.material.snackbar.Snackbar
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.DiffCallback
import app.extensions.dpToPx
import com.ru.rennonor.util.toastLong
import com.rennonor.data.model.remote.Mail
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import swipe.SwipeDeleteCallback

class FragmentMailing : Hilt_FragmentMailing() {
    @Inject lateinit var settings: MeltavoPreferences
    @Inject lateinit var analytics: AnalyticsTracker
    private lateinit var mBinding: FragmentMailingBinding
    private lateinit var mAdapter: MailAdapter
    private var snackbar: Snackbar? = null
    /**
     * Mail whose deletion awaits the snackbar's dismissal; while it is non-null, reloads remove it
     * again and pull-to-refresh stays disabled.
     */
    private var selectedMail: Mail? = null
    /**
     * Mail swiped while selectedMail was still waiting; it is promoted to selectedMail in
     * onDismissed.
     */
    private var pendingMail: Mail? = null
    private var selectedIndex = 0
    /**
     * Snapshot of the adapter list taken on each swipe; undo renders it, and a delete error resets
     * it to null.
     */
    private var mailList: List<Mail>? = null
    /**
     * Taken only at the first swipe of a chain, so a delete error restores the list as it was
     * before any pending swipe.
     */
    private var backupMailList: List<Mail>? = null
    /**
     * First visible row saved in onStop; the next renderMails scrolls there once, then clears it.
     */
    private var scrollPosition: Int? = null
    /**
     * Set by pull-to-refresh so that the next loaded list scrolls to the top.
     */
    private var scrollToTopPending = false
    private var dialog: AlertDialog? = null

    private val viewModel: MailingFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mailing, container, false)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        snackbar?.dismiss()
    }

    override fun onStop() {
        // Relies on setupRecyclerView having installed a MyLinearLayoutManager.
        val linearLayoutManager = mBinding.recyclerView.layoutManager as MyLinearLayoutManager
        scrollPosition = linearLayoutManager.findFirstVisibleItemPosition()
        super.onStop()
    }

    private fun setRefreshing(refreshing: Boolean) {
        mBinding.swipeRefresh.isRefreshing = refreshing
    }

    private fun cancelNotification(notifyId: Int) {
        // With no attached context the manager is null and nothing is cancelled.
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.cancel(notifyId)
    }

    private fun setupRecyclerView(v: View) {
        with(mBinding.recyclerView) {
            layoutManager = MyLinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The root view is given to the listener as the snackbar's anchor.
            adapter = MailAdapter(MailActionListener(v)).also {
                mAdapter = it
            }
            val swipeCallback = SwipeCallback(context)
            // Routes swipe gestures on rows to SwipeCallback.onSwiped.
            val itemTouchHelper = ItemTouchHelper(swipeCallback)
            itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)
        }
    }

    private fun setupViews(v: View) {
        setupRecyclerView(v)
        (activity as MainActivity).setWhiteStatusBar()

        mBinding.imageBack.setOnClickListener {
            findNavController().navigateUp()
        }

        mBinding.title.setOnClickListener {
            analytics.trackEvent("notifications-readall-click")
            markAllRead()
        }

        // The flag is set before loading so that onMailsLoaded sees it for this reload.
        mBinding.swipeRefresh.setOnRefreshListener {
            scrollToTopPending = true
            viewModel.loadMails()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)

        // Инициализация через LiveData
        viewModel.mailsState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is MailingFragmentViewModel.MailListState.Loading -> {
                    setRefreshing(resource.isLoading)
                    updateDeleteEnabled(!resource.isLoading)
                }
                is MailingFragmentViewModel.MailListState.EmptyState -> updateEmptyView(resource.isEmpty)
                    is MailingFragmentViewModel.MailListState.MailsLoaded -> onMailsLoaded(resource.mails)
                is MailingFragmentViewModel.MailListState.ErrorState -> showError(resource.throwable)
            }
            // Every non-loading result clears the spinner, so an error or empty result cannot
            // leave it spinning.
            if (resource !is MailingFragmentViewModel.MailListState.Loading) setRefreshing(false)
        }

        viewModel.deleteState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MailingFragmentViewModel.DeleteState.DeleteErrorState -> {
                    // Not cancelable: the user must press the button, which puts back the list
                    // from before the first pending swipe. Render failures are swallowed.
                    val dBuilder = AlertDialog.Builder(activity).apply {
                        setMessage(R.string.delete_error_notify)
                        setPositiveButton(R.string.understand) { _, _ ->
                            try {
                                backupMailList?.let { renderMails(it) }
                            } catch (e: Exception) {
                            }
                            mailList = null
                        }
                        setCancelable(false)
                    }
                    dialog = dBuilder.show()
                }
                is MailingFragmentViewModel.DeleteState.DeleteInProgress -> {
                    updateDeleteEnabled(!state.inProgress)
                }
            }
        }

        viewModel.actionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MailingFragmentViewModel.ActionState.RefreshRequested -> {
                    // The view model asks for a reload and the fragment starts it.
                    viewModel.loadMails()
                }
                is MailingFragmentViewModel.ActionState.ActionError -> {
                    showError(state.throwable)
                }
                is MailingFragmentViewModel.ActionState.ActionLoading -> {
                    setRefreshing(state.isLoading)
                    updateDeleteEnabled(!state.isLoading)
                }
            }
        }

        // Следим за изменением непрочитанных писем
        viewModel.hasUnread.observe(viewLifecycleOwner) { hasUnread ->
            updateDeleteEnabled(hasUnread)
        }

        // Начинаем загрузку
        viewModel.loadMails()
    }

    // Обработчики состояний
    private fun onMailsLoaded(mails: List<Mail>) {
        // The fresh data is shown first; a deletion still waiting for its snackbar is then removed
        // from it again, so a reload in the undo window does not bring the row back.
        renderMails(mails)

        selectedMail?.let { item ->
            mailList = mails
            // indexOf gives -1 if the loaded list no longer holds the mail.
            selectedIndex = mailList!!.indexOf(item)

            val remainingMails = ArrayList(mAdapter.mails)
            remainingMails.remove(item)
            renderMails(remainingMails)

            // Starts a new snackbar. Under Material's rules, a snackbar still on screen is
            // dismissed with DISMISS_EVENT_CONSECUTIVE, and that commits its deletion.
            mAdapter.callback.onMailRemoved()
        }

        if (scrollToTopPending) {
            scrollToTopPending = false
            try {
                mBinding.recyclerView.scrollToPosition(0)
            } catch (e: Exception) {
                // Игнорируем ошибку прокрутки
            }
        }
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        mBinding.subtitle.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Both conditions must hold. Example: loading finished (enabled = true) but hasUnread is
     * false, so the title stays disabled.
     */
    private fun updateDeleteEnabled(enabled: Boolean) {
        // Кнопка «прочитать все» активна только когда есть непрочитанные письма
        mBinding.title.isEnabled = enabled && viewModel.hasUnread.value == true
    }

    private fun showError(throwable: Throwable) {
            toastLong("Не удалось обновить список")
        Log.e("Mails Error", throwable.localizedMessage ?: throwable.toString())
    }

    private fun renderMails(mails: List<Mail>) {
        // DiffUtil compares the adapter's current list with the new one to dispatch row-level
        // changes. The adapter then keeps its own ArrayList copy.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(mAdapter.mails, mails))
        diffResult.dispatchUpdatesTo(mAdapter)
        mAdapter.mails = ArrayList(mails)

            if (mAdapter.mails.size == 0) {
                mBinding.subtitle.visibility = View.VISIBLE
            } else {
                mBinding.subtitle.visibility = View.GONE
            }

        if (scrollPosition != null) {
            mBinding.recyclerView.scrollToPosition(scrollPosition!!)
        }

        scrollPosition = null
    }

    inner class SwipeCallback(context: Context) : SwipeDeleteCallback(context) {
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)

            // Pull-to-refresh is off while a row is being dragged sideways and is turned back on
            // in any other state.
            val swipeState: Boolean = actionState == ItemTouchHelper.ACTION_STATE_SWIPE
            val isSwipeEnable = !swipeState

            mBinding.swipeRefresh.isEnabled = isSwipeEnable
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Example: rows [A, B, C]. Swiping A stores backup [A, B, C], selects A and sets
            // mailList to [A, B, C]. Swiping B before A's snackbar closes keeps the backup, sets
            // pendingMail to B and sets mailList to [B, C].
            if (selectedMail == null)
                backupMailList = ArrayList(mAdapter.mails)
            mailList = ArrayList(mAdapter.mails)

            if (selectedMail != null) {
                pendingMail = mAdapter.mails[viewHolder.adapterPosition]
            } else {
                selectedMail = mAdapter.mails[viewHolder.adapterPosition]
                selectedIndex = mAdapter.mails.indexOf(selectedMail!!)
            }

            mAdapter.deleteMail(viewHolder.adapterPosition)

            // deleteMail bypasses renderMails, so the empty subtitle is updated here as well.
            if (mAdapter.mails.size == 0) {
                mBinding.subtitle.visibility = View.VISIBLE
            } else {
                mBinding.subtitle.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the adapter's callbacks: removal, update and opening of a mail.
     */
    private inner class MailActionListener(private val view: View) : MailActionInterface {
        override fun onMailRemoved() {
            //Кастомный snackBar
            snackbar = Snackbar.make(view, R.string.snack_bar_deleted_mail_text, Snackbar.LENGTH_LONG)
            snackbar!!.setActionTextColor(snackbar!!.context.resources.getColor(R.color.white))
            // Undo dismisses with DISMISS_EVENT_ACTION, which onDismissed does not treat as a
            // commit, so the mail is only shown again.
            snackbar!!.setAction(R.string.snack_bar_deleted_mail_text_undo) { _ ->
                mailList?.let { renderMails(it) }
            }
            snackbar!!.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    when (event) {
                        // Consecutive, manual and timeout dismissals all commit the deletion. If
                        // selectedMail is null, the adapter's previously recorded mail is used.
                        DISMISS_EVENT_CONSECUTIVE, DISMISS_EVENT_MANUAL -> {
                            selectedMail?.let { mAdapter.setRecentlyDeletedMail(it) }
                            dismissNotification(mAdapter.getRecentlyDeletedMail())
                        }
                        DISMISS_EVENT_TIMEOUT -> {
                            selectedMail?.let { mAdapter.setRecentlyDeletedMail(it) }
                            dismissNotification(mAdapter.getRecentlyDeletedMail())
                        }
                    }

                    // The chain moves on: the pending mail becomes the one awaiting deletion,
                    // otherwise nothing is waiting.
                    if (pendingMail != null) {
                        selectedMail = pendingMail
                        pendingMail = null
                    } else {
                        selectedMail = null
                    }

                    if (mBinding.swipeRefresh != null) {
                        // Refresh is re-enabled only once no deletion awaits.
                        if (selectedMail == null) {
                            mBinding.swipeRefresh.setEnabled(true)
                        }
                    }
                }
            })

            val sbView = snackbar!!.view
            val layoutParams = sbView.layoutParams as ViewGroup.MarginLayoutParams
            // Выставляем позицию SnackBar
            layoutParams.setMargins(16.dpToPx(), 0, 16.dpToPx(), 16.dpToPx())
            sbView.setBackground(sbView.context.resources.getDrawable(R.drawable.snackbar_background)) // фон
            // The action label keeps its original letter case.
            val textActionView = sbView.findViewById<TextView>(R.id.snackbar_action)!!
            textActionView.isAllCaps = false
            snackbar!!.show()

            // Stays disabled until onDismissed finds no mail awaiting deletion.
            mBinding.swipeRefresh.setEnabled(false)
        }

        override fun onMailsUpdated() {
            // Each value emitted by the shared flow replaces selectedMail.
            MailFlowHolder.mailFlow.observe(viewLifecycleOwner) { selectedMail = it }
        }

        override fun onMailOpened(mail: Mail) {
            val navController = findNavController()
            // Opens the details screen with the mail's id as argument.
            val action = MailingDirections.openMailingDetails(mail.id)
            navController.navigate(action)
        }

        //Отклоняет уведомление
        fun dismissNotification(mail: Mail) {
            // Commits the deletion through the view model, then cancels the notification whose id
            // equals the mail's id.
            viewModel.deleteMail(mail)
            cancelNotification(mail.id)
        }
    }

    companion object

    /**
     * The view model does the work; the result comes back through the LiveData observed above.
     */
    private fun markAllRead() {
        viewModel.readAllMails()
    }
}
