/*
 * Abstract base for the fragment_password_recovery_code layout. It holds the back button, title,
 * send button, code field with its layout, the resend text, and the view-model reference. A caller
 * gets an instance in one of two ways: inflate builds the layout, and bind wraps a root that is
 * already inflated. The one-argument forms pass DataBindingUtil's default component to the
 * two-argument forms, which hand the work to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.code.PasswordRecoveryCodeViewModel;

public abstract class PasswordRecoveryCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final TextInputLayout codeLayout;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final TextView titleText;
    /**
     * This field is read by getViewModel and stays null until something assigns it.
     */
    protected PasswordRecoveryCodeViewModel mViewModel;
    public final TextView resendText;

    /**
     * The constructor parameter order differs from the field declaration order, so callers must
     * pass the views in the order written here.
     */
    protected PasswordRecoveryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TextView titleText, Button sendButton, TextInputEditText codeInput,
            TextInputLayout codeLayout, TextView resendText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.sendButton = sendButton;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.resendText = resendText;
    }

    public abstract void setViewModel(@Nullable PasswordRecoveryCodeViewModel viewModel);

    @Nullable
    public PasswordRecoveryCodeViewModel getViewModel() {
        // This returns null if no view model has been assigned.
        return mViewModel;
    }

    @NonNull
    public static PasswordRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static PasswordRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The parent is null and attach is false, so the returned root is detached and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<PasswordRecoveryCodeBinding>inflateInternal(inflater, R.layout.fragment_password_recovery_code, null, false, bindingComponent);
    }

    @NonNull
    public static PasswordRecoveryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PasswordRecoveryCodeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of this layout.
        return (PasswordRecoveryCodeBinding)bind(bindingComponent, view, R.layout.fragment_password_recovery_code);
    }
}
