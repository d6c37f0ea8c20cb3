/*
 * Declares the injection call that Hilt_FeedbackFragment.inject() makes after casting its
 * component to this type.
 */
package com.ru.rennonor.ui.main.fragment.feedback;

public interface FeedbackFragmentComponent {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
