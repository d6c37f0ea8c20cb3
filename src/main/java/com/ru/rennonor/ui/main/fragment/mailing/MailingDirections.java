/*
 * Gives the mailing screen one route to mailing details, passing mailingId unchanged to the shared
 * MainNavDirections action.
 */
package com.ru.rennonor.ui.main.fragment.mailing;

import androidx.annotation.NonNull;

import app.di2.MainNavDirections;

public class MailingDirections {
  @NonNull
  public static MainNavDirections.ToMailingDetails openMailingDetails(int mailingId) {
    return MainNavDirections.toMailingDetails(mailingId);
  }
}
