/*
 * Inflates or binds the games_container layout without data binding, finding its background image,
 * chances button and title by id. The root LinearLayout itself serves as the container. inflate
 * always inflates detached and attaches by hand, then hands the root to bind. bind does the
 * lookups and throws if any required child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

public final class GamesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button btnAvailableChances;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private GamesContainerBinding(@NonNull LinearLayout root, @NonNull ImageView background,
      @NonNull Button btnAvailableChances, @NonNull LinearLayout container,
      @NonNull TextView title) {
    this.root = root;
    this.background = background;
    this.btnAvailableChances = btnAvailableChances;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GamesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, which bind needs;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.games_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so breaking out of this block leaves id naming the
    // first missing view; a layout without btn_available_chances, for example, reports that
    // resource name.
    missingId: {
      id = R.id.background_wheel_of_fortune_id;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_available_chances;
      Button btnAvailableChances = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailableChances == null) {
        break missingId;
      }

      // No lookup here: the root is the container, so rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GamesContainerBinding((LinearLayout) rootView, background, btnAvailableChances,
          container, title);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
