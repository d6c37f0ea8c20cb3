/*
 * Declares the typed view handle for the agent text message row: four view references from the
 * dg_item_agent_text layout and a bindable viewModel slot, with no click handler. inflate and bind
 * resolve the default DataBindingComponent and pass that layout id to ViewDataBinding. A subclass
 * implements setViewModel to push the model into the views.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel;

public abstract class AgentTextItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final TextView senderNameView;

  @Bindable
  protected AgentTextItemViewModel viewModel;

  protected AgentTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, TextView timeView, AppCompatTextView messageView,
      TextView senderNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.timeView = timeView;
    this.messageView = messageView;
    this.senderNameView = senderNameView;
  }

  public abstract void setViewModel(@Nullable AgentTextItemViewModel viewModel);

  /**
   * Returns the protected field as it stands, which is null until a model has been assigned.
   */
  public AgentTextItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AgentTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dg_item_agent_text, null, false, component);
  }

  @NonNull
  public static AgentTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AgentTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dg_item_agent_text; the result is annotated
    // @Nullable.
    return (AgentTextItemBinding) ViewDataBinding.bind(component, view, R.layout.dg_item_agent_text);
  }
}
