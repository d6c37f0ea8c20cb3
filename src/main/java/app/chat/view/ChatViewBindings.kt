/*
 * Binds chat state to Android views: media and file bubbles, agent avatars, names and typing
 * lines, message status icons, input hints, timestamps and transfer progress. Each function takes
 * a view and a nullable or list model and writes view properties directly. Most return early on a
 * null model, which leaves whatever an earlier call wrote. Images are queued on Coil's shared
 * image loader. The two bubble binders look up child views through a MediaViewHolder and switch
 * its progress, placeholder and error views from the Target callbacks.
 */
@file:JvmName("ChatViewBindings")

package app.chat.view

import agents.AgentKind
import agents.ChatAgent
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.media.MediaLoadState
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.material.textfield.TextInputLayout
import files.FileMessage
import files.FileTransferState
import messages.MessageStatus
import com.jivosite.sdk.Jivo as ChatSdk
import com.ru.rennonor.R
import util.dp
import util.firstName
import util.toMediaCategory
import java.util.Date
import kotlin.math.pow

/**
 * Shows a media bubble for one load state; Loading and Ready only switch indicators, and only
 * Success starts an image request.
 */
fun bindMediaState(layout: ViewGroup, state: MediaLoadState?) {
    val model = state ?: return
    val context = layout.context
    // Reuses the holder stored in the layout's tag when there is one; otherwise it builds a new
    // one by id lookups on every call.
    val holder = layout.tag as MediaViewHolder? ?: MediaViewHolder(layout)
    // Clears any previous image first, so a reused layout never shows the old picture while the
    // new state is applied.
    holder.imageView.setImageDrawable(null)
    when (model) {
        MediaLoadState.Loading -> {
            holder.placeholderView?.isVisible = true
        }
        MediaLoadState.Ready -> {
            holder.progressBar?.isVisible = true
        }
        is MediaLoadState.Success -> {
            // Asks the media for a path sized to a 220.dp width and lets the callbacks below drive
            // the progress, placeholder and error views.
            holder.imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(holder.imageView.context)
                    .data(model.media.getPathForWidth(220.dp))
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                            holder.progressBar?.isVisible = true
                            holder.placeholderView?.isVisible = true
                            holder.errorView?.isVisible = false
                        }

                        override fun onError(error: Drawable?) {
                            holder.progressBar?.isVisible = false
                            holder.errorView?.text = context.getString(R.string.media_uploading_common_error)
                            holder.errorView?.isVisible = true
                        }

                        override fun onSuccess(result: Drawable) {
                            holder.placeholderView?.isVisible = false
                            holder.progressBar?.isVisible = false
                            holder.imageView.setImageDrawable(result)
                        }
                    })
                    .build()
            )
        }
        // Expired shows the error view without setting its text, so it keeps whatever text it
        // already had.
        MediaLoadState.Expired -> {
            holder.placeholderView?.isVisible = true
            holder.progressBar?.isVisible = false
            holder.errorView?.isVisible = true
        }
        is MediaLoadState.Error -> {
            holder.progressBar?.isVisible = false
            holder.errorView?.text = context.getString(R.string.media_uploading_common_error)
            holder.errorView?.isVisible = true
        }
    }
}

/**
 * Shows a file message's preview; a missing model or uri returns before any view is touched.
 */
