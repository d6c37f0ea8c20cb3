/*
 * Binds a chat-bot screen layout to ChatBotFragmentViewModel by switching three views between
 * visible and gone from the view model's LiveData Boolean values. Changes to observed LiveData
 * arrive through onFieldChange, which sets a dirty bit and returns true so the base class
 * schedules a rebind; setViewModel and invalidateAll also set bits and call requestRebind.
 * executeBindings takes a snapshot of the bits, clears them and recomputes only the views whose
 * mask overlaps the snapshot. It then calls ViewBindingsKt.setVisibleOrGone on emptyView,
 * progressBar and rvChatBotHistory.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingsKt;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.chat_bot.ChatBotFragmentViewModel;

public class ChatBotFragmentBindingImpl extends ChatBotBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 4 to 6, after the root (slot 0) and the three views found
        // by their binding tags (slots 1 to 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.rvChatBotTags, 6);
    }
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;
    // Bits 0-2: observed LiveData fields, bit 3: view model, bit 4: rebind everything
    private long mDirtyFlags = -1L;

    public ChatBotFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array laid out as described for
        // sViewsWithIds; the private constructor then picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatBotFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange.
        // The view arguments follow the base constructor's order, not slot order, so slot 5
        // (ivBack) comes second.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[4]
            );
        // Each view driven by an expression was found through its layout tag, so the tag is
        // cleared once the reference is held; views found only by id keep their tags.
        this.emptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.rvChatBotHistory.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a complete first bind, so each view gets a visibility even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x10 is part of all three masks (0x19, 0x1a,
                // 0x1c), so the next executeBindings recomputes every view no matter which bits
                // were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone LiveData bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true asks the base class for a rebind, and an unknown slot returns false so
        // nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<Boolean>) variable, variableId);
            case 1 :
                return onChangeShowProgress((MutableLiveData<Boolean>) variable, variableId);
            case 2 :
                return onChangeShowContent((MutableLiveData<Boolean>) variable, variableId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData value changes are reported with field id 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgress(MutableLiveData<Boolean> ViewModelIsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowContent(MutableLiveData<Boolean> ViewModelIsShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChatBotFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new view model makes executeBindings
            // re-read and re-register all of its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while views are being updated sets fresh bits and triggers another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidViewVisibilityBooleanViewGONEShowContentPeekValueForP = false;
        boolean androidViewVisibilityBooleanViewVISIBLEShowProgressPeekValueForP = false;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<Boolean> viewModelIsShowContent = null;
        Boolean androidViewVisibilityBooleanViewGONEIsShowContent = null;
        boolean androidViewVisibilityBooleanViewVISIBLEBoolean = false;
        boolean androidViewVisibilityBooleanViewGONEBoolean = false;
        ChatBotFragmentViewModel viewModel = this.mViewModel;
        Boolean ViewModelIsLoadingBooleanFalse = null;
        LiveData<Boolean> viewModelIsShowProgress = null;
        Boolean viewModelIsShowProgressValue = null;

        // 0x1f covers bits 0 to 4; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: a change in slot 0, a new view model or a full
            // invalidation. If only slot 1 changed, dirtyFlags is 0x2, and 0x2 & 0x19 is 0, so
            // this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelIsShowContent = viewModel.getRetryVisible();
                    }
                    // The LiveData found, or null when there is no view model, is registered as
                    // local field 0, so later value changes come back as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelIsShowContent);


                    if (viewModelIsShowContent != null) {
                        androidViewVisibilityBooleanViewGONEIsShowContent = viewModelIsShowContent.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value hides emptyView.
                    androidViewVisibilityBooleanViewGONEShowContentPeekValueForP = ViewDataBinding.safeUnbox(androidViewVisibilityBooleanViewGONEIsShowContent);
            }
            // 0x1a is bits 1, 3 and 4: a change in slot 1, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        ViewModelIsLoadingBooleanFalse = viewModelIsLoading.getValue();
                    }


                    // The loading flag is inverted. A loading value of true gives false and hides
                    // the history list. A null value unboxes to false, so the history list is
                    // visible.
                    androidViewVisibilityBooleanViewGONEBoolean = !ViewDataBinding.safeUnbox(ViewModelIsLoadingBooleanFalse);
                    androidViewVisibilityBooleanViewVISIBLEBoolean = ViewDataBinding.safeUnbox(androidViewVisibilityBooleanViewGONEBoolean);
            }
            // 0x1c is bits 2, 3 and 4. It reads the same getLoading LiveData as the block above
            // but registers it as local field 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelIsShowProgress = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowProgress);


                    if (viewModelIsShowProgress != null) {
                        viewModelIsShowProgressValue = viewModelIsShowProgress.getValue();
                    }


                    // progressBar is visible only while the loading value is true; null or false
                    // leaves it gone.
                    androidViewVisibilityBooleanViewVISIBLEShowProgressPeekValueForP = ViewDataBinding.safeUnbox(viewModelIsShowProgressValue);
            }
        }
        // Writes to views use the same masks as the reads, so a view is touched only when one of
        // its inputs may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.emptyView, androidViewVisibilityBooleanViewGONEShowContentPeekValueForP);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.progressBar, androidViewVisibilityBooleanViewVISIBLEShowProgressPeekValueForP);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.rvChatBotHistory, androidViewVisibilityBooleanViewVISIBLEBoolean);
        }
    }
}
