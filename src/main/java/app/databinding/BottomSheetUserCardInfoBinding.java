/*
 * Holds typed references to the button, container, icon and title views of the
 * bottom_sheet_anonymous_user_card_info layout. It also offers static factories that either
 * inflate that layout or attach to a view tree that is already inflated. Each plain factory
 * fetches DataBindingUtil's default component and forwards it to its deprecated twin. That twin
 * casts the result of ViewDataBinding.inflateInternal or ViewDataBinding.bind to this type, and a
 * concrete subclass supplies the four views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class BottomSheetUserCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSignIn;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor only stores the four views; _localFieldCount tells ViewDataBinding how many
     * observable slots the concrete subclass registers.
     */
    protected BottomSheetUserCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerLayout, Button btnSignIn, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.btnSignIn = btnSignIn;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    public static BottomSheetUserCardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetUserCardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class that the library
        // associates with this layout id.
        return (BottomSheetUserCardInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_anonymous_user_card_info, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetUserCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetUserCardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller receives a detached tree and
        // must add getRoot() to a parent itself.
        return (BottomSheetUserCardInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_anonymous_user_card_info, null, false, component);
    }

    @NonNull
    public static BottomSheetUserCardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetUserCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflate, this wraps views that already exist, so the view passed in is expected
        // to be the root of this same layout.
        return (BottomSheetUserCardInfoBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_anonymous_user_card_info);
    }
}
