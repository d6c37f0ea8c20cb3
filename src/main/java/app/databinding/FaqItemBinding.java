/*
 * Declares the data-binding class for the item_list_faq layout: a question and an answer text, a
 * toggle image, an ExpandableLayout and a ConstraintLayout named answerToggleContainer. Instances
 * are built by ViewDataBinding, reached through bind for an existing view or inflate for a new
 * one; both paths use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FaqItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout answerToggleContainer;

  /**
   * Typed as the third-party ExpandableLayout, so callers can use its expand and collapse methods
   * without a cast.
   */
  @NonNull
  public final ExpandableLayout expandableAnswer;

  @NonNull
  public final ImageView expandableToggle;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView answer;

  protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout answerToggleContainer, ExpandableLayout expandableAnswer, ImageView expandableToggle,
      TextView question, TextView answer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerToggleContainer = answerToggleContainer;
    this.expandableAnswer = expandableAnswer;
    this.expandableToggle = expandableToggle;
    this.question = question;
    this.answer = answer;
  }

  @Deprecated
  @NonNull
  public static FaqItemBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data-binding mapper returning a FaqItemBinding subclass for the
    // item_list_faq layout id.
    return (FaqItemBinding) ViewDataBinding.bind(component, view, R.layout.item_list_faq);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqItemBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root has no container layout params until
    // the caller adds it somewhere.
    return (FaqItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_faq, null, false, component);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
