/*
 * Binds the one-button questionnaire layout: inflate produces a LinearLayout root, and bind looks
 * up fillQuestionnaireButton inside it. bind returns a binding exposing the button, or throws with
 * the button's resource name when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;
import app.resources2.ViewIds;

public final class QuestionnaireButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fillQuestionnaireButton;

  private QuestionnaireButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button fillQuestionnaireButton) {
    this.rootView = rootView;
    this.fillQuestionnaireButton = fillQuestionnaireButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-generated layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_questionnaire_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.fillQuestionnaireButton;
      Button fillQuestionnaireButton = ViewBindings.findChildViewById(rootView, id);
      if (fillQuestionnaireButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast even though the
      // button was found.
      return new QuestionnaireButtonBinding((LinearLayout) rootView, fillQuestionnaireButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
