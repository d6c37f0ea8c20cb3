/*
 * Static helper that writes the given AuthRepository into an ActivityTerms' authRepo field.
 */
package com.ru.rennonor.ui.terms;

import auth.AuthRepository;

public final class ActivityTermsFields {
  public static void setActivityField(ActivityTerms activity, AuthRepository authRepo) {
    activity.authRepo = authRepo;
  }
}
