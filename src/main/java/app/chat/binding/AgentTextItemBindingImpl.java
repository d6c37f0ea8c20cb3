/*
 * Keeps the views of one agent text message row in step with an AgentTextItemViewModel by
 * observing six LiveData values it exposes. setViewModel and the LiveData observers only set bits
 * in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * just the LiveData whose bits (or the view-model or full-refresh bits) are set, and pushes the
 * values into the avatar, time, message and sender-name views. onFieldChange maps each observed
 * slot 0–5 to its bit, so the slot passed to updateLiveDataRegistration and the matching case in
 * onFieldChange must stay in agreement.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.view.ChatViewBindings;

import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel;

public class AgentTextItemBindingImpl extends AgentTextItemBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings gets null for both tables and
     * locates the views through their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Pending-work bits: 1 u(), 2 z(), 4 s(), 8 p(), 16 r(), 32 q(), 64 viewModel replaced, 128
     * full refresh. Starting at -1 makes the binding pending from creation; the constructor's
     * invalidateAll then narrows it to 128.
     */
    private long dirtyFlags = -1L;

    public AgentTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        // Five view slots (indexes 0–4) are mapped from the layout; the private constructor casts
        // each to its view type.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3, the observer on p(). Only the whole-object change id marks bit 8 and returns true;
     * any other id returns false and schedules nothing. Bit 8 passes only the 0xc8 test, so the
     * next pass calls loadAvatar again.
     */
    private boolean onChangeViewModelTitle(LiveData<String> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, q(): bit 32 passes only the 0xe0 test, so the next pass recomputes avatarView
     * visibility alone.
     */
    private boolean onChangeViewModelVisible(LiveData<Boolean> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, r(): bit 16 passes only the 0xd0 test, leading to a new setAgentName call on
     * messageView.
     */
    private boolean onChangeViewModelSubtitle(LiveData<String> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, s(): bit 4 passes only the 0xc4 test, so messageView visibility is recomputed.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, z(): bit 2 passes only the 0xc2 test, so timeView text is set again.
     */
    private boolean onChangeViewModelMessage(LiveData<String> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, u(): bit 1 passes only the 0xc1 test, leading to a new setMessageTime call on
     * senderNameView.
     */
    private boolean onChangeViewModelTimestamp(LiveData<Long> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelTimestamp(((LiveData<Long>) object), fieldId);
            case 1 :
                return onChangeViewModelMessage(((LiveData<String>) object), fieldId);
            case 2 :
                return onChangeViewModelLoading(((LiveData<Boolean>) object), fieldId);
            case 3 :
                return onChangeViewModelTitle(((LiveData<String>) object), fieldId);
            case 4 :
                return onChangeViewModelSubtitle(((LiveData<String>) object), fieldId);
            case 5 :
                return onChangeViewModelVisible(((LiveData<Boolean>) object), fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AgentTextItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(com.ru.rennonor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // written sets bits in the field again and leads to another pass, so it is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Long> viewModel_u = null;
        int viewModelPUnwrapMVisible = 0;
        java.lang.Long viewModelUUnwrapM = null;
        LiveData<java.lang.String> viewModelR = null;
        LiveData<java.lang.String> viewModelP = null;
        int viewModelPUnwrapMViewComAndroidViewViewGONEViewModelPUnwrapMViewVISIBLE = 0;
        LiveData<Boolean> viewModelPUnwrapM = null;
        LiveData<Boolean> viewModelQ = null;
        java.lang.Boolean viewModelPUnwrapMVisible1 = null;
        AgentTextItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelZ = null;
        boolean viewModelPUnwrapM1 = false;
        LiveData<java.lang.String> viewModelZ1 = null;
        java.lang.String viewModelU = null;
        java.lang.String viewModelQUnwrapM = null;
        boolean viewModelPUnwrapM1VisibleViewModelPUnwrapM1 = false;

        // 0xff covers all eight request bits. If none is set, the reads are skipped and every view
        // step below also fails, so nothing is written.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.u()
                        viewModel_u = viewModel.u();
                    }
                    // Registered even when viewModel is null, so slot 0 stops tracking the
                    // previous LiveData. The value is read after registering, so later changes to
                    // this LiveData reach onChangeViewModelTimestamp.
                    updateLiveDataRegistration(0, viewModel_u);


                    if (viewModel_u != null) {
                        // read viewModel.u().getValue()
                        viewModelUUnwrapM = viewModel_u.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.z()
                        viewModelZ1 = viewModel.z();
                    }
                    updateLiveDataRegistration(1, viewModelZ1);


                    if (viewModelZ1 != null) {
                        // read viewModel.z().getValue()
                        viewModelU = viewModelZ1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.s()
                        viewModelPUnwrapM = viewModel.s();
                    }
                    // safeUnbox below turns a null LiveData or a null value into false. For
                    // example, with no view model messageView becomes GONE; it is VISIBLE only
                    // while s() holds true.
                    updateLiveDataRegistration(2, viewModelPUnwrapM);

                // read viewModel.s().getValue()
                viewModelPUnwrapM1 = ViewDataBinding.safeUnbox(viewModelPUnwrapM != null ? viewModelPUnwrapM.getValue() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelPUnwrapM1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.s().getValue() ? View.VISIBLE : View.GONE
                    viewModelPUnwrapMViewComAndroidViewViewGONEViewModelPUnwrapMViewVISIBLE = ((viewModelPUnwrapM1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.p()
                        viewModelP = viewModel.p();
                    }
                    updateLiveDataRegistration(3, viewModelP);


                    if (viewModelP != null) {
                        // read viewModel.p().getValue()
                        viewModelZ = viewModelP.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.r()
                        viewModelR = viewModel.r();
                    }
                    updateLiveDataRegistration(4, viewModelR);


                    if (viewModelR != null) {
                        // read viewModel.r().getValue()
                        viewModelQUnwrapM = viewModelR.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.q()
                        viewModelQ = viewModel.q();
                    }
                    updateLiveDataRegistration(5, viewModelQ);

                    if (viewModelQ != null) {
                        // read viewModel.q().getValue()
                        viewModelPUnwrapMVisible1 = viewModelQ.getValue();
                    }
                // safeUnbox maps a null q() value to false, so avatarView is GONE unless q() holds
                // true.
                viewModelPUnwrapM1VisibleViewModelPUnwrapM1 = ViewDataBinding.safeUnbox(viewModelPUnwrapMVisible1);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelPUnwrapM1VisibleViewModelPUnwrapM1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.q().getValue() ? View.VISIBLE : View.GONE
                    viewModelPUnwrapMVisible = ((viewModelPUnwrapM1VisibleViewModelPUnwrapM1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its source bit, 0x40 or 0x80, is set. Example: flags of
        // 0x20 pass 0xe0 here but fail 0xc8, so only the avatar visibility changes and loadAvatar
        // is not called again.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.avatarView.setVisibility(viewModelPUnwrapMVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ChatViewBindings.loadAvatar(this.avatarView, viewModelZ);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, viewModelU);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.messageView.setVisibility(viewModelPUnwrapMViewComAndroidViewViewGONEViewModelPUnwrapMViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                    ChatViewBindings.setAgentName(this.messageView, viewModelQUnwrapM);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                    ChatViewBindings.setMessageTime(this.senderNameView, viewModelUUnwrapM);
        }
    }

    private AgentTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observable slots, matching cases 0–5 in
        // onFieldChange. bindings[0] is the root and 1–4 are the child views, in the order the
        // base constructor expects.
        super(bindingComponent, root, 6
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
                , ((android.widget.TextView) bindings[3])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
                , ((android.widget.TextView) bindings[4])
                );
        // Clears the tags that mapBindings used to locate these views.
        this.avatarView.setTag(null);
        this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.messageView.setTag(null);
        this.senderNameView.setTag(null);
        // Ties this binding to the root view. invalidateAll then schedules the first full pass,
        // which fills every view once the rebind runs.
        setRootTag(root);
        this.invalidateAll();
    }

}
