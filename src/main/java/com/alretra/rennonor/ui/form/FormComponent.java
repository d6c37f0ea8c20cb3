/*
 * Declares the one method used to inject dependencies into a FormFragment.
 */
package com.alretra.rennonor.ui.form;

public interface FormComponent {
  void injectFormFragment(FormFragment formFragment);
}
