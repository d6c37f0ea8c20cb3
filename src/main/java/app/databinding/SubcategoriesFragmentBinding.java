/*
 * Gives typed access to the root ConstraintLayout and two RecyclerViews of fragment_subcategories,
 * one for the category path and one for products. Both inflate overloads funnel into bind, which
 * looks each view up by id. If any view is missing, bind throws and names the first one it could
 * not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

public final class SubcategoriesFragmentBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * The category path list, found under id categoriesPath.
   */
  public final RecyclerView categoriesPath;

  /**
   * Found under id products, not productsList.
   */
  public final RecyclerView productsList;

  private SubcategoriesFragmentBinding(ConstraintLayout root,
      RecyclerView categoriesPath, RecyclerView productsList) {
    this.root = root;
    this.categoriesPath = categoriesPath;
    this.productsList = productsList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static SubcategoriesFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubcategoriesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. Attaching is left false
    // here and done by hand, so inflate returns the layout root instead of the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubcategoriesFragmentBinding bind(View rootView) {
    int id;
    // The labeled block lets either failed lookup jump straight to the error path, with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.categoriesPath;
      RecyclerView categoriesPath = ViewBindings.findChildViewById(rootView, id);
      if (categoriesPath == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new SubcategoriesFragmentBinding((ConstraintLayout) rootView, categoriesPath,
          productsList);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/products
    // when the products list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
