/*
 * Holds typed references to the six views of layout_referral_link: a card, an icon image and four
 * text views. The class has no bindable variables. Instances come from inflating the layout or
 * binding a view already built from it. The plain factories forward the default DataBindingUtil
 * component to the component-taking ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ReferralLinkBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView linkView;
    @NonNull
    public final TextView shareView;


    /**
     * Each view is stored once in a final field; views of the same type, such as the four text
     * views, are told apart only by parameter position.
     */
    protected ReferralLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, TextView titleView, TextView subtitleView, ImageView iconImage,
        TextView linkView, TextView shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconImage = iconImage;
        this.linkView = linkView;
        this.shareView = shareView;
    }

    @NonNull
    @Deprecated
    public static ReferralLinkBinding bindWithComponent(@NonNull View v,
        Object component) {
        // The cast holds only when v was inflated from layout_referral_link.
        return (ReferralLinkBinding) ViewDataBinding.bind(component, v, R.layout.layout_referral_link);
    }

    @NonNull
    public static ReferralLinkBinding bind(@NonNull View v) {
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ReferralLinkBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, Object component) {
        // Inflates with a null parent and unattached, so the caller adds the root view where it
        // belongs.
        return (ReferralLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_referral_link, null, false, component);
    }


    @NonNull
    public static ReferralLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, null unless one was registered with DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
