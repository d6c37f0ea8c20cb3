package com.alretra.rennonor.ui.questionnaire;

/**
 * The fragment component cast in Hilt_QuestionnaireBottomSheetFragment.inject must implement this interface.
 */
public interface QuestionnaireBottomSheetFragmentInjector {
  void inject(QuestionnaireBottomSheetFragment instance);
}
