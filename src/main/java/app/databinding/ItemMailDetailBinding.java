/*
 * Fills ItemMail2Binding's views from two variables. The dirty flags use bit 1 for mailSelection,
 * bit 2 for mail and bit 4 for invalidateAll. Each setter ORs in its bit, notifies listeners and
 * requests a rebind. executeBindings takes a snapshot of the flags, clears them under the lock,
 * and then updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ru.rennonor.R;
import com.rennonor.data.model.remote.Mail;

import java.util.Date;

import org.joda.time.format.DateTimeFormatter;
import app.ui.ViewBindingsKt;

/**
 * Implements ItemMail2Binding; binds date, sender and read icon, while subjectText, the mail_text
 * view, gets no value here.
 */
public class ItemMailDetailBinding extends ItemMail2Binding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only mail_text has an id, in slot 4; slots 1 to 3 are found through binding tags.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  private long dirtyFlags = -1;

  private final FrameLayout root;

  static {
    viewsWithIds.put(R.id.mail_text, 4);
  }

  public ItemMailDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 is "rebind everything". Mask 7 covers all three bits, and mask 6 covers mail plus
      // invalidate.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMailSelection(@Nullable DateTimeFormatter mailSelection) {
    this.mailSelection = mailSelection;
    synchronized (this) {
      // Bit 1 marks the formatter as changed; only the date depends on it.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setMail(@Nullable Mail mail) {
    this.mail = mail;
    synchronized (this) {
      // Bit 2 marks the mail as changed, which affects the date, the sender text and the icon.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setter that runs mid-pass schedules another
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DateTimeFormatter mailSelection = this.mailSelection;
    String mailSenderName = null;

    Mail mail = this.mail;
    Date mailDate = null;

    Boolean mailIsReadValue = null;
    boolean mailIsRead = false;

    // Example: after only setMailSelection, the flags are 1. 1 & 7 rebinds the date, but 1 & 6 is
    // 0, so the sender text and icon keep their values.
    if ((dirtyFlags & 7L) != 0) {
      if ((dirtyFlags & 6L) != 0) {
        if (mail != null) {
          mailSenderName = mail.getSubject();
          mailIsReadValue = mail.isRead();
        }
        // safeUnbox turns a null isRead, or a null mail, into false.
        mailIsRead = ViewDataBinding.safeUnbox(mailIsReadValue);
      }

      if (mail != null) {
        mailDate = mail.getDateTime();
      }
    }

    if ((dirtyFlags & 7L) != 0) {
      // Runs on any bit because the date needs both the formatter and the mail; either may be null
      // here.
      ViewBindingsKt.setFormattedDate(this.dateText, mailSelection, mailDate);
    }
    if ((dirtyFlags & 6L) != 0) {
      TextViewBindingAdapter.setText(this.senderText, mailSenderName);
      ViewBindingsKt.setMailIcon(this.unreadIndicator, mailIsRead);
    }
  }

  private ItemMailDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot order here: 3 is the date, 4 is the subject (mail_text), 2 is the sender and 1 is the
    // indicator.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1]);
    this.dateText.setTag(null);
    this.senderText.setTag(null);
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    this.unreadIndicator.setTag(null);
    setRootTag(root);
    // Sets bit 4, so the first pass fills the date, the sender text and the icon even before any
    // setter is called.
    invalidateAll();
  }
}
