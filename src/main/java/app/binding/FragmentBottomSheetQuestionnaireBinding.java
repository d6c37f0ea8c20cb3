/*
 * Binds the fragment_bottom_sheet_questionnaire layout. inflate creates the view tree, and bind
 * checks four required children in order before building a binding whose public fields hold them.
 * getRoot returns the ConstraintLayout root. A missing child stops binding with an exception
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;
import app.resources2.ViewIds;

public final class FragmentBottomSheetQuestionnaireBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout contentLinearLayout;

    public final NestedScrollView contentScrollView;

    public final Button saveButton;

    public final AppCompatTextView titleTextView;

    private FragmentBottomSheetQuestionnaireBinding(ConstraintLayout rootView,
            LinearLayout contentLinearLayout, NestedScrollView contentScrollView, Button saveButton,
            AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.contentLinearLayout = contentLinearLayout;
        this.contentScrollView = contentScrollView;
        this.saveButton = saveButton;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding for a fresh tree. The root is added to parent only when attachToParent is
     * true, and that case needs a non-null parent.
     */
    public static FragmentBottomSheetQuestionnaireBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_questionnaire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBottomSheetQuestionnaireBinding bind(View rootView) {
        int id;
        // The labelled block is left early on the first null lookup; the value of id at that
        // moment is the view reported in the exception.
        missingId: {
            id = ViewIds.contentLinearLayout;
            LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLinearLayout == null) {
                break missingId;
            }

            // The scroll view field is filled from the contentNestedScrollView id, so the field
            // name and resource name differ here.
            id = ViewIds.contentNestedScrollView;
            NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = ViewIds.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = ViewIds.titleTextView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the inflated root to
            // be a ConstraintLayout.
            return new FragmentBottomSheetQuestionnaireBinding((ConstraintLayout) rootView, contentLinearLayout, contentScrollView, saveButton, titleTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Convenience overload with no parent, leaving the root detached.
     */
    public static FragmentBottomSheetQuestionnaireBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
