/*
 * Data binding for the chat screen layout: it finds eleven views by id and wires the send button
 * to the bound fragment. The fragment setter and the view model setter each set their own dirty
 * bit and request a rebind. executeBindings then takes and clears the bits under the instance lock
 * and acts only on the fragment bit. The view model is stored, but no binding in this class reads
 * it.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.JivoChatViewModel;

/**
 * Concrete binding of fragment_jivo_chat. The views the layout holds are mapped by id; the send
 * button calls the fragment's sendMessage.
 */
public class FragmentJivoChatBindingImpl extends FragmentJivoChatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so view slots start
     * at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.connection_state, 3);
        sViewsWithIds.put(R.id.connecting_view, 4);
        sViewsWithIds.put(R.id.badge_text, 5);
        sViewsWithIds.put(R.id.connection_retry, 6);
        sViewsWithIds.put(R.id.message_list, 7);
        sViewsWithIds.put(R.id.empty_text, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.input_text, 10);
        sViewsWithIds.put(R.id.send_button, 11);
    }
    /**
     * Starts with all bits set, so a pass is pending even before invalidateAll runs. Bit 0x1
     * stands for the fragment and 0x2 for the view model.
     */
    private long mDirtyFlags = -1L;

    public FragmentJivoChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots hold the root plus the eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentJivoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent by parameter position, not slot number: slot 4 comes before slot
        // 3, and null fills each parameter that no slot supplies. Swapping two views of the same
        // type would still compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , null
            , null
            , null
            , (android.widget.ProgressBar) bindings[4]
            , null
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 marks both the fragment and the view model as changed.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(JivoChatFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(JivoChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    // --- executeBindings implementation
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied into a local, so the lambda captures this fragment even if a later
        // setFragment replaces the field.
        JivoChatFragment boundFragment = fragment;
        if ((dirtyFlags & 0x1L) != 0) {
            // With no fragment, the listener is cleared. It is replaced only when the fragment bit
            // is set, so a view model change alone leaves it untouched.
            sendButton.setOnClickListener(boundFragment == null ? null : v -> boundFragment.sendMessage());
        }
    }
}
