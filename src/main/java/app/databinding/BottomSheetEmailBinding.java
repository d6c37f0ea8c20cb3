/*
 * Exposes the back and save buttons and the email field of the bottom_sheet_email layout as final
 * fields, with no data variables. Instances come from the static inflate or bind methods, which
 * hand layout bottom_sheet_email to the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class BottomSheetEmailBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.Button btnBack;
    public final android.widget.Button btnSave;
    public final android.widget.EditText editEmail;

    protected BottomSheetEmailBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnBack
        , android.widget.Button btnSave
        , android.widget.EditText editEmail
    ) {
        // localFieldCount tells the base class how many observable fields the concrete binding may
        // track.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.editEmail = editEmail;
    }

    public static BottomSheetEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetEmailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // view goes.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ru.rennonor.R.layout.bottom_sheet_email, null, false, component);
    }
    public static BottomSheetEmailBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetEmailBinding bind(View view, Object component) {
        // The cast holds only when the view is the root of a bottom_sheet_email layout.
        return (BottomSheetEmailBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ru.rennonor.R.layout.bottom_sheet_email);
    }
}
