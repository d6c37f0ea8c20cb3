/*
 * Uses view binding rather than data binding to find four required views of activity_splash and
 * keep them with their FrameLayout root. inflate builds the tree and hands it to bind. bind fails
 * with a NullPointerException that names the first required ID it cannot find. There is no rebind
 * cycle or dirty state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.ru.rennonor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView testServerIndicator;

  private SplashBinding(@NonNull FrameLayout rootView, @NonNull TextView skipButton,
      @NonNull LottieAnimationView splashAnimation, @NonNull ImageView logoImage,
      @NonNull TextView testServerIndicator) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.splashAnimation = splashAnimation;
    this.logoImage = logoImage;
    this.testServerIndicator = testServerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent so layout params resolve against it, but without attaching, then
    // adds the root explicitly. If attachToParent is true, the parent must be non-null for addView
    // to succeed.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the missing ID. For
    // example, if splash_logo is missing, the message reports that ID even though btn_skip and
    // splash_animation were found.
    missingId: {
      id = R.id.btn_skip;
      TextView skipButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.splash_animation;
      LottieAnimationView splashAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (splashAnimation == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.test_server_indicator;
      TextView testServerIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testServerIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SplashBinding((FrameLayout) rootView, skipButton, splashAnimation, logoImage,
          testServerIndicator);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
