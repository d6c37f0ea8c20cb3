/*
 * Binds the fragment_bottom_sheet_category layout to typed references for its recycler, image, two
 * text views, scroll view, button and toolbar. Every static factory ends in ViewDataBinding,
 * either bind for an existing view or inflateInternal for a new one. Each passes the same layout
 * id, so the library picks the concrete subclass. The constructor only stores the views it is
 * handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class BottomSheetCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already resolved by the concrete subclass; _localFieldCount goes to the base
   * class unchanged and sets how many observable fields it can track.
   */
  protected BottomSheetCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, ImageView image, TextView title, TextView subtitle, ScrollView scrollView,
      AppCompatButton button, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.scrollView = scrollView;
    this.button = button;
    this.toolbar = toolbar;
  }

  @NonNull
  @Deprecated
  public static BottomSheetCategoryBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; the layout id is what the library
    // uses to decide which binding class to build.
    return (BottomSheetCategoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_bottom_sheet_category);
  }

  @NonNull
  public static BottomSheetCategoryBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as its default, the same one both inflate
    // overloads pass.
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root supplies layout params for the new view even when
    // attachToRoot is false.
    return BottomSheetCategoryBinding.inflateAttachedComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCategoryBinding inflateAttachedComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCategoryBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_category, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCategoryBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new tree comes back detached and without
    // parent-derived layout params until a caller adds it.
    return ViewDataBinding.<BottomSheetCategoryBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_category, null, false, component);
  }
}
