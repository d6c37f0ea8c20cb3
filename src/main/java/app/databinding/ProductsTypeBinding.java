/*
 * Abstract typed handle on fragment_products_type, exposing two RecyclerViews, one for products
 * and one for types, plus a ProductsTypeFragmentViewModel variable set through the abstract
 * setViewModel. inflate builds a detached view through the data binding library, and bind wraps an
 * existing one. The short overloads pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.products_type.ProductsTypeFragmentViewModel;

public abstract class ProductsTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final RecyclerView typesList;

  /**
   * No getter is declared here, so only subclasses read or write this field.
   */
  protected ProductsTypeFragmentViewModel mViewModel;

  /**
   * productsList comes before typesList, and both are stored unchanged after ViewDataBinding is
   * set up with the component, root and local field count.
   */
  protected ProductsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productsList, RecyclerView typesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsList = productsList;
    this.typesList = typesList;
  }

  public abstract void setViewModel(@Nullable ProductsTypeFragmentViewModel vM);

  @NonNull
  public static ProductsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductsTypeBinding>inflateInternal(inflater, R.layout.fragment_products_type, null, false, component);
  }

  @NonNull
  public static ProductsTypeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for fragment_products_type.
    return (ProductsTypeBinding)bind(component, view, R.layout.fragment_products_type);
  }
}
