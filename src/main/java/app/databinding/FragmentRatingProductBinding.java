/*
 * Declares typed, non-null references to fifteen views of the fragment_rating_product layout,
 * among them two buttons, a custom rating input, a list, a pager and a progress bar, plus a slot
 * for a product details view model. Instances are obtained through the static inflate and bind
 * methods, which delegate to ViewDataBinding for that layout and cast the result. A concrete
 * subclass fills the fields through the protected constructor and implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.rating.product.RatingProductTextInputEditText;

public abstract class FragmentRatingProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final RatingProductTextInputEditText etRating;

  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Starts null; it is protected so that the concrete subclass can store and read the model.
   */
  protected ProductDetailsFragmentViewModel mViewModel;

  protected FragmentRatingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Button btnNegative, Button btnPositive, RatingProductTextInputEditText etRating,
      TextInputLayout tilInput, ConstraintLayout clRoot, TextView tvTitle, ImageView ivIcon,
      RecyclerView rvItems, LinearLayout llContainer, ImageView ivPlaceholder, ProgressBar pbLoading,
      TextView tvPrice, TextView tvDescription, ViewPager2 vpPager) {
    // _localFieldCount sets how many observables the base class tracks for this layout; every view
    // reference is handed in ready-made.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etRating = etRating;
    this.tilInput = tilInput;
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.rvItems = rvItems;
    this.llContainer = llContainer;
    this.ivPlaceholder = ivPlaceholder;
    this.pbLoading = pbLoading;
    this.tvPrice = tvPrice;
    this.tvDescription = tvDescription;
    this.vpPager = vpPager;
  }

  /**
   * Implemented by the concrete subclass; the parameter is nullable, so implementations must
   * accept a null model.
   */
  public abstract void setViewModel(@Nullable ProductDetailsFragmentViewModel viewModel);

  @NonNull
  public static FragmentRatingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to add getRoot() to a container.
    return (FragmentRatingProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rating_product, null, false, component);
  }

  public static FragmentRatingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_rating_product layout, or the cast to this type does
    // not hold.
    return (FragmentRatingProductBinding)ViewDataBinding.bind(component, view, R.layout.fragment_rating_product);
  }
}
