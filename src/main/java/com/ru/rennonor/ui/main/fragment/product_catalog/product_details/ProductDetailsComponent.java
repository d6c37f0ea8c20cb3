package com.ru.rennonor.ui.main.fragment.product_catalog.product_details;

/**
 * The fragment component cast in Hilt_ProductDetailsBottomSheetDialogFragment.inject must implement this interface.
 */
public interface ProductDetailsComponent {
  void inject(ProductDetailsBottomSheetDialogFragment instance);
}
