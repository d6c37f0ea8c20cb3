/*
 * Declares the typed view handle for the agent file message row: six view references taken from
 * the dg_item_agent_file layout, plus bindable viewModel and handler slots whose setters a
 * concrete subclass implements. Callers get an instance through inflate or bind. Both resolve the
 * default DataBindingComponent and pass that layout id to ViewDataBinding. The caller then assigns
 * a view model and a handler so the views fill in.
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

import ok.FileItemActions;
import com.ru.rennonor.R;

import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel;

public abstract class AgentFileItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final AppCompatTextView downloadButton;

  @NonNull
  public final AppCompatTextView fileInfoView;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final TextView timeView;

  /**
   * Protected so the subclass's executeBindings can read it; in the shown subclass it is assigned
   * only in setViewModel, which also marks the binding dirty.
   */
  @Bindable
  protected AgentFileItemViewModel viewModel;

  /**
   * Read by the subclass only when the download button is tapped, not during a rebind.
   */
  @Bindable
  protected FileItemActions handler;

  protected AgentFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fileIcon, AppCompatTextView downloadButton,
      AppCompatTextView fileInfoView, TextView senderName, AppCompatImageView previewImage,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIcon = fileIcon;
    this.downloadButton = downloadButton;
    this.fileInfoView = fileInfoView;
    this.senderName = senderName;
    this.previewImage = previewImage;
    this.timeView = timeView;
  }

  public abstract void setViewModel(@Nullable AgentFileItemViewModel viewModel);

  public abstract void setHandler(@Nullable FileItemActions handler);

  @NonNull
  public static AgentFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dg_item_agent_file, null, false, component);
  }

  @NonNull
  public static AgentFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AgentFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding resolves for this layout; the result is annotated
    // @Nullable, so callers should check it before use.
    return (AgentFileItemBinding) ViewDataBinding.bind(component, view, R.layout.dg_item_agent_file);
  }
}
