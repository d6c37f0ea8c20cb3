/*
 * Abstract typed handle on the fragment_mailing_details layout, exposing a cover image, date,
 * message and title texts, a share icon, a loading ProgressBar and a toolbar. It also carries two
 * layout variables, a MailingFragmentDetailsViewModel and a Mail. The getters read the protected
 * fields directly, while setting goes through abstract setters left to the concrete subclass.
 * inflate and bind obtain that subclass from the data binding library, and the short forms use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.mailing.mailinig_details.MailingFragmentDetailsViewModel;
import com.rennonor.data.model.remote.Mail;

public abstract class MailingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView mailMessage;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel and null until a subclass assigns it.
   */
  protected MailingFragmentDetailsViewModel mViewModel;

  /**
   * Read by getMail and null until a subclass assigns it.
   */
  protected Mail mMail;

  /**
   * The parameter order differs from the field order: shareIcon comes before mailMessage and
   * titleText, and loadingIndicator comes just before toolbar. Subclasses must follow this
   * parameter list.
   */
  protected MailingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView dateText, ImageView shareIcon, TextView mailMessage,
      TextView titleText, ProgressBar loadingIndicator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.mailMessage = mailMessage;
    this.loadingIndicator = loadingIndicator;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Nullable
  public MailingFragmentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Mail getMail() {
    return mMail;
  }

  public abstract void setViewModel(@Nullable MailingFragmentDetailsViewModel vM);

  public abstract void setMail(@Nullable Mail mail);

  @NonNull
  public static MailingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MailingDetailsBinding>inflateInternal(inflater, R.layout.fragment_mailing_details, null, false, component);
  }

  @NonNull
  public static MailingDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_mailing_details, since the library
    // selects the binding class by that layout id.
    return (MailingDetailsBinding)bind(component, view, R.layout.fragment_mailing_details);
  }
}
