package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import com.alretra.rennonor.ui.form.FormComponent;
import com.alretra.rennonor.ui.legalterms.LegalTermsComponent;
import com.alretra.rennonor.ui.login.LoginComponent;
import com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeComponent;
import com.alretra.rennonor.ui.login.confirm.code.proxy.ProxyConfirmCodeFragmentInjector;
import com.alretra.rennonor.ui.login.proxy.ProxyLoginFragmentInjector;
import com.alretra.rennonor.ui.scanning.barcode.ScanningBarcodeFragmentInjector;
import com.alretra.rennonor.ui.questionnaire.QuestionnaireBottomSheetFragmentInjector;
import com.ru.rennonor.dialog.ErrorBottomSheetDialogInjector;
import com.ru.rennonor.dialog.ProgressDialogNoBackgroundInjector;
import com.ru.rennonor.ui.coupon.CouponFragmentInjector;
import com.ru.rennonor.ui.coupon.CouponsFragmentInjector;
import com.ru.rennonor.ui.qr_code.BonusesDetailsBottomSheetFragmentInjector;
import com.ru.rennonor.ui.qr_code.QrCardFragmentInjector;
import com.ru.rennonor.ui.qr_code.ShowCardInfoForAnonymousUserBottomSheetFragmentInjector;
import com.ru.rennonor.ui.main.fragment.affiliate_offers.affiliate_offer_detail.AffiliateOfferDetailFragmentComponent;
import com.ru.rennonor.ui.main.fragment.chat_bot.ChatBotFragmentComponent;
import com.ru.rennonor.ui.main.fragment.faq.FAQFragmentComponent;
import com.ru.rennonor.ui.main.fragment.favorite.FavoriteFragmentComponent;
import com.ru.rennonor.ui.main.fragment.favorite_category.CategoryBottomSheetComponent;
import com.ru.rennonor.ui.main.fragment.favorite_category.DetailFavoriteCategoryComponent;
import com.ru.rennonor.ui.main.fragment.favorite_category.FavoriteCategoryComponent;
import com.ru.rennonor.ui.main.fragment.feedback.FeedbackFragmentComponent;
import com.ru.rennonor.ui.main.fragment.lk.FragmentLkComponent;
import com.ru.rennonor.ui.main.fragment.meltavo_card.CardMeltavoFragmentComponent;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.ProfileMeltavoFragmentInjector;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.DeleteMeltavoProfileCodeFragmentInjector;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.ReasonBottomSheetDialogInjector;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.email.EmailVerifyBottomSheetFragmentInjector;
import com.ru.rennonor.ui.main.fragment.mailing.MailingFragmentInjector;
import com.ru.rennonor.ui.main.fragment.mailing.mailinig_details.MailingDetailsInjector;
import com.ru.rennonor.ui.main.fragment.main.MainFragmentInjector;
import com.ru.rennonor.ui.main.fragment.offer.OfferFragmentComponent;
import com.ru.rennonor.ui.main.fragment.personal_offers.PersonalOffersFragmentComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.SpecialCategoryCategoriesFragmentInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_list.ProductsListComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_list.SpecialCategoryProductsListComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.products_type.ProductsTypeFragmentInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.select_shop.SelectShopInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.subcategories.SubcategoriesInjector;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductFragmentComponent;
import com.ru.rennonor.ui.main.fragment.promo_list.FragmentPromoListComponent;
import app.rating.RatingAppCallback;
import app.answer.adapter.RatingProductListener;
import com.ru.rennonor.ui.main.fragment.rating.store.RatingStoreFragmentInjector;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragmentInjector;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptRateFragmentInjector;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptStoreRateBottomSheetFragmentInjector;
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryFragmentComponent;
import com.ru.rennonor.ui.main.fragment.referral_program_details.ReferralProgramDetailsFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.EmailBottomSheetComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.ManualBarcodeBottomSheetComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.ScanAndGoCartFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.cart_review.ScanAndGoCartReviewFragment_GeneratedInjector;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout.ScanAndGoCheckoutFragment_GeneratedInjector;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout_error.ScanAndGoCheckoutErrorFragment_GeneratedInjector;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout_success.ScanAndGoCheckoutSuccessFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.datamatrix.ScanAndGoDataMatrixFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoEmailFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoInfoFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoOnboardingFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.qr.ScanAndGoQrScannerFragmentInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ChooseRouteDialogFragmentInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopMapInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopsYandexMapInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ShopMapBottomSheetFragmentInjector;
import com.ru.rennonor.ui.main.fragment.shop.shops.FragmentShopsInjector;
import com.ru.rennonor.ui.main.fragment.shop.shops_list.FragmentShopsListInjector;
import com.ru.rennonor.ui.main.fragment.shop_card_help.FragmentCardHelpInjector;
import com.ru.rennonor.ui.main.fragment.shopping_list.ShoppingListFragmentInjector;
import com.ru.rennonor.ui.main.fragment.shopping_list_items.ShoppingItemsFragmentInjector;
import com.ru.rennonor.ui.main.fragment.web_view.FragmentWebViewInjector;
import com.ru.rennonor.ui.main.fragment.web_view.RecaptchaFragmentWebViewInjector;
import com.ru.rennonor.ui.noaccess.FragmentNoAccessComponent;
import com.ru.rennonor.ui.sign_meltavo.fragment.recovery.password.PasswordRecoveryPasswordMeltavoFragmentComponent;
import com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoComponent;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoComponent;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.code.SignUpCodeMeltavoComponent;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone.SignUpPhoneMeltavoComponent;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.SignUpMeltavoFragmentInjector;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.code.PasswordRecoveryCodeFragmentInjector;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.password.PasswordRecoveryEnterPasswordFragmentInjector;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone.PasswordRecoveryFragmentComponent;
import com.ru.rennonor.ui.sign_new.fragment.signup.region.SignUpRegionFragmentComponent;
import com.ru.rennonor.ui.stories.fragment.slide.StorySlideFragmentComponent;
import com.ru.rennonor.ui.stories.fragment.story.StoryFragmentComponent;
import com.ru.rennonor.ui.stories.fragment.video.StoryVideoFragmentComponent;
import com.rennonor.common.utils.ProgressDialogMainInjector;
import com.rennonor.delivery.ui.HostFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * One fragment-level contract that collects every fragment, dialog and bottom-sheet injector, so a
 * single component instance serves all of them. Removing an interface here breaks injection for
 * that screen. Adding a screen means adding its injector to this list. RatingAppCallback and
 * RatingProductListener are also listed, so the component has to satisfy them as well.
 * FragmentComponent marks the scope, and DefaultViewModelFactories.FragmentEntryPoint allows lookup
 * through entry points.
 */
