/*
 * Resolves Android layout resources to the data-binding objects that wrap their inflated views.
 * Two static tables drive it. One maps a tag string such as "layout/item_cart_0" to a layout
 * resource id, for getLayoutId. The other maps each layout resource id to a dense internal number
 * from 1 to 132. getDataBinder and getDataBinderForViews turn the resource id into that number,
 * read the tag stored on the root view, and hand off to one of three switch methods that check the
 * tag text and construct the matching binding class. collectDataBinderMappers returns three
 * further mappers from other packages for the library to consult alongside this one.
 */
package com.ru.rennonor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.OnboardingFragmentBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.ShopScannerBinding;
import app.databinding.BarcodeScannerBinding;
import app.databinding.ToolbarBackBindingImpl;
import app.databinding.VideoLayoutBinding;
import app.databinding.SignInLockBindingImpl;
import app.databinding.MotionLayoutCartBinding;
import app.databinding.FragmentCartBinding;
import app.databinding.BottomSheetCart3BindingImpl;
import app.databinding.ButtonLayoutBinding;
import app.databinding.BottomSheetCategoriesBindingImpl;
import app.databinding.ErrorStateBinding;
import app.databinding.InfoDialogBinding;
import app.databinding.ChooseShopBinding;
import app.databinding.ShopOwnerBinding;
import app.databinding.EditEmailFragmentBindingImpl;
import app.databinding.ViewPagerFragmentBinding;
import app.databinding.BarcodeEntryBinding;
import app.databinding.ResumeSortBindingImpl;
import app.databinding.FragmentEmailStepBinding;
import app.databinding.ConfirmCodeBinding;
import app.databinding.BannerCatalogBindingImpl;
import app.databinding.BottomSheetSelectCategoryBinding;
import app.databinding.QrCodeBindingImpl;
import app.databinding.ChatBotFragmentBindingImpl;
import app.databinding.CheckDetailBindingImpl;
import app.databinding.ChildCategoryProductBindingImpl;
import app.databinding.DeleteMeltavoProfileCodeBinding;
import app.databinding.FaqFragmentBinding;
import app.databinding.CategoriesLayoutBinding;
import app.databinding.CategoriesFragmentBindingImpl;
import app.databinding.FavoriteCategoryFragmentBinding;
import app.databinding.BonusCardBinding;
import app.databinding.FragmentMeltavoPasswordRecoveryCodeBindingImpl;
import app.databinding.PasswordRecoveryPasswordBindingImpl;
import app.databinding.ToolbarScrollBinding;
import app.databinding.SignInMeltavoBindingImpl;
import app.databinding.MeltavoSignUpBindingImpl;
import app.databinding.SignUpCardMeltavoBindingImpl;
import app.databinding.SignUpCodeBinding;
import app.databinding.SignUpPasswordMeltavoFragmentBindingImpl;
import app.databinding.SignUpPhoneMeltavoBinding;
import app.databinding.MailingFragmentBinding;
import app.databinding.MailingDetailsBindingImpl;
import app.databinding.MainFragmentBindingImpl;
import app.databinding.ProductCatalogNavFragmentBindingImpl;
import app.databinding.NewsDetailBindingImpl;
import app.databinding.OnboardingFragmentBindingImpl;
import app.databinding.PhoneRecoveryBinding;
import app.databinding.PasswordRecoveryCodeBindingImpl;
import app.databinding.PasswordRecoveryEnterPasswordBindingImpl;
import app.databinding.PersonalOffersBinding;
import app.databinding.PersonalOffersBindingImpl;
import app.databinding.ProductCategoriesFragmentBindingImpl;
import app.databinding.ProductDetailsBindingImpl;
import app.databinding.ProductsListFragmentBinding;
import app.databinding.ProductsTypeBindingImpl;
import app.databinding.ViewPagerCounterBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.ProductDetailsBinding;
import app.databinding.RatingDialogBindingImpl;
import app.databinding.ReferralBinding;
import app.databinding.CartBinding;
import app.databinding.PaymentScreenBinding;
import app.databinding.ToolbarTitleButtonsBinding;
import app.databinding.LayoutToolbarBinding;
import app.databinding.FragmentScanAndGoDataMatrixScannerBindingImpl;
import app.databinding.EmailInputBottomSheetBinding;
import app.databinding.PromoBannerBindingImpl;
import app.databinding.ScannerFragmentBinding;
import app.databinding.OnboardingBinding;
import app.databinding.ScannerBinding;
import app.databinding.ScanProductBinding;
import app.databinding.ShopSelectionFragmentBindingImpl;
import app.databinding.StoresBinding;
import app.databinding.ShoppingListEditBinding;
import app.databinding.ShoppingListFragmentBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.StoresFragmentBindingImpl;
import app.databinding.RegionFilterBinding;
import app.databinding.StorySlideBindingImpl;
import app.databinding.ChooseShopItemBinding;
import app.databinding.ProductCardItemBindingImpl;
import app.databinding.CartItemBindingImpl;
import app.databinding.ItemSummaryCardBinding;
import app.databinding.ProductCardBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.ItemCategoryStatusBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.MessageItemBinding;
import app.databinding.FeedbackImageItemBindingImpl;
import app.databinding.FaqItemBindingImpl;
import app.databinding.ShoppingListItemBinding;
import app.databinding.ItemChecklistEntryBinding;
import app.databinding.EditFormBinding;
import app.databinding.HeaderFrameBindingImpl;
import app.databinding.TextInputBinding;
import app.databinding.InputFieldBinding;
import app.databinding.MeltavoSignUpItemBindingImpl;
import app.databinding.TxtValueBinding;
import app.databinding.MailItemBinding;
import app.databinding.ItemMailDetailBinding;
import app.databinding.ItemPersonalOfferBindingImpl;
import app.databinding.PersonalOfferItemBindingImpl;
import app.databinding.ItemPhotoBinding;
import app.databinding.ItemProductBindingImpl;
import app.databinding.ItemSearchQueryBindingImpl;
import app.databinding.ItemPromoBindingImpl;
import app.databinding.BonusChipsBinding;
import app.databinding.TextBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.CustomerNameBinding;
import app.databinding.SortItemBinding;
import app.databinding.SpecialCategoryListBinding;
import app.databinding.SpecialComplexBannerBinding;
import app.databinding.SpecialCategoryItemsBinding;
import app.databinding.ItemSpecialComplexBannerBinding;
import app.databinding.StoryItemBinding;
import app.databinding.PropertyValueItemBindingImpl;
import app.databinding.NewsItemBinding;
import app.databinding.MarkersCountBinding;
import app.databinding.ShareLinkCardBinding;
import app.databinding.DeliveryCardBinding;
import app.databinding.EReceiptItemBindingImpl;
import app.databinding.MonthFilterBinding;
import app.databinding.StoreCardBindingImpl;
import app.databinding.RateReceiptProductItemBindingImpl;
import app.databinding.StoreDetailsBinding;
import app.databinding.SortPopupBindingImpl;
import app.databinding.ValueInputBinding;

