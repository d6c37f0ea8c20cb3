/*
 * Shows a chat-bot screen with a reversed vertical message history, a horizontal row of suggestion
 * tags, and a support-phone view that dials the number when tapped. onCreateView passes the
 * greeting text to the view model, inflates the data-bound layout and sets up both lists.
 * onViewCreated then gets the NavController and starts observing the view model's LiveData.
 * History and tags go to their adapters, errors to showError, and the retry flag to the history
 * padding.
 */
package com.ru.rennonor.ui.main.fragment.chat_bot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import chatbot.ChatBotAdapter
import chatbot.ChatBotTagAdapter
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.recyclerview.LinearLayoutManagerWrapper
import com.ru.rennonor.util.dialNumber
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.ru.rennonor.util.extention.styleAsSupport
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatBotBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint class ChatBotFragment : Hilt_ChatBotFragment() {
  private val viewModel: ChatBotFragmentViewModel by viewModels()
  private lateinit var navController: NavController
  private lateinit var binding: ChatBotBinding
  private val tagsAdapter by lazy {
    // Created lazily on first use in initChatBotTags; each tag tap goes straight to
    // viewModel.onTagSelected.
    ChatBotTagAdapter(viewModel::onTagSelected)
  }
  private val chatAdapter by lazy {
    ChatBotAdapter()
  }

  private fun initChatBotHistory() {
    binding.rvChatBotHistory.apply {
      adapter = chatAdapter
      layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
        orientation = LinearLayoutManager.VERTICAL
        // With reverseLayout, position 0 is drawn at the bottom of the list, which is why the
        // history observer scrolls to position 0.
        reverseLayout = true
      }
      addEmptySpaceDivider(space = dpToPx(8), orientation = LinearLayoutManager.VERTICAL)
    }
  }

  private fun initChatBotTags() {
    binding.suggestionsList.apply {
      adapter = tagsAdapter
      layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
        orientation = LinearLayoutManager.HORIZONTAL
      }
      addEmptySpaceDivider(
        space = dpToPx(8), orientation = LinearLayoutManager.HORIZONTAL)
    }
  }

  /** Заполнение номера поддержки */
  private fun initErrorMessageStatus() {
    val supportPhone = resources.getString(R.string.add_card_support_phone_number)
    binding.emptyView.apply {
      styleAsSupport(supportPhone)
      setOnClickListener { dialNumber(supportPhone) }
    }
  }

  private fun setupViews() {
    initChatBotTags()
    initChatBotHistory()
    initErrorMessageStatus()

    binding.imageView.setOnClickListener { navController.navigateUp() }
  }

  private fun observeViewModel() {
    with(viewModel) {
      onShowError
        .observe(viewLifecycleOwner) {
          showError(parseError(it))
        }
      historyItems.observe(viewLifecycleOwner) {
        chatAdapter.submitItems(it)
        // smoothScrollToPosition(0) is posted 100 ms later instead of being called inside the
        // observer, so it runs after submitItems has handed the new items to the list.
        binding.rvChatBotHistory.postDelayed({ binding.rvChatBotHistory.smoothScrollToPosition(0) }, 100)
      }

      tags.observe(viewLifecycleOwner) {
        // The layout animation is scheduled only when non-empty tags arrive while the adapter
        // still has zero items, so the row animates in the first time rather than on every update.
        if (it.isNotEmpty() && binding.suggestionsList.adapter?.itemCount == 0) {
          binding.suggestionsList.scheduleLayoutAnimation()
        }
        tagsAdapter.submitItems(it)
      }
      retryVisible.observe(viewLifecycleOwner) {
        // Only a false value changes anything: the bottom padding becomes 36 dp and the other
        // sides stay the same. A true value leaves the padding as it is.
        if (!it) {
          with(binding.rvChatBotHistory) {
            setPadding(paddingLeft, paddingTop, paddingRight, dpToPx(36))
          }
        }
      }
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The greeting text is read from resources and given to the view model before the layout is
    // bound to it.
    viewModel.greetingMessage = resources.getString(R.string.chat_bot_greeting)
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_chat_bot,
      container,
      false
    )
    binding.viewModel = viewModel
    // Setting the lifecycle owner lets the layout's binding expressions observe LiveData while the
    // view's lifecycle is active.
    binding.lifecycleOwner = viewLifecycleOwner

    setupViews()

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    navController = findNavController()
    (activity as? MainActivity)?.setWhiteStatusBar()
    // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are registered
    // again on the next onViewCreated.
    observeViewModel()
  }
}
