/*
 * Abstract data-binding base for fragment_scan_and_go_cart_review. It exposes the back button, pay
 * button, cart RecyclerView, content ConstraintLayout and four text views (title, total, subtotal,
 * discount) as final fields. bind wraps an existing root, inflate creates a new one, and both use
 * the default binding component through deprecated internal variants that cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class ScanAndGoCartReviewBinding extends ViewDataBinding {

    public final ImageButton btnBack;
    public final Button btnPay;
    public final RecyclerView recyclerViewCart;
    public final ConstraintLayout layoutContent;
    public final TextView textViewTitle;
    public final TextView textViewTotal;
    public final TextView textViewSubtotal;
    public final TextView textViewDiscount;

    /**
     * Four parameters are TextViews passed by position: title, total, subtotal, then discount.
     * Swapping two of them compiles but would show, for example, the discount in the total's
     * place.
     */
    protected ScanAndGoCartReviewBinding(Object bindingComponent, View root, int localFieldCount
                                                         , ImageButton btnBack
                                                         , Button btnPay
                                                         , RecyclerView recyclerViewCart
                                                         , ConstraintLayout layoutContent
                                                         , TextView textViewTitle
                                                         , TextView textViewTotal
                                                         , TextView textViewSubtotal
                                                         , TextView textViewDiscount
                                                         ) {
        // The base class receives the root and observed-field count before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.recyclerViewCart = recyclerViewCart;
        this.layoutContent = layoutContent;
        this.textViewTitle = textViewTitle;
        this.textViewTotal = textViewTotal;
        this.textViewSubtotal = textViewSubtotal;
        this.textViewDiscount = textViewDiscount;
    }
    @Deprecated
    public static ScanAndGoCartReviewBinding bindInternal(View root, Object bindingComponent) {
        return (ScanAndGoCartReviewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_scan_and_go_cart_review);
    }

    public static ScanAndGoCartReviewBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanAndGoCartReviewBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attach false, so the caller attaches the returned root view.
        return (ScanAndGoCartReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_and_go_cart_review, null, false, bindingComponent);
    }

    public static ScanAndGoCartReviewBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }
}
