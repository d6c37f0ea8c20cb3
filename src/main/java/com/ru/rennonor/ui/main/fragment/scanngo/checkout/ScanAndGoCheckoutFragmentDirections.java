/*
 * Two argument-free actions lead out of checkout, one to the error screen and one to the success
 * screen; each call returns a new ActionOnlyNavDirections that holds only the action id.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.checkout;

import com.ru.rennonor.R;

import androidx.navigation.NavDirections;

public class ScanAndGoCheckoutFragmentDirections {
  public static NavDirections toCheckoutError() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_fragmentScanAndGoCheckout_to_fragmentScanAndGoCheckoutError);
  }

  public static NavDirections toCheckoutSuccess() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_fragmentScanAndGoCheckout_to_fragmentScanAndGoCheckoutSuccess);
  }
}
