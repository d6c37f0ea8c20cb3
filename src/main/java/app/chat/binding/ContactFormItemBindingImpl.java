/*
 * Drives the contact form item from its view model in both directions. Nine LiveData values are
 * observed in slots 0 to 8: four enabled flags, placeholder visibility, a form-hidden flag and the
 * three field texts. A change, a model swap or a full invalidation sets a bit in mDirtyFlags, and
 * executeBindings takes and clears that mask, re-reads only the affected values and updates the
 * layouts, button and inputs. In the other direction, text watchers push each edited field into
 * the model's MutableLiveData, and the submit click is routed through ClickCallback to
 * onSubmitClick. All these paths read the model field when they run.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.view.ChatViewBindings;

import ui.common.ClickCallback;

import com.ru.rennonor.BR;
import com.ru.rennonor.R;

import com.google.android.material.textfield.TextInputLayout;
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel;

public class ContactFormItemBindingImpl extends ContactFormItemBinding implements ClickCallback.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the view with id contactFormPlaceholder to slot 9, which the constructor hands to the
    // base class as titleText.
    sViewsWithIds.put(R.id.contactFormPlaceholder, 9);
  }

  private final LinearLayoutCompat rootView;

  private final TextInputLayout emailLayout;

  private final TextInputLayout phoneLayout;

  private final AppCompatTextView placeholderText;

  /**
   * Created once in the constructor; it calls back into _internalCallbackOnClick with id 1.
   */
  private final View.OnClickListener submitClickListener;

  /**
   * Runs on every edit of nameInput and writes the current text into the model's name LiveData; if
   * the model or that LiveData is null, the edit is dropped. The write makes onChangeNameText
   * schedule a rebind, and TextViewBindingAdapter.setText then finds the contents unchanged and
   * leaves the field alone, so the round trip does not loop.
   */
  private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel model = ContactFormItemBindingImpl.this.model;
            // model.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelText = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelText = model.getName();

                boolean modelTextJavaLangObjectNull = false;



                modelTextJavaLangObjectNull = (modelText) != (null);
                if (modelTextJavaLangObjectNull) {




                    modelText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * Same round trip as the name listener, for emailInput and the model's email LiveData.
   */
  private InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelEmailText = null;
            // model
            com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel model = ContactFormItemBindingImpl.this.model;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelEmailText = model.getEmail();

                boolean modelEmailTextJavaLangObjectNull = false;



                modelEmailTextJavaLangObjectNull = (modelEmailText) != (null);
                if (modelEmailTextJavaLangObjectNull) {




                    modelEmailText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * Same round trip for phoneInput and the model's phone LiveData.
   */
  private InverseBindingListener phoneChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // model
            com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel model = ContactFormItemBindingImpl.this.model;
            // model.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneText = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelPhoneText = model.getPhone();

                boolean modelPhoneTextJavaLangObjectNull = false;



                modelPhoneTextJavaLangObjectNull = (modelPhoneText) != (null);
                if (modelPhoneTextJavaLangObjectNull) {




                    modelPhoneText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ContactFormItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Ten binding slots, indices 0 to 9; slot 9 is filled through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ContactFormItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 9 is the number of LiveData slots, matching cases 0 to 8 of onFieldChange.
    super(bindingComponent, root, 9
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.Button) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        );
    this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootView.setTag(null);
    this.emailLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
    this.emailLayout.setTag(null);
    this.phoneLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
    this.phoneLayout.setTag(null);
    this.placeholderText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.placeholderText.setTag(null);
    this.nameLayout.setTag(null);
    this.submitButton.setTag(null);
    this.nameInput.setTag(null);
    this.emailInput.setTag(null);
    this.phoneInput.setTag(null);
    setRootTag(root);
        // Listeners
    submitClickListener = new ClickCallback(this, 1);
    // The click listener is built before this call so the first pass, driven by bit 0x800, can
    // install it along with the text watchers.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits of mDirtyFlags: 0x1 submit enabled, 0x2 name enabled, 0x4 phone enabled, 0x8 email
        // enabled, 0x10 name text, 0x20 placeholder visible, 0x40 phone text, 0x80 email text,
        // 0x100 form hidden, 0x400 new model, 0x800 full invalidation. Assigning 0x800 replaces
        // the all-ones start value and is enough: it lies in every mask executeBindings tests, and
        // it is the only bit that installs the listeners.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case must match the slot id used for the same LiveData in executeBindings; a mismatch
    // would mark the wrong bit and refresh the wrong view.
    switch (localFieldId) {
      case 0 :
        return onChangeSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeNameEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangePhoneEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeEmailEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangePlaceholderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangePhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeEmailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeFormHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    // Like the other onChange methods below, it sets this LiveData's bit only for a whole-object
    // change and returns true so the base class schedules a rebind; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNameEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhoneEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNameText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePlaceholderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFormHidden(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ContactFormItemViewModel viewModel) {
    this.model = viewModel;
    synchronized(this) {
        // 0x400 falls in every per-field mask, so a new model re-reads all values and moves the
        // observers to its LiveData. The text watchers and click listener need no reinstalling
        // because they read the model field when they fire.
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; a change arriving during the pass sets new bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean submitEnabled = false;
    boolean nameEnabled = false;
    boolean phoneEnabled = false;
    boolean emailEnabled = false;
    java.lang.String nameText = null;
    boolean placeholderVisible = false;
    boolean inputsEnabled = false;
    java.lang.String phoneText = null;
    java.lang.String emailText = null;
    com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel model = this.model;

    // 0xdff covers bits 0x1 to 0x100 plus 0x400 and 0x800. Each inner mask is one field's bit plus
    // 0xc00, so a lone email text change (0x80) passes only 0xc80 and only emailInput's text is
    // set.
    if ((dirtyFlags & 0xdffL) != 0) {
        if ((dirtyFlags & 0xc01L) != 0) {
            LiveData<java.lang.Boolean> submitEnabled_val = null;
            if (model != null) {
                // read model.isSubmitEnabled
                submitEnabled_val = model.isSubmitEnabled();
            }
            updateLiveDataRegistration(0, submitEnabled_val);
            // A null model, LiveData or value unboxes to false, which disables the submit button.
            submitEnabled = ViewDataBinding.safeUnbox(submitEnabled_val != null ? submitEnabled_val.getValue() : null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            LiveData<java.lang.Boolean> nameEnabled_val = null;
            if (model != null) {
                // read model.isNameEnabled
                nameEnabled_val = model.isNameEnabled();
            }
            updateLiveDataRegistration(1, nameEnabled_val);
            // Each of these enabled flags only drives the end icon of its layout, not whether the
            // layout is enabled.
            nameEnabled = ViewDataBinding.safeUnbox(nameEnabled_val != null ? nameEnabled_val.getValue() : null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            LiveData<java.lang.Boolean> phoneEnabled_val = null;
            if (model != null) {
                // read model.isPhoneEnabled
                phoneEnabled_val = model.isPhoneEnabled();
            }
            updateLiveDataRegistration(2, phoneEnabled_val);
            phoneEnabled = ViewDataBinding.safeUnbox(phoneEnabled_val != null ? phoneEnabled_val.getValue() : null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            LiveData<java.lang.Boolean> emailEnabled_val = null;
            if (model != null) {
                // read model.isEmailEnabled
                emailEnabled_val = model.isEmailEnabled();
            }
            updateLiveDataRegistration(3, emailEnabled_val);
            emailEnabled = ViewDataBinding.safeUnbox(emailEnabled_val != null ? emailEnabled_val.getValue() : null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> nameText_val = null;
            if (model != null) {
                // read model.name
                nameText_val = model.getName();
            }
            updateLiveDataRegistration(4, nameText_val);
            // Text values stay null when the model or LiveData is missing; setText with null then
            // clears the field.
            if (nameText_val != null) {
                nameText = nameText_val.getValue();
            }
        }
        // 0xd20 adds the form-hidden bit 0x100, so a form-hidden change also re-reads the
        // placeholder flag and recomputes the placeholder's visibility.
        if ((dirtyFlags & 0xd20L) != 0) {
            LiveData<java.lang.Boolean> placeholderVisible_val = null;
            if (model != null) {
                // read model.isPlaceholderVisible
                placeholderVisible_val = model.isPlaceholderVisible();
            }
            updateLiveDataRegistration(5, placeholderVisible_val);
            placeholderVisible = ViewDataBinding.safeUnbox(placeholderVisible_val != null ? placeholderVisible_val.getValue() : null);
            if ((dirtyFlags & 0xd20L) != 0) {
                if (placeholderVisible) {
                        // 0x2000 marks that the placeholder flag is true in this pass; only then
                        // is the form-hidden LiveData read below.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Narrower than 0xd20, so a form-hidden change alone does not touch the inputs'
            // enabled state.
            if ((dirtyFlags & 0xc20L) != 0) {
                // inputs are locked while the placeholder is shown
                inputsEnabled = ViewDataBinding.safeUnbox(!placeholderVisible);
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> phoneText_val = null;
            if (model != null) {
                // read model.phone
                phoneText_val = model.getPhone();
            }
            updateLiveDataRegistration(6, phoneText_val);
            if (phoneText_val != null) {
                phoneText = phoneText_val.getValue();
            }
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> emailText_val = null;
            if (model != null) {
                // read model.email
                emailText_val = model.getEmail();
            }
            updateLiveDataRegistration(7, emailText_val);
            if (emailText_val != null) {
                emailText = emailText_val.getValue();
            }
        }
    }
    // Defaults used when the branches below do not assign: placeholder hidden, form shown.
    int placeholderVisibility = android.view.View.GONE;
    int formHiddenVisibility = android.view.View.VISIBLE;
    // Reached only when the placeholder flag is true. When it is false, the form-hidden LiveData
    // is neither read nor re-registered in this pass, and slot 8 keeps its previous observer.
    if ((dirtyFlags & 0x2000L) != 0) {
        LiveData<java.lang.Boolean> formHidden_val = null;
        if (model != null) {
            // read model.isFormHidden
            formHidden_val = model.isFormHidden();
        }
        updateLiveDataRegistration(8, formHidden_val);
        boolean formHidden = ViewDataBinding.safeUnbox(formHidden_val != null ? formHidden_val.getValue() : null);
        if ((dirtyFlags & 0x2000L) != 0) {
            if (formHidden) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // Placeholder true with form hidden false gives VISIBLE, placeholder true with form hidden
        // true gives GONE, and placeholder false leaves the GONE default.
        formHiddenVisibility = formHidden ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    long placeholderFlags = dirtyFlags & 0xd20L;
    if (placeholderFlags != 0) {
        // the placeholder is only shown when it is visible and the form is not hidden
        if (placeholderVisible) {
            placeholderVisibility = formHiddenVisibility;
        }
    }
    else {
        placeholderVisibility = android.view.View.VISIBLE;
    }
    // All three layouts share one enabled state, taken from the inverted placeholder flag.
    if ((dirtyFlags & 0xc20L) != 0) {
        this.emailLayout.setEnabled(inputsEnabled);
        this.phoneLayout.setEnabled(inputsEnabled);
        this.nameLayout.setEnabled(inputsEnabled);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        ChatViewBindings.setInputEndIconVisible(this.emailLayout, emailEnabled);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        ChatViewBindings.setInputEndIconVisible(this.phoneLayout, phoneEnabled);
    }
    if (placeholderFlags != 0) {
        this.placeholderText.setVisibility(placeholderVisibility);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        ChatViewBindings.setInputEndIconVisible(this.nameLayout, nameEnabled);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        this.submitButton.setEnabled(submitEnabled);
    }
    // Installed only on a full invalidation, normally once from the constructor. Because the
    // watchers are attached before the texts below are set, a setText that changes a field fires
    // its inverse listener, which writes the same value back; the next pass finds the text
    // unchanged.
    if ((dirtyFlags & 0x800L) != 0) {
        this.submitButton.setOnClickListener(submitClickListener);
        TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameChangedListener);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailChangedListener);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneChangedListener);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        TextViewBindingAdapter.setText(this.nameInput, nameText);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        TextViewBindingAdapter.setText(this.emailInput, emailText);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        TextViewBindingAdapter.setText(this.phoneInput, phoneText);
    }
  }

  /**
   * Ignores callbackId, since the only ClickCallback here is created with id 1, and does nothing
   * when no model is set; the model is read at click time.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
      // localize variables for thread safety
        // model
        com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;




        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onSubmitClick();
        }
    }
}
