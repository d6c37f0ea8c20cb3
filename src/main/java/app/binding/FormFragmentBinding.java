/*
 * Wraps the fragment_form layout so callers reach its eight required child views through typed
 * final fields instead of repeated lookups. Both inflate overloads create the view tree and pass
 * it to bind. bind looks up every child in a fixed order and either builds the binding or throws,
 * naming the first view it could not find. The root is exposed through getRoot and must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretra.rennonor.ui.login.view.DisableEnableButton;

import com.ru.rennonor.R;
import app.resources2.ViewIds;

/**
 * Instances are created only by bind, so every public field is non-null once a binding is
 * returned.
 */
public final class FormFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView btnBack;

    public final DisableEnableButton btnSignIn;

    public final AppCompatImageView logoImage;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollContent;

    public final LinearLayout signUpLayout;

    public final AppCompatTextView titleTextView;

    public final Toolbar toolbar;

    private FormFragmentBinding(ConstraintLayout rootView, ImageView btnBack,
            DisableEnableButton btnSignIn, AppCompatImageView logoImage,
            RecyclerView recyclerView, NestedScrollView scrollContent, LinearLayout signUpLayout,
            AppCompatTextView titleTextView, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSignIn = btnSignIn;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.scrollContent = scrollContent;
        this.signUpLayout = signUpLayout;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is always told not to attach, and the root is added by hand afterwards. A
     * non-null parent still lets the inflater build layout params for the root. Passing
     * attachToParent true with a null parent would throw a NullPointerException at addView.
     */
    public static FormFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormFragmentBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out
        // of this labelled block, id still names the missing view. For example, if btn_back is
        // found but btn_sign_in is not, the message names btn_sign_in and no later view is
        // checked.
        missingId: {
            id = ViewIds.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = ViewIds.btn_sign_in;
            DisableEnableButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            // logoImage is filled from the iVLogo id, and titleTextView below comes from
            // tVTitleLogin.
            id = ViewIds.iVLogo;
            AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ViewIds.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.scrollContent;
            NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = ViewIds.sign_up_layout;
            LinearLayout signUpLayout = ViewBindings.findChildViewById(rootView, id);
            if (signUpLayout == null) {
                break missingId;
            }

            id = ViewIds.tVTitleLogin;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new FormFragmentBinding((ConstraintLayout) rootView, btnBack, btnSignIn, logoImage, recyclerView, scrollContent, signUpLayout, titleTextView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is never
     * attached.
     */
    public static FormFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
