/*
 * Binds the card form layout: a card number field and a card code field, each an edit text with
 * its own text-input wrapper, plus a label, a card view and a row layout, all under a
 * ConstraintLayout root. The inflate overloads inflate the form and hand its root to bind. bind
 * resolves the children in a fixed order, then either wraps them in a new binding through the
 * private constructor or throws naming the first missing id. The binding only holds view
 * references and reads no entered text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;
import app.resources2.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for meltavo_card_form. All seven child views are required, so a layout missing any one of
 * them cannot be bound.
 */
public final class MeltavoCardFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardCodeLayout;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final TextInputEditText editCardCode;

  @NonNull
  public final TextInputEditText editCardNumber;

  /**
   * The two wrapper fields follow their ids, edit_card_number_layout and edit_layout_card_code, so
   * their names put the words in different orders; search for both spellings when changing them.
   */
  @NonNull
  public final TextInputLayout editCardNumberLayout;

  @NonNull
  public final TextInputLayout editLayoutCardCode;

  @NonNull
  public final TextView lblCardNumber;

  private MeltavoCardFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardCodeLayout, @NonNull CardView contentCardView,
      @NonNull TextInputEditText editCardCode, @NonNull TextInputEditText editCardNumber,
      @NonNull TextInputLayout editCardNumberLayout, @NonNull TextInputLayout editLayoutCardCode,
      @NonNull TextView lblCardNumber) {
    this.rootView = rootView;
    this.cardCodeLayout = cardCodeLayout;
    this.contentCardView = contentCardView;
    this.editCardCode = editCardCode;
    this.editCardNumber = editCardNumber;
    this.editCardNumberLayout = editCardNumberLayout;
    this.editLayoutCardCode = editLayoutCardCode;
    this.lblCardNumber = lblCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeltavoCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeltavoCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the form's own root, while attach true would make
    // LayoutInflater return parent instead, so attaching is done here after inflation. With
    // attachToParent true, a null parent cannot work, since addView is called on it.
    View root = inflater.inflate(R.layout.meltavo_card_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeltavoCardFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with card_code_layout and lbl_card_number both
      // absent, the message names card_code_layout, because the block is left at the first
      // failure.
      id = ViewIds.card_code_layout;
      LinearLayout cardCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCodeLayout == null) {
        break missingId;
      }

      id = ViewIds.contentCardView;
      CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = ViewIds.edit_card_code;
      TextInputEditText editCardCode = ViewBindings.findChildViewById(rootView, id);
      if (editCardCode == null) {
        break missingId;
      }

      id = ViewIds.edit_card_number;
      TextInputEditText editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = ViewIds.edit_card_number_layout;
      TextInputLayout editCardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumberLayout == null) {
        break missingId;
      }

      id = ViewIds.edit_layout_card_code;
      TextInputLayout editLayoutCardCode = ViewBindings.findChildViewById(rootView, id);
      if (editLayoutCardCode == null) {
        break missingId;
      }

      id = ViewIds.lbl_card_number;
      TextView lblCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblCardNumber == null) {
        break missingId;
      }

      return new MeltavoCardFormBinding((ConstraintLayout) rootView, cardCodeLayout, contentCardView,
          editCardCode, editCardNumber, editCardNumberLayout, editLayoutCardCode, lblCardNumber);
    }
    // Reached only through a break, so id holds exactly the failing lookup's id; getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
