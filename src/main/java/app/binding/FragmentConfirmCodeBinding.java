/*
 * Binds the fragment_confirm_code layout to twelve typed fields, among them a MaskEditText, a
 * DisableEnableButton and several text and image views. inflate builds the tree and delegates to
 * bind. bind fetches each child in a fixed order and either returns a complete binding or throws
 * for the first one absent. getRoot supplies the ConstraintLayout root of that tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretra.rennonor.ui.login.view.DisableEnableButton;
import com.santalu.maskara.widget.MaskEditText;

import com.ru.rennonor.R;
import app.resources2.ViewIds;

/**
 * The twelve child references and the root are assigned once in the private constructor and never
 * change, so a binding stays tied to the tree it was created from.
 */
public final class FragmentConfirmCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout loginLayout;

    public final DisableEnableButton dEBConfirmCode;

    public final MaskEditText eTEnterCode;

    public final AppCompatImageView clearCodeImage;

    public final AppCompatImageView enterCodeImage;

    public final AppCompatImageView logoImage;

    public final AppCompatTextView smsTimer;

    public final AppCompatTextView codeSendPhoneTextView;

    public final AppCompatTextView errorCodeTextView;

    public final AppCompatTextView placeholderTextView;

    public final AppCompatTextView tVSendCodeAgain;

    public final AppCompatTextView titleTextView;

    /**
     * Arguments are matched by position only. The root and loginLayout are both ConstraintLayout,
     * and seven parameters are AppCompatTextView, so swapping two of them still compiles but
     * stores the wrong views.
     */
    private FragmentConfirmCodeBinding(ConstraintLayout rootView, ConstraintLayout loginLayout,
            DisableEnableButton dEBConfirmCode, MaskEditText eTEnterCode,
            AppCompatImageView clearCodeImage, AppCompatImageView enterCodeImage,
            AppCompatImageView logoImage, AppCompatTextView smsTimer,
            AppCompatTextView codeSendPhoneTextView, AppCompatTextView errorCodeTextView,
            AppCompatTextView placeholderTextView, AppCompatTextView tVSendCodeAgain,
            AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.loginLayout = loginLayout;
        this.dEBConfirmCode = dEBConfirmCode;
        this.eTEnterCode = eTEnterCode;
        this.clearCodeImage = clearCodeImage;
        this.enterCodeImage = enterCodeImage;
        this.logoImage = logoImage;
        this.smsTimer = smsTimer;
        this.codeSendPhoneTextView = codeSendPhoneTextView;
        this.errorCodeTextView = errorCodeTextView;
        this.placeholderTextView = placeholderTextView;
        this.tVSendCodeAgain = tVSendCodeAgain;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false makes the inflater return the new layout root rather than
     * parent, which is what bind needs. Attaching happens afterwards through addView, and only if
     * requested.
     */
    public static FragmentConfirmCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_confirm_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConfirmCodeBinding bind(View rootView) {
        int id;
        // Every lookup writes id first. On a null result the break skips the remaining lookups and
        // the constructor call, landing on the throw with id naming that view.
        missingId: {
            // loginLayout comes from the cLLogin id. In the same way, clearCodeImage,
            // enterCodeImage and logoImage come from iVClearCode, iVEnterCode and iVLogo.
            id = ViewIds.cLLogin;
            ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            id = ViewIds.dEBConfirmCode;
            DisableEnableButton dEBConfirmCode = ViewBindings.findChildViewById(rootView, id);
            if (dEBConfirmCode == null) {
                break missingId;
            }

            id = ViewIds.eTEnterCode;
            MaskEditText eTEnterCode = ViewBindings.findChildViewById(rootView, id);
            if (eTEnterCode == null) {
                break missingId;
            }

            id = ViewIds.iVClearCode;
            AppCompatImageView clearCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (clearCodeImage == null) {
                break missingId;
            }

            id = ViewIds.iVEnterCode;
            AppCompatImageView enterCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (enterCodeImage == null) {
                break missingId;
            }

            id = ViewIds.iVLogo;
            AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ViewIds.smsTimer;
            AppCompatTextView smsTimer = ViewBindings.findChildViewById(rootView, id);
            if (smsTimer == null) {
                break missingId;
            }

            // tVCodeSendPhone, tVErrorCode and tVPlaceholder land in codeSendPhoneTextView,
            // errorCodeTextView and placeholderTextView. tVSendCodeAgain keeps its id as the field
            // name.
            id = ViewIds.tVCodeSendPhone;
            AppCompatTextView codeSendPhoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (codeSendPhoneTextView == null) {
                break missingId;
            }

            id = ViewIds.tVErrorCode;
            AppCompatTextView errorCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeTextView == null) {
                break missingId;
            }

            id = ViewIds.tVPlaceholder;
            AppCompatTextView placeholderTextView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderTextView == null) {
                break missingId;
            }

            id = ViewIds.tVSendCodeAgain;
            AppCompatTextView tVSendCodeAgain = ViewBindings.findChildViewById(rootView, id);
            if (tVSendCodeAgain == null) {
                break missingId;
            }

            id = ViewIds.tVTitleLogin;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new FragmentConfirmCodeBinding((ConstraintLayout) rootView, loginLayout, dEBConfirmCode, eTEnterCode, clearCodeImage, enterCodeImage, logoImage, smsTimer, codeSendPhoneTextView, errorCodeTextView, placeholderTextView, tVSendCodeAgain, titleTextView);
        }
        // getResourceName turns the int id into its full resource name for the message. The
        // exception type is NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    public static FragmentConfirmCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
