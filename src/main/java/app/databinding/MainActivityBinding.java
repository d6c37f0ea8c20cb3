/*
 * Finds the bottom navigation, coordinator layout, action button and rating-banner include under
 * the activity_main root and keeps them as final fields. inflate builds the view tree and hands it
 * to bind. bind looks up each id in a fixed order, and the first one that is missing ends the
 * lookup with a NullPointerException naming that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ru.rennonor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_main. The store-rating banner is an include, so its own binding is made
 * from the included root.
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the given root to ConstraintLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RateForStoreLayoutBinding rateForStoreLayout;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull RateForStoreLayoutBinding rateForStoreLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingActionButton = floatingActionButton;
    this.rateForStoreLayout = rateForStoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent still supplies
    // layout params when it is not attached. With attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.rate_for_store_layout;
      // The include is found as a plain View and then passed to RateForStoreLayoutBinding.bind,
      // which looks up its own children.
      View rateForStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateForStoreLayout == null) {
        break missingId;
      }
      RateForStoreLayoutBinding binding_rateForStoreLayout = RateForStoreLayoutBinding.bind(rateForStoreLayout);

      return new MainActivityBinding((ConstraintLayout) rootView, bottomNavigation,
          coordinatorLayout, floatingActionButton, binding_rateForStoreLayout);
    }
    // getResourceName turns the numeric id into its resource name. A missing floating action
    // button, for example, reports the name of R.id.floating_action_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
