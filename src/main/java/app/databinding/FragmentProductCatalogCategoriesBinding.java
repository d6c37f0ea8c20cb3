/*
 * Holds the product category list's single recycler for a concrete subclass and declares an
 * abstract view model setter. Callers use the static inflate and bind methods, which supply
 * DataBindingUtil's default component and let ViewDataBinding create the subclass for
 * fragment_product_catalog_categories. The view model is kept in a protected field for the
 * subclass's binding code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentViewModel;

public abstract class FragmentProductCatalogCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentProductCatalogCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Abstract, so the concrete subclass decides how a new or null view model reaches the views.
   */
  public abstract void setViewModel(@Nullable ProductCategoriesFragmentViewModel viewModel);

  /**
   * No getter is declared, so outside code cannot read back the view model it set.
   */
  protected ProductCategoriesFragmentViewModel viewModel;

  @NonNull
  public static FragmentProductCatalogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCatalogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, attach false).
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_catalog_categories, null, false, component);
  }

  @NonNull
  public static FragmentProductCatalogCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductCatalogCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view is not from fragment_product_catalog_categories.
    return (FragmentProductCatalogCategoriesBinding)bind(component, view, R.layout.fragment_product_catalog_categories);
  }
}
