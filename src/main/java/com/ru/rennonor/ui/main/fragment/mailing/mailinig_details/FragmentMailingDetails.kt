/*
 * Shows one mail chosen by the navigation argument mailId. onViewCreated asks the view model to
 * load that mail, then observes three streams: finished navigates up, events either toast a
 * message or fill the binding with the mail, and imageUrl loads an image into shareIcon with
 * Glide. A shown mail that is explicitly unread is marked as read. Last, any system notification
 * whose id equals the mail id is cancelled. onCreateView must run first because every observer
 * writes to mBinding.
 */
package com.ru.rennonor.ui.main.fragment.mailing.mailinig_details

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.extention.fromHtml
import com.ru.rennonor.util.toastShort
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MailingDetailsBinding as FragmentMailingDetailsBinding
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale

@AndroidEntryPoint
class FragmentMailingDetails : Hilt_FragmentMailingDetails() {

    private lateinit var mBinding: FragmentMailingDetailsBinding

    /**
     * Resolved lazily so the lookup happens only after the fragment is attached to a navigation
     * host.
     */
    private val component by lazy { NavHostFragment.findNavController(this) }

    private val viewModel: MailingFragmentDetailsViewModel by viewModels()

    /**
     * Falls back to 0 when the fragment has no arguments bundle.
     */
    private val mailId: Int by lazy { arguments?.let { FragmentMailingDetailsArgs.fromBundle(it).mailId } ?: 0  }

    private val dateFormatter: DateTimeFormatter =  DateTimeFormat.forPattern("dd MMMM yyyy 'г.'").withLocale(Locale("ru", "RU"))

    private fun cancelNotification(notificationId: Int) {
        // With no attached context the manager is null and nothing is cancelled.
        val notificationManager =  context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancel(notificationId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<FragmentMailingDetailsBinding>(
            inflater,
            R.layout.fragment_mailing_details,
            container,
            false
        ).apply {
            this.viewModel = this@FragmentMailingDetails.viewModel
            // Lets the layout's bound LiveData from the view model update the views with the view
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setWhiteStatusBar()
        viewModel.loadMail(mailId)
        mailId.toString()
        viewModel.finished.observe(viewLifecycleOwner) { finished ->
            if (finished) {
             component.navigateUp()
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is MailingFragmentDetailsViewModel.ViewEvent.ShowMessage -> {
                    toastShort(it.message)
                }
                is MailingFragmentDetailsViewModel.ViewEvent.ShowMail -> {
                    mBinding.mail = it.mail
                    // The date line is left unchanged when the mail has no dateTime.
                    it.mail.dateTime?.let { date ->
                        mBinding.titleText.text = dateFormatter.print(date.time)
                    }
                    it.mail.message?.let { message ->
                        mBinding.mailMessage.fromHtml(message)
                    }
                    // Compared with false so a null isRead does not trigger markAsRead.
                    if (it.mail.isRead == false) {
                        viewModel.markAsRead(it.mail)
                    }
                }
            }
        }

        // A null file id leaves shareIcon as it is.
        viewModel.imageUrl.observe(viewLifecycleOwner) { fileId: String? ->
            if (fileId != null) {
                // The view model supplies a file id; the image is loaded from the files endpoint.
                val url = "https://files.store.example/publicapi/v1.2/Files/" + fileId
                // Glide.with on the view ties the request to that view's lifecycle.
                Glide.with(mBinding.shareIcon).load(url).into(mBinding.shareIcon)
            }
        }
        // Uses the mail id as the notification id, so this clears only a notification posted under
        // that id.
        cancelNotification(mailId)
    }
}
