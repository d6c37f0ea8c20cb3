/*
 * Fills the chat-answer binding from its layout. mapBindings finds six child views by id and puts
 * the root in slot 0. The constructor passes the child views to the parent class and then marks
 * the binding dirty. There are no variables, so executeBindings only clears the pending flag that
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ChatMessageBinding extends ItemChatBotAnswerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to a slot in the bindings array, 1 to 6; slot 0 is the root ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.answerFor, 2);
    sViewsWithIds.put(R.id.answerContainer, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.message, 5);
    sViewsWithIds.put(R.id.time, 6);
  }

  private final ConstraintLayout rootLayout;

  /**
   * The initial -1 keeps the binding pending until invalidateAll sets it to 1 and executeBindings
   * later resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root plus the six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent order differs from slot order: answerContainer (slot 3, a LinearLayout) comes
    // first, then answerFor, avatar, message, name and time.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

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
      this.mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings, which is where the flag returns to 0.
    this.requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int changeCode) {
    // Returning false means no observed field change ever triggers a rebind.
    return false;
  }
}
