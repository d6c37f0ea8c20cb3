/*
 * Holds the fragment_favorite_category2 views for a concrete subclass to supply: an included app
 * bar binding, a container, two images and a recycler. The static bind and inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding, which builds the matching subclass. The class
 * declares no variables, so it has no setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class FragmentFavoriteCategory2Binding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a plain view, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final BottomSheetCategoriesBinding appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recycler;

  protected FragmentFavoriteCategory2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetCategoriesBinding appBar, FrameLayout container,
      ImageView backImage, ImageView closeImage, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentFavoriteCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_category2, null, false, component);
  }

  @NonNull
  public static FragmentFavoriteCategory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteCategory2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_favorite_category2; a view inflated from another
    // layout cannot yield this type, and the cast fails.
    return (FragmentFavoriteCategory2Binding)bind(component, view, R.layout.fragment_favorite_category2);
  }
}
