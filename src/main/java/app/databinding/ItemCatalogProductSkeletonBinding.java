/*
 * Binds item_catalog_product_skeleton through a binding that carries no view fields and no
 * variables, so it is useful only for getRoot. bind and inflate both reach ViewDataBinding through
 * the deprecated component overloads, using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ItemCatalogProductSkeletonBinding extends ViewDataBinding {
  protected ItemCatalogProductSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemCatalogProductSkeletonBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCatalogProductSkeletonBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogProductSkeletonBinding bindWithComponent(View view,
      Object component) {
    return (ItemCatalogProductSkeletonBinding)ViewDataBinding.bind(component, view, R.layout.item_catalog_product_skeleton);
  }

  @Deprecated
  public static ItemCatalogProductSkeletonBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // The root is inflated without a parent, so its declared layout_ size is not applied at
    // inflation time.
    return (ItemCatalogProductSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_catalog_product_skeleton, null, false, component);
  }
}
