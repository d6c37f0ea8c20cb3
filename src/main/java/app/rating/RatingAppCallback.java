/*
 * Declares a single callback that receives a RatingAppBottomSheetDialogFragment instance; what
 * happens with it is left to implementers.
 */
package app.rating;

import com.ru.rennonor.ui.main.fragment.rating.app.RatingAppBottomSheetDialogFragment;

public interface RatingAppCallback {
    void onFragmentReady(RatingAppBottomSheetDialogFragment dialogFragment);
}
