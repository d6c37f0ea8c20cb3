/*
 * Exposes the views of fragment_check_detail as public final fields. These include bonus text
 * views, chips, points and smiles containers that each have Add and Remove sub-containers, a
 * RecyclerView, two ProductPriceView instances and a Toolbar. No binding variables are declared,
 * so the class only gives typed access to views, and the code that holds it sets their contents.
 * Instances come from the static bind and inflate methods, which pass DataBindingUtil's default
 * component to the deprecated Internal variants and cast what ViewDataBinding returns.
 */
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

public abstract class CheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout bonusesContainerCollapsed;

  @NonNull
  public final LinearLayout bonusesContainerExpanded;

  @NonNull
  public final TextView bonusAdd;

  @NonNull
  public final View dashLineDivider;

  @NonNull
  public final LinearLayout chipsContainer;

  @NonNull
  public final LinearLayout chipsContainerAdd;

  @NonNull
  public final TextView bonusAdd2;

  @NonNull
  public final TextView bonusContainerExpandButtonId;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView bonusRemove;

  @NonNull
  public final LinearLayout chipsContainerRemove;

  @NonNull
  public final TextView bonusRemove2;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout pointsContainerAdd;

  /**
   * A ConstraintLayout Group applies its visibility to every view the layout lists in it, so
   * setting one member's visibility directly can be overridden when the group's visibility is set.
   */
  @NonNull
  public final Group constraintGroup;

  @NonNull
  public final TextView checkNumber;

  @NonNull
  public final ConstraintLayout bonusesContainer;

  @NonNull
  public final TextView chipsAdd;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout pointsContainerRemove;

  @NonNull
  public final TextView chipsAdd2;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView chipsRemove;

  @NonNull
  public final ImageView iconDiscount;

  @NonNull
  public final ImageView ivLogoRed;

  @NonNull
  public final TextView chipsRemove2;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout smilesContainer;

  @NonNull
  public final TextView discountInfoText;

  @NonNull
  public final TextView discountSumRateButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * One of two ProductPriceView fields. In the constructor it sits between discountInfoText and
   * discountSumRateButton, while priceView comes last.
   */
  @NonNull
  public final ProductPriceView secondPriceView;

  @NonNull
  public final LinearLayout smilesContainerAdd;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView rateStoreButton;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView smilesAdd;

  @NonNull
  public final LinearLayout smilesContainerRemove;

  @NonNull
  public final TextView smilesRemove;

  /**
   * Forty-two views arrive by position after the local field count. Eighteen are TextView and
   * eleven are LinearLayout, and divider1 to divider3 and dashLineDivider are plain View, so a
   * swapped argument of the same type compiles and binds the wrong view.
   */
  protected CheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView backArrow, TextView bonusAdd, TextView bonusAdd2,
      TextView bonusContainerExpandButtonId, TextView bonusRemove, TextView bonusRemove2, ConstraintLayout bonusesContainer,
      LinearLayout bonusesContainerCollapsed, LinearLayout bonusesContainerExpanded, TextView checkNumber, TextView chipsAdd,
      TextView chipsAdd2, LinearLayout chipsContainer, LinearLayout chipsContainerAdd,
      LinearLayout chipsContainerRemove, TextView chipsRemove, TextView chipsRemove2, Group constraintGroup,
      View dashLineDivider, TextView date, TextView discountInfoText, ProductPriceView secondPriceView,
      TextView discountSumRateButton, View divider1, View divider2, View divider3,
      ImageView iconDiscount, ImageView ivLogoRed, RecyclerView list, LinearLayout pointsContainer,
      LinearLayout pointsContainerAdd, LinearLayout pointsContainerRemove, TextView productCount, TextView rateStoreButton,
      TextView smilesAdd, LinearLayout smilesContainer, LinearLayout smilesContainerAdd, LinearLayout smilesContainerRemove,
      TextView smilesRemove, Toolbar toolbar, ProductPriceView priceView) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks through
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.backArrow = backArrow;
    this.bonusAdd = bonusAdd;
    this.bonusAdd2 = bonusAdd2;
    this.bonusContainerExpandButtonId = bonusContainerExpandButtonId;
    this.bonusRemove = bonusRemove;
    this.bonusRemove2 = bonusRemove2;
    this.bonusesContainer = bonusesContainer;
    this.bonusesContainerCollapsed = bonusesContainerCollapsed;
    this.bonusesContainerExpanded = bonusesContainerExpanded;
    this.checkNumber = checkNumber;
    this.chipsAdd = chipsAdd;
    this.chipsAdd2 = chipsAdd2;
    this.chipsContainer = chipsContainer;
    this.chipsContainerAdd = chipsContainerAdd;
    this.chipsContainerRemove = chipsContainerRemove;
    this.chipsRemove = chipsRemove;
    this.chipsRemove2 = chipsRemove2;
    this.constraintGroup = constraintGroup;
    this.dashLineDivider = dashLineDivider;
    this.date = date;
    this.discountInfoText = discountInfoText;
    this.secondPriceView = secondPriceView;
    this.discountSumRateButton = discountSumRateButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.iconDiscount = iconDiscount;
    this.ivLogoRed = ivLogoRed;
    this.list = list;
    this.pointsContainer = pointsContainer;
    this.pointsContainerAdd = pointsContainerAdd;
    this.pointsContainerRemove = pointsContainerRemove;
    this.productCount = productCount;
    this.rateStoreButton = rateStoreButton;
    this.smilesAdd = smilesAdd;
    this.smilesContainer = smilesContainer;
    this.smilesContainerAdd = smilesContainerAdd;
    this.smilesContainerRemove = smilesContainerRemove;
    this.smilesRemove = smilesRemove;
    this.toolbar = toolbar;
    this.priceView = priceView;
  }

  @Deprecated
  @NonNull
  public static CheckDetailBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding class for fragment_check_detail. The cast holds only
    // when the view was inflated from that layout.
    return (CheckDetailBinding)ViewDataBinding.bind(component, view, com.ru.rennonor.R.layout.fragment_check_detail);
  }

  @NonNull
  public static CheckDetailBinding bind(@NonNull View view) {
    	// getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    	// null if it was never set.
    	return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckDetailBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // With a null parent and attach false, LayoutInflater does not apply the root's
    // parent-dependent layout attributes. The root is returned detached for the caller to add.
    return (CheckDetailBinding)ViewDataBinding.inflateInternal(inflater, com.ru.rennonor.R.layout.fragment_check_detail, null, false, component);
  }

  @NonNull
  public static CheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
