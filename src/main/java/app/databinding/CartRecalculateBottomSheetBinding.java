/*
 * Abstract data-binding holder for the bottom_sheet_cart_recalculate layout, exposing its
 * recalculate button. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones. Those leave inflation, and the lookup of the concrete binding, to
 * ViewDataBinding, keyed by the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class CartRecalculateBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRecalculate;

    protected CartRecalculateBottomSheetBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, Button btnRecalculate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecalculate = btnRecalculate;
    }

    @NonNull
    public static CartRecalculateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartRecalculateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // With a null parent and attach false, the view is built detached; the caller adds
        // getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_cart_recalculate, null, false, component);
    }

    public static CartRecalculateBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartRecalculateBottomSheetBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast holds only for a view inflated from bottom_sheet_cart_recalculate, since the
        // lookup is keyed by that layout id.
        return (CartRecalculateBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_cart_recalculate);
    }
}
