/*
 * Abstract data-binding base for item_product_search_query, holding an icon and a query text view
 * as final fields. inflate builds the layout with no parent, and bind wraps an existing root. Both
 * go through ViewDataBinding with the default component unless one is passed, and the concrete
 * subclass it creates supplies the two views to the protected constructor.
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

public abstract class ItemProductSearchQueryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView queryText;

  protected ItemProductSearchQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView queryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.queryText = queryText;
  }

  @NonNull
  public static ItemProductSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_search_query, null, false, component);
  }

  public static ItemProductSearchQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSearchQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so a view whose binding is of another type throws
    // ClassCastException.
    return (ItemProductSearchQueryBinding)ViewDataBinding.bind(component, view, R.layout.item_product_search_query);
  }
}
