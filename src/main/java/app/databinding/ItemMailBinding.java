/*
 * Holds a mail item's title, date and sender texts, a divider and the mail layout for a concrete
 * subclass. Its static factories are named bindWithComponent and inflateWithComponent, and the
 * plain bind and inflate delegate to them with DataBindingUtil's default component. It keeps a
 * Mail and a Joda-Time DateTimeFormatter named clickHandler in protected fields. No setters are
 * declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.rennonor.data.model.remote.Mail;

public abstract class ItemMailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  /**
   * Typed as a Joda-Time DateTimeFormatter; with no setter here, only subclass code can assign it.
   */
  protected org.joda.time.format.DateTimeFormatter clickHandler;

  @NonNull
  public final LinearLayout mailLayout;

  /**
   * Null until a subclass assigns it, since no setter is declared here.
   */
  protected Mail mail;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView senderView;

  protected ItemMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, View divider, LinearLayout mailLayout, TextView dateView,
      TextView senderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.divider = divider;
    this.mailLayout = mailLayout;
    this.dateView = dateView;
    this.senderView = senderView;
  }

  @Deprecated
  @NonNull
  public static ItemMailBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The root must come from R.layout.item_mail, or the cast fails.
    return (ItemMailBinding)bind(bindingComponent, root, R.layout.item_mail);
  }

  @NonNull
  public static ItemMailBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The explicit type witness names the generic return type; the result is inflated detached.
    return ViewDataBinding.<ItemMailBinding>inflateInternal(inflater, R.layout.item_mail, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent, so both entry points share the same path.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
