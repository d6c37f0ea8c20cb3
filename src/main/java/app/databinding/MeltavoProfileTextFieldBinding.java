/*
 * Abstract data-binding base for one text-field item, exposing a TextInputEditText and its
 * TextInputLayout as final fields. bind wraps a root that already exists and inflate creates a new
 * one. Both use the default binding component through deprecated internal variants that cast the
 * ViewDataBinding result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;

public abstract class MeltavoProfileTextFieldBinding extends ViewDataBinding {

    public final TextInputEditText edit;
    public final TextInputLayout inputLayout;

    /**
     * edit and inputLayout are stored as given; a subclass must pass the edit text that sits
     * inside that layout for the pair to behave as one field.
     */
    protected MeltavoProfileTextFieldBinding(Object bindingComponent, View root, int localFieldCount
                                                         , TextInputEditText edit
                                                         , TextInputLayout inputLayout
                                                         ) {
        super(bindingComponent, root, localFieldCount);
        this.edit = edit;
        this.inputLayout = inputLayout;
    }
    @Deprecated
    public static MeltavoProfileTextFieldBinding bindInternal(View root, Object bindingComponent) {
        // The root is expected to be inflated from item_meltavo_profile_text_field.
        return (MeltavoProfileTextFieldBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_meltavo_profile_text_field);
    }

    public static MeltavoProfileTextFieldBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeltavoProfileTextFieldBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached (null parent, attach false); a list adapter or host view has to attach
        // the returned root itself.
        return (MeltavoProfileTextFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_meltavo_profile_text_field, null, false, bindingComponent);
    }

    public static MeltavoProfileTextFieldBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }
}
