/*
 * Keeps the last loaded mail list in mails and works from that copy: deleteMail removes from it
 * and readAllMails marks its unread entries. hasUnread is recomputed after each load and each
 * delete. Every call runs on the io scheduler, reports on the main thread through its own
 * LiveData, and is held in one CompositeDisposable that onCleared clears. readAllMails sends
 * nothing before a load has filled mails.
 */
package com.ru.rennonor.ui.main.fragment.mailing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.Mail
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import notifications.NotificationRepository

/**
 * The mail (notification) list: loading, deleting one mail and marking all as read, each
 * reported through its own state LiveData.
 */
class MailingFragmentViewModel(
    private val repository: NotificationRepository
) : ViewModel() {

    sealed class MailListState {
        data class Loading(val isLoading: Boolean) : MailListState()
        data class EmptyState(val isEmpty: Boolean) : MailListState()
        data class MailsLoaded(val mails: List<Mail>) : MailListState()
        data class ErrorState(val throwable: Throwable) : MailListState()
    }

    sealed class DeleteState {
        object DeleteErrorState : DeleteState()
        data class DeleteInProgress(val inProgress: Boolean) : DeleteState()
    }

    sealed class ActionState {
        object RefreshRequested : ActionState()
        data class ActionError(val throwable: Throwable) : ActionState()
        data class ActionLoading(val isLoading: Boolean) : ActionState()
    }

    private val disposables = CompositeDisposable()
    private var mails: List<Mail> = emptyList()

    val mailsState = MutableLiveData<MailListState>()
    val deleteState = MutableLiveData<DeleteState>()
    val actionState = MutableLiveData<ActionState>()
    val hasUnread = MutableLiveData<Boolean>()

    fun loadMails() {
        mailsState.value = MailListState.Loading(true)
        // Every list the repository emits, not only the first, replaces mails and reposts the
        // states for as long as the subscription lives.
        disposables += repository.getNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { mailsState.value = MailListState.ErrorState(it) },
                onNext = {
                    mails = it
                    hasUnread.value = it.any { mail -> mail.isRead == false }
                    mailsState.value = MailListState.EmptyState(it.isEmpty())
                    mailsState.value = MailListState.MailsLoaded(it)
                }
            )
    }

    fun deleteMail(mail: Mail) {
        deleteState.value = DeleteState.DeleteInProgress(true)
        disposables += repository.deleteNotification(mail.id.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    deleteState.value = DeleteState.DeleteErrorState
                    deleteState.value = DeleteState.DeleteInProgress(false)
                },
                onComplete = {
                    mails = mails.filter { it.id != mail.id }
                    hasUnread.value = mails.any { it.isRead == false }
                    deleteState.value = DeleteState.DeleteInProgress(false)
                }
            )
    }

    fun readAllMails() {
        val unread = mails.filter { it.isRead == false }
        actionState.value = ActionState.ActionLoading(true)
        // merge runs the reads together and fails as a whole on the first error, so some mails may
        // already be read when ActionError arrives. With no unread mails it completes at once and
        // still posts RefreshRequested.
        disposables += Completable.merge(unread.map { repository.readNotification(it.id.toLong()) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    actionState.value = ActionState.ActionLoading(false)
                    actionState.value = ActionState.ActionError(it)
                },
                onComplete = {
                    actionState.value = ActionState.ActionLoading(false)
                    actionState.value = ActionState.RefreshRequested
                }
            )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
