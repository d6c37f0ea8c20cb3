/*
 * Binds the fragment_legal_terms layout, whose only required child is the text view found under
 * txtViewLegalTerms. inflate creates the tree, and bind returns the binding or throws if that view
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;
import app.resources2.ViewIds;

public final class LegalTermsFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView legalTermsTextView;

    private LegalTermsFragmentBinding(ConstraintLayout rootView, TextView legalTermsTextView) {
        this.rootView = rootView;
        this.legalTermsTextView = legalTermsTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is added by addView only when attachToParent is true, so that case needs a non-null
     * parent.
     */
    public static LegalTermsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_legal_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single child there is no labelled block: the lookup is checked directly, the
     * exception names txtViewLegalTerms, and the root must cast to ConstraintLayout.
     */
    public static LegalTermsFragmentBinding bind(View rootView) {
        TextView legalTermsTextView = ViewBindings.findChildViewById(rootView, ViewIds.txtViewLegalTerms);
        if (legalTermsTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.txtViewLegalTerms)));
        }
        return new LegalTermsFragmentBinding((ConstraintLayout) rootView, legalTermsTextView);
    }

    /**
     * Detached inflation with no parent.
     */
    public static LegalTermsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
