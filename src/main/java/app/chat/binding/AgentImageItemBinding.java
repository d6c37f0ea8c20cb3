/*
 * Declares the typed view handle for the agent image message row: nine view references from the
 * dg_item_agent_image layout, plus bindable viewModel and handler slots whose setters a concrete
 * subclass fills in. inflate and bind resolve the default DataBindingComponent and hand the layout
 * id to ViewDataBinding. A caller then supplies a view model and an ImageItemActions handler
 * before the row shows data.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.image.ImageItemActions;
import com.ru.rennonor.R;

import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel;

public abstract class AgentImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * cardView, placeholderView, progressBar and errorView are exposed for direct access; the shown
   * subclass finds them by id and binds no data to them.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final AppCompatTextView captionView;

  @NonNull
  public final AppCompatImageView placeholderView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorView;

  /**
   * Protected so the subclass can read it in executeBindings; the shown subclass assigns it only
   * in setViewModel, which also sets a dirty bit.
   */
  @Bindable
  protected AgentImageItemViewModel viewModel;

  /**
   * The subclass forwards taps on previewImage to this handler, reading it at tap time.
   */
  @Bindable
  protected ImageItemActions handler;

  protected AgentImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, CardView cardView, TextView statusView,
      AppCompatImageView previewImage, LinearLayout infoPanel, AppCompatTextView captionView,
      AppCompatImageView placeholderView, ProgressBar progressBar, TextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.cardView = cardView;
    this.statusView = statusView;
    this.previewImage = previewImage;
    this.infoPanel = infoPanel;
    this.captionView = captionView;
    this.placeholderView = placeholderView;
    this.progressBar = progressBar;
    this.errorView = errorView;
  }

  public abstract void setViewModel(@Nullable AgentImageItemViewModel viewModel);

  public abstract void setHandler(@Nullable ImageItemActions handler);

  @NonNull
  public static AgentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to its
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dg_item_agent_image, null, false, component);
  }

  @NonNull
  public static AgentImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AgentImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dg_item_agent_image; the result is annotated @Nullable.
    return (AgentImageItemBinding) ViewDataBinding.bind(component, view, R.layout.dg_item_agent_image);
  }
}