/**
 * Any layout added here must appear in three places that stay in step: an sKeys entry under its
 * tag string, an INTERNAL_LAYOUT_ID_LOOKUP entry giving its internal number, and a case with the
 * same tag string in whichever switch method covers that number. If the SparseIntArray entry is
 * missing, both getDataBinder methods return null. If the case is missing, the switch default
 * returns null. If the two tag strings differ, binding that layout throws
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to internal numbers 1 through 132. Zero is never stored as a value,
     * because SparseIntArray.get returns 0 for a key it lacks, and getDataBinder treats any result
     * of 0 or below as an unknown layout. The initial capacity of 132 equals the number of entries
     * put in the static block below, so the array is sized for all of them from the start.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

    /**
     * Lists the other mappers that the data-binding library merges with this one. This mapper
     * knows only its own 132 layouts, so bindings that belong to the base-adapters package and the
     * two other packages must come from these instances. Each call builds a fresh list holding new
     * mapper objects, so callers do not share one list.
     */
    @Override
    public List<DataBinderMapper> collectDataBinderMappers() {
        // The capacity of 3 matches the three mappers added below, so the list never grows while
        // it is filled.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        // This is the base-adapters mapper from the data-binding library itself; the next two come
        // from the two other packages this program links against.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.fensanix.sdk.DataBinderMapperImpl());
        arrayList.add(new com.alretra.balance.v2.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Keeps the tag-to-layout table in its own nested class so that its static initializer, with
     * its 132 string puts, runs only when sKeys is first read. That happens the first time
     * getLayoutId receives a non-null tag. Loading DataBinderMapperImpl itself, which
     * getDataBinder needs, does not fill this table, so apps that never call getLayoutId never
     * build it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that the switch methods compare against, and values are
         * layout resource ids. A HashMap created with capacity 132 rounds its table up to 256
         * buckets, with a resize threshold of 192 at the default load factor, so the 132 puts
         * below never trigger a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(132);

        static {
            // Each key is the word layout, a slash, the layout's resource name and a trailing _0.
            // For activity_onboarding that gives "layout/activity_onboarding_0". The same string
            // appears in case 1 of createBindingsFirst, and getLayoutId returns
            // R.layout.activity_onboarding for it.
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/activity_player_0", R.layout.activity_player);
            sKeys.put("layout/activity_product_scanner_0", R.layout.activity_product_scanner);
            sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
            sKeys.put("layout/activity_shop_code_0", R.layout.activity_shop_code);
            sKeys.put("layout/activity_video_0", R.layout.activity_video);
            sKeys.put("layout/bottom_sheet_anonymous_user_card_info_0", R.layout.bottom_sheet_anonymous_user_card_info);
            sKeys.put("layout/bottom_sheet_cart_0", R.layout.bottom_sheet_cart);
            sKeys.put("layout/bottom_sheet_cart_2_0", R.layout.bottom_sheet_cart_2);
            sKeys.put("layout/bottom_sheet_cart_3_0", R.layout.bottom_sheet_cart_3);
            sKeys.put("layout/bottom_sheet_cart_recalculate_0", R.layout.bottom_sheet_cart_recalculate);
            sKeys.put("layout/bottom_sheet_categories_0", R.layout.bottom_sheet_categories);
            sKeys.put("layout/bottom_sheet_dialog_error_0", R.layout.bottom_sheet_dialog_error);
            sKeys.put("layout/bottom_sheet_dialog_info_0", R.layout.bottom_sheet_dialog_info);
            sKeys.put("layout/bottom_sheet_dialog_search_shop_0", R.layout.bottom_sheet_dialog_search_shop);
            sKeys.put("layout/bottom_sheet_dialog_select_shop_0", R.layout.bottom_sheet_dialog_select_shop);
            sKeys.put("layout/bottom_sheet_email_0", R.layout.bottom_sheet_email);
            sKeys.put("layout/bottom_sheet_email_verify_0", R.layout.bottom_sheet_email_verify);
            sKeys.put("layout/bottom_sheet_manual_barcode_0", R.layout.bottom_sheet_manual_barcode);
            sKeys.put("layout/dialog_sort_by_0", R.layout.dialog_sort_by);
            sKeys.put("layout/email_bottom_pager_item_0", R.layout.email_bottom_pager_item);
            sKeys.put("layout/email_bottom_pager_item_two_0", R.layout.email_bottom_pager_item_two);
            sKeys.put("layout/fragment_banner_catalog_0", R.layout.fragment_banner_catalog);
            sKeys.put("layout/fragment_bottom_sheet_category_0", R.layout.fragment_bottom_sheet_category);
            sKeys.put("layout/fragment_bottom_sheet_show_lock_info_0", R.layout.fragment_bottom_sheet_show_lock_info);
            sKeys.put("layout/fragment_chat_bot_0", R.layout.fragment_chat_bot);
            sKeys.put("layout/fragment_check_detail_0", R.layout.fragment_check_detail);
            sKeys.put("layout/fragment_child_category_product_0", R.layout.fragment_child_category_product);
            sKeys.put("layout/fragment_delete_profile_code_0", R.layout.fragment_delete_profile_code);
            sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
            sKeys.put("layout/fragment_favorite_category_0", R.layout.fragment_favorite_category);
            // The suffix _0 is appended after the whole resource name. So
            // fragment_favorite_category2 becomes "layout/fragment_favorite_category2_0", distinct
            // from the key for fragment_favorite_category one line above. The trailing 2 is part
            // of the layout name, not a counter.
            sKeys.put("layout/fragment_favorite_category2_0", R.layout.fragment_favorite_category2);
            sKeys.put("layout/fragment_favorite_category_detail_0", R.layout.fragment_favorite_category_detail);
            sKeys.put("layout/fragment_meltavo_cards_0", R.layout.fragment_meltavo_cards);
            sKeys.put("layout/fragment_meltavo_password_recovery_code_0", R.layout.fragment_meltavo_password_recovery_code);
            sKeys.put("layout/fragment_meltavo_password_recovery_password_0", R.layout.fragment_meltavo_password_recovery_password);
            sKeys.put("layout/fragment_meltavo_profile_0", R.layout.fragment_meltavo_profile);
            sKeys.put("layout/fragment_meltavo_sign_in_0", R.layout.fragment_meltavo_sign_in);
            sKeys.put("layout/fragment_meltavo_sign_up_0", R.layout.fragment_meltavo_sign_up);
            sKeys.put("layout/fragment_meltavo_sign_up_card_0", R.layout.fragment_meltavo_sign_up_card);
            sKeys.put("layout/fragment_meltavo_sign_up_code_0", R.layout.fragment_meltavo_sign_up_code);
            sKeys.put("layout/fragment_meltavo_sign_up_password_0", R.layout.fragment_meltavo_sign_up_password);
            sKeys.put("layout/fragment_meltavo_sign_up_phone_0", R.layout.fragment_meltavo_sign_up_phone);
            sKeys.put("layout/fragment_mailing_0", R.layout.fragment_mailing);
            sKeys.put("layout/fragment_mailing_details_0", R.layout.fragment_mailing_details);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_nav_product_catalog_0", R.layout.fragment_nav_product_catalog);
            sKeys.put("layout/fragment_offer_0", R.layout.fragment_offer);
            sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
            sKeys.put("layout/fragment_password_recovery_0", R.layout.fragment_password_recovery);
            sKeys.put("layout/fragment_password_recovery_code_0", R.layout.fragment_password_recovery_code);
            sKeys.put("layout/fragment_password_recovery_enter_password_0", R.layout.fragment_password_recovery_enter_password);
            sKeys.put("layout/fragment_personal_offers_0", R.layout.fragment_personal_offers);
            sKeys.put("layout/fragment_personal_offers2_0", R.layout.fragment_personal_offers2);
            sKeys.put("layout/fragment_product_catalog_categories_0", R.layout.fragment_product_catalog_categories);
            sKeys.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
            sKeys.put("layout/fragment_products_list_0", R.layout.fragment_products_list);
            sKeys.put("layout/fragment_products_type_0", R.layout.fragment_products_type);
            sKeys.put("layout/fragment_rate_receipt_0", R.layout.fragment_rate_receipt);
            sKeys.put("layout/fragment_rating_app_0", R.layout.fragment_rating_app);
            sKeys.put("layout/fragment_rating_product_0", R.layout.fragment_rating_product);
            sKeys.put("layout/fragment_rating_store_0", R.layout.fragment_rating_store);
            sKeys.put("layout/fragment_referral_program_details_0", R.layout.fragment_referral_program_details);
            sKeys.put("layout/fragment_scan_and_go_cart_review_0", R.layout.fragment_scan_and_go_cart_review);
            sKeys.put("layout/fragment_scan_and_go_checkout_0", R.layout.fragment_scan_and_go_checkout);
            sKeys.put("layout/fragment_scan_and_go_checkout_error_0", R.layout.fragment_scan_and_go_checkout_error);
            sKeys.put("layout/fragment_scan_and_go_checkout_success_0", R.layout.fragment_scan_and_go_checkout_success);
            sKeys.put("layout/fragment_scan_and_go_data_matrix_scanner_0", R.layout.fragment_scan_and_go_data_matrix_scanner);
            sKeys.put("layout/fragment_scan_and_go_email_0", R.layout.fragment_scan_and_go_email);
            sKeys.put("layout/fragment_scan_and_go_info_0", R.layout.fragment_scan_and_go_info);
            sKeys.put("layout/fragment_scan_n_go_cart_0", R.layout.fragment_scan_n_go_cart);
            sKeys.put("layout/fragment_scan_n_go_onboarding_0", R.layout.fragment_scan_n_go_onboarding);
            sKeys.put("layout/fragment_scan_n_go_qr_scanner_0", R.layout.fragment_scan_n_go_qr_scanner);
            sKeys.put("layout/fragment_scan_product_0", R.layout.fragment_scan_product);
            sKeys.put("layout/fragment_select_shop_0", R.layout.fragment_select_shop);
            sKeys.put("layout/fragment_shop_map_0", R.layout.fragment_shop_map);
            sKeys.put("layout/fragment_shopping_items_0", R.layout.fragment_shopping_items);
            sKeys.put("layout/fragment_shopping_lists_0", R.layout.fragment_shopping_lists);
            sKeys.put("layout/fragment_shops_0", R.layout.fragment_shops);
            // A key depends only on the layout resource name. The binding class chosen for the
            // layout, here StoresFragmentBindingImpl in case 80, plays no part in the key, so
            // renaming a binding class leaves this table unchanged.
            sKeys.put("layout/fragment_shops_yandex_map_0", R.layout.fragment_shops_yandex_map);
            sKeys.put("layout/fragment_sign_up_region_0", R.layout.fragment_sign_up_region);
            sKeys.put("layout/fragment_story_slide_0", R.layout.fragment_story_slide);
            sKeys.put("layout/item_banner_choose_shop_0", R.layout.item_banner_choose_shop);
            sKeys.put("layout/item_cart_0", R.layout.item_cart);
            sKeys.put("layout/item_cart_with_inc_0", R.layout.item_cart_with_inc);
            sKeys.put("layout/item_catalog_category_0", R.layout.item_catalog_category);
            sKeys.put("layout/item_catalog_product_0", R.layout.item_catalog_product);
            sKeys.put("layout/item_catalog_product_skeleton_0", R.layout.item_catalog_product_skeleton);
            sKeys.put("layout/item_category_0", R.layout.item_category);
            sKeys.put("layout/item_chat_bot_answer_0", R.layout.item_chat_bot_answer);
            sKeys.put("layout/item_chat_bot_question_0", R.layout.item_chat_bot_question);
            sKeys.put("layout/item_feedback_image_0", R.layout.item_feedback_image);
            sKeys.put("layout/item_list_faq_0", R.layout.item_list_faq);
            sKeys.put("layout/item_list_shopping_0", R.layout.item_list_shopping);
            sKeys.put("layout/item_list_shopping_item_0", R.layout.item_list_shopping_item);
            sKeys.put("layout/item_meltavo_profile_checkbox_field_0", R.layout.item_meltavo_profile_checkbox_field);
            sKeys.put("layout/item_meltavo_profile_header_0", R.layout.item_meltavo_profile_header);
            sKeys.put("layout/item_meltavo_profile_select_field_0", R.layout.item_meltavo_profile_select_field);
            sKeys.put("layout/item_meltavo_profile_text_field_0", R.layout.item_meltavo_profile_text_field);
            sKeys.put("layout/item_meltavo_sign_up_0", R.layout.item_meltavo_sign_up);
            sKeys.put("layout/item_meltavo_value_0", R.layout.item_meltavo_value);
            sKeys.put("layout/item_mail_0", R.layout.item_mail);
            sKeys.put("layout/item_mail2_0", R.layout.item_mail2);
            sKeys.put("layout/item_personal_offer_0", R.layout.item_personal_offer);
            sKeys.put("layout/item_personal_offer_main_0", R.layout.item_personal_offer_main);
            sKeys.put("layout/item_product_details_image_0", R.layout.item_product_details_image);
            sKeys.put("layout/item_product_search_0", R.layout.item_product_search);
            sKeys.put("layout/item_product_search_query_0", R.layout.item_product_search_query);
            sKeys.put("layout/item_promo_0", R.layout.item_promo);
            sKeys.put("layout/item_purchase_0", R.layout.item_purchase);
            sKeys.put("layout/item_rating_reason_0", R.layout.item_rating_reason);
            sKeys.put("layout/item_scan_and_go_onboarding_slide_0", R.layout.item_scan_and_go_onboarding_slide);
            sKeys.put("layout/item_selected_0", R.layout.item_selected);
            sKeys.put("layout/item_sign_up_0", R.layout.item_sign_up);
            sKeys.put("layout/item_sort_type_0", R.layout.item_sort_type);
            sKeys.put("layout/item_special_category_container_0", R.layout.item_special_category_container);
            sKeys.put("layout/item_special_category_items_and_banner_0", R.layout.item_special_category_items_and_banner);
            sKeys.put("layout/item_special_category_list_items_0", R.layout.item_special_category_list_items);
            sKeys.put("layout/item_special_category_only_banner_0", R.layout.item_special_category_only_banner);
            sKeys.put("layout/item_story_preview_0", R.layout.item_story_preview);
            sKeys.put("layout/item_value_0", R.layout.item_value);
            sKeys.put("layout/layout_meltavo_offer_0", R.layout.layout_meltavo_offer);
            sKeys.put("layout/layout_markers_cluster_0", R.layout.layout_markers_cluster);
            sKeys.put("layout/layout_referral_link_0", R.layout.layout_referral_link);
            sKeys.put("layout/layout_rennonor_dostavka_banner_0", R.layout.layout_rennonor_dostavka_banner);
            sKeys.put("layout/layout_rennonor_ereceipts_banner_0", R.layout.layout_rennonor_ereceipts_banner);
            sKeys.put("layout/list_layout_0", R.layout.list_layout);
            sKeys.put("layout/rate_for_store_layout_0", R.layout.rate_for_store_layout);
            sKeys.put("layout/rate_receipt_products_item_0", R.layout.rate_receipt_products_item);
            sKeys.put("layout/shops_bottom_sheet_0", R.layout.shops_bottom_sheet);
            sKeys.put("layout/view_popup_menu_sort_0", R.layout.view_popup_menu_sort);
            // This is the last of the 132 keys. Its layout and view_popup_menu_sort above it are
            // the only two accepted by getDataBinderForViews, so both strings are also checked
            // there. A change to either name must be made in all three methods as well as here.
            sKeys.put("layout/view_shopping_text_input_layout_0", R.layout.view_shopping_text_input_layout);
        }
    }

    static {
        // Runs when DataBinderMapperImpl is initialized, after the field initializer of
        // INTERNAL_LAYOUT_ID_LOOKUP, because Java runs static initializers in source order. That
        // order matters, since this block needs the array to exist already. Internal numbers run
        // consecutively from 1 to 132 with no gaps and start at 1 so that 0 stays free to mean not
        // found.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_scanner, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_code, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_anonymous_user_card_info, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cart, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cart_2, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cart_3, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cart_recalculate, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_categories, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_error, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_info, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_search_shop, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_select_shop, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_email, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_email_verify, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_manual_barcode, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort_by, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_bottom_pager_item, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_bottom_pager_item_two, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_catalog, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_category, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_show_lock_info, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_bot, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_detail, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_category_product, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_profile_code, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_category, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_category2, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_category_detail, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meltavo_cards, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meltavo_password_recovery_code, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meltavo_password_recovery_password, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meltavo_profile, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meltavo_sign_in, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meltavo_sign_up, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meltavo_sign_up_card, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meltavo_sign_up_code, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meltavo_sign_up_password, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meltavo_sign_up_phone, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mailing, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mailing_details, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_product_catalog, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, 49);
        // Number 50 is the last one routed to createBindingsFirst, because (50 - 1) / 50 is 0 in
        // integer division.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_recovery, 50);
        // Number 51 opens the second group, since (51 - 1) / 50 is 1, so its case lives in
        // createBindingsSecond rather than createBindingsFirst.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_recovery_code, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_recovery_enter_password, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_offers, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_offers2, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_catalog_categories, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_list, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_type, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_receipt, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_app, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_product, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_store, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_program_details, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_and_go_cart_review, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_and_go_checkout, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_and_go_checkout_error, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_and_go_checkout_success, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_and_go_data_matrix_scanner, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_and_go_email, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_and_go_info, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_n_go_cart, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_n_go_onboarding, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_n_go_qr_scanner, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_product, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_shop, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_map, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_items, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_lists, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shops, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shops_yandex_map, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_region, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_slide, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_choose_shop, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_with_inc, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_category, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product_skeleton, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_bot_answer, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_bot_question, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_faq, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shopping, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shopping_item, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meltavo_profile_checkbox_field, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meltavo_profile_header, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meltavo_profile_select_field, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meltavo_profile_text_field, 99);
        // Number 100 still belongs to the second group, because (100 - 1) / 50 is 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meltavo_sign_up, 100);
        // Number 101 gives (101 - 1) / 50 = 2, so it is the first number handled by
        // createBindingsThird.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meltavo_value, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mail, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mail2, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_offer, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_offer_main, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_details_image, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_search, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_search_query, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_reason, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_and_go_onboarding_slide, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_up, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_type, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_category_container, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_category_items_and_banner, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_category_list_items, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_category_only_banner, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_preview, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_value, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meltavo_offer, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_markers_cluster, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_referral_link, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rennonor_dostavka_banner, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rennonor_ereceipts_banner, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_for_store_layout, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_receipt_products_item, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shops_bottom_sheet, 130);
        // Numbers 131 and 132 are the only two that getDataBinderForViews accepts. Their binding
        // classes are built from a View array rather than a single View.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup_menu_sort, 131);
        // 132 is the highest number in use. getDataBinder's grouping sends numbers up to 150 to
        // createBindingsThird, so 18 more layouts fit in the third group. Any number above 150
        // falls to the default of getDataBinder's switch and yields null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_text_input_layout, 132);
    }

    /**
     * Builds the binding for internal numbers 1 to 50. Each case compares the root view's tag with
     * the exact string for its layout and constructs the binding class paired with it. A tag that
     * does not match throws IllegalArgumentException naming the layout and the tag received, so no
     * binding is ever built over a view whose tag belongs to another layout. getDataBinder calls
     * this only after checking that the tag is non-null.
     */
    private ViewDataBinding createBindingsFirst(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            case 1:
                // The string literal is on the left, so equals is called on it. A tag that is not
                // a String, or that is the string of another layout such as
                // "layout/activity_player_0", compares false and leads to the throw.
                if (!"layout/activity_onboarding_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                // activity_onboarding gets OnboardingFragmentBinding, while fragment_onboarding in
                // case 49 gets OnboardingFragmentBindingImpl. These are two separate classes, so
                // each case must keep its own constructor.
                return new OnboardingFragmentBinding(component, view);
            case 2:
                if (!"layout/activity_player_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
                }
                return new VideoPlayerBinding(component, view);
            case 3:
                if (!"layout/activity_product_scanner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_product_scanner is invalid. Received: " + tag);
                }
                return new ShopScannerBinding(component, view);
            case 4:
                if (!"layout/activity_scanner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
                }
                return new BarcodeScannerBinding(component, view);
            case 5:
                if (!"layout/activity_shop_code_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_shop_code is invalid. Received: " + tag);
                }
                // Every case passes the DataBindingComponent and the single root view straight to
                // the constructor. This mapper does no further setup on the binding it returns.
                return new ToolbarBackBindingImpl(component, view);
            case 6:
                if (!"layout/activity_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                return new VideoLayoutBinding(component, view);
            case 7:
                if (!"layout/bottom_sheet_anonymous_user_card_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_anonymous_user_card_info is invalid. Received: " + tag);
                }
                return new SignInLockBindingImpl(component, view);
            case 8:
                if (!"layout/bottom_sheet_cart_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_cart is invalid. Received: " + tag);
                }
                return new MotionLayoutCartBinding(component, view);
            case 9:
                if (!"layout/bottom_sheet_cart_2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_cart_2 is invalid. Received: " + tag);
                }
                return new FragmentCartBinding(component, view);
            case 10:
                if (!"layout/bottom_sheet_cart_3_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_cart_3 is invalid. Received: " + tag);
                }
                // bottom_sheet_cart, bottom_sheet_cart_2 and bottom_sheet_cart_3 are separate
                // layouts with their own tag strings. They take numbers 8, 9 and 10 and map to
                // MotionLayoutCartBinding, FragmentCartBinding and BottomSheetCart3BindingImpl
                // respectively.
                return new BottomSheetCart3BindingImpl(component, view);
            case 11:
                if (!"layout/bottom_sheet_cart_recalculate_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_cart_recalculate is invalid. Received: " + tag);
                }
                return new ButtonLayoutBinding(component, view);
            case 12:
                if (!"layout/bottom_sheet_categories_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_categories is invalid. Received: " + tag);
                }
                return new BottomSheetCategoriesBindingImpl(component, view);
            case 13:
                if (!"layout/bottom_sheet_dialog_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_error is invalid. Received: " + tag);
                }
                return new ErrorStateBinding(component, view);
            case 14:
                if (!"layout/bottom_sheet_dialog_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_info is invalid. Received: " + tag);
                }
                return new InfoDialogBinding(component, view);
            case 15:
                if (!"layout/bottom_sheet_dialog_search_shop_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_search_shop is invalid. Received: " + tag);
                }
                return new ChooseShopBinding(component, view);
            case 16:
                if (!"layout/bottom_sheet_dialog_select_shop_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_select_shop is invalid. Received: " + tag);
                }
                return new ShopOwnerBinding(component, view);
            case 17:
                if (!"layout/bottom_sheet_email_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_email is invalid. Received: " + tag);
                }
                return new EditEmailFragmentBindingImpl(component, view);
            case 18:
                if (!"layout/bottom_sheet_email_verify_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_email_verify is invalid. Received: " + tag);
                }
                return new ViewPagerFragmentBinding(component, view);
            case 19:
                if (!"layout/bottom_sheet_manual_barcode_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_manual_barcode is invalid. Received: " + tag);
                }
                return new BarcodeEntryBinding(component, view);
            case 20:
                if (!"layout/dialog_sort_by_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_sort_by is invalid. Received: " + tag);
                }
                return new ResumeSortBindingImpl(component, view);
            case 21:
                if (!"layout/email_bottom_pager_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for email_bottom_pager_item is invalid. Received: " + tag);
                }
                return new FragmentEmailStepBinding(component, view);
            case 22:
                if (!"layout/email_bottom_pager_item_two_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for email_bottom_pager_item_two is invalid. Received: " + tag);
                }
                // The two email pager item layouts, numbers 21 and 22, build different classes:
                // FragmentEmailStepBinding for the first and ConfirmCodeBinding for the one ending
                // in _two.
                return new ConfirmCodeBinding(component, view);
            case 23:
                if (!"layout/fragment_banner_catalog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_banner_catalog is invalid. Received: " + tag);
                }
                return new BannerCatalogBindingImpl(component, view);
            case 24:
                if (!"layout/fragment_bottom_sheet_category_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_category is invalid. Received: " + tag);
                }
                return new BottomSheetSelectCategoryBinding(component, view);
            case 25:
                if (!"layout/fragment_bottom_sheet_show_lock_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_show_lock_info is invalid. Received: " + tag);
                }
                return new QrCodeBindingImpl(component, view);
            case 26:
                if (!"layout/fragment_chat_bot_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_chat_bot is invalid. Received: " + tag);
                }
                return new ChatBotFragmentBindingImpl(component, view);
            case 27:
                if (!"layout/fragment_check_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_check_detail is invalid. Received: " + tag);
                }
                return new CheckDetailBindingImpl(component, view);
            case 28:
                if (!"layout/fragment_child_category_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_child_category_product is invalid. Received: " + tag);
                }
                return new ChildCategoryProductBindingImpl(component, view);
            case 29:
                if (!"layout/fragment_delete_profile_code_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_delete_profile_code is invalid. Received: " + tag);
                }
                return new DeleteMeltavoProfileCodeBinding(component, view);
            case 30:
                if (!"layout/fragment_faq_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                }
                return new FaqFragmentBinding(component, view);
            case 31:
                if (!"layout/fragment_favorite_category_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_favorite_category is invalid. Received: " + tag);
                }
                return new CategoriesLayoutBinding(component, view);
            case 32:
                if (!"layout/fragment_favorite_category2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_favorite_category2 is invalid. Received: " + tag);
                }
                // fragment_favorite_category, fragment_favorite_category2 and
                // fragment_favorite_category_detail take numbers 31, 32 and 33. They map to
                // CategoriesLayoutBinding, CategoriesFragmentBindingImpl and
                // FavoriteCategoryFragmentBinding, so swapping their tag strings would hand a view
                // the wrong binding class or throw.
                return new CategoriesFragmentBindingImpl(component, view);
            case 33:
                if (!"layout/fragment_favorite_category_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_favorite_category_detail is invalid. Received: " + tag);
                }
                return new FavoriteCategoryFragmentBinding(component, view);
            case 34:
                if (!"layout/fragment_meltavo_cards_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_meltavo_cards is invalid. Received: " + tag);
                }
                return new BonusCardBinding(component, view);
            case 35:
                if (!"layout/fragment_meltavo_password_recovery_code_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_meltavo_password_recovery_code is invalid. Received: " + tag);
                }
                return new FragmentMeltavoPasswordRecoveryCodeBindingImpl(component, view);
            case 36:
                if (!"layout/fragment_meltavo_password_recovery_password_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_meltavo_password_recovery_password is invalid. Received: " + tag);
                }
                return new PasswordRecoveryPasswordBindingImpl(component, view);
            case 37:
                if (!"layout/fragment_meltavo_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_meltavo_profile is invalid. Received: " + tag);
                }
                return new ToolbarScrollBinding(component, view);
            case 38:
                if (!"layout/fragment_meltavo_sign_in_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_meltavo_sign_in is invalid. Received: " + tag);
                }
                return new SignInMeltavoBindingImpl(component, view);
            case 39:
                if (!"layout/fragment_meltavo_sign_up_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_meltavo_sign_up is invalid. Received: " + tag);
                }
                return new MeltavoSignUpBindingImpl(component, view);
            case 40:
                if (!"layout/fragment_meltavo_sign_up_card_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_meltavo_sign_up_card is invalid. Received: " + tag);
                }
                return new SignUpCardMeltavoBindingImpl(component, view);
            case 41:
                if (!"layout/fragment_meltavo_sign_up_code_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_meltavo_sign_up_code is invalid. Received: " + tag);
                }
                return new SignUpCodeBinding(component, view);
            case 42:
                if (!"layout/fragment_meltavo_sign_up_password_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_meltavo_sign_up_password is invalid. Received: " + tag);
                }
                return new SignUpPasswordMeltavoFragmentBindingImpl(component, view);
            case 43:
                if (!"layout/fragment_meltavo_sign_up_phone_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_meltavo_sign_up_phone is invalid. Received: " + tag);
                }
                return new SignUpPhoneMeltavoBinding(component, view);
            case 44:
                if (!"layout/fragment_mailing_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_mailing is invalid. Received: " + tag);
                }
                return new MailingFragmentBinding(component, view);
            case 45:
                if (!"layout/fragment_mailing_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_mailing_details is invalid. Received: " + tag);
                }
                return new MailingDetailsBindingImpl(component, view);
            case 46:
                if (!"layout/fragment_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                return new MainFragmentBindingImpl(component, view);
            case 47:
                if (!"layout/fragment_nav_product_catalog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_nav_product_catalog is invalid. Received: " + tag);
                }
                return new ProductCatalogNavFragmentBindingImpl(component, view);
            case 48:
                if (!"layout/fragment_offer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
                }
                return new NewsDetailBindingImpl(component, view);
            case 49:
                if (!"layout/fragment_onboarding_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
                }
                // Case 49 accepts only "layout/fragment_onboarding_0". A view tagged
                // "layout/activity_onboarding_0" that arrives with the fragment_onboarding layout
                // id throws here, because the tag must match the layout whose id was passed to
                // getDataBinder.
                return new OnboardingFragmentBindingImpl(component, view);
            case 50:
                if (!"layout/fragment_password_recovery_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_password_recovery is invalid. Received: " + tag);
                }
                return new PhoneRecoveryBinding(component, view);
            // Only numbers outside 1 to 50 reach this default, and getDataBinder never sends those
            // here. A null from this point would therefore mean the table holds a number in this
            // range with no case for it.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for internal numbers 51 to 100, following the same pattern as
     * createBindingsFirst. It checks the tag string, then either constructs the paired class or
     * throws IllegalArgumentException carrying the received tag.
     */
    private ViewDataBinding createBindingsSecond(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            case 51:
                if (!"layout/fragment_password_recovery_code_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_password_recovery_code is invalid. Received: " + tag);
                }
                return new PasswordRecoveryCodeBindingImpl(component, view);
            case 52:
                if (!"layout/fragment_password_recovery_enter_password_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_password_recovery_enter_password is invalid. Received: " + tag);
                }
                return new PasswordRecoveryEnterPasswordBindingImpl(component, view);
            case 53:
                if (!"layout/fragment_personal_offers_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_personal_offers is invalid. Received: " + tag);
                }
                // fragment_personal_offers maps to PersonalOffersBinding, while
                // fragment_personal_offers2 in case 54 maps to PersonalOffersBindingImpl. They are
                // distinct classes, selected by the internal number and tag.
                return new PersonalOffersBinding(component, view);
            case 54:
                if (!"layout/fragment_personal_offers2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_personal_offers2 is invalid. Received: " + tag);
                }
                return new PersonalOffersBindingImpl(component, view);
            case 55:
                if (!"layout/fragment_product_catalog_categories_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_product_catalog_categories is invalid. Received: " + tag);
                }
                return new ProductCategoriesFragmentBindingImpl(component, view);
            case 56:
                if (!"layout/fragment_product_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
                }
                return new ProductDetailsBindingImpl(component, view);
            case 57:
                if (!"layout/fragment_products_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_products_list is invalid. Received: " + tag);
                }
                return new ProductsListFragmentBinding(component, view);
            case 58:
                if (!"layout/fragment_products_type_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_products_type is invalid. Received: " + tag);
                }
                return new ProductsTypeBindingImpl(component, view);
            case 59:
                if (!"layout/fragment_rate_receipt_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_rate_receipt is invalid. Received: " + tag);
                }
                return new ViewPagerCounterBinding(component, view);
            case 60:
                if (!"layout/fragment_rating_app_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_rating_app is invalid. Received: " + tag);
                }
                // fragment_rating_app uses RatingDialogBinding and fragment_rating_store, in case
                // 62, uses RatingDialogBindingImpl. fragment_rating_product between them uses
                // ProductDetailsBinding, while fragment_product_details in case 56 uses
                // ProductDetailsBindingImpl.
                return new RatingDialogBinding(component, view);
            case 61:
                if (!"layout/fragment_rating_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_rating_product is invalid. Received: " + tag);
                }
                return new ProductDetailsBinding(component, view);
            case 62:
                if (!"layout/fragment_rating_store_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_rating_store is invalid. Received: " + tag);
                }
                return new RatingDialogBindingImpl(component, view);
            case 63:
                if (!"layout/fragment_referral_program_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_referral_program_details is invalid. Received: " + tag);
                }
                return new ReferralBinding(component, view);
            case 64:
                if (!"layout/fragment_scan_and_go_cart_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_and_go_cart_review is invalid. Received: " + tag);
                }
                return new CartBinding(component, view);
            case 65:
                if (!"layout/fragment_scan_and_go_checkout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_and_go_checkout is invalid. Received: " + tag);
                }
                return new PaymentScreenBinding(component, view);
            case 66:
                if (!"layout/fragment_scan_and_go_checkout_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_and_go_checkout_error is invalid. Received: " + tag);
                }
                return new ToolbarTitleButtonsBinding(component, view);
            case 67:
                if (!"layout/fragment_scan_and_go_checkout_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_and_go_checkout_success is invalid. Received: " + tag);
                }
                return new LayoutToolbarBinding(component, view);
            case 68:
                if (!"layout/fragment_scan_and_go_data_matrix_scanner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_and_go_data_matrix_scanner is invalid. Received: " + tag);
                }
                return new FragmentScanAndGoDataMatrixScannerBindingImpl(component, view);
            case 69:
                if (!"layout/fragment_scan_and_go_email_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_and_go_email is invalid. Received: " + tag);
                }
                return new EmailInputBottomSheetBinding(component, view);
            case 70:
                if (!"layout/fragment_scan_and_go_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_and_go_info is invalid. Received: " + tag);
                }
                return new PromoBannerBindingImpl(component, view);
            case 71:
                if (!"layout/fragment_scan_n_go_cart_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_n_go_cart is invalid. Received: " + tag);
                }
                return new ScannerFragmentBinding(component, view);
            case 72:
                if (!"layout/fragment_scan_n_go_onboarding_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_n_go_onboarding is invalid. Received: " + tag);
                }
                // fragment_scan_n_go_onboarding has its own class, OnboardingBinding. It is
                // separate from the two onboarding bindings built in createBindingsFirst for
                // numbers 1 and 49.
                return new OnboardingBinding(component, view);
            case 73:
                if (!"layout/fragment_scan_n_go_qr_scanner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_n_go_qr_scanner is invalid. Received: " + tag);
                }
                return new ScannerBinding(component, view);
            case 74:
                if (!"layout/fragment_scan_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_scan_product is invalid. Received: " + tag);
                }
                return new ScanProductBinding(component, view);
            case 75:
                if (!"layout/fragment_select_shop_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_select_shop is invalid. Received: " + tag);
                }
                return new ShopSelectionFragmentBindingImpl(component, view);
            case 76:
                if (!"layout/fragment_shop_map_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_shop_map is invalid. Received: " + tag);
                }
                return new StoresBinding(component, view);
            case 77:
                if (!"layout/fragment_shopping_items_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_shopping_items is invalid. Received: " + tag);
                }
                return new ShoppingListEditBinding(component, view);
            case 78:
                if (!"layout/fragment_shopping_lists_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_shopping_lists is invalid. Received: " + tag);
                }
                return new ShoppingListFragmentBinding(component, view);
            case 79:
                if (!"layout/fragment_shops_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_shops is invalid. Received: " + tag);
                }
                return new SearchTabsBinding(component, view);
            case 80:
                if (!"layout/fragment_shops_yandex_map_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_shops_yandex_map is invalid. Received: " + tag);
                }
                return new StoresFragmentBindingImpl(component, view);
            case 81:
                if (!"layout/fragment_sign_up_region_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_sign_up_region is invalid. Received: " + tag);
                }
                return new RegionFilterBinding(component, view);
            case 82:
                if (!"layout/fragment_story_slide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_story_slide is invalid. Received: " + tag);
                }
                return new StorySlideBindingImpl(component, view);
            case 83:
                if (!"layout/item_banner_choose_shop_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_banner_choose_shop is invalid. Received: " + tag);
                }
                return new ChooseShopItemBinding(component, view);
            case 84:
                if (!"layout/item_cart_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
                }
                return new ProductCardItemBindingImpl(component, view);
            case 85:
                if (!"layout/item_cart_with_inc_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_cart_with_inc is invalid. Received: " + tag);
                }
                // item_cart and item_cart_with_inc are separate layouts, numbers 84 and 85. They
                // build ProductCardItemBindingImpl and CartItemBindingImpl respectively.
                return new CartItemBindingImpl(component, view);
            case 86:
                if (!"layout/item_catalog_category_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_catalog_category is invalid. Received: " + tag);
                }
                return new ItemSummaryCardBinding(component, view);
            case 87:
                if (!"layout/item_catalog_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_catalog_product is invalid. Received: " + tag);
                }
                return new ProductCardBinding(component, view);
            case 88:
                if (!"layout/item_catalog_product_skeleton_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_catalog_product_skeleton is invalid. Received: " + tag);
                }
                return new SingleLayoutBinding(component, view);
            case 89:
                if (!"layout/item_category_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                return new ItemCategoryStatusBinding(component, view);
            case 90:
                if (!"layout/item_chat_bot_answer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_chat_bot_answer is invalid. Received: " + tag);
                }
                return new ChatMessageBinding(component, view);
            case 91:
                if (!"layout/item_chat_bot_question_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_chat_bot_question is invalid. Received: " + tag);
                }
                return new MessageItemBinding(component, view);
            case 92:
                if (!"layout/item_feedback_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
                }
                return new FeedbackImageItemBindingImpl(component, view);
            case 93:
                if (!"layout/item_list_faq_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_list_faq is invalid. Received: " + tag);
                }
                return new FaqItemBindingImpl(component, view);
            case 94:
                if (!"layout/item_list_shopping_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_list_shopping is invalid. Received: " + tag);
                }
                return new ShoppingListItemBinding(component, view);
            case 95:
                if (!"layout/item_list_shopping_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_list_shopping_item is invalid. Received: " + tag);
                }
                // item_list_shopping and item_list_shopping_item, numbers 94 and 95, also differ
                // only by a suffix. Their tag strings must each match exactly, or the check
                // throws.
                return new ItemChecklistEntryBinding(component, view);
            case 96:
                if (!"layout/item_meltavo_profile_checkbox_field_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_meltavo_profile_checkbox_field is invalid. Received: " + tag);
                }
                return new EditFormBinding(component, view);
            case 97:
                if (!"layout/item_meltavo_profile_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_meltavo_profile_header is invalid. Received: " + tag);
                }
                return new HeaderFrameBindingImpl(component, view);
            case 98:
                if (!"layout/item_meltavo_profile_select_field_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_meltavo_profile_select_field is invalid. Received: " + tag);
                }
                return new TextInputBinding(component, view);
            case 99:
                if (!"layout/item_meltavo_profile_text_field_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_meltavo_profile_text_field is invalid. Received: " + tag);
                }
                return new InputFieldBinding(component, view);
            // Case 100 is the last one this method handles. Numbers 101 and up belong to
            // createBindingsThird.
            case 100:
                if (!"layout/item_meltavo_sign_up_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_meltavo_sign_up is invalid. Received: " + tag);
                }
                return new MeltavoSignUpItemBindingImpl(component, view);
            // getDataBinder sends only numbers 51 to 100 here, so this default is reached only if
            // the table and the cases above fall out of step.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for internal numbers 101 to 132 with the same check-then-construct pattern.
     * It also covers 131 and 132, whose binding classes take a View array, when those layouts
     * reach getDataBinder with one root view.
     */
    private ViewDataBinding createBindingsThird(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            case 101:
                if (!"layout/item_meltavo_value_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_meltavo_value is invalid. Received: " + tag);
                }
                return new TxtValueBinding(component, view);
            case 102:
                if (!"layout/item_mail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_mail is invalid. Received: " + tag);
                }
                return new MailItemBinding(component, view);
            case 103:
                if (!"layout/item_mail2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_mail2 is invalid. Received: " + tag);
                }
                return new ItemMailDetailBinding(component, view);
            case 104:
                if (!"layout/item_personal_offer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_personal_offer is invalid. Received: " + tag);
                }
                return new ItemPersonalOfferBindingImpl(component, view);
            case 105:
                if (!"layout/item_personal_offer_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_personal_offer_main is invalid. Received: " + tag);
                }
                return new PersonalOfferItemBindingImpl(component, view);
            case 106:
                if (!"layout/item_product_details_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_product_details_image is invalid. Received: " + tag);
                }
                return new ItemPhotoBinding(component, view);
            case 107:
                if (!"layout/item_product_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_product_search is invalid. Received: " + tag);
                }
                return new ItemProductBindingImpl(component, view);
            case 108:
                if (!"layout/item_product_search_query_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_product_search_query is invalid. Received: " + tag);
                }
                return new ItemSearchQueryBindingImpl(component, view);
            case 109:
                if (!"layout/item_promo_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_promo is invalid. Received: " + tag);
                }
                return new ItemPromoBindingImpl(component, view);
            case 110:
                if (!"layout/item_purchase_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
                }
                return new BonusChipsBinding(component, view);
            case 111:
                if (!"layout/item_rating_reason_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_rating_reason is invalid. Received: " + tag);
                }
                return new TextBinding(component, view);
            case 112:
                if (!"layout/item_scan_and_go_onboarding_slide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_scan_and_go_onboarding_slide is invalid. Received: " + tag);
                }
                return new ImageTitleBinding(component, view);
            case 113:
                if (!"layout/item_selected_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_selected is invalid. Received: " + tag);
                }
                return new CategoryItemBindingImpl(component, view);
            case 114:
                if (!"layout/item_sign_up_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_sign_up is invalid. Received: " + tag);
                }
                return new CustomerNameBinding(component, view);
            case 115:
                if (!"layout/item_sort_type_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_sort_type is invalid. Received: " + tag);
                }
                return new SortItemBinding(component, view);
            case 116:
                if (!"layout/item_special_category_container_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_special_category_container is invalid. Received: " + tag);
                }
                return new SpecialCategoryListBinding(component, view);
            case 117:
                if (!"layout/item_special_category_items_and_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_special_category_items_and_banner is invalid. Received: " + tag);
                }
                return new SpecialComplexBannerBinding(component, view);
            case 118:
                if (!"layout/item_special_category_list_items_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_special_category_list_items is invalid. Received: " + tag);
                }
                return new SpecialCategoryItemsBinding(component, view);
            case 119:
                if (!"layout/item_special_category_only_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_special_category_only_banner is invalid. Received: " + tag);
                }
                // The four special-category layouts, numbers 116 to 119, map to
                // SpecialCategoryListBinding, SpecialComplexBannerBinding,
                // SpecialCategoryItemsBinding and ItemSpecialComplexBannerBinding, in that order
                // of number.
                return new ItemSpecialComplexBannerBinding(component, view);
            case 120:
                if (!"layout/item_story_preview_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_story_preview is invalid. Received: " + tag);
                }
                return new StoryItemBinding(component, view);
            case 121:
                if (!"layout/item_value_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_value is invalid. Received: " + tag);
                }
                return new PropertyValueItemBindingImpl(component, view);
            case 122:
                if (!"layout/layout_meltavo_offer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_meltavo_offer is invalid. Received: " + tag);
                }
                return new NewsItemBinding(component, view);
            case 123:
                if (!"layout/layout_markers_cluster_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_markers_cluster is invalid. Received: " + tag);
                }
                return new MarkersCountBinding(component, view);
            case 124:
                if (!"layout/layout_referral_link_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_referral_link is invalid. Received: " + tag);
                }
                return new ShareLinkCardBinding(component, view);
            case 125:
                if (!"layout/layout_rennonor_dostavka_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_rennonor_dostavka_banner is invalid. Received: " + tag);
                }
                return new DeliveryCardBinding(component, view);
            case 126:
                if (!"layout/layout_rennonor_ereceipts_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_rennonor_ereceipts_banner is invalid. Received: " + tag);
                }
                return new EReceiptItemBindingImpl(component, view);
            case 127:
                if (!"layout/list_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
                }
                return new MonthFilterBinding(component, view);
            case 128:
                if (!"layout/rate_for_store_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for rate_for_store_layout is invalid. Received: " + tag);
                }
                return new StoreCardBindingImpl(component, view);
            case 129:
                if (!"layout/rate_receipt_products_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for rate_receipt_products_item is invalid. Received: " + tag);
                }
                return new RateReceiptProductItemBindingImpl(component, view);
            case 130:
                if (!"layout/shops_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for shops_bottom_sheet is invalid. Received: " + tag);
                }
                return new StoreDetailsBinding(component, view);
            case 131:
                if (!"layout/view_popup_menu_sort_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_popup_menu_sort is invalid. Received: " + tag);
                }
                // SortPopupBindingImpl's constructor takes a View array, so the single root view
                // given to getDataBinder is wrapped in a one-element array. getDataBinderForViews
                // passes the caller's whole array instead.
                return new SortPopupBindingImpl(component, new View[]{view});
            case 132:
                if (!"layout/view_shopping_text_input_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_shopping_text_input_layout is invalid. Received: " + tag);
                }
                // This uses the same wrapping as case 131: ValueInputBinding receives a
                // one-element array holding the root view.
                return new ValueInputBinding(component, new View[]{view});
            // Numbers 133 to 150 would also be routed here by getDataBinder. No layout uses them,
            // so they end at this default and null is returned.
            default:
                return null;
        }
    }

    /**
     * Takes one inflated root view and its layout resource id. It turns the layout id into an
     * internal number, requires the view to carry a tag, and uses the number to pick which of the
     * three switch methods builds the binding. It returns null for layout ids not found in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id absent from the table, for example one belonging to another package's
        // mapper, yields SparseIntArray's default of 0. The check below turns that into null
        // before the view is touched.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        // The tag is read only after the layout is known, so views from unknown layouts are never
        // required to carry one.
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout whose root view has no tag cannot be checked against its expected
            // string, so this throws a RuntimeException instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        // Bindings are created in groups of 50 internal ids
        switch ((internalId - 1) / 50) {
            // The expression (internalId - 1) / 50 puts 1 to 50 in group 0, 51 to 100 in group 1
            // and 101 to 150 in group 2. For example, 87 gives 86 / 50 = 1 and goes to
            // createBindingsSecond. Subtracting 1 keeps 50 and 100 in the lower group instead of
            // starting a new one.
            case 0:
                return createBindingsFirst(component, view, internalId, tag);
            case 1:
                return createBindingsSecond(component, view, internalId, tag);
            case 2:
                return createBindingsThird(component, view, internalId, tag);
            // This is reached only for numbers above 150, and the table holds none, so with its
            // 132 entries this branch is not taken.
            default:
                return null;
        }
    }

    /**
     * Handles layouts whose binding is built from several root views. Only internal numbers 131
     * and 132 produce a binding here. Every other known layout returns null, as do an empty or
     * null array and any layout id missing from the table. Only the first view's tag is checked
     * against the expected string.
     */
    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        // A miss works as in getDataBinder: the default 0 from SparseIntArray means the layout is
        // not this mapper's, and null is returned.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        // The tag comes from views[0] alone. The remaining views in the array go to the
        // constructor without their tags being read.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Number 131 is view_popup_menu_sort. A matching tag builds SortPopupBindingImpl from the
        // full array, and any other tag throws with the received value.
        if (internalId == 131) {
            if ("layout/view_popup_menu_sort_0".equals(tag)) {
                return new SortPopupBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_popup_menu_sort is invalid. Received: " + tag);
        } else if (internalId != 132) {
            return null;
        } else {
            // Number 132, view_shopping_text_input_layout, builds ValueInputBinding from the full
            // array when the tag matches and otherwise throws IllegalArgumentException.
            if ("layout/view_shopping_text_input_layout_0".equals(tag)) {
                return new ValueInputBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_shopping_text_input_layout is invalid. Received: " + tag);
        }
    }

    /**
     * Maps a tag string back to a layout resource id by reading InnerLayoutIdLookup.sKeys, the
     * reverse direction of the switch checks. For example, "layout/item_cart_0" returns
     * R.layout.item_cart, while "layout/item_cart_1" or a null tag returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early on null means a null tag never touches sKeys, so it does not by itself
        // cause the nested table to be built.
        if (tag == null) {
            return 0;
        }
        // The first non-null tag passed in initializes InnerLayoutIdLookup, and all 132 entries
        // are filled before this get runs.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        if (tmpVal != null) {
            return tmpVal.intValue();
        }
        // As in the SparseIntArray lookups, 0 means not found. Passing it on to getDataBinder
        // yields null there, since Android layout resource ids are never 0 and so the array holds
        // no entry under that key.
        return 0;
    }
}
