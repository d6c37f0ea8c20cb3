/*
 * Shows the chat screen. It binds the message list, the input field, the send button and the
 * connection bar to a JivoChatViewModel shared with the host activity, renders that view model's
 * LiveData, and passes typed text, sent messages and picked files back to it. Dependencies are
 * injected in onCreate through ChatSdk.chatComponent, so the lazily built viewModel must not be
 * touched before then. The activity-result launchers are registered in onAttach, ahead of
 * creation. ChatSdk.release is called both in onStop and in onDestroy.
 */
package com.fensanix.sdk.ui.chat

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jivosite.sdk.Jivo as ChatSdk
import sdk.chatitems.chatComponent
import com.ru.rennonor.R.color as ColorRes
import com.ru.rennonor.R.drawable as DrawableRes
import com.ru.rennonor.R.layout as LayoutIds
import com.ru.rennonor.R.string as StringRes

import com.fensanix.sdk.model.pojo.message.ClientMessage

import app.chat.binding.FragmentJivoChatBinding

import app.recycler.RecyclerScrollHelper

import java.io.InputStream

import javax.inject.Inject
import javax.inject.Provider

import viewmodel.ViewModelFactory

import chatui.ChatItemDecoration
import chatui.MediaError

import items.MessageItem

import diff.DiffListAdapter

import app.event.EventObserver

import config.UiConfig

import state.ConnectionState

open class JivoChatFragment : Fragment(LayoutIds.fragment_jivo_chat) {

