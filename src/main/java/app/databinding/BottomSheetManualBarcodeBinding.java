/*
 * Abstract data-binding base for the bottom_sheet_manual_barcode layout. It holds two buttons and
 * a barcode text field as public final fields and offers static factories. bind wraps a root view
 * that already exists, while inflate creates a new one. Both pass the default binding component to
 * the deprecated internal variants, which call ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class BottomSheetManualBarcodeBinding extends ViewDataBinding {

    public final Button btnAdd;
    public final Button btnCancel;
    public final EditText editBarcode;

    /**
     * A subclass supplies the views by position. btnAdd and btnCancel are both Buttons, so
     * swapping them still compiles but wires each field to the other view.
     */
    protected BottomSheetManualBarcodeBinding(Object bindingComponent, View root, int localFieldCount
                                                         , Button btnAdd
                                                         , Button btnCancel
                                                         , EditText editBarcode
                                                         ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.editBarcode = editBarcode;
    }
    @Deprecated
    public static BottomSheetManualBarcodeBinding bindInternal(View root, Object bindingComponent) {
        return (BottomSheetManualBarcodeBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.bottom_sheet_manual_barcode);
    }

    public static BottomSheetManualBarcodeBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetManualBarcodeBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root view to a container itself.
        return (BottomSheetManualBarcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_manual_barcode, null, false, bindingComponent);
    }

    public static BottomSheetManualBarcodeBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }
}
