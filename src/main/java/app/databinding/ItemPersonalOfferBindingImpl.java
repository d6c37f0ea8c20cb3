/*
 * Concrete binding for a personal-offer item that shows a PersonalOfferEntity's title, image, new
 * price and old price. setPersonalOffer and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears the flags under the lock, then reads the entity once
 * and formats both prices with formatRuble and formatPenny. It writes to the views only when bit
 * 0x1 or 0x2 was set. The old-price card is hidden whenever the entity has no old price.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.util.StringUtilsKt;
import com.rennonor.data.model.entity.PersonalOfferEntity;

public class ItemPersonalOfferBindingImpl extends ItemPersonalOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout root;

    /**
     * Title is slot 2 and is not among the views handed to the superclass, so this class keeps its
     * own reference for executeBindings.
     */
    @NonNull
    private final TextView title;
    // 0x1: personal offer changed, 0x2: everything invalidated
    private long dirtyFlags = -1L;

    public ItemPersonalOfferBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the expression-bound views at 1 to 7, and the three ids
        // from viewsWithIds at 8 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, dropping a pending 0x1. The value 2 alone still
            // passes the 0x3 mask, so every view is refreshed anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj,
                                    int _internalCallbackFieldId) {
        return false;
    }

    @Override
    public void setPersonalOffer(@Nullable PersonalOfferEntity PersonalOffer) {
        // The field is written before the lock. The flag set under the lock then makes the next
        // pass read the new entity.
        this.personalOffer = PersonalOffer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // This notifies observers and schedules a rebind; the views themselves change only in the
        // next executeBindings pass, not here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A setPersonalOffer arriving
        // mid-pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String personalOfferTitle = null;
        String personalOfferImagePath = null;
        // The field is read into a local once, so every view in this pass comes from the same
        // entity even if it is replaced meanwhile.
        PersonalOfferEntity personalOffer = this.personalOffer;
        Double _androidTernaryExpressionVar_0 = null;
        String apppluscomverniydatamodelentityModelStringUtilsKtformatRublePersonalOfferGetPrice = null;
        String appPlusComverniyDataModelEntityModelStringUtilsKtFormatPennyPersonalOfferOldPrice = null;
        String appPlusComRennonorDataModelEntityModelStringUtilsKtFormatPennyPersonalOffergetPrice = null;
        String appPlusComRennonorDataModelEntityModelStringUtilsKtFormatRublePersonalOfferoldPrice = null;
        Double personalOfferOldPrice2 = null;
        boolean personalOfferOldPriceIsNull = false;
        int personalOfferOldPriceIsNullViewGoneVisible = 0;
        // The mask covers both the offer-changed and the invalidate-all bits. The initial -1 also
        // passes, so the first pass always binds.
        long dirtyFlagsAndOLONG = dirtyFlags & 0x3L;
        if (dirtyFlagsAndOLONG != 0) {
            // For a null entity every read is skipped, so the title and image path stay null and
            // both formatters receive null prices. The null old price then hides the card.
            if (personalOffer != null) {
                // read personalOffer.imagePath
                personalOfferImagePath = personalOffer.getImageUrl();
                // read personalOffer.price
                _androidTernaryExpressionVar_0 = personalOffer.getNewPrice();
                // read personalOffer.title
                personalOfferTitle = personalOffer.getTitle();
                // read personalOffer.oldPrice
                personalOfferOldPrice2 = personalOffer.getOldPrice();
            }
            // read StringUtilsKt.formatRuble(personalOffer.getPrice())
            apppluscomverniydatamodelentityModelStringUtilsKtformatRublePersonalOfferGetPrice = StringUtilsKt.formatRuble(_androidTernaryExpressionVar_0);
            // read StringUtilsKt.formatPenny(personalOffer.getPrice())
            appPlusComRennonorDataModelEntityModelStringUtilsKtFormatPennyPersonalOffergetPrice = StringUtilsKt.formatPenny(_androidTernaryExpressionVar_0);
            // read StringUtilsKt.formatPenny(personalOffer.getOldPrice())
            appPlusComverniyDataModelEntityModelStringUtilsKtFormatPennyPersonalOfferOldPrice = StringUtilsKt.formatPenny(personalOfferOldPrice2);
            // read StringUtilsKt.formatRuble(personalOffer.getOldPrice())
            appPlusComRennonorDataModelEntityModelStringUtilsKtFormatRublePersonalOfferoldPrice = StringUtilsKt.formatRuble(personalOfferOldPrice2);
            // read personalOffer.oldPrice == null
            personalOfferOldPriceIsNull = personalOfferOldPrice2 == null;

            if (dirtyFlagsAndOLONG != 0) {
                if (personalOfferOldPriceIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read personalOffer.oldPrice == null ? View.GONE : View.VISIBLE
            personalOfferOldPriceIsNullViewGoneVisible = personalOfferOldPriceIsNull ? 8 : 0;
        }
        // The views are filled as follows: offerTitle and offerDescription get formatRuble and
        // formatPenny of the new price, and offerValidity and offerPrice get the same pair for the
        // old price. For example, an old price of 120.0 gives visibility 0 and shows the card,
        // while a null old price gives 8 and hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image path goes to loadImage for offerIconRight, including when it is null.
            app.ui.ViewBindingsKt.loadImage(this.offerIconRight, personalOfferImagePath);
            this.offerCardSecond.setVisibility(personalOfferOldPriceIsNullViewGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, personalOfferTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTitle, apppluscomverniydatamodelentityModelStringUtilsKtformatRublePersonalOfferGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerDescription, appPlusComRennonorDataModelEntityModelStringUtilsKtFormatPennyPersonalOffergetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerValidity, appPlusComRennonorDataModelEntityModelStringUtilsKtFormatRublePersonalOfferoldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPrice, appPlusComverniyDataModelEntityModelStringUtilsKtFormatPennyPersonalOfferOldPrice);
        }
    }

    private ItemPersonalOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's order, not slot order. The anchor at
        // slot 9 comes first, and offerPrice at slot 7 comes last.
        super(bindingComponent, root, 0
                , (View) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Layout tags are cleared on the root and on the views written by executeBindings before
        // setRootTag marks the root with this binding.
        this.offerIconRight.setTag(null);
        this.offerCardSecond.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.offerTitle.setTag(null);
        this.offerDescription.setTag(null);
        this.offerValidity.setTag(null);
        this.offerPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // chip, anchor and layout_new_price take slots 8 to 10. They reach the superclass but are
        // never written by executeBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.chip, 8);
        viewsWithIds.put(R.id.anchor, 9);
        viewsWithIds.put(R.id.layout_new_price, 10);
    }
}
