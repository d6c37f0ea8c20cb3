/*
 * Contract that Hilt_CategoryBottomSheetFragment casts its generatedComponent result to, then
 * calls once to inject a CategoryBottomSheetFragment.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category;

public interface CategoryBottomSheetComponent {
  void injectFragment(CategoryBottomSheetFragment fragment);
}
