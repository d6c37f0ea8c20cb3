/*
 * Checks the notifications list and detail view models against two seeded notifications, one
 * unread and one read. The load extension calls loadMails and waits for a MailsLoaded state,
 * returning the mails it carries. The test checks list order and the unread flag, and the rows
 * laid out on the opened screen. It then checks that read all clears the unread flag after a
 * reload, and that deleting the second mail leaves only the first. Last, the detail view model
 * must load a mail by its id.
 */
package com.ru.rennonor.ui.main.fragment.mailing

import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.onScreen
import com.ru.rennonor.openScreen
import com.ru.rennonor.texts
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.ui.main.fragment.mailing.MailingFragmentViewModel.ActionState
import com.ru.rennonor.ui.main.fragment.mailing.MailingFragmentViewModel.DeleteState
import com.ru.rennonor.ui.main.fragment.mailing.MailingFragmentViewModel.MailListState
import com.ru.rennonor.ui.main.fragment.mailing.mailinig_details.MailingFragmentDetailsViewModel
import com.ru.rennonor.ui.main.fragment.mailing.mailinig_details.MailingFragmentDetailsViewModel.ViewEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notifications: the list, read all, delete one, and one notification opened by its id (push target). */
@RunWith(RobolectricTestRunner::class)
class MailingFragmentViewModelTest {

    @get:Rule
    val backend = Backend()

    private fun MailingFragmentViewModel.load(): MailListState.MailsLoaded {
        loadMails()
        // The cast narrows the awaited state to MailsLoaded, so callers can read its mails.
        return mailsState.awaitUntil { it is MailListState.MailsLoaded } as MailListState.MailsLoaded
    }

    @Test
    fun listIsReadAllShrinksOnDeleteAndOneMailOpensById() {
        backend.server.addNotification("""{"id":1,"title":"Скидки","body":"Только сегодня","creationDate":"2024-05-01T10:00:00Z","isReaded":false}""")
        backend.server.addNotification("""{"id":2,"title":"Чек","body":"Спасибо","creationDate":"2024-05-02T10:00:00Z","isReaded":true}""")
        val list = graphViewModel(MailingFragmentViewModel::class.java)

        val mails = list.load().mails
        assertEquals(listOf("Скидки", "Чек"), mails.map { it.subject })
        // Mail 1 was seeded with isReaded false, so hasUnread is true before read all.
        assertEquals(true, list.hasUnread.value)
        // The screen lays the notifications' rows out on it.
        val screen = openScreen(R.id.fragmentMailing)
        val rows = screen.findViewById<RecyclerView>(R.id.mail_list)!!
        idleUntil { layOutOnScreen(screen); "Скидки" in texts(rows) }
        assertTrue(onScreen(rows.getChildAt(0), screen))

        list.readAllMails()
        // The list is reloaded only after read all reports RefreshRequested, so hasUnread is
        // recomputed from the updated server.
        list.actionState.awaitUntil { it == ActionState.RefreshRequested }
        list.load()
        assertEquals(false, list.hasUnread.value)

        list.deleteMail(mails[1])
        // DeleteInProgress(false) marks the delete as finished. Only then is the list reloaded and
        // expected to hold the first mail alone.
        list.deleteState.awaitUntil { it == DeleteState.DeleteInProgress(false) }
        assertEquals(listOf("Скидки"), list.load().mails.map { it.subject })

        val details = graphViewModel(MailingFragmentDetailsViewModel::class.java)
        details.loadMail(1)
        val shown = (details.events.awaitUntil { it is ViewEvent.ShowMail } as ViewEvent.ShowMail).mail
        assertEquals("Только сегодня", shown.message)
        // isRead is expected true here because read all was already applied earlier in the test.
        assertEquals(true, shown.isRead)
    }
}
