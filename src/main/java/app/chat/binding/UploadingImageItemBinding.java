/*
 * Gives typed access to six views of the dg_item_uploading_image layout and keeps an
 * UploadingImageViewHolder and an UploadingImageItemViewModel as binding variables. Instances are
 * made by the static inflate or bind factories with the default binding component. Subclasses
 * implement the two setters, and the getters here return what was last stored, or null before the
 * first set.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import chat.uploadingimage.UploadingImageViewHolder;

import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;

public abstract class UploadingImageItemBinding extends ViewDataBinding {
  public final CardView card;

  public final AppCompatImageView image;

  public final ConstraintLayout container;

  public final TextView errorText;

  public final ProgressBar progress;

  public final AppCompatImageView statusIcon;

  protected UploadingImageViewHolder itemCallbacks;

  protected UploadingImageItemViewModel viewModel;

  /**
   * Assigns each view argument to its like-named field after the base class takes the root and the
   * slot count.
   */
  protected UploadingImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView image, ConstraintLayout container, TextView errorText,
      ProgressBar progress, AppCompatImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.container = container;
    this.errorText = errorText;
    this.progress = progress;
    this.statusIcon = statusIcon;
  }

  /**
   * The subclass decides whether storing the callbacks triggers a rebind.
   */
  public abstract void setItemCallbacks(UploadingImageViewHolder itemCallbacks);

  public UploadingImageViewHolder getItemCallbacks() {
    return itemCallbacks;
  }

  public abstract void setViewModel(UploadingImageItemViewModel viewModel);

  public UploadingImageItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates dg_item_uploading_image with no parent and without attaching, leaving placement of
   * getRoot() to the caller.
   */
  public static UploadingImageItemBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadingImageItemBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    return (UploadingImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dg_item_uploading_image, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from dg_item_uploading_image, and any other layout fails the cast.
   */
  public static UploadingImageItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadingImageItemBinding bindWithComponent(View view,
      Object bindingComponent) {
    return (UploadingImageItemBinding)bind(bindingComponent, view, R.layout.dg_item_uploading_image);
  }
}
