/*
 * Fetches one notification by id, turns it into a Mail and sends it to the view as a one-off
 * ShowMail event, posting its image id to imageUrl first. A failure of either call becomes a
 * ShowMessage event; only a failed load also sets finished. Both calls run on the io scheduler,
 * report on the main thread and are disposed in onCleared.
 */
package com.ru.rennonor.ui.main.fragment.mailing.mailinig_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.Mail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import livedata.SingleLiveEvent
import notifications.NotificationRepository

/**
 * One mail (notification) from the local copy the list filled: shown once loaded, marked as read
 * on request. A mail that cannot be loaded closes the screen.
 */
class MailingFragmentDetailsViewModel(
    private val repository: NotificationRepository
) : ViewModel() {

    sealed class ViewEvent {
        data class ShowMessage(val message: String) : ViewEvent()
        data class ShowMail(val mail: Mail) : ViewEvent()
    }

    private val disposables = CompositeDisposable()

    val events = SingleLiveEvent<ViewEvent>()
    val finished = MutableLiveData<Boolean>()
    val imageUrl = MutableLiveData<String?>()

    fun loadMail(mailId: Int) {
        // firstOrError takes the first value only and fails if the stream ends without one, so the
        // load ends in exactly one of the two handlers.
        disposables += repository.getNotification(mailId.toLong())
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    events.value = ViewEvent.ShowMessage(it.message.orEmpty())
                    finished.value = true
                },
                onSuccess = { notification ->
                    imageUrl.value = notification.imageId
                    // Same fields and date format as NotificationRepository.getNotifications.
                    events.value = ViewEvent.ShowMail(
                        Mail(
                            dateTime = notification.date?.let {
                                // The Z is a quoted literal and the zone is UTC, so the stamp is
                                // read as UTC time. A missing date leaves dateTime null.
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                    .parse(it)
                            },
                            id = notification.id.toInt(),
                            isRead = notification.read,
                            message = notification.text,
                            subject = notification.title
                        )
                    )
                }
            )
    }

    fun markAsRead(mail: Mail) {
        // Success posts nothing; only a failure reaches the view.
        disposables += repository.readNotification(mail.id.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { events.value = ViewEvent.ShowMessage(it.message.orEmpty()) })
    }

    override fun onCleared() {
        disposables.clear()
    }
}
