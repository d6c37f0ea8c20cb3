/*
 * Binds the fragment_lk layout, a CoordinatorLayout screen with a toolbar, a NestedScrollView and
 * several RelativeLayouts, to typed view references. inflate builds the view tree and passes it to
 * bind, which looks up nineteen child views by id in one fixed sequence; the first missing id
 * stops the lookup and is named in a NullPointerException. When every view is found, the private
 * constructor stores them with the root in final fields, so nothing in the object changes
 * afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

public final class LkFragmentBinding implements ViewBinding {
  /**
   * Private and handed out only by getRoot; every other field is public so a fragment can reach
   * each view directly.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as TextView, not Button, even though its id is btn_delete_profile; click listeners work
   * the same since both are Views.
   */
  @NonNull
  public final TextView deleteProfileButton;

  /**
   * The only child typed as Button, found by R.id.btn_sign_in.
   */
  @NonNull
  public final Button signInButton;

  /**
   * Found by R.id.card_info_relative, a different id from the cardInfoLayout view found by
   * R.id.to_card_info.
   */
  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final ImageView lockImage;

  /**
   * Found by R.id.iv_logo_red.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView lockInfoText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout activeCouponsLayout;

  /**
   * The only to_* view typed as ConstraintLayout; the other six to_* views are RelativeLayouts.
   */
  @NonNull
  public final ConstraintLayout bindCardLayout;

  @NonNull
  public final RelativeLayout cardInfoLayout;

  @NonNull
  public final RelativeLayout chooseRegionLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout purchaseHistoryLayout;

  /**
   * The AppCompat Toolbar, which an AppCompatActivity can install as its action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView welcomeHeader;

  /**
   * Only bind calls this, after checking each argument for null, so every public field is always
   * set.
   */
  private LkFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView backButton, @NonNull TextView deleteProfileButton,
      @NonNull Button signInButton, @NonNull CardView cardInfo,
      @NonNull RelativeLayout exitLayout, @NonNull ImageView lockImage,
      @NonNull ImageView logoImage, @NonNull TextView lockInfoText,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout activeCouponsLayout,
      @NonNull ConstraintLayout bindCardLayout, @NonNull RelativeLayout cardInfoLayout,
      @NonNull RelativeLayout chooseRegionLayout, @NonNull RelativeLayout feedbackLayout,
      @NonNull RelativeLayout profileLayout, @NonNull RelativeLayout purchaseHistoryLayout,
      @NonNull Toolbar toolbar, @NonNull TextView welcomeHeader) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.backButton = backButton;
    this.deleteProfileButton = deleteProfileButton;
    this.signInButton = signInButton;
    this.cardInfo = cardInfo;
    this.exitLayout = exitLayout;
    this.lockImage = lockImage;
    this.logoImage = logoImage;
    this.lockInfoText = lockInfoText;
    this.scrollView = scrollView;
    this.activeCouponsLayout = activeCouponsLayout;
    this.bindCardLayout = bindCardLayout;
    this.cardInfoLayout = cardInfoLayout;
    this.chooseRegionLayout = chooseRegionLayout;
    this.feedbackLayout = feedbackLayout;
    this.profileLayout = profileLayout;
    this.purchaseHistoryLayout = purchaseHistoryLayout;
    this.toolbar = toolbar;
    this.welcomeHeader = welcomeHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for it, but attaching is done
    // separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent view, so a layout missing both
   * R.id.exit and R.id.toolbar reports only exit.
   */
  @NonNull
  public static LkFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_delete_profile;
      TextView deleteProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileButton == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.card_info_relative;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.exit;
      RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.iv_logo_red;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.lock_info_text;
      TextView lockInfoText = ViewBindings.findChildViewById(rootView, id);
      if (lockInfoText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.to_active_coupons;
      RelativeLayout activeCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeCouponsLayout == null) {
        break missingId;
      }

      id = R.id.to_bind_card;
      ConstraintLayout bindCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindCardLayout == null) {
        break missingId;
      }

      id = R.id.to_card_info;
      RelativeLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.to_choose_region;
      RelativeLayout chooseRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseRegionLayout == null) {
        break missingId;
      }

      id = R.id.to_feedback;
      RelativeLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.to_profile;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.to_purchase_history;
      RelativeLayout purchaseHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcomeHeader;
      TextView welcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHeader == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all nineteen lookups succeed; any other
      // root type throws ClassCastException here.
      return new LkFragmentBinding((CoordinatorLayout) rootView, arrow, backButton,
          deleteProfileButton, signInButton, cardInfo, exitLayout, lockImage, logoImage,
          lockInfoText, scrollView, activeCouponsLayout, bindCardLayout, cardInfoLayout,
          chooseRegionLayout, feedbackLayout, profileLayout, purchaseHistoryLayout, toolbar,
          welcomeHeader);
    }
    // Reached only through a break; e.g. if R.id.welcomeHeader is the missing view, id still holds
    // it and getResourceName yields a name ending in :id/welcomeHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
