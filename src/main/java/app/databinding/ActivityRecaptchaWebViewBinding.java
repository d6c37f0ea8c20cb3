/*
 * View binding for a layout holding a web view and a cancel button. inflate builds the tree, and
 * bind checks the two required children in turn, throwing if either is missing. id always holds
 * the last id looked up, so the error names the first view that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.ru.rennonor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Construction goes only through bind, so once it returns, both child fields are non-null.
 */
public final class ActivityRecaptchaWebViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton cancelButton;

  public final WebView webView;

  private ActivityRecaptchaWebViewBinding(LinearLayout rootView, AppCompatButton cancelButton,
      WebView webView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRecaptchaWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRecaptchaWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView, so bind gets the layout root. A null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_recaptcha_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRecaptchaWebViewBinding bind(View rootView) {
    // If the button is missing, id still holds its id for the error message. The web view is
    // looked up only after the button is found.
    int id = R.id.cancelButton;
    AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
    if (cancelButton != null) {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView != null) {
        // The cast throws if the layout's root is not a LinearLayout.
        return new ActivityRecaptchaWebViewBinding((LinearLayout) rootView, cancelButton, webView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
