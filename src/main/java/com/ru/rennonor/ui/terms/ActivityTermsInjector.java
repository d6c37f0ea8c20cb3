/*
 * Contract the activity component is cast to when injecting ActivityTerms.
 */
package com.ru.rennonor.ui.terms;

public interface ActivityTermsInjector {
  void injectActivityTerms(ActivityTerms activityTerms);
}
