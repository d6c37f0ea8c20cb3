// Stand-in for ru.tinkoff.decoro.watchers.FormatWatcher (decoro, not served): keeps the text of a
// TextView formatted by its mask while the user types.
package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import ru.tinkoff.decoro.MaskImpl;

public abstract class FormatWatcher implements TextWatcher {
    private TextView textView;
    private boolean formatting;

    public abstract MaskImpl getMask();

    public void installOn(TextView textView) {
        this.textView = textView;
        textView.addTextChangedListener(this);
        if (textView.getText().length() > 0) {
            afterTextChanged(textView.getEditableText());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || s == null) {
            return;
        }
        MaskImpl mask = getMask();
        mask.setText(s);
        String formatted = mask.toString();
        if (!formatted.contentEquals(s)) {
            formatting = true;
            try {
                s.replace(0, s.length(), formatted);
            } finally {
                formatting = false;
            }
            // The cursor always goes to the end of the formatted text here, while decoro's
            // FormatWatcher places it after the edit, tracked from onTextChanged.
            if (textView instanceof EditText) {
                ((EditText) textView).setSelection(Math.min(formatted.length(), s.length()));
            }
        }
    }
}
