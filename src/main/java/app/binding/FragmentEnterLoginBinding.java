/*
 * Binds the fragment_enter_login layout, giving typed access to eleven required children,
 * including an AppCompatEditText, a CheckBox, a DisableEnableButton and several image and text
 * views. Inflation and binding are separate steps: inflate produces the view tree, and bind
 * resolves the children one after another. bind returns a binding only when none is missing;
 * otherwise it throws with the name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretra.rennonor.ui.login.view.DisableEnableButton;

import com.ru.rennonor.R;
import app.resources2.ViewIds;

/**
 * Public fields let callers reach the child views directly; the root stays private and is reached
 * only through getRoot.
 */
public final class FragmentEnterLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout infoCardLayout;

    public final ConstraintLayout loginLayout;

    public final CheckBox legalTermsCheckBox;

    public final DisableEnableButton dEBLogin;

    public final AppCompatEditText eTLogin;

    public final AppCompatImageView iVBarcode;

    public final AppCompatImageView logoImage;

    public final TextView tVContinueAnonymous;

    public final AppCompatTextView placeholderTextView;

    public final AppCompatTextView titleTextView;

    public final TextView extraTextView;

    /**
     * Argument positions carry the meaning, since several parameters share a type. For example,
     * infoCardLayout and loginLayout are both ConstraintLayout, and tVContinueAnonymous and
     * extraTextView are both TextView.
     */
    private FragmentEnterLoginBinding(ConstraintLayout rootView, ConstraintLayout infoCardLayout,
            ConstraintLayout loginLayout, CheckBox legalTermsCheckBox,
            DisableEnableButton dEBLogin, AppCompatEditText eTLogin,
            AppCompatImageView iVBarcode, AppCompatImageView logoImage,
            TextView tVContinueAnonymous, AppCompatTextView placeholderTextView,
            AppCompatTextView titleTextView, TextView extraTextView) {
        this.rootView = rootView;
        this.infoCardLayout = infoCardLayout;
        this.loginLayout = loginLayout;
        this.legalTermsCheckBox = legalTermsCheckBox;
        this.dEBLogin = dEBLogin;
        this.eTLogin = eTLogin;
        this.iVBarcode = iVBarcode;
        this.logoImage = logoImage;
        this.tVContinueAnonymous = tVContinueAnonymous;
        this.placeholderTextView = placeholderTextView;
        this.titleTextView = titleTextView;
        this.extraTextView = extraTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflation never attaches by itself, which keeps the returned view as the layout's own root
     * for bind. Attachment, if asked for, is a separate addView call and requires parent to be
     * non-null.
     */
    public static FragmentEnterLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_enter_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEnterLoginBinding bind(View rootView) {
        int id;
        // A missing view breaks out of this labelled block and skips the constructor. Because id
        // is reassigned right before each lookup, the throw after the block names exactly the view
        // that failed, and views later in the order are not checked.
        missingId: {
            id = ViewIds.cLInfoCard;
            ConstraintLayout infoCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoCardLayout == null) {
                break missingId;
            }

            id = ViewIds.cLLogin;
            ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            // legalTermsCheckBox is resolved from checkbox_legal_terms. Further down, logoImage,
            // placeholderTextView and titleTextView come from iVLogo, tVPlaceholder and
            // tVTitleLogin.
            id = ViewIds.checkbox_legal_terms;
            CheckBox legalTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (legalTermsCheckBox == null) {
                break missingId;
            }

            id = ViewIds.dEBLogin;
            DisableEnableButton dEBLogin = ViewBindings.findChildViewById(rootView, id);
            if (dEBLogin == null) {
                break missingId;
            }

            id = ViewIds.eTLogin;
            AppCompatEditText eTLogin = ViewBindings.findChildViewById(rootView, id);
            if (eTLogin == null) {
                break missingId;
            }

            id = ViewIds.iVBarcode;
            AppCompatImageView iVBarcode = ViewBindings.findChildViewById(rootView, id);
            if (iVBarcode == null) {
                break missingId;
            }

            id = ViewIds.iVLogo;
            AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ViewIds.tVContinueAnonymous;
            TextView tVContinueAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (tVContinueAnonymous == null) {
                break missingId;
            }

            id = ViewIds.tVPlaceholder;
            AppCompatTextView placeholderTextView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderTextView == null) {
                break missingId;
            }

            id = ViewIds.tVTitleLogin;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The textView2 id fills the extraTextView field. It is required like the others, so a
            // layout without it fails the whole bind.
            id = ViewIds.textView2;
            TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
            if (extraTextView == null) {
                break missingId;
            }

            // All eleven lookups have succeeded at this point; the root cast needs the layout to
            // start with a ConstraintLayout.
            return new FragmentEnterLoginBinding((ConstraintLayout) rootView, infoCardLayout, loginLayout, legalTermsCheckBox, dEBLogin, eTLogin, iVBarcode, logoImage, tVContinueAnonymous, placeholderTextView, titleTextView, extraTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent container, so nothing is attached and the root's layout params are
     * not generated from a parent.
     */
    public static FragmentEnterLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
