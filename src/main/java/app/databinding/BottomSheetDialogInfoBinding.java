/*
 * Abstract binding for the info bottom sheet layout that exposes its button and info text. The
 * bind and inflate overloads supply the default binding component and defer to the ViewDataBinding
 * helpers keyed on R.layout.bottom_sheet_dialog_info.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class BottomSheetDialogInfoBinding extends ViewDataBinding {

    public final Button button;
    public final TextView infoText;


    protected BottomSheetDialogInfoBinding(Object bindingComponent, View root, int localFieldCount,
            Button button, TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.infoText = infoText;
    }

    public static BottomSheetDialogInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetDialogInfoBinding bind(View view,
            Object component) {
        // The cast holds only for a view inflated from R.layout.bottom_sheet_dialog_info.
        return (BottomSheetDialogInfoBinding) bind(component, view, R.layout.bottom_sheet_dialog_info);
    }

    public static BottomSheetDialogInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetDialogInfoBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and does not attach the root, leaving placement in a container
        // to the caller.
        return inflateInternal(inflater, R.layout.bottom_sheet_dialog_info, null, false, component);
    }

}
