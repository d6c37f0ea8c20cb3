/*
 * Holds the eleven views of the bottom_sheet_cart_2 layout as final public fields, which a
 * concrete subclass fills through the protected constructor. Callers get an instance in one of two
 * ways: bind wraps a view that has already been inflated, and inflate creates the layout fresh.
 * Both go through the deprecated variants with the default binding component, and those call the
 * ViewDataBinding static helpers keyed on the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class BottomSheetCart2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final FrameLayout flFooter;

    protected BottomSheetCart2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnClose, FrameLayout flContent, ConstraintLayout clRoot, TextView tvTitle,
        TextView tvSubtitle, RecyclerView rvItems, ImageView ivIcon, TextView tvPrice,
        TextView tvCount, TextView tvTotal, FrameLayout flFooter) {
        // The base constructor gets the root and the number of observable slots first. The view
        // fields are assigned after it and are final, so they cannot be repointed once the binding
        // exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.flContent = flContent;
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.rvItems = rvItems;
        this.ivIcon = ivIcon;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.tvTotal = tvTotal;
        this.flFooter = flFooter;
    }

    @NonNull
    @Deprecated
    public static BottomSheetCart2Binding bindLegacy(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the binding registered for R.layout.bottom_sheet_cart_2 being this
        // type or a subclass of it. The component argument may be null.
        return (BottomSheetCart2Binding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_cart_2);
    }

    @NonNull
    public static BottomSheetCart2Binding bind(@NonNull View view) {
        // The default component is fetched on every call, so any component set later in
        // DataBindingUtil is used by later binds.
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCart2Binding inflateLegacy(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attach is false, so the returned root is not added anywhere; the
        // caller must place it in a container.
        return (BottomSheetCart2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_cart_2, null, false, component);
    }

    @NonNull
    public static BottomSheetCart2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
    }
}
