/*
 * Abstract typed handle on the bottom_sheet_categories layout, exposing an action button, a
 * RecyclerView of categories, and title and subtitle text views. The data binding library supplies
 * the concrete subclass. inflate builds a detached view tree through inflateInternal, and bind
 * wraps an existing view of this layout. The single-argument forms pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class BottomSheetCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Subclasses pass the views in the order actionButton, categoriesList, title, subtitle, and
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected BottomSheetCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView categoriesList, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.categoriesList = categoriesList;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static BottomSheetCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached, so the caller adds it, for example to a
    // bottom sheet container.
    return ViewDataBinding.<BottomSheetCategoriesBinding>inflateInternal(inflater, R.layout.bottom_sheet_categories, null, false, component);
  }

  @NonNull
  public static BottomSheetCategoriesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCategoriesBinding)bind(component, view, R.layout.bottom_sheet_categories);
  }
}
