package com.ru.rennonor.ui.main.fragment.scanngo.checkout;

import com.ru.rennonor.R;

import r4.t_2;

public class ScanAndGoCheckoutFragmentDirections {
  /**
   * Action without arguments to the checkout error screen.
   */
  public static t_2 toCheckoutError() {
    return new r4.a_2(R.id.action_fragmentScanAndGoCheckout_to_fragmentScanAndGoCheckoutError);
  }

  /**
   * Action without arguments to the checkout success screen.
   */
  public static t_2 toCheckoutSuccess() {
    return new r4.a_2(R.id.action_fragmentScanAndGoCheckout_to_fragmentScanAndGoCheckoutSuccess);
  }
}
