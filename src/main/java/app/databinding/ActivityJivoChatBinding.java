/*
 * View binding for the chat activity layout. inflate builds the view tree, and bind looks up the
 * one required child, throwing if the layout lacks it. The root is cast to LinearLayout, so the
 * layout's root must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

/**
 * View binding for activity_jivo_chat: a LinearLayout holding the frame the chat fragment is put into.
 */
public final class ActivityJivoChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  private final LinearLayout rootView;

  private ActivityJivoChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentHolder) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJivoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJivoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by addView, so bind receives the layout root rather
    // than the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_jivo_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJivoChatBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the single error path below, which names
    // the id that failed.
    missingId: {
      id = R.id.fragmentHolder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      return new ActivityJivoChatBinding((LinearLayout) rootView, fragmentHolder);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
