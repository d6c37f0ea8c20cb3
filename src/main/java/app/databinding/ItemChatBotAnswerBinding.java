/*
 * Holds the views of one chat bot answer row: a layout with answer, time, name and status texts
 * and an avatar image. Nothing is bound from data. The caller fills the views after calling bind
 * on an existing row view or inflate for a new one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ItemChatBotAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * Four of the views are TextViews, so argument order alone decides which field gets which view.
   */
  protected ItemChatBotAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLayout, TextView answerText, ImageView avatarImage, TextView timeText,
      TextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.answerText = answerText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Deprecated
  @NonNull
  public static ItemChatBotAnswerBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ItemChatBotAnswerBinding)bind(bindingComponent, root, R.layout.item_chat_bot_answer);
  }

  @NonNull
  public static ItemChatBotAnswerBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBotAnswerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's layout parameters from the XML are not applied, so a row made
    // this way may lose its width and height settings.
    return (ItemChatBotAnswerBinding)inflateInternal(inflater, R.layout.item_chat_bot_answer, null, false, bindingComponent);
  }

  @NonNull
  public static ItemChatBotAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
