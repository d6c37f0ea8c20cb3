/*
 * Binds the product scanner screen and its included bottom sheet, keeping the progress and preview
 * views in step with the view model. The constructor maps fifteen slots, registers the included
 * binding as a child and invalidates both. onFieldChange turns changes from the child (local field
 * 0) or from the progress LiveData (local field 1) into dirty bits. executeBindings then reads
 * viewModel.getProgress(), re-registers it in slot 1, applies its value to both views and runs the
 * child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.journeyapps.barcodescanner.BarcodeView;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductViewModel;
import com.ru.rennonor.view.AspectRatioFrameLayout;

import app.ui.ViewBindingsKt;

public class ScanProductBinding extends FragmentScanProductBinding {
  /**
   * 15 slots. Slot 3 (bottomSheet) hosts the bottom_sheet_dialog_info include, whose binding lands
   * in slot 4.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
  /**
   * Slots 5 to 14 come from the ids below, while slots 0 to 3 are found through their binding
   * tags, which the constructor clears afterwards.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(3, 
            new String[] {"bottom_sheet_dialog_info"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_dialog_info});
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.btn_back, 6);
    sViewsWithIds.put(R.id.scanner, 7);
    sViewsWithIds.put(R.id.card_decor_layout, 8);
    sViewsWithIds.put(R.id.btn_torch, 9);
    sViewsWithIds.put(R.id.shopInfoContainer, 10);
    sViewsWithIds.put(R.id.shop, 11);
    sViewsWithIds.put(R.id.myShopTitle, 12);
    sViewsWithIds.put(R.id.myShop, 13);
    sViewsWithIds.put(R.id.changeShop, 14);
  }

  private long dirtyFlags = -1;
  public ScanProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ScanProductBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[3]
        , (BottomSheetDialogInfoBinding) bindings[4]
        , (ImageButton) bindings[6]
        , (AppCompatImageView) bindings[9]
        , (AspectRatioFrameLayout) bindings[8]
        , (AppCompatTextView) bindings[14]
        , (CoordinatorLayout) bindings[0]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[12]
        , (ProgressBar) bindings[2]
        , (FrameLayout) bindings[1]
        , (BarcodeView) bindings[7]
        , (AppCompatImageView) bindings[11]
        , (RelativeLayout) bindings[10]
        , (Toolbar) bindings[5]
        );
    this.bottomSheet.setTag(null);
    // Makes the included binding a child, so it follows this binding's lifecycle owner.
    setContainedBinding(this.includedToolbar);
    this.coordinator.setTag(null);
    this.pbProgress.setTag(null);
    this.flPreview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomSheetInfo((BottomSheetDialogInfoBinding) object, fieldId);
      case 1 :
        return onChangeTorchState((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only for fieldId 0, the id the library uses for a whole-object change. Other
   * field ids return false and cause no rebind.
   */
  private boolean onChangeBottomSheetInfo(BottomSheetDialogInfoBinding BottomSheetInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 holds the LiveData registered in executeBindings, viewModel.getProgress(). A change
   * sets bit 0x2, which the 0xe mask below picks up.
   */
  private boolean onChangeTorchState(MutableLiveData<Boolean> TorchState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<Boolean> viewModelProgress = null;
    ScanProductViewModel viewModel = this.mViewModel;
    boolean viewModelProgressGetValue = false;

    // Mask 0xe includes 0x2 and 0x8 but not 0x1. After invalidateAll, 0x8 & 0xe = 0x8 and the
    // branch runs. A change only in the bottom sheet sets 0x1, 0x1 & 0xe = 0, and the progress
    // views are left alone.
    if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
        // Re-registers slot 1 on every such pass. With no view model the argument is null, and any
        // earlier observer is dropped.
        updateLiveDataRegistration(1, viewModelProgress);

                // read viewModel.progress.getValue()
                viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
            // A null view model, LiveData or value arrives here as false through safeUnbox.
            ViewBindingsKt.setVisibleOrInvisible(this.pbProgress, viewModelProgressGetValue);
            ViewBindingsKt.setVisibleOrInvisible(this.flPreview, viewModelProgressGetValue);
    }
    executeBindingsOn(includedToolbar);
  }
}
