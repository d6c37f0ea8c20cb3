/*
 * Exposes the views of the email_bottom_pager_item_two layout: firstLayout and secondLayout, six
 * EditTexts code1 to code6, three buttons, a resend text, a link text and an error text. No
 * variables are bound, so calling code reads and writes these views directly. Instances come from
 * the static bind and inflate methods, which hand the work to the data binding library with either
 * a given component or the default one.
 */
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

public abstract class EmailBottomPagerItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeEmail;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnConfirm2;

  /**
   * code1 to code6 are separate fields, so code that walks all the inputs must list the six in
   * order.
   */
  @NonNull
  public final EditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final EditText code5;

  @NonNull
  public final EditText code6;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView resendCodeButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView firstLinkView;

  @NonNull
  public final TextView tvEmailError2;

  /**
   * Arguments are matched by position. Six EditTexts, three Buttons, three LinearLayouts and four
   * TextViews share types, so a swapped argument compiles and assigns, for example, code4 to
   * the wrong input.
   */
  protected EmailBottomPagerItemTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeEmail, Button btnConfirm, Button btnConfirm2,
      EditText code1, EditText code2, EditText code3,
      EditText code4, EditText code5, EditText code6, LinearLayout firstLayout,
      LinearLayout secondLayout, ImageView logoImage, TextView titleView, TextView resendCodeButton,
      LinearLayout footerLayout, TextView firstLinkView, TextView tvEmailError2) {
    // The base class receives only the component, the root and the count of observed fields; the
    // views are kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeEmail = btnChangeEmail;
    this.btnConfirm = btnConfirm;
    this.btnConfirm2 = btnConfirm2;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.logoImage = logoImage;
    this.titleView = titleView;
    this.resendCodeButton = resendCodeButton;
    this.footerLayout = footerLayout;
    this.firstLinkView = firstLinkView;
    this.tvEmailError2 = tvEmailError2;
  }

  @Deprecated
  @NonNull
  public static EmailBottomPagerItemTwoBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which concrete binding to build for root.
    return (EmailBottomPagerItemTwoBinding)bind(bindingComponent, root, R.layout.email_bottom_pager_item_two);
  }

  @NonNull
  public static EmailBottomPagerItemTwoBinding bind(@NonNull View root) {
    // Uses the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailBottomPagerItemTwoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return (EmailBottomPagerItemTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.email_bottom_pager_item_two, null, false, bindingComponent);
  }

  @NonNull
  public static EmailBottomPagerItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
