/*
 * Holds a mail item's date, subject and sender texts and its unread indicator for a concrete
 * subclass. It declares two variables: a Joda-Time DateTimeFormatter named mailSelection and a
 * Mail. Each has an abstract setter and a protected field that the subclass reads when binding.
 * The static inflate and bind methods supply DataBindingUtil's default component and
 * R.layout.item_mail2 to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.rennonor.data.model.remote.Mail;

import org.joda.time.format.DateTimeFormatter;

public abstract class ItemMail2Binding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView senderText;

  /**
   * An ImageView, so the subclass decides which image shows read or unread state.
   */
  @NonNull
  public final ImageView unreadIndicator;

  protected ItemMail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView subjectText, TextView senderText, ImageView unreadIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.subjectText = subjectText;
    this.senderText = senderText;
    this.unreadIndicator = unreadIndicator;
  }

  /**
   * Takes a Joda-Time DateTimeFormatter; a null value is allowed by the signature.
   */
  public abstract void setMailSelection(@Nullable DateTimeFormatter mailSelection);

  protected DateTimeFormatter mailSelection;

  /**
   * Abstract; a subclass must store the mail and schedule the views' update.
   */
  public abstract void setMail(@Nullable Mail mail);

  protected Mail mail;

  @NonNull
  public static ItemMail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mail2, null, false, component);
  }

  @NonNull
  public static ItemMail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMail2Binding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException for views not from item_mail2.
    return (ItemMail2Binding)bind(component, view, R.layout.item_mail2);
  }
}
