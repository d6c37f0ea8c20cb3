/*
 * Gives typed access to the check mark, second icon, title and subtitle of the sort option item
 * layout. Callers get an instance either by binding an existing view or by inflating the layout.
 * Both one-argument helpers supply the default binding component and delegate to the deprecated
 * variants.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class SortTypeItemBinding extends ViewDataBinding {

  public final AppCompatImageView check;

  public final AppCompatImageView sortIconSecond;

  public final AppCompatTextView sortTitle;

  public final AppCompatTextView sortSubtitle;

  protected SortTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, AppCompatImageView sortIconSecond,
      AppCompatTextView sortTitle, AppCompatTextView sortSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.sortIconSecond = sortIconSecond;
    this.sortTitle = sortTitle;
    this.sortSubtitle = sortSubtitle;
  }

  @Deprecated
  public static SortTypeItemBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout ID selects which binding is created for the view, and the result is cast to this
    // type.
    return (SortTypeItemBinding)bind(bindingComponent, view, R.layout.item_sort_type);
  }

  public static SortTypeItemBinding bind(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortTypeItemBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // The root is not attached to any parent; the caller must add it to a container, such as a
    // list row holder.
    return (SortTypeItemBinding)inflateInternal(inflater, R.layout.item_sort_type, null, false, bindingComponent);
  }

  public static SortTypeItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
