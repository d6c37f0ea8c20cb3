/*
 * Holds five views of the fragment_scan_and_go_checkout_success layout as final public fields: a
 * back button, a done button, two texts and a toolbar. A concrete subclass fills them through the
 * protected constructor. bind and inflate pass the default component to the deprecated variants,
 * which call ViewDataBinding's helpers with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ScanAndGoCheckoutSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final Toolbar toolbar;

    protected ScanAndGoCheckoutSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton btnBack, Button btnDone, TextView tvTitle,
        TextView tvMessage, Toolbar toolbar) {
        // The base class receives the root and slot count. The five views are stored here and
        // cannot be replaced afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.toolbar = toolbar;
    }

    @NonNull
    @Deprecated
    public static ScanAndGoCheckoutSuccessBinding bindLegacy(@NonNull View view,
        @Nullable Object component) {
        // The cast expects this layout's registered binding to be this type. The component may be
        // null.
        return (ScanAndGoCheckoutSuccessBinding) ViewDataBinding.bind(component, view, R.layout.fragment_scan_and_go_checkout_success);
    }

    @NonNull
    public static ScanAndGoCheckoutSuccessBinding bind(@NonNull View view) {
        // Takes the default component at call time.
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanAndGoCheckoutSuccessBinding inflateLegacy(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is inflated with no parent and is not attached, so the caller must add it.
        return (ScanAndGoCheckoutSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_and_go_checkout_success, null, false, component);
    }

    @NonNull
    public static ScanAndGoCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Each call inflates a new tree.
        return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
    }
}
