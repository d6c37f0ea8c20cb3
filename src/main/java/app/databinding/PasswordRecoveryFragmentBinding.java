/*
 * Declares the abstract binding for the fragment_password_recovery layout, holding an image, a
 * button and a Material text field with its input. Static bind and inflate methods create
 * instances through ViewDataBinding using the default DataBindingComponent. Subclasses must
 * implement setViewModel to store a PasswordRecoveryViewModel for their binding expressions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone.PasswordRecoveryViewModel;

public abstract class PasswordRecoveryFragmentBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final Button button;

    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    /**
     * Protected so subclasses can read it when evaluating expressions; it stays null until
     * setViewModel is called.
     */
    protected PasswordRecoveryViewModel viewModel;

    /**
     * The parameter named edit is stored in inputEditText, and the subclass must pass the
     * arguments in this exact order.
     */
    protected PasswordRecoveryFragmentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView imageView,
            Button button,
            TextInputEditText edit,
            TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.button = button;
        this.inputEditText = edit;
        this.inputLayout = inputLayout;
    }

    @Deprecated
    public static PasswordRecoveryFragmentBinding bindInternal(
            View _root, Object _bindingComponent) {
        // ViewDataBinding.bind matches the root against R.layout.fragment_password_recovery and
        // returns the generated subclass, which is cast to this type.
        return (PasswordRecoveryFragmentBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.fragment_password_recovery);
    }

    public static PasswordRecoveryFragmentBinding bind(View _root) {
        return bindInternal(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordRecoveryFragmentBinding inflateInternal(LayoutInflater _inflater,
                                                                  Object _bindingComponent) {
        // Inflates detached from any parent, so the caller decides where the root view goes.
        return (PasswordRecoveryFragmentBinding)
                ViewDataBinding.inflateInternal(_inflater, R.layout.fragment_password_recovery, null, false,
                        _bindingComponent);
    }

    public static PasswordRecoveryFragmentBinding inflate(LayoutInflater _inflater) {
        return inflateInternal(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each subclass decides whether setting the view model marks dirty bits and requests a rebind.
     */
    public abstract void setViewModel(PasswordRecoveryViewModel viewModel);

}
