/*
 * Gives typed access to the eight views of the dg_item_uploading_file layout and holds an
 * UploadingFileViewHolder and an UploadingFileItemViewModel as binding variables. Instances come
 * from the static inflate or bind factories, which use the default binding component. The
 * variables are written only through abstract setters, and this class offers no getters for them,
 * so only subclasses can read the stored values.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.uploadingfile.UploadingFileViewHolder;
import com.ru.rennonor.R;

import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;

public abstract class UploadingFileItemBinding extends ViewDataBinding {
  public final AppCompatTextView messageText;

  public final ConstraintLayout container;

  public final TextView errorText;

  public final AppCompatImageView errorIcon;

  public final ProgressBar progress;

  public final AppCompatImageView statusIcon;

  public final TextView timeText;

  public final AppCompatTextView statusText;

  protected UploadingFileViewHolder itemCallbacks;

  protected UploadingFileItemViewModel viewModel;

  /**
   * Hands the root and slot count to the base class and assigns the views to their fields one to
   * one, so the argument order has to match the field list.
   */
  protected UploadingFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageText, ConstraintLayout container, TextView errorText,
      AppCompatImageView errorIcon, ProgressBar progress, AppCompatImageView statusIcon,
      TextView timeText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.container = container;
    this.errorText = errorText;
    this.errorIcon = errorIcon;
    this.progress = progress;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public abstract void setItemCallbacks(UploadingFileViewHolder itemCallbacks);

  public abstract void setViewModel(UploadingFileItemViewModel viewModel);

  /**
   * Inflates dg_item_uploading_file detached from any parent, and the caller attaches getRoot()
   * itself.
   */
  public static UploadingFileItemBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadingFileItemBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    return (UploadingFileItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dg_item_uploading_file, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from dg_item_uploading_file, and the cast depends on that.
   */
  public static UploadingFileItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadingFileItemBinding bindWithComponent(View view,
      Object bindingComponent) {
    return (UploadingFileItemBinding)bind(bindingComponent, view, R.layout.dg_item_uploading_file);
  }
}
