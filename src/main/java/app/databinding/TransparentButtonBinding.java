/*
 * View binding for transparent_button. inflate adds the layout into the given parent and binds
 * against that parent, so getRoot returns the caller's container. bind finds the arrow and text
 * children by id and throws, naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

public final class TransparentButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView textView;

  private TransparentButtonBinding(@NonNull View rootView, @NonNull ImageView arrowView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the views are inflated into parent and then looked up inside it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the views to parent. Its return
    // value is ignored because bind searches parent directly.
    inflater.inflate(R.layout.transparent_button, parent);
    return bind(parent);
  }

  @NonNull
  public static TransparentButtonBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TransparentButtonBinding(rootView, arrowView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
