/*
 * One argument-free action leads from the checkout error screen back to the main fragment,
 * identified only by its resource id.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.checkout_error;

import com.ru.rennonor.R;

import androidx.navigation.NavDirections;

public class ScanAndGoCheckoutErrorFragmentDirections {
  public static NavDirections toFragmentMain() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_fragmentScanAndGoCheckoutError_to_fragmentMain);
  }
}
