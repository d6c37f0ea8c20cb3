/*
 * Declares the typed view and included-binding fields of the fragment_main layout, plus a
 * MainViewModel variable that subclasses store through setViewModel. A concrete subclass passes
 * every view found in the layout into the protected constructor, which copies each into a public
 * final field. The static factories either bind an already inflated view or inflate fragment_main,
 * and all of them route through the default binding component when none is given. Callers reach
 * views through these fields instead of calling findViewById themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.bindings.IncludeMainBonusBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.MainViewModel;
import com.ru.rennonor.view.SmoothViewPager;

import com.ru.rennonor.view.dots_indicator.DotsIndicator;
import com.ru.rennonor.view.inputview.SmoothLoopingPager;

public abstract class MainFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ViewPager2 pager;

  public final TextView titleText;

  /**
   * A nested binding for an included layout rather than a view; its own fields give access to the
   * views inside the include.
   */
  public final SmilesStocksBannerBinding headerInclude;

  public final CardView firstCard;

  public final ImageView firstImage;

  public final TextView firstText;

  public final CardView secondCard;

  public final Button actionButton;

  public final CardView thirdCard;

  public final LinearLayout buttonContainer;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView counterText;

  public final DotsIndicator dotsIndicator;

  public final DotsIndicator customDotsIndicator;

  /**
   * Another included layout's binding, reached the same way as headerInclude.
   */
  public final GamesContainerBinding productsInclude;

  public final TextView productsTitle;

  /**
   * Binding of an included bonus layout, taken from a package other than this binding's own.
   */
  public final IncludeMainBonusBinding bannerInclude;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ItemBannerChooseShopBinding cartInclude;

  public final SpecialCategoryContainerBinding navigationInclude;

  public final CardView fourthCard;

  public final ImageView fourthImage;

  public final CardView fifthCard;

  public final TextView subtitleText;

  public final TextView captionText;

  public final CardView sixthCard;

  public final TextView labelText;

  public final TextView footerTextOne;

  public final TextView footerTextTwo;

  public final TextView footerTextThree;

  public final ConstraintLayout footerLayout;

  public final ReferralLinkBinding priceInclude;

  public final LayoutDeliveryBannerBinding ratingInclude;

  /**
   * A view that hosts Compose content inside the XML layout.
   */
  public final ComposeView composeView;

  public final LayoutEreceiptsBannerBinding infoInclude;

  public final LinearLayout bottomLayout;

  public final TextView bottomText;

  public final MeltavoOfferBinding emptyStateInclude;

  public final FrameLayout overlayLayout;

  public final ImageView overlayImage;

  public final SmoothViewPager smoothPager;

  public final SmoothLoopingPager loopingPager;

  public final LinearLayout tabsLayout;

  public final TextView tabsText;

  public final ImageView tabsImage;

  public final RecyclerView listView;

  public final FrameLayout frameLayout;

  public final TextView frameText;

  public final ConstraintLayout secondaryLayout;

  public final RecyclerView secondaryList;

  public final TextView secondaryText;

  public final NestedScrollView scrollView;

  public final TextView toolbarTitle;

  public final RecyclerView gridList;

  public final Toolbar toolbar;

  public final TextView footerTitle;

  public final ComposeView footerComposeView;

  /**
   * The header area FragmentMain lifts for signed-in users; looked up by id, like the views of a
   * plain view binding.
   */
  public final FrameLayout headerContainer;

  /**
   * Holds the model passed to setViewModel; it is protected so subclasses can read it when they
   * bind.
   */
  protected MainViewModel mViewModel;

  /**
   * Callers must pass each view in exactly this order, because the fields are assigned by
   * position. _localFieldCount is the number of observable fields the subclass tracks, and it is
   * passed straight to ViewDataBinding.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ViewPager2 pager, TextView titleText,
      SmilesStocksBannerBinding headerInclude, CardView firstCard, ImageView firstImage,
      TextView firstText, CardView secondCard, Button actionButton, CardView thirdCard,
      LinearLayout buttonContainer, CoordinatorLayout coordinatorLayout, TextView counterText,
      DotsIndicator dotsIndicator, DotsIndicator customDotsIndicator,
      GamesContainerBinding productsInclude, TextView productsTitle,
      IncludeMainBonusBinding bannerInclude, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ItemBannerChooseShopBinding cartInclude,
      SpecialCategoryContainerBinding navigationInclude, CardView fourthCard,
      ImageView fourthImage, CardView fifthCard, TextView subtitleText, TextView captionText,
      CardView sixthCard, TextView labelText, TextView footerTextOne, TextView footerTextTwo,
      TextView footerTextThree, ConstraintLayout footerLayout, ReferralLinkBinding priceInclude,
      LayoutDeliveryBannerBinding ratingInclude, ComposeView composeView,
      LayoutEreceiptsBannerBinding infoInclude, LinearLayout bottomLayout, TextView bottomText,
      MeltavoOfferBinding emptyStateInclude, FrameLayout overlayLayout, ImageView overlayImage,
      SmoothViewPager smoothPager, SmoothLoopingPager loopingPager, LinearLayout tabsLayout,
      TextView tabsText, ImageView tabsImage, RecyclerView listView, FrameLayout frameLayout,
      TextView frameText, ConstraintLayout secondaryLayout, RecyclerView secondaryList,
      TextView secondaryText, NestedScrollView scrollView, TextView toolbarTitle,
      RecyclerView gridList, Toolbar toolbar, TextView footerTitle, ComposeView footerComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // headerContainer is not a constructor parameter. It is found by searching the root's subtree
    // with findViewById, so it is null if the layout has no view with that id.
    this.headerContainer = _root.findViewById(R.id.header_container);
    this.constraintLayout = constraintLayout;
    this.pager = pager;
    this.titleText = titleText;
    this.headerInclude = headerInclude;
    this.firstCard = firstCard;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondCard = secondCard;
    this.actionButton = actionButton;
    this.thirdCard = thirdCard;
    this.buttonContainer = buttonContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.counterText = counterText;
    this.dotsIndicator = dotsIndicator;
    this.customDotsIndicator = customDotsIndicator;
    this.productsInclude = productsInclude;
    this.productsTitle = productsTitle;
    this.bannerInclude = bannerInclude;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.cartInclude = cartInclude;
    this.navigationInclude = navigationInclude;
    this.fourthCard = fourthCard;
    this.fourthImage = fourthImage;
    this.fifthCard = fifthCard;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.sixthCard = sixthCard;
    this.labelText = labelText;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.footerTextThree = footerTextThree;
    this.footerLayout = footerLayout;
    this.priceInclude = priceInclude;
    this.ratingInclude = ratingInclude;
    this.composeView = composeView;
    this.infoInclude = infoInclude;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.emptyStateInclude = emptyStateInclude;
    this.overlayLayout = overlayLayout;
    this.overlayImage = overlayImage;
    this.smoothPager = smoothPager;
    this.loopingPager = loopingPager;
    this.tabsLayout = tabsLayout;
    this.tabsText = tabsText;
    this.tabsImage = tabsImage;
    this.listView = listView;
    this.frameLayout = frameLayout;
    this.frameText = frameText;
    this.secondaryLayout = secondaryLayout;
    this.secondaryList = secondaryList;
    this.secondaryText = secondaryText;
    this.scrollView = scrollView;
    this.toolbarTitle = toolbarTitle;
    this.gridList = gridList;
    this.toolbar = toolbar;
    this.footerTitle = footerTitle;
    this.footerComposeView = footerComposeView;
  }

  /**
   * Each subclass stores the model and schedules a rebind so bound expressions pick it up.
   */
  public abstract void setViewModel(MainViewModel viewModel);

  @Deprecated
  public static MainFragmentBinding bindWithComponent(View root, Object component) {
    return (MainFragmentBinding)bind(component, root, R.layout.fragment_main);
  }

  public static MainFragmentBinding bind(View view) {
    // Uses the application-wide default component, which may be null when none has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Inflates fragment_main with no parent and no attaching, so the root's layout_ parameters are
    // not resolved against any container until the caller adds it somewhere.
    return (MainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static MainFragmentBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflateWithComponent with the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
