/*
 * Binds the fragment_feedback layout: a ConstraintLayout root holding a toolbar, a back button, a
 * logo, an app version label and four ConstraintLayout sections for chat bot, FAQ, hot line and
 * send feedback. inflate always inflates unattached and then, if asked, adds the root to the
 * parent before calling bind. bind looks up eight required children in a fixed order. It stops at
 * the first one that is missing and throws a NullPointerException carrying that id's resource
 * name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout chatBotLayout;

  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final ConstraintLayout hotLineLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout sendFeedbackLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionText;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The parameter order follows the lookup order in bind, with versionText first, not the field
   * declaration order, so both must be kept in step when a view is added.
   */
  private FeedbackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView versionText, @NonNull ImageView backButton,
      @NonNull ConstraintLayout chatBotLayout, @NonNull ConstraintLayout faqLayout,
      @NonNull ConstraintLayout hotLineLayout, @NonNull ConstraintLayout sendFeedbackLayout,
      @NonNull ImageView logoImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chatBotLayout = chatBotLayout;
    this.faqLayout = faqLayout;
    this.hotLineLayout = hotLineLayout;
    this.logoImage = logoImage;
    this.sendFeedbackLayout = sendFeedbackLayout;
    this.toolbar = toolbar;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is given false and addView runs afterwards, a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The version label is looked up under the app_version id, so the field name and the id
      // differ.
      id = R.id.app_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cl_chat_bot;
      ConstraintLayout chatBotLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBotLayout == null) {
        break missingId;
      }

      id = R.id.cl_faq;
      ConstraintLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.cl_hot_line;
      ConstraintLayout hotLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLineLayout == null) {
        break missingId;
      }

      id = R.id.cl_send_feedback;
      ConstraintLayout sendFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackLayout == null) {
        break missingId;
      }

      // The logo field is bound from the iv_logo_red id.
      id = R.id.iv_logo_red;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so passing a view whose root has
      // another type throws ClassCastException.
      return new FeedbackFragmentBinding((ConstraintLayout) rootView, versionText, backButton,
          chatBotLayout, faqLayout, hotLineLayout, sendFeedbackLayout, logoImage, toolbar);
    }
    // id holds the lookup that failed. For example, if cl_faq is absent, the block was left just
    // after id became R.id.cl_faq, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
