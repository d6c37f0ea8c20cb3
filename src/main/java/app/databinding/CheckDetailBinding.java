package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.view.ProductPriceView;

/**
 * Holds the views of fragment_check_detail. Every field is final and set once in the constructor,
 * so a subclass must supply every view through super.
 */
public abstract class CheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout bonusContainer;

  @NonNull
  public final LinearLayout bonusRow;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout chipsContainer;

  @NonNull
  public final LinearLayout chipsRow;

  @NonNull
  public final TextView chipsText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProductPriceView secondPriceView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView noteText;

  /**
   * Parameter order differs from field declaration order. Views are passed by position, so
   * reordering parameters silently swaps views of the same type, and there are many TextView and
   * LinearLayout arguments here.
   */
  protected CheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, ImageView iconImage, TextView bonusText, TextView chipsText,
      TextView dateText, TextView labelText, TextView discountText, ConstraintLayout rootLayout,
      LinearLayout bonusContainer, LinearLayout bonusRow, TextView valueText, TextView summaryText,
      TextView actionText, LinearLayout chipsContainer, LinearLayout chipsRow,
      LinearLayout secondContainer, TextView detailText, TextView footerText, Group infoGroup,
      View bottomDivider, TextView statusText, TextView hintText, ProductPriceView secondPriceView,
      TextView titleText, View dividerView, View separatorView, View topDivider,
      ImageView rightIcon, ImageView leftIcon, RecyclerView itemList, LinearLayout firstContainer,
      LinearLayout actionContainer, LinearLayout actionRow, TextView totalText, TextView priceText,
      TextView subtotalText, LinearLayout thirdRow, LinearLayout firstRow, LinearLayout secondRow,
      TextView noteText, Toolbar toolbar, ProductPriceView priceView) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.bonusText = bonusText;
    this.chipsText = chipsText;
    this.dateText = dateText;
    this.labelText = labelText;
    this.discountText = discountText;
    this.rootLayout = rootLayout;
    this.bonusContainer = bonusContainer;
    this.bonusRow = bonusRow;
    this.valueText = valueText;
    this.summaryText = summaryText;
    this.actionText = actionText;
    this.chipsContainer = chipsContainer;
    this.chipsRow = chipsRow;
    this.secondContainer = secondContainer;
    this.detailText = detailText;
    this.footerText = footerText;
    this.infoGroup = infoGroup;
    this.bottomDivider = bottomDivider;
    this.statusText = statusText;
    this.hintText = hintText;
    this.secondPriceView = secondPriceView;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
    this.topDivider = topDivider;
    this.rightIcon = rightIcon;
    this.leftIcon = leftIcon;
    this.itemList = itemList;
    this.firstContainer = firstContainer;
    this.actionContainer = actionContainer;
    this.actionRow = actionRow;
    this.totalText = totalText;
    this.priceText = priceText;
    this.subtotalText = subtotalText;
    this.thirdRow = thirdRow;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.noteText = noteText;
    this.toolbar = toolbar;
    this.priceView = priceView;
  }

  @Deprecated
  @NonNull
  public static CheckDetailBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from fragment_check_detail.
    return (CheckDetailBinding)ViewDataBinding.bind(component, view, com.ru.rennonor.R.layout.fragment_check_detail);
  }

  @NonNull
  public static CheckDetailBinding bind(@NonNull View view) {
    	// Uses the process-wide default component, which is null unless one was set.
    	return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckDetailBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. Its XML
    // layout_width and layout_height are not turned into LayoutParams until it is added somewhere.
    return (CheckDetailBinding)ViewDataBinding.inflateInternal(inflater, com.ru.rennonor.R.layout.fragment_check_detail, null, false, component);
  }

  @NonNull
  public static CheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    	// Same as inflateInternal, but with the default component.
    	return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
