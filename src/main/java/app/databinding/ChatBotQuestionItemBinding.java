/*
 * Holds direct references to the icon, question and answer views of the chat question item layout,
 * and offers static helpers that either bind an already inflated view or inflate the layout fresh.
 * Each one-argument helper passes the default binding component to its component-taking variant,
 * so both routes end in the same base-class call.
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

public abstract class ChatBotQuestionItemBinding extends ViewDataBinding {

  public final ImageView questionIcon;

  public final TextView questionText;

  public final TextView answerText;

  protected ChatBotQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView questionIcon, TextView questionText, TextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionIcon = questionIcon;
    this.questionText = questionText;
    this.answerText = answerText;
  }

  @Deprecated
  public static ChatBotQuestionItemBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout ID tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ChatBotQuestionItemBinding)bind(bindingComponent, view, R.layout.item_chat_bot_question);
  }

  public static ChatBotQuestionItemBinding bind(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBotQuestionItemBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return (ChatBotQuestionItemBinding)inflateInternal(inflater, R.layout.item_chat_bot_question, null, false, bindingComponent);
  }

  public static ChatBotQuestionItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
