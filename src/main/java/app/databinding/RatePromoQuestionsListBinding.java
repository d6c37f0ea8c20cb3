/*
 * Gives typed access to the one RecyclerView inside a FrameLayout root, for a list of answers.
 * inflate builds the view tree and then calls bind, and bind looks up the list by id and fails at
 * once if it is absent, so a binding instance always holds both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

/**
 * View binding for rate_promo_questions_list: a list of answers to one multi-choice question.
 */
public final class RatePromoQuestionsListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private RatePromoQuestionsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatePromoQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself, then adds
    // it by hand; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rate_promo_questions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatePromoQuestionsListBinding bind(@NonNull View rootView) {
    // Searches only the root's children for the id; the root itself is not matched.
    RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the root to be a FrameLayout, otherwise a ClassCastException is thrown here.
    return new RatePromoQuestionsListBinding((FrameLayout) rootView, recyclerView);
  }
}
