/*
 * Wraps one item_meltavo_sign_up view so a caller can reach its input field and the surrounding
 * input layout without id lookups. Use inflate for a new view or bind for an existing one. The
 * component-taking variants take an explicit component, and the plain ones use DataBindingUtil's
 * default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;

/**
 * Binding for item_meltavo_sign_up. It holds one input field and its layout, with no bindable
 * variables.
 */
public abstract class MeltavoSignUpItemBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final TextInputLayout textInputLayout;


    /**
     * The two views are stored once in final fields; the field count sizes the base class's table
     * of observed values.
     */
    protected MeltavoSignUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText editText, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    @NonNull
    @Deprecated
    public static MeltavoSignUpItemBinding bindWithComponent(@NonNull View v,
        Object component) {
        // The cast holds only when v was inflated from item_meltavo_sign_up.
        return (MeltavoSignUpItemBinding) ViewDataBinding.bind(component, v, R.layout.item_meltavo_sign_up);
    }

    @NonNull
    public static MeltavoSignUpItemBinding bind(@NonNull View v) {
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MeltavoSignUpItemBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, Object component) {
        // The item is inflated unattached with a null parent, so the caller adds it to its
        // container.
        return (MeltavoSignUpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_meltavo_sign_up, null, false, component);
    }


    @NonNull
    public static MeltavoSignUpItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, null unless one was registered.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
