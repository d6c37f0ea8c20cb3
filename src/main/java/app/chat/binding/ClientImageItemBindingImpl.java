/*
 * Drives the client image message row from a ClientImageItemViewModel and sends thumbnail taps to
 * a ClientImageViewHolder. Four LiveData values are observed in slots 0–3. Their observers,
 * setViewModel, setPresenter and setVariable only set bits in dirtyFlags and request a rebind.
 * executeBindings takes the bits, re-reads just the affected values and passes them to
 * ChatViewBindings helpers or setVisibility. The click listener is attached in a full-refresh pass
 * and looks up the presenter on each tap.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ru.rennonor.R;
import messages.MessageStatus;
import app.chat.view.ChatViewBindings;
import app.media.MediaLoadState;
import clientimage.ClientImageViewHolder;

import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel;

public class ClientImageItemBindingImpl extends ClientImageItemBinding implements ui.common.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five layout ids with no bound expression are found by id and stored at indexes 6–10,
        // after the tagged views at 0–5; the constructor hands them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.placeholder, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.error, 9);
        sViewsWithIds.put(R.id.statusContainer, 10);
    }

    /**
     * Built once in the constructor with this object as handler and id 1.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Views at bindings[4] and bindings[5] are kept only in this class, not in the base, and
     * executeBindings writes to them.
     */
    @NonNull
    private final TextView timeView2;
    @NonNull
    private final AppCompatImageView placeholderImage2;

    /**
     * Bits: 0x1 u(), 0x2 z(), 0x4 C(), 0x8 s(), 0x10 presenter, 0x20 viewModel, 0x40 full refresh.
     * -1 keeps the binding pending until the constructor narrows it to 0x40.
     */
    private long dirtyFlags = -1L;

    public ClientImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        // Eleven slots: 0 is the root, 1–5 are the tagged views and 6–10 are the id-only views.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3, s(): bit 0x8 leads to a new errorView visibility. Field ids other than the
     * whole-object one return false.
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
     * Slot 1, z(): bit 0x2 leads to a new bindMediaState call on placeholderLayout.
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
     * Slot 2, C(): bit 0x4 leads to a new setMessageStatusIcon call on placeholderImage2.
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
     * Slot 0, u(): bit 0x1 leads to a new setMessageTime call on timeView2.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.ru.rennonor.BR.presenter == variableId) {
            setPresenter((ClientImageViewHolder) variable);
        }
        else if (com.ru.rennonor.BR.viewModel == variableId) {
            setViewModel((ClientImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View v) {

        boolean vPresenter = presenter != null;

        if (vPresenter) {

            presenter.onImageClick();
        }
    }

    @Override
    public void setPresenter(@Nullable ClientImageViewHolder presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(com.ru.rennonor.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ClientImageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(com.ru.rennonor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set while views are written schedule another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaLoadState viewModelZUnwrapM = null;
        LiveData<java.lang.Boolean> viewModelS = null;
        java.lang.Long viewModelUUnwrapM = null;
        boolean viewModelSUnwrapM1 = false;
        LiveData<Long> viewModelU = null;
        LiveData<MessageStatus> viewModelD = null;
        int viewModelSViewVISIBLEViewGONE = 0;
        MessageStatus viewModelDUnwrapM = null;
        java.lang.Boolean viewModelSUnwrapM = null;
        LiveData<MediaLoadState> viewModelZ = null;
        ClientImageItemViewModel viewModel = this.viewModel;

        // 0x6f is every bit except the presenter's 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.u()
                        viewModelU = viewModel.u();
                    }
                    // Registered before reading, and also with a null model, so slot 0 follows
                    // only the current model's LiveData.
                    updateLiveDataRegistration(0, viewModelU);


                    if (viewModelU != null) {
                        // read viewModel.u().getValue()
                        viewModelUUnwrapM = viewModelU.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.z()
                        viewModelZ = viewModel.z();
                    }
                    updateLiveDataRegistration(1, viewModelZ);


                    if (viewModelZ != null) {
                        // read viewModel.z().getValue()
                        viewModelZUnwrapM = viewModelZ.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.C()
                        viewModelD = viewModel.C();
                    }
                    updateLiveDataRegistration(2, viewModelD);


                    if (viewModelD != null) {
                        // read viewModel.C().getValue()
                        viewModelDUnwrapM = viewModelD.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.s()
                        viewModelS = viewModel.s();
                    }
                    updateLiveDataRegistration(3, viewModelS);

                    if (viewModelS != null) {
                        // read viewModel.s().getValue()
                        viewModelSUnwrapM = viewModelS.getValue();
                    }
                // safeUnbox maps null to false, so errorView is VISIBLE only while s() holds true.
                viewModelSUnwrapM1 = ViewDataBinding.safeUnbox(viewModelSUnwrapM);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSUnwrapM1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.s().getValue() ? View.VISIBLE : View.GONE
                    viewModelSViewVISIBLEViewGONE = ((viewModelSUnwrapM1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only the full-refresh bit attaches the listener, so it is set by the first pass after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.thumbnailView.setOnClickListener(this.clickCallback);
        }
        // Example: a z() change leaves flags at 0x2, which passes only the 0x62 test, so
        // bindMediaState runs and the time, status and error views are left as they are.
        if ((dirtyFlags & 0x61L) != 0) {

            ChatViewBindings.setMessageTime(this.timeView2, viewModelUUnwrapM);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ChatViewBindings.setMessageStatusIcon(this.placeholderImage2, viewModelDUnwrapM);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ChatViewBindings.bindMediaState(this.placeholderLayout, viewModelZUnwrapM);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.errorView.setVisibility(viewModelSViewVISIBLEViewGONE);
        }
    }

    private ClientImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here means four observable slots, matching cases 0–3. The eight casts
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 4
                , ((androidx.cardview.widget.CardView) bindings[6])
                , ((android.widget.TextView) bindings[9])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[3])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
                , ((android.widget.TextView) bindings[1])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[7])
                , ((android.widget.ProgressBar) bindings[8])
                , ((android.widget.LinearLayout) bindings[10])
                );
        this.thumbnailView.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.timeView2 = ((android.widget.TextView) bindings[4]);
        this.timeView2.setTag(null);
        this.placeholderImage2 = ((androidx.appcompat.widget.AppCompatImageView) bindings[5]);
        this.placeholderImage2.setTag(null);
        this.placeholderLayout.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the listener exists when the first full pass attaches
        // it to thumbnailView.
        this.clickCallback = new ui.common.ClickCallback(this, 1);
        this.invalidateAll();
    }

}
