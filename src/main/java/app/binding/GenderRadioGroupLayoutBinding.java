/*
 * Binds the gender layout's radio group and title text to typed fields, rooted at a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up both children in turn and throws with the name of the first id not found, so a returned
 * binding holds both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;
import app.resources2.ViewIds;

public final class GenderRadioGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextView genderTitleTextView;

  private GenderRadioGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup genderRadioGroup, @NonNull TextView genderTitleTextView) {
    this.rootView = rootView;
    this.genderRadioGroup = genderRadioGroup;
    this.genderTitleTextView = genderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderRadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderRadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so the returned
    // view stays the layout root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.gender_radio_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderRadioGroupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked before genderTitleTextView, so when both are absent the exception message names
      // genderRadioGroup.
      id = ViewIds.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = ViewIds.genderTitleTextView;
      TextView genderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // both children were found.
      return new GenderRadioGroupLayoutBinding((ConstraintLayout) rootView, genderRadioGroup,
          genderTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
