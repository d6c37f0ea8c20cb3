/*
 * View binding for activity_stories: a ConstraintLayout root whose one required child is the
 * stories ViewPager2. inflate always inflates without attaching and then attaches by hand if
 * asked. bind then looks the pager up by id and throws when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ru.rennonor.R;

public final class StoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 storiesPager;

  private StoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 storiesPager) {
    this.rootView = rootView;
    this.storiesPager = storiesPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root itself rather than the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // one error path serves every required view.
    missingId: {
      id = R.id.stories_pager;
      ViewPager2 storiesPager = ViewBindings.findChildViewById(rootView, id);
      if (storiesPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new StoriesBinding((ConstraintLayout) rootView, storiesPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
