/*
 * Binds a layout that holds a single WebView inside a CoordinatorLayout, without data-binding
 * expressions. inflate creates the root and then calls bind, which looks up the WebView by id and
 * fails at once if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ru.rennonor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutWebviewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final WebView webView;

  private LayoutWebviewBinding(CoordinatorLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static LayoutWebviewBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  public static LayoutWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately.
    View root = inflater.inflate(R.layout.layout_webview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWebviewBinding bind(View rootView) {
    // Searches the direct children of rootView for the id.
    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
    if (webView == null) {
      int id = R.id.webView;
      String missingId = rootView.getResources().getResourceName(id);
      // Includes the resource name of the missing id in the error, so a bad layout fails at bind
      // time rather than at first use.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a CoordinatorLayout.
    return new LayoutWebviewBinding((CoordinatorLayout) rootView, webView);
  }
}