public abstract class FragmentComponentBase implements FormComponent,
    LegalTermsComponent,
    LoginComponent,
    ConfirmCodeComponent,
    ProxyConfirmCodeFragmentInjector,
    ProxyLoginFragmentInjector,
    ScanningBarcodeFragmentInjector,
    ErrorBottomSheetDialogInjector,
    ProgressDialogNoBackgroundInjector,
    CouponFragmentInjector,
    CouponsFragmentInjector,
    QrCardFragmentInjector,
    BonusesDetailsBottomSheetFragmentInjector,
    ShowCardInfoForAnonymousUserBottomSheetFragmentInjector,
    QuestionnaireBottomSheetFragmentInjector,
    AffiliateOfferDetailFragmentComponent,
    ChatBotFragmentComponent,
    FAQFragmentComponent,
    FavoriteFragmentComponent,
    CategoryBottomSheetComponent,
    DetailFavoriteCategoryComponent,
    FavoriteCategoryComponent,
    FeedbackFragmentComponent,
    FragmentLkComponent,
    CardMeltavoFragmentComponent,
    ProfileMeltavoFragmentInjector,
    DeleteMeltavoProfileCodeFragmentInjector,
    ReasonBottomSheetDialogInjector,
    EmailVerifyBottomSheetFragmentInjector,
    MailingFragmentInjector,
    MailingDetailsInjector,
    MainFragmentInjector,
    OfferFragmentComponent,
    PersonalOffersFragmentComponent,
    ProductCategoriesFragmentInjector,
    SpecialCategoryCategoriesFragmentInjector,
    ProductCatalogNavComponent,
    ProductsListComponent,
    SpecialCategoryProductsListComponent,
    ProductsTypeFragmentInjector,
    SelectShopInjector,
    SubcategoriesInjector,
    ScanProductFragmentComponent,
    FragmentPromoListComponent,
    RatingAppCallback,
    RatingProductListener,
    RatingStoreFragmentInjector,
    ReceiptDetailsFragmentInjector,
    ReceiptRateFragmentInjector,
    ReceiptStoreRateBottomSheetFragmentInjector,
    ReceiptsHistoryFragmentComponent,
    ReferralProgramDetailsFragmentComponent,
    EmailBottomSheetComponent,
    ManualBarcodeBottomSheetComponent,
    ScanAndGoCartFragmentComponent,
    ScanAndGoCartReviewFragment_GeneratedInjector,
    ScanAndGoCheckoutFragment_GeneratedInjector,
    ScanAndGoCheckoutErrorFragment_GeneratedInjector,
    ScanAndGoCheckoutSuccessFragmentComponent,
    ScanAndGoDataMatrixFragmentComponent,
    ScanAndGoEmailFragmentComponent,
    ScanAndGoInfoFragmentComponent,
    ScanAndGoOnboardingFragmentComponent,
    ScanAndGoQrScannerFragmentInjector,
    ChooseRouteDialogFragmentInjector,
    FragmentShopMapInjector,
    FragmentShopsYandexMapInjector,
    ShopMapBottomSheetFragmentInjector,
    FragmentShopsInjector,
    FragmentShopsListInjector,
    FragmentCardHelpInjector,
    ShoppingListFragmentInjector,
    ShoppingItemsFragmentInjector,
    FragmentWebViewInjector,
    RecaptchaFragmentWebViewInjector,
    FragmentNoAccessComponent,
    PasswordRecoveryPasswordMeltavoFragmentComponent,
    SignInMeltavoComponent,
    SignUpCardMeltavoComponent,
    SignUpCodeMeltavoComponent,
    SignUpPhoneMeltavoComponent,
    SignUpMeltavoFragmentInjector,
    PasswordRecoveryCodeFragmentInjector,
    PasswordRecoveryEnterPasswordFragmentInjector,
    PasswordRecoveryFragmentComponent,
    SignUpRegionFragmentComponent,
    StorySlideFragmentComponent,
    StoryFragmentComponent,
    StoryVideoFragmentComponent,
    ProgressDialogMainInjector,
    HostFragmentInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
