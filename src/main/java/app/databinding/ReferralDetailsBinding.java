/*
 * Gives typed access to the views of fragment_referral_program_details: an app bar, a collapsing
 * toolbar, a toolbar, three text views, an icon, two buttons and an actions container. It has no
 * binding variables. bind and inflate look up the concrete binding through ViewDataBinding, using
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ru.rennonor.R;

public abstract class ReferralDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView referalLink;

  @NonNull
  public final Toolbar toolbar;

  /**
   * negativeButton and btnShare are both Button, and detailText, subtitleText and referalLink are
   * all TextView. All of them are positional, so a swap within a type compiles and wires the wrong
   * view.
   */
  protected ReferralDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsContainer, AppBarLayout appBar, Button negativeButton, Button btnShare,
      CollapsingToolbarLayout collapsingToolbar, TextView detailText, TextView subtitleText,
      ImageView iconImage, TextView referalLink, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsContainer = actionsContainer;
    this.appBar = appBar;
    this.negativeButton = negativeButton;
    this.btnShare = btnShare;
    this.collapsingToolbar = collapsingToolbar;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.referalLink = referalLink;
    this.toolbar = toolbar;
  }

  @Deprecated
  @NonNull
  public static ReferralDetailsBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_referral_program_details.
    return (ReferralDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_referral_program_details);
  }

  @NonNull
  public static ReferralDetailsBinding bind(@NonNull View view) {
    	return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralDetailsBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for adding the returned root
    // to a container.
    return (ReferralDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral_program_details, null, false, component);
  }

  @NonNull
  public static ReferralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    	// Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
    	// was called.
    	return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
