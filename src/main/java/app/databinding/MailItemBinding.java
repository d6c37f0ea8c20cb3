/*
 * Fills one mail list row from a Mail object and a date formatter. mDirtyFlags uses three bits:
 * bit 1 and bits 2 and 4, which executeBindings treats as the mail, where bit 4 is also set by
 * invalidateAll. executeBindings copies and clears the flags under the lock, computes the values
 * from the current fields and writes only the views whose bits were set. The date text is
 * refreshed whenever any bit is set; the message, subject and read icon are refreshed only for
 * bits 2 or 4.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewBindingsKt;
import org.joda.time.format.DateTimeFormatter;
import com.ru.rennonor.R;
import com.rennonor.data.model.remote.Mail;

import java.util.Date;

public class MailItemBinding extends ItemMailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Only divider and layout have ids here; slots 1 to 4 are data-bound views found by their
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.layout, 6);
  }

  private final RelativeLayout rootLayout;

  /**
   * The icon view reached only through slot 4, which the parent does not take.
   */
  private final ImageView imageView;

  private long mDirtyFlags = -1L;

  public MailItemBinding(DataBindingComponent bindingComponent, View root) {
    // 7 slots: root, four tagged views, divider and layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The tags are cleared after mapBindings has read them so the views are not taken for binding
    // roots later.
    super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);this.titleView.setTag(null);
    this.dateView.setTag(null);
    this.senderView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[4];
    this.imageView.setTag(null);

    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * Invalidates all variables in the binding.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is the invalidate-all bit, and it lies in both masks: 4 & 7 and 4 & 6 are non-zero, so
      // every view is written.
      this.mDirtyFlags = 4L;
    }
    this.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The fields are copied to locals so one pass uses a consistent pair of values.
    DateTimeFormatter dateFormatter = clickHandler;
    Mail mailItem = mail;
    Date mailDateTime = null;
    boolean mailIsRead = false;
    // Any of the three bits refreshes the date; for example, flags of 1 give 1 & 7 = 1, so only
    // the date is rewritten, because 1 & 6 = 0.
    long dateDirtyFlags = dirtyFlags & 0x7L;
    Spanned mailMessage;
    String mailSubject;
    if (dateDirtyFlags != 0) {
      // bits 0x6 cover the mail content
      if ((dirtyFlags & 0x6L) != 0) {
        String mailMessageHtml;
        Boolean mailIsReadBoxed;
        if (mailItem != null) {
          mailMessageHtml = mailItem.getMessage();
          mailIsReadBoxed = mailItem.isRead();
          mailSubject = mailItem.getSubject();
        } else {
          mailMessageHtml = null;
          mailIsReadBoxed = null;
          mailSubject = null;
        }
        // Html.fromHtml parses the HTML message into styled text; a null message stays null.
        mailMessage = mailMessageHtml != null ? Html.fromHtml(mailMessageHtml) : null;
        // A null read state becomes false, so the row shows the unread icon.
        mailIsRead = ViewDataBinding.safeUnbox(mailIsReadBoxed);
      } else {
        mailMessage = null;
        mailSubject = null;
      }
      // The date is read even when only bit 1 is set, since the date view depends on both the
      // formatter and the mail.
      if (mailItem != null) {
        mailDateTime = mailItem.getDateTime();
      }
    } else {
      mailMessage = null;
      mailSubject = null;
    }

    if (dateDirtyFlags != 0) {
      // Passes the formatter and a date that may be null; a null mail gives a null date.
      ViewBindingsKt.setFormattedDate(this.titleView, dateFormatter, mailDateTime);
    }
    // The same mask as in the computation above, so the values written here were computed in this
    // pass rather than left at their null defaults.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.dateView, mailMessage);
      TextViewBindingAdapter.setText(this.senderView, mailSubject);
      ViewBindingsKt.setMailIcon(this.imageView, mailIsRead);
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int changeCode) {
    return false;
  }
}
