/*
 * Holds the sign-in screen's views as final fields: the phone and password inputs with their
 * layouts, the sign-in button, and the register and forgot-password texts, all set once by the
 * constructor. inflate builds the layout detached from any parent, and bind wraps a root that is
 * already inflated. The one-argument forms pass DataBindingUtil's default component to the
 * deprecated two-argument forms. No getter for the view model is declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoViewModel;

/**
 * Base for the fragment_meltavo_sign_in layout. A subclass supplies the views and applies
 * mViewModel.
 */
public abstract class SignInMeltavoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSignIn;
    @NonNull
    public final TextInputEditText editPassword;
    @NonNull
    public final TextInputLayout layoutPassword;
    @NonNull
    public final TextInputEditText editPhone;
    @NonNull
    public final TextInputLayout layoutPhone;
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final TextView btnForgotPassword;
    /**
     * This field is protected and has no accessor in this class, so only subclass code reads it.
     */
    protected SignInMeltavoViewModel mViewModel;

    /**
     * The constructor parameter order differs from the field declaration order, so callers must
     * pass the views in the order written here.
     */
    protected SignInMeltavoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnForgotPassword, TextView btnRegister, Button btnSignIn,
            TextInputEditText editPassword, TextInputLayout layoutPassword,
            TextInputEditText editPhone, TextInputLayout layoutPhone) {
        // The parent constructor runs first, and then each view field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgotPassword = btnForgotPassword;
        this.btnRegister = btnRegister;
        this.btnSignIn = btnSignIn;
        this.editPassword = editPassword;
        this.layoutPassword = layoutPassword;
        this.editPhone = editPhone;
        this.layoutPhone = layoutPhone;
    }

    public abstract void setViewModel(@Nullable SignInMeltavoViewModel viewModel);

    @NonNull
    public static SignInMeltavoBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static SignInMeltavoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The parent is null and attach is false, so the caller must attach the returned root.
        return ViewDataBinding.<SignInMeltavoBinding>inflateInternal(inflater, R.layout.fragment_meltavo_sign_in, null, false, bindingComponent);
    }

    @NonNull
    public static SignInMeltavoBinding bind(@NonNull View view) {
        // This delegates with the default component, so the root's layout decides which binding
        // type is produced.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SignInMeltavoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_meltavo_sign_in layout, or the result will not be
        // this type.
        return (SignInMeltavoBinding)bind(bindingComponent, view, R.layout.fragment_meltavo_sign_in);
    }
}
