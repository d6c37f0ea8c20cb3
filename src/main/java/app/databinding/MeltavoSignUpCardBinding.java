/*
 * Gives the card sign-up screen typed references to its views and a view-model slot. A concrete
 * subclass implements setViewModel to connect the model to the layout. Instances come from
 * inflating fragment_meltavo_sign_up_card or from binding a view already inflated from it. The
 * plain factories forward to the component-taking ones using DataBindingUtil's default component.
 * The class declares no getter for the view model, so outside code cannot read it back through the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoViewModel;

/**
 * Binding for fragment_meltavo_sign_up_card. It has eleven views, including two input fields with
 * their layouts and a toolbar, plus a bindable SignUpCardMeltavoViewModel.
 */
public abstract class MeltavoSignUpCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final Button btnBind;
    @NonNull
    public final Button btnCreateVirtual;
    @NonNull
    public final TextView btnScan;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextInputEditText editCardNumber;
    @NonNull
    public final TextInputEditText editCardCode;
    @NonNull
    public final TextInputLayout firstLayout;
    @NonNull
    public final TextInputLayout secondLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected SignUpCardMeltavoViewModel viewModel;

    /**
     * Parameters must be passed in this order; views of the same type, such as the two input
     * fields or the two input layouts, are told apart only by position.
     */
    protected MeltavoSignUpCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, Button btnBind, Button btnCreateVirtual, TextView btnScan,
        LinearLayout linearLayout, TextInputEditText editCardNumber, TextInputEditText editCardCode,
        TextInputLayout firstLayout, TextInputLayout secondLayout, TextView titleText,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnBind = btnBind;
        this.btnCreateVirtual = btnCreateVirtual;
        this.btnScan = btnScan;
        this.linearLayout = linearLayout;
        this.editCardNumber = editCardNumber;
        this.editCardCode = editCardCode;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Null is allowed by the contract, so implementations must handle the model being cleared.
     */
    public abstract void setViewModel(@Nullable SignUpCardMeltavoViewModel viewModel);

    @NonNull
    @Deprecated
    public static MeltavoSignUpCardBinding bindWithComponent(@NonNull View v,
        Object component) {
        // The cast assumes v was inflated from fragment_meltavo_sign_up_card.
        return (MeltavoSignUpCardBinding) ViewDataBinding.bind(component, v, R.layout.fragment_meltavo_sign_up_card);
    }

    @NonNull
    public static MeltavoSignUpCardBinding bind(@NonNull View v) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MeltavoSignUpCardBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view and it
        // gets no parent-derived layout params.
        return (MeltavoSignUpCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meltavo_sign_up_card, null, false, component);
    }


    @NonNull
    public static MeltavoSignUpCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same inflation path, with the default component supplied.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
