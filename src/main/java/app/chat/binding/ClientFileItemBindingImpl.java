/*
 * Drives the client file message row from a ClientFileItemViewModel and routes taps to a
 * ClientFileViewHolder. Five LiveData values from the model are observed in slots 0–4. Their
 * observers, setViewModel and setPresenter only set bits in dirtyFlags and request a rebind.
 * executeBindings then takes the bits, re-reads the affected values and hands them to
 * ChatViewBindings helpers or setVisibility. The click listener is attached during a full-refresh
 * pass, and the presenter is looked up only when a tap arrives.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ru.rennonor.R;
import messages.MessageStatus;
import app.chat.view.ChatViewBindings;
import app.media.MediaLoadState;
import clientfile.ClientFileViewHolder;

import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel;

public class ClientFileItemBindingImpl extends ClientFileItemBinding implements ui.common.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.bubble has no bound expression. It is found by id, stored at index 7 and passed on
        // as container.
        sViewsWithIds.put(R.id.bubble, 7);
    }

    /**
     * Built once in the constructor with this object as handler and id 1; being final, it stays
     * the same for the binding's life.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 u(), 0x2 z(), 0x4 D(), 0x8 s(), 0x10 E(), 0x20 presenter, 0x40 viewModel, 0x80
     * full refresh. -1 keeps the binding pending from creation until the constructor narrows it to
     * 0x80.
     */
    private long dirtyFlags = -1L;

    public ClientFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        // Eight view slots: 0 is the root, 1–6 are the bound views and 7 is the bubble taken from
        // sViewsWithIds.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3, s(): bit 0x8 leads to a new timeView visibility on the next pass. Field ids other
     * than the whole-object one return false and schedule nothing.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, z(): bit 0x2 leads the next pass to call both setFileDownloadAction and setFileName.
     */
    private boolean onChangeViewModelText(LiveData<MediaLoadState> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, D(): bit 0x4 leads to a new setMessageStatusIcon call on actionView.
     */
    private boolean onChangeViewModelStatus(LiveData<MessageStatus> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, u(): bit 0x1 leads to a new setMessageTime call on dateView.
     */
    private boolean onChangeViewModelTimestamp(LiveData<Long> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, E(): bit 0x10 leads to a new setFileTypeIcon call on iconView.
     */
    private boolean onChangeViewModelFileName(LiveData<String> data, int fieldId) {
        if (fieldId == com.ru.rennonor.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x10;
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
            dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelTimestamp(((LiveData<Long>)object), fieldId);
            case 1 :
                return onChangeViewModelText(((LiveData<MediaLoadState>)object), fieldId);
            case 2 :
                return onChangeViewModelStatus(((LiveData<MessageStatus>)object), fieldId);
            case 3 :
                return onChangeViewModelLoading(((LiveData<Boolean>)object), fieldId);
            case 4 :
                return onChangeViewModelFileName(((LiveData<String>)object), fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View v) {

        boolean vPresenter = presenter != null;

        if (vPresenter) {

            presenter.onFileClick();
        }
    }

    @Override
    public void setPresenter(@Nullable ClientFileViewHolder presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(com.ru.rennonor.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ClientFileItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(com.ru.rennonor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set during the pass schedule another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> viewModelE = null;
        LiveData<MediaLoadState> viewModelZ = null;
        java.lang.String viewModelEUnwrapM = null;
        java.lang.Long viewModelUUnwrapM = null;
        LiveData<java.lang.Boolean> viewModelS = null;
        MessageStatus viewModelDUnwrapM = null;
        MediaLoadState viewModelZUnwrapM1 = null;
        LiveData<Long> viewModelU = null;
        int viewModelSViewComAndroidViewViewVISIBLEViewModelSViewComAndroidViewViewGONE = 0;
        LiveData<MessageStatus> viewModelD = null;
        java.lang.Boolean viewModelSUnwrapM = null;
        ClientFileItemViewModel viewModel = this.viewModel;
        boolean viewModelSUnwrapM1 = false;

        // 0xdf is every bit except 0x20, so a presenter-only change skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.u()
                        viewModelU = viewModel.u();
                    }
                    // Registered before reading, and also when the model is null, so slot 0 never
                    // keeps tracking a LiveData from an earlier model.
                    updateLiveDataRegistration(0, viewModelU);


                    if (viewModelU != null) {
                        // read viewModel.u().getValue()
                        viewModelUUnwrapM = viewModelU.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.z()
                        viewModelZ = viewModel.z();
                    }
                    updateLiveDataRegistration(1, viewModelZ);


                    if (viewModelZ != null) {
                        // read viewModel.z().getValue()
                        viewModelZUnwrapM1 = viewModelZ.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.D()
                        viewModelD = viewModel.D();
                    }
                    updateLiveDataRegistration(2, viewModelD);


                    if (viewModelD != null) {
                        // read viewModel.D().getValue()
                        viewModelDUnwrapM = viewModelD.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.s()
                        viewModelS = viewModel.s();
                    }
                    updateLiveDataRegistration(3, viewModelS);

                    if (viewModelS != null) {
                        // read viewModel.s().getValue()
                        viewModelSUnwrapM = viewModelS.getValue();
                    }
                // safeUnbox turns null into false, so timeView is VISIBLE only when s() holds
                // true. It is GONE for a null model, a null LiveData or a null value.
                viewModelSUnwrapM1 = ViewDataBinding.safeUnbox(viewModelSUnwrapM);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelSUnwrapM1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.s().getValue() ? View.VISIBLE : View.GONE
                    viewModelSViewComAndroidViewViewVISIBLEViewModelSViewComAndroidViewViewGONE = ((viewModelSUnwrapM1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.E()
                        viewModelE = viewModel.E();
                    }
                    updateLiveDataRegistration(4, viewModelE);


                    if (viewModelE != null) {
                        // read viewModel.E().getValue()
                        viewModelEUnwrapM = viewModelE.getValue();
                    }
            }
        }
        // Only the full-refresh bit attaches the listener, so the first pass after construction is
        // the one that sets it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.nameView.setOnClickListener(this.clickCallback);
        }
        // One bit, 0x2, gates both helpers, so they always receive the same value read from z() in
        // this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            ChatViewBindings.setFileDownloadAction(this.nameView, viewModelZUnwrapM1);
            ChatViewBindings.setFileName(this.sizeView, viewModelZUnwrapM1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                this.timeView.setVisibility(viewModelSViewComAndroidViewViewVISIBLEViewModelSViewComAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ChatViewBindings.setFileTypeIcon(this.iconView, viewModelEUnwrapM);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ChatViewBindings.setMessageStatusIcon(this.actionView, viewModelDUnwrapM);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ChatViewBindings.setMessageTime(this.dateView, viewModelUUnwrapM);
        }
    }

    private ClientFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here means five observable slots, matching cases 0–4. bindings[7] is the
        // bubble container found by id; the other casts follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 5
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[7])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
                , ((android.widget.TextView) bindings[1])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[2])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
                , ((android.widget.TextView) bindings[5])
                );
        this.nameView.setTag(null);
        this.sizeView.setTag(null);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.iconView.setTag(null);
        this.actionView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the listener exists by the time the first full pass
        // attaches it to nameView.
        this.clickCallback = new ui.common.ClickCallback(this, 1);
        this.invalidateAll();
    }

}
