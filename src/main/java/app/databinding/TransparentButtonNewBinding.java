/*
 * Binds an arrow image and a text view from the transparent_button_new layout, which is inflated
 * straight into a given parent that then serves as the binding's root. Lookups in bind stop at the
 * first missing id and throw with that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ru.rennonor.R;

public final class TransparentButtonNewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView text;

  private TransparentButtonNewBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentButtonNewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with an
    // exception named after the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent, not the inflated
    // root, is what gets bound.
    inflater.inflate(R.layout.transparent_button_new, parent);
    return bind(parent);
  }

  @NonNull
  public static TransparentButtonNewBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Each id is stored before its lookup, so a missing text view leads the message below to
      // name R.id.text.
      id = R.id.arrow;
      ImageView arrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TransparentButtonNewBinding(rootView, arrow, text);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