fun bindFileMessage(layout: ViewGroup, state: FileMessage?) {
    val model = state ?: return
    val uri = model.uri ?: return

    val context = layout.context
    val holder = layout.tag as MediaViewHolder? ?: MediaViewHolder(layout)
    holder.imageView.setImageDrawable(null)

    // Content URLs are treated as local files still tied to a transfer, so their callbacks never
    // switch the progress bar on by themselves.
    val isContentUrl = URLUtil.isContentUrl(uri)
    val imageLoadListener =
        if (isContentUrl) {
            object : Target {
                override fun onStart(placeholder: Drawable?) {
                    holder.placeholderView?.isVisible = true
                    holder.errorView?.isVisible = false
                }

                override fun onError(error: Drawable?) {
                    // Keeps the progress bar tied to the transfer rather than to the failed image
                    // load.
                    holder.progressBar?.isVisible = model.transferState is FileTransferState.InProgress
                    holder.placeholderView?.isVisible = true
                    holder.errorView?.text = context.getString(R.string.media_uploading_common_error)
                    holder.errorView?.isVisible = true
                }

                override fun onSuccess(result: Drawable) {
                    holder.placeholderView?.isVisible = false
                    holder.imageView.setImageDrawable(result)
                }
            }
        } else {
            object : Target {
                override fun onStart(placeholder: Drawable?) {
                    holder.progressBar?.isVisible = true
                    holder.placeholderView?.isVisible = true
                    holder.errorView?.isVisible = false
                }

                override fun onError(error: Drawable?) {
                    holder.progressBar?.isVisible = false
                    holder.placeholderView?.isVisible = true
                    holder.errorView?.text = context.getString(R.string.media_uploading_common_error)
                    holder.errorView?.isVisible = true
                }

                override fun onSuccess(result: Drawable) {
                    holder.progressBar?.isVisible = false
                    holder.placeholderView?.isVisible = false
                    holder.imageView.setImageDrawable(result)
                }
            }
        }

    // Local content shows its upload progress and status icon.
    if (isContentUrl) {
        // Runs before the request is queued, so the Target callbacks can later override these
        // views.
        holder.progressBar?.isVisible = model.transferState is FileTransferState.InProgress

        // The when is used as an argument, so it must cover every transfer state for the code to
        // compile.
        holder.statusIcon?.setImageResource(
            when (model.transferState) {
                is FileTransferState.InProgress -> R.drawable.vic_message_status_sending
                is FileTransferState.Failed -> R.drawable.vic_message_status_error
            }
        )
    }

    val loader = holder.imageView.context.imageLoader
    loader.enqueue(
        ImageRequest.Builder(holder.imageView.context)
            .data(uri)
            .target(imageLoadListener)
            .build()
    )
}

/**
 * Formats with decimal units. For example, 999 gives the byte format with 999.0, 1500 gives the
 * kilobyte format with 1.5, and 2500000 gives the megabyte format with 2.5. Negative sizes fall
 * through to the megabyte branch.
 */
private fun formatFileSize(context: Context, size: Long): String = when (size) {
    in 0 until 1000 -> context.getString(R.string.format_file_size_b, size.toDouble())
    in 1000 until 1000000 -> context.getString(R.string.format_file_size_kb, size.toDouble() / 1_000.0)
    else -> context.getString(R.string.format_file_size_mb, size.toDouble() / 10.0.pow(6))
}

/**
 * A null or blank url sets the empty avatar directly and queues no request; otherwise the same
 * drawable serves as placeholder and error.
 */
fun loadAvatar(view: AppCompatImageView, url: String?) {
    if (url.isNullOrBlank()) {
        view.setImageResource(R.drawable.vic_avatar_empty)
        return
    }
    view.context.imageLoader.enqueue(
        ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .apply {
                placeholder(R.drawable.vic_avatar_empty)
                error(R.drawable.vic_avatar_empty)
                transformations(coil.transform.CircleCropTransformation())
            }
            .build()
    )
}

/**
 * Falls back to the default agent name string when the name is null or blank.
 */
fun setAgentName(view: AppCompatTextView, name: String?) {
    if (name.isNullOrBlank()) {
        view.setText(R.string.agent_name_default)
    } else {
        view.text = name
    }
}

/**
 * An empty list makes the view invisible and keeps its old text, so the line's layout space is
 * kept. One agent uses the full name. Two agents use both first names. With four agents, the first
 * two first names are shown plus the count 2 for the others.
 */
fun setTypingAgents(view: AppCompatTextView, agents: List<ChatAgent>) {
    view.isInvisible = agents.isEmpty()
    if (agents.isEmpty()) return

    val context = view.context
    view.text = when (agents.size) {
        1 -> context.getString(R.string.chat_system_one_agent_typing, agents.first().name)
        2 -> context.getString(
            R.string.chat_system_two_agents_typing,
            agents.first().name.firstName(),
            agents[1].name.firstName()
        )
        else -> context.getString(
            R.string.chat_system_few_agents_typing,
            agents[0].name.firstName(),
            agents[1].name.firstName(),
            agents.size - 2
        )
    }
}

