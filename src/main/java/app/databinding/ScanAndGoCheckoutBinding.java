/*
 * Holds typed references to the back button, pay button, text view and toolbar of
 * fragment_scan_and_go_checkout, with no bindable variables. Instances come from inflating that
 * layout or binding a view already built from it. The plain factories pass DataBindingUtil's
 * default component to the component-taking ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ScanAndGoCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;


    /**
     * The four views are stored once in final fields; the field count sizes the base class's table
     * of observed values.
     */
    protected ScanAndGoCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBack, Button btnPay, TextView textView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Deprecated
    public static ScanAndGoCheckoutBinding bindWithComponent(@NonNull View v,
        Object component) {
        // The cast holds only when v was inflated from fragment_scan_and_go_checkout.
        return (ScanAndGoCheckoutBinding) ViewDataBinding.bind(component, v, R.layout.fragment_scan_and_go_checkout);
    }

    @NonNull
    public static ScanAndGoCheckoutBinding bind(@NonNull View v) {
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ScanAndGoCheckoutBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, Object component) {
        // Inflates without a parent and unattached, so the caller places the root view.
        return (ScanAndGoCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_and_go_checkout, null, false, component);
    }


    @NonNull
    public static ScanAndGoCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same inflation path with the default component, null unless one was registered.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
