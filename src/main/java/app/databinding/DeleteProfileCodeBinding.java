/*
 * Gives a delete-profile code screen typed access to its views and a slot for its view model. A
 * concrete subclass fills that slot through the abstract setViewModel. Callers obtain an instance
 * from inflate or bind and then set the view model. getViewModel returns whatever was last set, or
 * null before the first call. The component-taking factories do the work, and the plain ones pass
 * DataBindingUtil's default component to them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.DeleteMeltavoProfileCodeViewModel;

/**
 * Binding for fragment_delete_profile_code. It holds the code input, its layout and three other
 * views, plus a bindable DeleteMeltavoProfileCodeViewModel.
 */
public abstract class DeleteProfileCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final TextInputLayout codeLayout;
    @NonNull
    public final TextView textView;

    /**
     * Written by the subclass's setViewModel and stays null until then, which getViewModel passes
     * on unchanged.
     */
    @Bindable
    protected DeleteMeltavoProfileCodeViewModel mViewModel;

    protected DeleteProfileCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, Button btnSend, TextInputEditText codeInput,
        TextInputLayout codeLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.textView = textView;
    }

    /**
     * The contract allows null, so implementations must cope with the view model being cleared.
     */
    public abstract void setViewModel(@Nullable DeleteMeltavoProfileCodeViewModel viewModel);

    @Nullable
    public DeleteMeltavoProfileCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static DeleteProfileCodeBinding bindWithComponent(@NonNull View v,
        Object component) {
        // The cast holds only when v was inflated from fragment_delete_profile_code.
        return (DeleteProfileCodeBinding) ViewDataBinding.bind(component, v, R.layout.fragment_delete_profile_code);
    }

    @NonNull
    public static DeleteProfileCodeBinding bind(@NonNull View v) {
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static DeleteProfileCodeBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the caller attaches the root view and the layout gets no
        // parent-derived layout params.
        return (DeleteProfileCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_profile_code, null, false, component);
    }


    @NonNull
    public static DeleteProfileCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, which is null unless one was registered with
        // DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