fun setAgentAvatars(view: AppCompatImageView, agents: List<ChatAgent>?) {
    // The config flag overrides everything; when it is off the view is gone whatever the agent
    // list holds.
    if (!ChatSdk.config.showAgentAvatars) {
        view.visibility = View.GONE
        return
    }
    // Only active agents that are not bots count, and a null list counts as empty.
    val activeAgents = agents?.filter { it.isActive && it.kind !is AgentKind.Bot }.orEmpty()
    when {
        activeAgents.isEmpty() -> {
            view.visibility = View.VISIBLE

            // Despite the name, this holds a drawable resource id: the configured default or the
            // logo.
            val avatarUrl =
                ChatSdk.config.defaultAvatarRes
                    ?: R.drawable.vic_logo

            view.context.imageLoader.enqueue(
                ImageRequest.Builder(view.context)
                    .data(avatarUrl)
                    .target(view)
                    .apply {
                        transformations(coil.transform.CircleCropTransformation())
                    }
                    .build()
            )
        }

        activeAgents.size == 1 -> {
            view.visibility = View.VISIBLE
            val avatarUrl = activeAgents.first().avatarUrl
            view.context.imageLoader.enqueue(
                ImageRequest.Builder(view.context)
                    .data(avatarUrl)
                    .target(view)
                    .apply {
                        placeholder(R.drawable.vic_avatar_empty)
                        transformations(coil.transform.CircleCropTransformation())
                        error(R.drawable.vic_avatar_empty)
                    }
                    .build()
            )
        }

        // With several active agents no single avatar is shown, so the view is removed from
        // layout.
        activeAgents.size > 1 -> {
            view.visibility = View.GONE
        }
    }
}

/**
 * Builds the chat title from the same filter of active non-bot agents that the avatar binder uses.
 */
fun setAgentTitle(view: AppCompatTextView, agents: List<ChatAgent>?) {
    val activeAgents = agents?.filter { it.isActive && it.kind !is AgentKind.Bot }.orEmpty()
    when {
        activeAgents.isEmpty() -> {
            view.setText(ChatSdk.config.titlePlaceholderRes ?: R.string.chat_title_placeholder)
        }

        activeAgents.size == 1 -> {
            view.text = activeAgents.first().name
        }

        // Joins the first word of each name with commas. For example, "A B" and "C D" become "A,
        // C".
        activeAgents.size > 1 -> {
            view.text =
                SpannableStringBuilder().apply {
                    activeAgents.forEachIndexed { index, agent ->
                        append(agent.name.split(" ").first())
                        if (index < activeAgents.size - 1) {
                            append(", ")
                        }
                    }
                }.toString()
        }
    }
    // Applied after every branch, so the configured title color or the default holds for the
    // placeholder and for agent names alike.
    view.setTextColor(
        androidx.core.content.ContextCompat.getColor(view.context, ChatSdk.config.titleColorRes ?: R.color.color_text_title)
    )
}

fun setInputEndIconVisible(view: TextInputLayout, isVisible: Boolean) {
    view.setEndIconVisible(isVisible)
}

/**
 * A null type, "document" and any unknown category all give the generic file icon.
 */
fun setFileTypeIcon(view: AppCompatImageView, type: String?) {
    val fileIconRes =
        when (type?.toMediaCategory()) {
            "audio" -> R.drawable.vic_audio
            "photo" -> R.drawable.vic_image
            "video" -> R.drawable.vic_video
            "document" -> R.drawable.vic_file
            else -> R.drawable.vic_file
        }

    // Even a local drawable resource is loaded through the image loader rather than set directly.
    view.context.imageLoader.enqueue(
        ImageRequest.Builder(view.context)
            .data(fileIconRes)
            .target(view)
            .build()
    )
}

