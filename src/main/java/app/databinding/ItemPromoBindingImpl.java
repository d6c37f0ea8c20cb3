/*
 * Fills a promo card from a PromoEntity. setPromo stores the entity and marks bit 0x1, and
 * invalidateAll resets the flags to 0x2. executeBindings snapshots and clears the flags, formats
 * the entity's prices and expiry through StringUtilsKt helpers, picks a discount string, and
 * writes the results into the text views and the image. Nothing is observed, so a rebind happens
 * only after setPromo or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPromoBindingImpl extends PromoItemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.FrameLayout rootLayout;

    // state
    // dirty flags: 0x1 promo, 0x2 full rebind, 0x4 discount text present, 0x8 discount text missing
    private long mDirtyFlags = -1L;

    public ItemPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots: slot 0 is the FrameLayout root and slots 1 to 8 are passed
        // on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.oldPriceView.setTag(null);
        this.buttonView.setTag(null);
        // Stores this binding on the root so the library can later find it from the view.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind flag and schedules the first
        // executeBindings; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any flag is set, from construction until an executeBindings pass
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 0x2 alone passes every 0x3 check in executeBindings,
            // so earlier single bits add nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so no change can arrive here
        // and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPromo(com.rennonor.data.model.entity.actions.PromoEntity Promo) {
        this.mPromo = Promo;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent executeBindings cannot clear it
            // between its snapshot and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 11, then schedules a rebind. The entity itself is
        // not observed, so later changes inside it need another setPromo call.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock; a setPromo arriving
            // afterwards sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read Promo
        com.rennonor.data.model.entity.actions.PromoEntity Promo = this.mPromo;

        boolean promoNullDiscountText = false;
        java.lang.String promoImage = null;
        java.lang.String promoTitle = null;
        java.lang.String promoDiscountText = null;
        java.lang.String promoDate = null;
        java.lang.String promoPriceRuble = null;
        java.lang.String promoPricePenny = null;
        java.lang.String promoOldPriceRuble = null;
        java.lang.String promoOldPricePenny = null;

        // Runs for a new promo (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Double promoPrice = null;
                java.lang.String promoDateString = null;
                java.lang.Double promoOldPrice = null;

                // With a null promo every value stays null and the formatters receive null.
                if (Promo != null) {
                    // read Promo.image
                    promoImage = Promo.getImageUrl();
                    // read Promo.title
                    promoTitle = Promo.getTitle();
                    // read Promo.price
                    promoPrice = Promo.getNewPrice();
                    // read Promo.date
                    promoDateString = Promo.getExpires();
                    // read Promo.oldPrice
                    promoOldPrice = Promo.getOldPrice();
                }
                // Each price goes through both formatRuble and formatPenny, which gives two
                // strings per price for separate views.
                promoPriceRuble = com.ru.rennonor.util.StringUtilsKt.formatRuble(promoPrice);
                promoPricePenny = com.ru.rennonor.util.StringUtilsKt.formatPenny(promoPrice);
                promoDate = com.ru.rennonor.util.StringUtilsKt.formatPromoDate(promoDateString);
                promoOldPriceRuble = com.ru.rennonor.util.StringUtilsKt.formatRuble(promoOldPrice);
                promoOldPricePenny = com.ru.rennonor.util.StringUtilsKt.formatPenny(promoOldPrice);

                // read Promo.discountText == null
                promoNullDiscountText = (promoDiscountText) == (null);
            // Picks bit 0x8 or 0x4 from promoNullDiscountText; only 0x8 is tested afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(promoNullDiscountText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        java.lang.String promoDiscountLabel = null;

        // The label is a minus sign followed by the discount's string form, so a discount that
        // prints as 15 gives -15.
        if ((dirtyFlags & 0x8L) != 0) {
                // without a discount text the discount itself is shown with a minus sign
                promoDiscountLabel = "-" + (Promo != null ? Promo.getDiscount() : null);
        }

        java.lang.String promoDiscount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Uses the minus label when the discount text is null, and the text itself
                // otherwise.
                promoDiscount = promoNullDiscountText ? promoDiscountLabel : promoDiscountText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView shows the formatted date, dateView and priceView the new price parts,
            // discountView and oldPriceView the old price parts, buttonView the title, and
            // descriptionView the chosen discount string.
            TextViewBindingAdapter.setText(this.titleView, promoDate);
            TextViewBindingAdapter.setText(this.descriptionView, promoDiscount);
            // Passes the image URL to ViewBindingsKt.loadImage, which receives null when there is
            // no promo.
            app.ui.ViewBindingsKt.loadImage(this.imageView, promoImage);
            TextViewBindingAdapter.setText(this.dateView, promoPriceRuble);
            TextViewBindingAdapter.setText(this.priceView, promoPricePenny);
            TextViewBindingAdapter.setText(this.discountView, promoOldPriceRuble);
            TextViewBindingAdapter.setText(this.oldPriceView, promoOldPricePenny);
            TextViewBindingAdapter.setText(this.buttonView, promoTitle);
        }
    }
}
