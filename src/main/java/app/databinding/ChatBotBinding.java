/*
 * Abstract binding for the chat bot fragment layout. It holds the five views as public final
 * fields and the view model as mViewModel, while a concrete subclass supplies setViewModel. The
 * static inflate and bind methods go through the data binding library with the layout id, so
 * callers get back whichever subclass the library maps to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.chat_bot.ChatBotFragmentViewModel;

public abstract class ChatBotBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvChatBotHistory;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getViewModel. It stays null until a subclass assigns it.
   */
  protected ChatBotFragmentViewModel mViewModel;

  protected ChatBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ImageView imageView, RecyclerView rvChatBotHistory,
      RecyclerView suggestionsList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.rvChatBotHistory = rvChatBotHistory;
    this.suggestionsList = suggestionsList;
    this.toolbar = toolbar;
  }

  @Nullable
  public ChatBotFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChatBotFragmentViewModel viewModel);

  @NonNull
  public static ChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the root is not added to any view group and
    // the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ChatBotBinding>inflateInternal(inflater, R.layout.fragment_chat_bot, null, false, component);
  }

  public static ChatBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBotBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.fragment_chat_bot and casts the library's result to this
    // type.
    return (ChatBotBinding) bind(component, view, R.layout.fragment_chat_bot);
  }
}
