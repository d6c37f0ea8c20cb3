package com.ru.rennonor.ui.main.fragment.scanngo.checkout_error;

import com.ru.rennonor.R;

import r4.t_2;

public class ScanAndGoCheckoutErrorFragmentDirections {
  /**
   * Action without arguments back to the main screen.
   */
  public static t_2 toFragmentMain() {
    return new r4.a_2(R.id.action_fragmentScanAndGoCheckoutError_to_fragmentMain);
  }
}
