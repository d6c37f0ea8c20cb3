/*
 * Wraps the fragment_jivo_chat layout so a caller reaches its views through typed final fields
 * instead of lookups by id. It also carries two bindable variables, a JivoChatFragment and a
 * JivoChatViewModel. The static inflate and bind factories either inflate that layout or attach to
 * a view already inflated from it, both using the default binding component. The constructor fixes
 * the view fields once. The two variables are written only through abstract setters that a
 * subclass implements, and the getters return whatever those setters last stored.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.JivoChatViewModel;

/**
 * Holds the eighteen views of the fragment_jivo_chat layout plus the fragment and view-model
 * variables.
 */
public abstract class FragmentJivoChatBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageButton backButton;

  public final AppCompatImageView avatar;

  public final AppCompatTextView titleText;

  public final ProgressBar connectingView;

  public final TextView subtitleText;

  public final CardView connectionState;

  public final TextView badgeText;

  public final ConstraintLayout root;

  public final LinearLayoutCompat inputBar;

  public final AppCompatEditText inputText;

  public final RecyclerView messageList;

  public final AppCompatImageButton sendButton;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView hintText;

  public final MaterialToolbar toolbar;

  public final TextView connectionRetry;

  public final TextView banner;

  /**
   * Protected so a subclass's setFragment can store it. It stays null until that setter runs, and
   * getFragment returns it unchanged.
   */
  protected JivoChatFragment fragment;

  protected JivoChatViewModel viewModel;

  /**
   * Passes the binding component, root view and count of observable slots to the base class, then
   * stores each view argument in the field of the same name. Callers must supply the views in this
   * parameter order.
   */
  protected FragmentJivoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageButton backButton, AppCompatImageView avatar,
      AppCompatTextView titleText, ProgressBar connectingView, TextView subtitleText, CardView connectionState,
      TextView badgeText, ConstraintLayout root, LinearLayoutCompat inputBar,
      AppCompatEditText inputText, RecyclerView messageList, AppCompatImageButton sendButton,
      AppCompatTextView emptyText, AppCompatTextView hintText, MaterialToolbar toolbar,
      TextView connectionRetry, TextView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.avatar = avatar;
    this.titleText = titleText;
    this.connectingView = connectingView;
    this.subtitleText = subtitleText;
    this.connectionState = connectionState;
    this.badgeText = badgeText;
    this.root = root;
    this.inputBar = inputBar;
    this.inputText = inputText;
    this.messageList = messageList;
    this.sendButton = sendButton;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.connectionRetry = connectionRetry;
    this.banner = banner;
  }

  /**
   * The subclass decides how the value is stored and whether a change schedules a rebind.
   */
  public abstract void setFragment(JivoChatFragment fragment);

  public JivoChatFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(JivoChatViewModel viewModel);

  public JivoChatViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to its own
   * container.
   */
  public static FragmentJivoChatBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJivoChatBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentJivoChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jivo_chat, null, false, bindingComponent);
  }

  /**
   * Casts the result, so the view must come from fragment_jivo_chat.
   */
  public static FragmentJivoChatBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJivoChatBinding bindWithComponent(View view,
      Object bindingComponent) {
    return (FragmentJivoChatBinding)bind(bindingComponent, view, R.layout.fragment_jivo_chat);
  }
}
