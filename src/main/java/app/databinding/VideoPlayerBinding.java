package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ru.rennonor.R;

/**
 * Binding for the player layout. It has no variables and only holds the player view and back
 * button.
 */
@SuppressWarnings("unchecked")
public class VideoPlayerBinding extends ActivityPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is the root, so mapped views take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
    }

    @NonNull
    private final FrameLayout root;

    // Dirty Flag
    private long dirtyFlags = -1L;

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the player view and the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, /* btn_back */ (ImageView) bindings[2], /* player */ (PlayerView) bindings[1]);

        this.root = (FrameLayout) bindings[0];
        // The root's tag has served its purpose once mapBindings ran, so it is cleared.
        this.root.setTag(null);


        setRootTag(root);

        // Starts dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 stands for "invalidate all". Nothing else is tracked here.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if any part of the bindings in the layout have been updated and
     * need to be refreshed on the next frame. Specifically, this method will return
     * {@code true} if there is a value update or LiveData update pending the next time
     * {@link #executePendingBindings()} is run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Resetting the flags ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
