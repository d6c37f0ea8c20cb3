/*
 * Wraps the fragment_affiliate_offers_pager layout in one object with typed fields. The layout is
 * a LinearLayout root holding a back button and a ViewPager2. Both inflate overloads end in bind.
 * bind finds each child by id and either returns the holder or throws, naming the first id it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.ru.rennonor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AffiliateOffersPagerBinding implements ViewBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    private AffiliateOffersPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
                                        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AffiliateOffersPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply the layout params without adding the view. The
        // next line adds it only when the caller asked for that.
        View root = inflater.inflate(R.layout.fragment_affiliate_offers_pager, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static AffiliateOffersPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AffiliateOffersPagerBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up, so the error names the failing one. If btn_back
        // is found but view_pager is not, i is view_pager when the throw runs.
        int i = R.id.btn_back;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
        if (btnBack != null) {
            i = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            if (viewPager != null) return new AffiliateOffersPagerBinding((LinearLayout) rootView, btnBack, viewPager);
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
