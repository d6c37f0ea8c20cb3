/*
 * Returns the fully qualified FormViewModel class name as a fixed string.
 */
package com.alretra.rennonor.ui.form;

public final class FormViewModelClassName {
  public static String getClassName() {
    return "com.alretra.rennonor.ui.form.FormViewModel";
  }
}
