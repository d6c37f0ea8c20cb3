/*
 * Declares one callback that receives the rating bottom-sheet dialog fragment, leaving the
 * reaction to implementers.
 */
package app.answer.adapter;

import com.ru.rennonor.ui.main.fragment.rating.product.RatingProductBottomSheetDialogFragment;

public interface RatingProductListener {
    void onProductRated(RatingProductBottomSheetDialogFragment theDialogFragment);
}
