/*
 * Inflates or binds a LinearLayout-rooted layout and exposes its back button and RecyclerView as
 * final fields. Both inflate overloads inflate without attaching and then hand the view to bind.
 * bind looks up each child by id and throws with the resource name of the first view it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public final class FragmentAllProductsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView listView;

  private FragmentAllProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonBack, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup parent, boolean share) {
    // The parent is passed only so the inflated root gets layout params; attaching happens
    // separately below, so share set to true needs a non-null parent.
    View view = inflater.inflate(R.layout.fragment_all_products, parent, false);
    if (share) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentAllProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view, for example R.id.list when only the back button is found.
    missingId: {
      id = R.id.btn_back;
      ImageView buttonBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentAllProductsBinding((LinearLayout) rootView, buttonBack, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
