package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

/**
 * Base binding for email_bottom_pager_item_two. It exposes the buttons, input fields, layouts and
 * link texts of that page.
 */
public abstract class EmailBottomPagerItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final EditText repeatPasswordField;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText codeField;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView firstLinkView;

  @NonNull
  public final TextView secondLinkView;

  /**
   * Arguments are matched by position. Six EditTexts, three Buttons, three LinearLayouts and four
   * TextViews share types, so a swapped argument compiles and assigns, for example, phoneField to
   * the wrong input.
   */
  protected EmailBottomPagerItemTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, Button nextButton, Button confirmButton,
      EditText emailField, EditText passwordField, EditText repeatPasswordField,
      EditText phoneField, EditText nameField, EditText codeField, LinearLayout firstLayout,
      LinearLayout secondLayout, ImageView logoImage, TextView titleView, TextView subtitleView,
      LinearLayout footerLayout, TextView firstLinkView, TextView secondLinkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.confirmButton = confirmButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.repeatPasswordField = repeatPasswordField;
    this.phoneField = phoneField;
    this.nameField = nameField;
    this.codeField = codeField;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.logoImage = logoImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerLayout = footerLayout;
    this.firstLinkView = firstLinkView;
    this.secondLinkView = secondLinkView;
  }

  @Deprecated
  @NonNull
  public static EmailBottomPagerItemTwoBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from email_bottom_pager_item_two.
    return (EmailBottomPagerItemTwoBinding)bind(bindingComponent, root, R.layout.email_bottom_pager_item_two);
  }

  @NonNull
  public static EmailBottomPagerItemTwoBinding bind(@NonNull View root) {
    // Binds with the DataBindingComponent registered as default in DataBindingUtil.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailBottomPagerItemTwoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the caller must attach the returned
    // root itself.
    return (EmailBottomPagerItemTwoBinding)inflate(inflater, R.layout.email_bottom_pager_item_two, null, false, bindingComponent);
  }

  @NonNull
  public static EmailBottomPagerItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
