/*
 * Abstract data-binding base for fragment_meltavo_sign_up. It exposes ten views of the form as
 * public final fields: the back image, two buttons, the email input layout, a RecyclerView of
 * fields, the referalLink edit text, three text views and the form LinearLayout. bind wraps a root
 * that already exists and inflate creates a new one. Both use the default binding component
 * through deprecated internal variants that cast the ViewDataBinding result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;

public abstract class MeltavoSignUpBinding extends ViewDataBinding {

    public final ImageView btnBack;
    public final Button btnPaste;
    public final Button btnSignIn;
    public final TextInputLayout inputLayoutEmail;
    public final RecyclerView recyclerViewFields;
    public final TextInputEditText referalLink;
    public final TextView textViewTitle;
    public final TextView textViewSubtitle;
    public final LinearLayout layoutForm;
    public final TextView textViewError;

    /**
     * Views are passed by position and several share a type: btnPaste and btnSignIn are both
     * Buttons, and textViewTitle, textViewSubtitle and textViewError are all TextViews. Reordering
     * same-typed arguments still compiles but binds a field to the wrong view.
     */
    protected MeltavoSignUpBinding(Object bindingComponent, View root, int localFieldCount
                                                         , ImageView btnBack
                                                         , Button btnPaste
                                                         , Button btnSignIn
                                                         , TextInputLayout inputLayoutEmail
                                                         , RecyclerView recyclerViewFields
                                                         , TextInputEditText referalLink
                                                         , TextView textViewTitle
                                                         , TextView textViewSubtitle
                                                         , LinearLayout layoutForm
                                                         , TextView textViewError
                                                         ) {
        // localFieldCount is handed to ViewDataBinding as the number of observable slots a
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnPaste = btnPaste;
        this.btnSignIn = btnSignIn;
        this.inputLayoutEmail = inputLayoutEmail;
        this.recyclerViewFields = recyclerViewFields;
        this.referalLink = referalLink;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.layoutForm = layoutForm;
        this.textViewError = textViewError;
    }
    @Deprecated
    public static MeltavoSignUpBinding bindInternal(View root, Object bindingComponent) {
        // The root is expected to be inflated from fragment_meltavo_sign_up.
        return (MeltavoSignUpBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_meltavo_sign_up);
    }

    public static MeltavoSignUpBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeltavoSignUpBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and without attaching, so the fragment must return or attach
        // the root itself.
        return (MeltavoSignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meltavo_sign_up, null, false, bindingComponent);
    }

    public static MeltavoSignUpBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }
}
