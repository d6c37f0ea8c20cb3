/*
 * View binding for the input view layout, holding its button and edit text. inflate inflates the
 * layout directly into a required parent and then binds that parent. bind looks up each child by
 * id and throws with the resource name of the first one missing, so a returned binding holds
 * non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

public final class InputViewBinding implements ViewBinding {
    /**
     * After inflate this is the parent group itself, not a separate layout root.
     */
    private final View rootView;

    public final Button button;

    public final AppCompatEditText editText;

    private InputViewBinding(View rootView,
                             Button button,
                             AppCompatEditText editText) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InputViewBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent) {
        // A parent is required because the layout is inflated straight into it and the parent then
        // becomes the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.input_view, parent);
        // Binds the parent, not an inflated root, so lookups search all of the parent's children,
        // including ones added earlier.
        return bind(parent);
    }

    public static InputViewBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block leaves id naming the view that
        // was not found.
        missingId:
        {
            id = R.id.btn;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.edit_text;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
            if (editText == null) {
                break missingId;
            }
            return new InputViewBinding(rootView, button, editText);
        }
        // If, for example, btn is found but edit_text is not, id is R.id.edit_text and the
        // exception message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
