/*
 * Wraps the inflated fragment_inaccessible_screen layout, exposing its LinearLayout root and two
 * buttons. inflate inflates without attaching, adds the root to the parent when asked, then calls
 * bind. bind looks the buttons up in a fixed order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

/**
 * View binding for fragment_inaccessible_screen (FragmentNoAccess).
 */
public final class FragmentInaccessibleScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToLogin;

  @NonNull
  public final Button btnToMainScreen;

  private FragmentInaccessibleScreenBinding(@NonNull LinearLayout rootView, @NonNull Button btnToLogin,
      @NonNull Button btnToMainScreen) {
    this.rootView = rootView;
    this.btnToLogin = btnToLogin;
    this.btnToMainScreen = btnToMainScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInaccessibleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_inaccessible_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInaccessibleScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both buttons are missing only btn_to_login is reported.
    missingId: {
      id = R.id.btn_to_login;
      Button btnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnToLogin == null) {
        break missingId;
      }

      id = R.id.btn_to_main_screen;
      Button btnToMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnToMainScreen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentInaccessibleScreenBinding((LinearLayout) rootView, btnToLogin, btnToMainScreen);
    }
    // getResourceName gives the full resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