/**
 * Loading and Ready states clear the name to an empty string; a blank media name shows the
 * unknown-name string.
 */
fun setFileName(view: TextView, state: MediaLoadState?) {
    val model = state ?: return
    when (model) {
        is MediaLoadState.Success -> {
            view.text =
                model.media.name.ifBlank { view.context.getString(R.string.file_name_unknown) }
        }
        MediaLoadState.Expired -> {
            view.text = view.context.getString(R.string.file_download_expired)
        }
        is MediaLoadState.Error -> {
            view.text = view.context.getString(R.string.file_download_unavailable)
        }
        else -> {
            view.text = ""
        }
    }
}

/**
 * Loading leaves the view untouched. A downloaded Success only makes the view visible, so its text
 * and clickability stay as a previous call left them.
 */
fun setFileDownloadAction(view: TextView, state: MediaLoadState?) {
    val model = state ?: return

    val context = view.context

    when (model) {
        MediaLoadState.Loading -> {}
        MediaLoadState.Ready -> {
            view.isClickable = false
            view.text = context.getString(R.string.file_link_checking)
        }
        is MediaLoadState.Success -> {
            if (!model.media.isDownloaded) {
                view.isClickable = true
                view.text = context.getString(R.string.message_download)
                // Adds the underline flag on top of the existing paint flags rather than replacing
                // them.
                view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                view.isVisible = true
            }
        }
        MediaLoadState.Expired -> {
            view.isVisible = false
        }
        is MediaLoadState.Error -> {
            view.isClickable = false
            view.text = context.getString(R.string.download_status_error)
        }
    }
}

/**
 * Null and any status other than the four listed give resource 0 and an invisible view, so the
 * icon keeps its space.
 */
fun setMessageStatusIcon(view: AppCompatImageView, status: MessageStatus?) {
    val (isVisible, drawableRes) =
        when (status) {
            is MessageStatus.Sending -> {
                true to R.drawable.vic_message_status_sending
            }

            is MessageStatus.Sent -> {
                true to R.drawable.vic_message_status_sent
            }

            is MessageStatus.Delivered -> {
                true to R.drawable.vic_message_status_delivered
            }

            is MessageStatus.Failed -> {
                true to R.drawable.vic_message_status_error
            }

            else -> {
                false to 0
            }
        }
    view.setImageResource(drawableRes)
    view.isInvisible = !isVisible
}

/**
 * A disabled input shows the contact-info status as its hint in place of the message placeholder.
 */
fun setInputEnabled(view: AppCompatEditText, isEnabled: Boolean) {
    view.hint =
        view.context.getString(
            if (isEnabled) R.string.input_message_placeholder else R.string.chat_input_status_contact_info
        )
    view.isEnabled = isEnabled
}

/**
 * The time is in seconds and is multiplied by 1000 to get milliseconds for Date. Null or 0 leaves
 * the old text unchanged.
 */
fun setMessageTime(view: TextView, time: Long?) {
    if (time != null && time != 0L) {
        // Uses the device's time format, which follows its 12 or 24 hour setting.
        view.text = DateFormat.getTimeFormat(view.context).format(Date(time * 1000))
    }
}

/**
 * A null message or transfer state returns without changing the view.
 */
fun setFileTransferProgress(view: AppCompatTextView, state: FileMessage?) {
    val context = view.context
    val transferringState = state?.transferState ?: return
    if (transferringState is FileTransferState.InProgress) {
        view.isClickable = false
        view.isFocusable = false
        // Shows transferred bytes over total size, each scaled on its own. For example, 1500 of
        // 2500000 reads as the kilobyte form of 1.5, a slash, then the megabyte form of 2.5.
        view.text =
            formatFileSize(
                context,
                transferringState.transferredBytes
            ) + " / " + formatFileSize(context, state.size)
    } else if (transferringState is FileTransferState.Failed) {
        view.isClickable = false
        view.isFocusable = false
        view.text =
            context.getString(
                if (transferringState.reason == "filetransfer_disabled") {
                    R.string.file_transfer_disabled
                } else {
                    R.string.media_uploading_common_error
                }
            )
    }
}