    /**
     * The view model is scoped to requireActivity(), so it outlives this fragment's view and is
     * shared with anything else in that activity asking for the same class; it needs
     * viewModelFactory, which is only set once injection has run in onCreate.
     */
    private val viewModel: JivoChatViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(JivoChatViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<JivoChatViewModel>

    @Inject
    lateinit var chatAdapterProvider: Provider<DiffListAdapter<MessageItem>>

    private lateinit var chatAdapter: DiffListAdapter<MessageItem>

    /**
     * Both fields are set and read only inside importAttachment.
     */
    private lateinit var contentUri: Uri
    private lateinit var contentResolver: ContentResolver

    /**
     * Assigned at the end of onViewCreated; code that reads it before then, or after onDestroyView
     * without a new view, works against a missing or stale view.
     */
    private lateinit var binding: FragmentJivoChatBinding

    private val recyclerHelper = RecyclerScrollHelper()

    /**
     * Launchers are registered in onAttach because registerForActivityResult must be called before
     * the fragment is created.
     */
    private lateinit var contentResultCallback: ActivityResultLauncher<String>

    /**
     * Only initialized on API 33 and above, so every launch must sit behind the same version
     * check, as in sendMessage.
     */
    private lateinit var pushNotificationPermissionLauncher: ActivityResultLauncher<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contentResultCallback = registerForActivityResult(ActivityResultContracts.GetContent()) {
            onContentPicked(it)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushNotificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                onPermissionResult(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdk.chatComponent(this).inject(this)
    }

    fun openContentPicker() {
        contentResultCallback.launch("*/*")
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatSdk.release()
    }

    private fun onContentPicked(uri: Uri?) {
        // The picker returns null when the user cancels, and then nothing is sent.
        if (uri == null) {
            return
        }
        importAttachment(uri)
    }

    private fun importAttachment(uri: Uri) {
        contentUri = uri
        contentResolver = requireContext().contentResolver
        // With a null projection all columns are returned; if the cursor is null the defaults
        // stay, and sendMedia still gets an empty name and type, size 0 and a null stream.
        val cursor = contentResolver.query(uri, null, null, null, null)
        var nameIndex: Int
        var sizeIndex: Int
        var fileName = ""
        var fileSize = 0L
        var mimeType = ""
        var inputStream: InputStream? = null
        cursor?.use { cursor ->
            nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

            // Only the first row is read; getColumnIndex returns -1 for an absent column, which
            // the >= 0 checks skip.
            if (cursor.moveToFirst()) {
                if (nameIndex >= 0) fileName = cursor.getString(nameIndex) ?: ""
                if (sizeIndex >= 0) fileSize = cursor.getLong(sizeIndex)
            }

            // The stream is opened inside the use block but not closed here; it is passed on to
            // sendMedia.
            inputStream = contentResolver.openInputStream(contentUri)
            mimeType = contentResolver.getType(contentUri) ?: ""
        }
        viewModel.sendMedia(
            inputStream = inputStream,
            fileName = fileName,
            mimeType = mimeType,
            fileSize = fileSize,
            path = uri.toString()
        )
    }

    private fun updateConnectionState(state: ConnectionState) {
        // Connected, Idle and Stopped hide the bar. Connecting shows the spinner without a retry
        // button. Disconnected hides the spinner, shows retry, and formats its text with
        // reconnectDelay, so a delay of 5 is put into the disconnected string as 5.
        val isVisible = when (state) {
            is ConnectionState.Connected, ConnectionState.Idle, ConnectionState.Stopped -> false
            is ConnectionState.Connecting -> {
                binding.connectingView.visibility = View.VISIBLE
                binding.badgeText.setText(StringRes.connection_state_connecting)
                binding.connectionRetry.visibility = View.GONE
                true
            }
            is ConnectionState.Disconnected -> {
                binding.connectingView.visibility = View.GONE
                binding.badgeText.text = getString(StringRes.connection_state_disconnected, state.reconnectDelay)
                binding.connectionRetry.visibility = View.VISIBLE
                true
            }
        }
        binding.connectionState.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun observeSendButton() {
        viewModel.canSend.observe(viewLifecycleOwner) { updateSendButton(it) }
    }

    private fun updateSendButton(enabled: Boolean) {
        val button: AppCompatImageButton = binding.sendButton
        // When enabled, the icon follows the configured colour theme; when disabled, the same grey
        // icon is used whatever the theme.
        val resId = when (enabled) {
            true -> when (ChatSdk.config.colorTheme) {
                UiConfig.ColorTheme.GREEN -> DrawableRes.vic_send_green
                UiConfig.ColorTheme.BLUE -> DrawableRes.vic_send_blue
                UiConfig.ColorTheme.GREY -> DrawableRes.vic_send_gray
            }
            false -> DrawableRes.vic_send_disabled
        }
        button.setImageResource(resId)
    }

    fun sendMessage() {
        val text: String = binding.inputText.text.toString()

        // Don't send messages which contain only spaces and no actual text
        if (!text.isBlank()) {
            binding.inputText.text?.clear()
            viewModel.sendMessage(ClientMessage.chat(text))
        }

        // On API 33 and above this asks for POST_NOTIFICATIONS after every send attempt, even one
        // that sent nothing, unless ChatSdk.isNotificationPermissionHandled returns true for the
        // current grant state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !ChatSdk.isNotificationPermissionHandled(
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            )
        ) {
            pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    companion object {

        // The permission result is not used.
        private fun onPermissionResult(granted: Boolean) {
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatAdapter = chatAdapterProvider.get()

        // This local binding shadows the field until it is stored at the end of this method, so
        // the setup below uses the new view's binding.
        val binding = FragmentJivoChatBinding.bind(view)

        // These assignments make the fragment and view model available to the layout's binding
        // expressions; the lifecycle owner lets LiveData-backed expressions update with the view's
        // lifecycle.
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        with(binding.appBar) {
            // Each ChatSdk.config value is optional and falls back through ?: to a bundled
            // resource.
            background = AppCompatResources.getDrawable(context, ChatSdk.config.toolbarBackground ?: DrawableRes.bg_toolbar)
        }

        with(binding.toolbar) {
            navigationIcon = AppCompatResources.getDrawable(context, DrawableRes.vic_arrow_24dp)
            navigationIcon?.setTint(
                ContextCompat.getColor(
                    context,
                    ChatSdk.config.navigationIconTint ?: ColorRes.color_tint_navigation_icon
                )
            )
            setNavigationOnClickListener(::onNavigationClick)
        }

        with(binding.emptyText) {
            text = getString(ChatSdk.config.subtitleTextRes ?: StringRes.chat_subtitle_placeholder)
            setTextColor(AppCompatResources.getColorStateList(view.context, ChatSdk.config.subtitleColor ?: ColorRes.white30))
            alpha = ChatSdk.config.subtitleAlpha ?: 1f
        }

        with(binding.messageList) {
            // A null item animator turns off add, remove and change animations when submitted
            // lists are diffed.
            itemAnimator = null
            addItemDecoration(ChatItemDecoration())
            setHasFixedSize(false)
            // With reverseLayout set to true, position 0 sits at the bottom and higher positions
            // lie further up the screen.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
            adapter = chatAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    // When user is near the end of list (N items remaining to load)
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Example: with 50 items and position 47 as the last visible one, 3 remain and
                    // loadMoreMessages is called; it runs again on every scroll callback while the
                    // list stays within that range.
                    val remainingItems = layoutManager.itemCount - lastVisibleItem
                    if (remainingItems <= 3) {
                        viewModel.loadMoreMessages()
                    }
                }
            })
        }
        recyclerHelper.setRecyclerView(binding.messageList)

        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke writes both fields; the typingText observer set up below forwards
                // every change to sendTyping.
                viewModel.inputText.setValue(text.toString())
                viewModel.typingText.setValue(text.toString())
            }
        })

        //apply color for text cursor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.inputText.run {
                val cursorDrawable: Drawable? = AppCompatResources.getDrawable(context, DrawableRes.bg_cursor)
                    ?.also { cursor ->
                        cursor.setTintList(
                            AppCompatResources.getColorStateList(context, ChatSdk.config.colorTheme.colorRes)
                        )
                    }
                if (cursorDrawable != null) {
                    textCursorDrawable = cursorDrawable
                }
            }
        }

        AppCompatResources.getDrawable(requireContext(), DrawableRes.bg_outgoing_message)?.also { background ->
            val tintColorList = AppCompatResources.getColorStateList(requireContext(), ChatSdk.config.colorTheme.colorRes)

            // Apply tint color to the outgoing message background
            background.setTintList(tintColorList)

            // Apply tint color for upload file view indeterminate progress
            binding.connectingView.indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(tintColorList.defaultColor, PorterDuff.Mode.SRC_IN)
        }

        // From here on the field holds this view's binding, which updateConnectionState and
        // updateSendButton read when the observers below fire.
        this.binding = binding

        viewModel.messages.observe(viewLifecycleOwner) {
            // Each emitted list replaces the adapter's contents through submitList.
            chatAdapter.submitList(it)
        }

        viewModel.mediaErrors.observe(viewLifecycleOwner, EventObserver {
            val msg = when (it) {
                is MediaError.Unsupported -> requireContext().getString(StringRes.message_unsupported_media)
                is MediaError.TooLarge -> requireContext().getString(StringRes.media_uploading_too_large, 10)
            }
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        })

        viewModel.connectionState.observe(viewLifecycleOwner) { updateConnectionState(it) }

        viewModel.typingText.observe(viewLifecycleOwner) { viewModel.sendTyping(it) }

        with(binding.banner) {
            // The banner is shown only when bannerFlag equals "1"; any other value, null included,
            // hides it.
            visibility = if (viewModel.bannerFlag == "1") View.VISIBLE else View.GONE
        }

        observeSendButton()
    }

    override fun onStop() {
        super.onStop()
        // Release runs here each time the fragment stops and again in onDestroy.
        ChatSdk.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll helper and the load-more listener are dropped while the old view's binding is
        // still reachable through the field.
        recyclerHelper.detachRecyclerView()
        binding.messageList.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        // onResume and onPause report whether the chat is on screen, so the view model sees true
        // only between these two callbacks.
        viewModel.onVisibilityChanged(true)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onVisibilityChanged(false)
    }

    private fun onNavigationClick(view: View) {
        // A configured navigationHandler takes precedence; without one, back is pressed on the
        // activity, and nothing happens if the fragment is detached.
        ChatSdk.config.navigationHandler?.let {
            it.invoke(this)
        } ?: activity?.onBackPressed()
    }
}
