/*
 * Builds the app's object graph as nested Hilt component implementations, each holding a reference
 * to the singleton component and handing out scoped or new objects on request. Control starts at
 * builder() with a ContextHolder and produces SingletonCImpl. SingletonCImpl's
 * retainedComponentBuilder leads to ActivityRetainedCImpl, then ActivityCImpl, then FragmentCImpl,
 * while its serviceComponentBuilder leads straight to ServiceCImpl. ActivityCImpl also hands out
 * ViewModelCBuilder, whose component returns a map of view-model providers keyed by class name.
 * Shared state lives in SingletonCImpl's DoubleCheck providers (preferences, Room databases,
 * repositories and one IO coroutine scope), each created on first get and then reused by every
 * lower component. Inject methods copy those objects into App, activities, fragments and the push
 * service, and many of them leave their target untouched.
 */
package app.di2;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.alretra.rennonor.ui.form.FormComponent;
import com.alretra.rennonor.ui.form.FormFragment;
import com.alretra.rennonor.ui.form.FormFragmentFactoryInjector;
import com.alretra.rennonor.ui.form.FormViewModel;
import com.alretra.rennonor.ui.form.FormViewModelKeyProvider;
import com.alretra.rennonor.ui.legalterms.LegalTermsComponent;
import com.alretra.rennonor.ui.legalterms.LegalTermsFragment;
import com.alretra.rennonor.ui.legalterms.LegalTermsViewModel;
import com.alretra.rennonor.ui.legalterms.LegalTermsViewModelKeyProvider;
import com.alretra.rennonor.ui.login.LoginComponent;
import com.alretra.rennonor.ui.login.LoginFragment;
import com.alretra.rennonor.ui.login.LoginViewModel;
import com.alretra.rennonor.ui.login.LoginViewModelKeyProvider;
import com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeComponent;
import com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeFragment;
import com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeFragmentFactoryInjector;
import com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeViewModel;
import com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeViewModelKeyProvider;
import com.alretra.rennonor.ui.login.confirm.code.proxy.ProxyConfirmCodeFragment;
import com.alretra.rennonor.ui.login.confirm.code.proxy.ProxyConfirmCodeFragmentInjector;
import com.alretra.rennonor.ui.login.enterPhone.SignUpPhoneViewModel;
import com.alretra.rennonor.ui.login.proxy.ProxyLoginFragment;
import com.alretra.rennonor.ui.login.proxy.ProxyLoginFragmentInjector;
import com.alretra.rennonor.ui.questionnaire.QuestionnaireBottomSheetFragment;
import com.alretra.rennonor.ui.questionnaire.QuestionnaireBottomSheetFragmentInjector;
import com.alretra.rennonor.ui.scanning.barcode.ScanningBarcodeFragment;
import com.alretra.rennonor.ui.scanning.barcode.ScanningBarcodeFragmentInjector;
import com.rennonor.data.source.local.room.AppRoomDatabase;
import com.rennonor.data.source.local.room.CommonAppRoomDatabase;
import com.rennonor.data.source.local.room.DeliveryDatabase;
import com.rennonor.data.source.local.room.MeltavoDatabase;
import com.rennonor.delivery.ui.DeliveryViewModel;
import com.rennonor.delivery.ui.cart.CartViewModel;
import com.rennonor.delivery.ui.DeliveryViewModelClassName;
import com.rennonor.delivery.ui.catalog.ui.DeliveryUserViewModel;
import com.rennonor.delivery.ui.catalog.ui.DeliveryUserViewModelClassName;
import com.rennonor.user.UserViewModel;
import com.ru.rennonor.App;
import com.ru.rennonor.feature_fortune_wheel.presentation.FortuneWheelViewModel;
import com.ru.rennonor.network.firebase.ThirdPartySdkInitializer;
import com.ru.rennonor.ui.main.MainActivity;
import com.ru.rennonor.ui.main.MainActivityComponent;
import com.ru.rennonor.ui.main.MainActivityFieldInjector;
import com.ru.rennonor.ui.main.MainViewModel;
import com.ru.rennonor.ui.main.MainViewModelClassNameProvider;
import com.ru.rennonor.ui.main.MainViewModelSetProvider;
import com.ru.rennonor.ui.main.fragment.faq.FAQFragment;
import com.ru.rennonor.ui.main.fragment.faq.FAQFragmentComponent;
import com.ru.rennonor.ui.main.fragment.faq.FAQFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.faq.FAQFragmentViewModelClassNameProvider;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.ProfileMeltavoFragment;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.ProfileMeltavoFragmentInjector;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.ProfileMeltavoViewModel;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.ProfileMeltavoViewModelKeyProvider;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.DeleteMeltavoProfileCodeFragment;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.DeleteMeltavoProfileCodeFragmentInjector;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.DeleteMeltavoProfileCodeViewModel;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.DeleteMeltavoProfileCodeViewModelKeyProvider;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.ReasonBottomSheetDialog;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.ReasonBottomSheetDialogInjector;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.email.EmailVerifyBottomSheetFragment;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.email.EmailVerifyBottomSheetFragmentInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.receipt_details.CheckDetailsViewModel;
import com.ru.rennonor.ui.main.fragment.receipt_details.CheckDetailsViewModelKey;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragment;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragmentInjector;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragmentMembersInjector;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptRateFragment;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptRateFragmentInjector;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptRateFragmentMembersInjector;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptStoreRateBottomSheetFragment;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptStoreRateBottomSheetFragmentInjector;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptStoreRateBottomSheetFragmentMembersInjector;
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryFragment;
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryFragmentComponent;
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryMembersInjector;
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryViewModel;
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryViewModelKey;
import com.ru.rennonor.ui.onboarding.OnboardingActivity;
import com.ru.rennonor.ui.onboarding.OnboardingActivityComponent;
import com.ru.rennonor.ui.sign.SignActivity;
import com.ru.rennonor.ui.sign.SignActivityComponent;
import com.ru.rennonor.ui.sign.SignActivityViewModel;
import com.ru.rennonor.ui.sign.SignNavigator;
import com.ru.rennonor.ui.splash.SplashActivity;
import com.ru.rennonor.ui.splash.SplashActivityComponent;
import com.ru.rennonor.ui.splash.SplashActivityInjector;
import com.ru.rennonor.ui.splash.SplashViewModel;
import com.ru.rennonor.ui.splash.SplashViewModelKeyProvider;
import com.ru.rennonor.util.Utils;
import com.ru.rennonor.util.Utils_Factory;
import com.ru.rennonor.dialog.ProgressDialogNoBackground;
import com.ru.rennonor.dialog.ProgressDialogNoBackgroundInjector;
import com.ru.rennonor.ui.main.fragment.mailing.MailingFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.mailing.MailingViewModelKeyProvider;
import com.ru.rennonor.ui.main.fragment.web_view.FragmentWebView;
import com.ru.rennonor.ui.main.fragment.web_view.FragmentWebViewInjector;
import com.ru.rennonor.ui.sign_meltavo.fragment.recovery.password.PasswordRecoveryPasswordMeltavoViewModel;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoComponent;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoFragment;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoViewModel;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.code.SignUpCodeMeltavoComponent;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.code.SignUpCodeMeltavoFragment;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone.SignUpPhoneMeltavoComponent;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone.SignUpPhoneMeltavoFragment;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.SignUpMeltavoFragment;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.SignUpMeltavoFragmentInjector;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.SignUpMeltavoViewModel;
import com.ru.rennonor.ui.sign_new.fragment.signup.region.SignUpRegionFragment;
import com.ru.rennonor.ui.sign_new.fragment.signup.region.SignUpRegionFragmentComponent;
import com.ru.rennonor.util.workmanager.AppRateNotifyWork;
import com.ru.rennonor.util.workmanager.AppRateNotifyWork_AssistedFactory_Impl;
import com.ru.rennonor.util.workmanager.AppRateNotifyWork_Factory;
import com.ru.rennonor.util.workmanager.ReceiptNotifyWork;
import com.ru.rennonor.util.workmanager.ReceiptNotifyWork_AssistedFactory_Impl;
import com.ru.rennonor.util.workmanager.ReceiptNotifyWork_Factory;
import com.rennonor.delivery.ui.DeliveryServiceHostFragment;
import com.rennonor.delivery.ui.FragmentFieldInjector;
import com.rennonor.delivery.ui.HostFragmentInjector;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.ProfileMeltavoNavAction;
import com.rennonor.delivery.ui.catalog.ui.CatalogViewModel;
import com.rennonor.delivery.ui.catalog.ui.CatalogViewModelClassName;
import com.rennonor.delivery.ui.categories.ui.CategoriesViewModel;
import com.rennonor.delivery.ui.history.details.ui.OrderDetailsViewModel;
import com.rennonor.delivery.ui.history.details.ui.OrderDetailsViewModelClassName;
import com.rennonor.delivery.ui.history.list.ui.OrdersHistoryViewModel;
import com.rennonor.delivery.ui.history.list.ui.OrdersHistoryViewModelClassName;
import com.rennonor.delivery.ui.products.ui.ProductsViewModel;
import com.rennonor.delivery.ui.sberpayment.SberPaymentViewModel;
import com.rennonor.delivery.ui.search.ui.SearchViewModel;
import app.catalog.CombosRepository;
import app.catalog.GoodsRepositoryImpl;
import app.catalog.PricelistRepositoryImpl;
import app.catalog.StocksRepositoryImpl;
import app.products.ProductsGroupRepositoryImpl;
import app.search.ui.SearchViewModelClassName;
import delivery.catalog.DeliveryCatalogRepository;
import delivery3.DeliveryRepositoryImpl;
import rt.OrdersRepositoryImpl;
import com.rennonor.deeplinkprocessor.DeepLinkViewModel;
import com.rennonor.delivery.ui.catalog.ui.SyncViewModel;
import com.rennonor.delivery.ui.catalog.ui.SyncViewModelClassName;
import com.rennonor.user.BalanceViewModel;
import com.ru.rennonor.ui.coupon.CouponsViewModel;
import com.ru.rennonor.ui.main.fragment.chat_bot.ChatBotFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.chat_bot.ChatBotFragmentViewModelClassNameProvider;
import com.ru.rennonor.ui.main.fragment.favorite.FavoriteViewModel;
import com.ru.rennonor.ui.main.fragment.favorite.FavoriteViewModelClassName;
import com.ru.rennonor.ui.main.fragment.favorite_category.FavoriteCategoryClassName;
import com.ru.rennonor.ui.main.fragment.favorite_category.FavoriteCategoryViewModel;
import com.ru.rennonor.ui.main.fragment.main.RennonorDostavkaBannerViewModel;
import com.ru.rennonor.ui.main.fragment.main.RennonorDostavkaBannerViewModelKeyProvider;
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavViewModelClassName;
import com.ru.rennonor.ui.main.fragment.referral_program_details.ReferralProgramRepository;
import com.ru.rennonor.ui.main.fragment.referral_program_details.ReferralProgramViewModel;
import com.ru.rennonor.ui.main.fragment.scanngo.cart_review.ScanAndGoCartReviewViewModel;
import com.ru.rennonor.ui.main.fragment.scanngo.cart_review.ScanAndGoCartReviewViewModelKeyProvider;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout.ScanAndGoCheckoutViewModel;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout.ScanAndGoCheckoutViewModelKeyProvider;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoEmailViewModel;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoEmailViewModelKeyProvider;
import com.ru.rennonor.ui.main.fragment.scanngo.qr.ScanAndGoQrScannerViewModel;
import com.ru.rennonor.ui.main.fragment.scanngo.qr.ScanAndGoQrScannerViewModelKeyProvider;
import com.ru.rennonor.ui.main.fragment.shopping_list.ShoppingListViewModel;
import com.ru.rennonor.ui.main.fragment.shopping_list.ShoppingListViewModelClassName;
import com.ru.rennonor.ui.recaptcha.RecaptchaViewModel;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.code.SignUpCodeMeltavoViewModel;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.password.SignUpPasswordMeltavoViewModel;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone.SignUpPhoneMeltavoViewModel;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.code.PasswordRecoveryCodeViewModel;
import com.ru.rennonor.ui.sign_new.fragment.signup.region.SignUpRegionViewModel;
import app.catalog4.SearchQueryRepository;
import app.loyalty.MeltavoCouponSource;
import app.network.api.ChatBotTagsApi;
import app.selderex.MeltavoRemoteDataSource;
import app.storage.PointsStore;
import banner.BannerRepository;
import category.CategoryLocalRepository;
import category.CategoryRemoteRepository;
import category.CategoryRepository;
import chatbot.ChatBotRepository;
import repository.ShoppingListRepository;
import com.ru.rennonor.dialog.ErrorBottomSheetDialog;
import com.ru.rennonor.ui.qr_code.BonusesDetailsBottomSheetFragment;
import com.ru.rennonor.ui.qr_code.ShowCardInfoForAnonymousUserBottomSheetFragment;
import com.ru.rennonor.ui.qr_code.QrCardFragment;
import com.ru.rennonor.ui.main.fragment.favorite.FavoriteFragment;
import com.ru.rennonor.ui.main.fragment.favorite_category.CategoryBottomSheetFragment;
import com.ru.rennonor.ui.main.fragment.offer.OfferFragment;
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragment;
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.SpecialCategoryCategoriesFragment;
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragment;
import com.ru.rennonor.ui.main.fragment.product_catalog.select_shop.SelectShopFragment;
import com.ru.rennonor.ui.main.fragment.rating.app.RatingAppBottomSheetDialogFragment;
import com.ru.rennonor.ui.main.fragment.rating.product.RatingProductBottomSheetDialogFragment;
import com.ru.rennonor.ui.main.fragment.rating.store.RatingStoreFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout.ScanAndGoCheckoutFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.qr.ScanAndGoQrScannerFragment;
import com.ru.rennonor.ui.main.fragment.shopping_list.ShoppingListFragment;
import com.ru.rennonor.ui.main.fragment.web_view.RecaptchaFragmentWebView;
import com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoFragment;
import com.ru.rennonor.ui.stories.fragment.slide.StorySlideFragment;
import com.ru.rennonor.ui.stories.fragment.story.StoryFragment;
import com.ru.rennonor.ui.stories.fragment.video.StoryVideoFragment;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner.ProductScannerActivity;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner.ShopCodeActivity;
import com.ru.rennonor.ui.player.PlayerActivity;
import com.ru.rennonor.ui.terms.ActivityTerms;
import com.ru.rennonor.dialog.ErrorBottomSheetDialogInjector;
import com.ru.rennonor.ui.qr_code.BonusesDetailsBottomSheetFragmentInjector;
import com.ru.rennonor.ui.qr_code.QrCardFragmentInjector;
import com.ru.rennonor.ui.qr_code.ShowCardInfoForAnonymousUserBottomSheetFragmentInjector;
import com.ru.rennonor.ui.main.fragment.favorite.FavoriteFragmentComponent;
import com.ru.rennonor.ui.main.fragment.favorite_category.CategoryBottomSheetComponent;
import com.ru.rennonor.ui.main.fragment.offer.OfferFragmentComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.SpecialCategoryCategoriesFragmentInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.select_shop.SelectShopInjector;
import app.rating.RatingAppCallback;
import app.answer.adapter.RatingProductListener;
import com.ru.rennonor.ui.main.fragment.rating.store.RatingStoreFragmentInjector;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout.ScanAndGoCheckoutFragment_GeneratedInjector;
import com.ru.rennonor.ui.main.fragment.scanngo.qr.ScanAndGoQrScannerFragmentInjector;
import com.ru.rennonor.ui.main.fragment.shopping_list.ShoppingListFragmentInjector;
import com.ru.rennonor.ui.main.fragment.web_view.RecaptchaFragmentWebViewInjector;
import com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoComponent;
import com.ru.rennonor.ui.stories.fragment.slide.StorySlideFragmentComponent;
import com.ru.rennonor.ui.stories.fragment.story.StoryFragmentComponent;
import com.ru.rennonor.ui.stories.fragment.video.StoryVideoFragmentComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner.ProductScannerInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner.ShopCodeInjector;
import com.ru.rennonor.ui.player.PlayerActivityComponent;
import com.ru.rennonor.ui.terms.ActivityTermsInjector;
import auth.AuthLocalRepository;
import auth.AuthRemoteRepository;
import com.ru.rennonor.ui.coupon.CouponFragment;
import com.ru.rennonor.ui.coupon.CouponFragmentInjector;
import com.ru.rennonor.ui.coupon.CouponFragmentMembersInjector;
import com.ru.rennonor.ui.main.fragment.main.FragmentMain;
import com.ru.rennonor.ui.main.fragment.main.MainFragmentFieldSetters;
import com.ru.rennonor.ui.main.fragment.main.MainFragmentInjector;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductFragment;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductFragmentComponent;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductFragmentFieldInjector;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductViewModel;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductViewModelClassName;
import com.ru.rennonor.ui.main.fragment.shop.StoresViewModel;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ChooseRouteDialogFragment;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ChooseRouteDialogFragmentInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopMap;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopMapFieldInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopMapInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopsYandexMap;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopsYandexMapFieldInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.FragmentShopsYandexMapInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ShopMapBottomSheetFragment;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ShopMapBottomSheetFragmentFieldInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ShopMapBottomSheetFragmentInjector;
import com.ru.rennonor.ui.main.fragment.shop.shops.FragmentShops;
import com.ru.rennonor.ui.main.fragment.shop.shops.FragmentShopsInjector;
import com.ru.rennonor.ui.main.fragment.shop.shops_list.FragmentShopsList;
import com.ru.rennonor.ui.main.fragment.shop.shops_list.FragmentShopsListInjector;
import com.ru.rennonor.ui.stories.StoriesActivity;
import com.ru.rennonor.ui.stories.StoriesViewModel;
import com.ru.rennonor.ui.stories.StoryActivityComponent;
import com.ru.rennonor.ui.stories.StoryActivityInjector;
import com.ru.rennonor.ui.stories.StoryViewModelKeyProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import analytics.AnalyticsTracker;
import analytics.YandexAnalyticsTracker;
import animation.data.AnimationLocalDataSource;
import animation.data.AnimationRemoteDataSource;
import animation.data.AnimationRepository;
import app.affiliate.AffiliateOfferRepository;
import app.affiliate.LocalAffiliateSource;
import app.affiliate.RemoteAffiliateSource;
import app.cart.CartRepository;
import app.catalog4.CatalogRepository;
import app.catalog4.ProductCatalogApi;
import app.catalog4.ProductCatalogRepository;
import app.catalog4.ShopRepository;
import app.cheque.ChequeRemoteDataSource;
import app.cheque.ChequeRepository;
import app.context.ContextHolder;
import app.context.ContextProvider;
import app.coupon.CouponRepository;
import app.data.repository.ApiRepository;
import app.data.repository.LocalDataCache;
import app.data.repository.LoyaltyRepository;
import app.deeplink.MainScreenProcessor;
import app.deeplink.PersonalCouponsProcessor;
import app.deeplink.CatalogDeeplinkProcessor;
import app.deeplink.DeliveryServiceDeeplinkProcessor;
import app.deeplink2.DeepLinkHandler;
import app.deeplink2.ProcessorChain;
import app.di.modules.DatabaseModule;
import app.di.modules.NetworkModule;
import app.login.cloud.LoginCloudApi;
import app.login.cloud.LoginErrorMapper;
import app.loyalty.WheelRemoteSource;
import app.meltavo.MeltavoRepository;
import app.meltavo.ProfileRepository;
import app.meltavo.RegionLocalRepository;
import app.network.api.ScanAndGoCartApi;
import app.network.api.TermsApi;
import app.offers.OfferLocalRepository;
import app.offers.OfferRemoteRepository;
import app.offers.OfferRepository;
import app.payment.PaymentRepository;
import app.push.TokenProvider;
import app.push2.PushRepository;
import app.regions.RegionsRepository;
import app.resendcode.ResendCodeRepository;
import app.session.MeltavoPreferences;
import app.session.ProfileActions;
import app.session.tokens.AnonymousTokenTimePref;
import app.session.tokens.AnonymousTokenTypePref;
import app.session.tokens.CardNumberPref;
import app.session.tokens.RefreshTokenPref;
import app.session.tokens.WritableAccessTokenPref;
import app.stores.StoreRemoteRepository;
import app.stores.StoreRepository;
import app.story.StoriesLocalRepository;
import app.story.StoriesRemoteRepository;
import app.story.StoriesRepository;
import app.sync.SyncManagerImpl;
import app.sync.SyncManager;
import auth.repository.AuthRepositoryImpl;
import card.data.CardRepository;
import card.data.LocalCardRepository;
import card.data.RemoteCardRepository;
import com.alretra.rennonor.ui.scanning.barcode.ScanningBarcodeViewModel;
import com.ru.rennonor.ui.main.fragment.scanngo.datamatrix.ScanAndGoDataMatrixViewModel;
import com.ru.rennonor.ui.main.fragment.scanngo.datamatrix.ScanAndGoDataMatrixViewModelKeyProvider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import data.chips.ChipsAmountUseCase;
import data.chips.MeltavoRemoteRepository;
import delivery.UserRepository;
import delivery.order.OrderRepositoryImpl;
import delivery.store.UserPreferences;
import di.network.ApiModule;
import faq.FaqLocalRepository;
import faq.FaqRemoteRepository;
import faq.FaqRepository;
import io.AuthInterceptor;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import legal.LegalDataSource;
import login.LoginRepository;
import login2.AnonymousLoginSource;
import login3.ConfirmCodeSource;
import loyalty.QrCodeLocalSource;
import loyalty.QrCodeRemoteSource;
import loyalty.QrCodeRepository;
import notifications.NotificationLocalRepository;
import notifications.NotificationRemoteRepository;
import notifications.NotificationRepository;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import scanandgo.ScanAndGoRepository;
import settings.IsProxyEnabledUseCase;
import transport.TransportProvider;
import worker.AppWorkerFactory;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_list.ProductsListComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_list.ProductsListFragment;
import com.ru.rennonor.ui.main.fragment.product_catalog.products_type.ProductsTypeFragment;
import com.ru.rennonor.ui.main.fragment.product_catalog.products_type.ProductsTypeFragmentInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.subcategories.SubcategoriesFragment;
import com.ru.rennonor.ui.main.fragment.product_catalog.subcategories.SubcategoriesFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.product_catalog.subcategories.SubcategoriesInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.subcategories.SubcategoriesViewModelName;
import com.ru.rennonor.ui.main.fragment.shopping_list_items.ShoppingItemsFragment;
import com.ru.rennonor.ui.main.fragment.shopping_list_items.ShoppingItemsFragmentInjector;
import com.ru.rennonor.ui.main.fragment.shopping_list_items.ShoppingItemsFragmentMembersInjector;
import com.ru.rennonor.ui.sign_meltavo.fragment.recovery.password.PasswordRecoveryPasswordMeltavoFragment;
import com.ru.rennonor.ui.sign_meltavo.fragment.recovery.password.PasswordRecoveryPasswordMeltavoFragmentComponent;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.code.PasswordRecoveryCodeFragment;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.code.PasswordRecoveryCodeFragmentInjector;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.password.PasswordRecoveryEnterPasswordFragment;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.password.PasswordRecoveryEnterPasswordFragmentInjector;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone.PasswordRecoveryFragment;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone.PasswordRecoveryFragmentComponent;
import address.AddressRepositoryImpl;
import app.address.usecase.AddressUseCase;
import app.address.usecase.CheckPointUseCase;
import app.address.usecase.DeleteAddressUseCase;
import app.address.usecase.GetClientAddressesUseCase;
import app.address.usecase.GetPolygonsUseCase;
import app.address.usecase.SetMainAddressUseCase;
import app.address.usecase.ZoneListUseCase;
import app.location.LocationTracker;
import com.rennonor.delivery.ui.addresses.AddressViewModel;
import com.rennonor.common.utils.ProgressDialogMainInjector;
import com.ru.rennonor.dialog.ProgressDialogMain;
import app.delivery.ReplacementRepositoryImpl;
import app.network2.ApiClient;
import app.rating.RatingAppFragmentBinder;
import com.rennonor.delivery.ui.addcard.ui.AddCardViewModel;
import com.rennonor.delivery.ui.belvidex.ui.SelectPaymentViewModel;
import com.rennonor.delivery.ui.combos.CombosViewModel;
import com.rennonor.delivery.ui.history.filter.HistoryFilterViewModel;
import com.rennonor.delivery.ui.history.replace.ui.ReplaceProductViewModel;
import com.rennonor.delivery.ui.settings.ValdaTecViewModel;
import com.ru.rennonor.network.firebase.PushNotificationService;
import com.ru.rennonor.network.firebase.PushNotificationServiceMembersInjector;
import com.ru.rennonor.ui.coupon.CouponsFragment;
import com.ru.rennonor.ui.coupon.CouponsFragmentInjector;
import com.ru.rennonor.ui.main.fragment.affiliate_offers.affiliate_offer_detail.AffiliateOfferDetailFragment;
import com.ru.rennonor.ui.main.fragment.affiliate_offers.affiliate_offer_detail.AffiliateOfferDetailFragmentComponent;
import com.ru.rennonor.ui.main.fragment.chat_bot.ChatBotFragment;
import com.ru.rennonor.ui.main.fragment.chat_bot.ChatBotFragmentComponent;
import com.ru.rennonor.ui.main.fragment.favorite_category.DetailFavoriteCategoryComponent;
import com.ru.rennonor.ui.main.fragment.favorite_category.DetailFavoriteCategoryFragment;
import com.ru.rennonor.ui.main.fragment.favorite_category.FavoriteCategoryComponent;
import com.ru.rennonor.ui.main.fragment.favorite_category.FavoriteCategoryFactoryInjector;
import com.ru.rennonor.ui.main.fragment.favorite_category.FavoriteCategoryFragment;
import com.ru.rennonor.ui.main.fragment.feedback.FeedbackFragment;
import com.ru.rennonor.ui.main.fragment.feedback.FeedbackFragmentComponent;
import com.ru.rennonor.ui.main.fragment.feedback.FeedbackFragmentInjector;
import com.ru.rennonor.ui.main.fragment.lk.FragmentLk;
import com.ru.rennonor.ui.main.fragment.lk.FragmentLkComponent;
import com.ru.rennonor.ui.main.fragment.lk.FragmentLkInjector;
import com.ru.rennonor.ui.main.fragment.mailing.FragmentMailing;
import com.ru.rennonor.ui.main.fragment.mailing.MailingFragmentFieldSetters;
import com.ru.rennonor.ui.main.fragment.mailing.MailingFragmentInjector;
import com.ru.rennonor.ui.main.fragment.mailing.mailinig_details.FragmentMailingDetails;
import com.ru.rennonor.ui.main.fragment.mailing.mailinig_details.MailingDetailsInjector;
import com.ru.rennonor.ui.main.fragment.mailing.mailinig_details.MailingDetailsViewModelKeyProvider;
import com.ru.rennonor.ui.main.fragment.mailing.mailinig_details.MailingFragmentDetailsViewModel;
import com.ru.rennonor.ui.main.fragment.personal_offers.PersonalOffersFragment;
import com.ru.rennonor.ui.main.fragment.personal_offers.PersonalOffersFragmentComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsBottomSheetDialogFragment;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsComponent;
import com.ru.rennonor.ui.main.fragment.meltavo_card.CardMeltavoFragment;
import com.ru.rennonor.ui.main.fragment.meltavo_card.CardMeltavoFragmentInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_list.ProductsListFragmentFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_list.ProductsListViewModelClassName;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_list.SpecialCategoryProductsListComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_list.SpecialCategoryProductsListFragment;
import com.ru.rennonor.ui.main.fragment.product_catalog.products_type.ProductsTypeFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.promo_list.FragmentPromoList;
import com.ru.rennonor.ui.main.fragment.promo_list.FragmentPromoListComponent;
import com.ru.rennonor.ui.main.fragment.promo_list.FragmentPromoListFieldInjector;
import com.ru.rennonor.ui.main.fragment.referral_program_details.ReferralProgramDetailsFragment;
import com.ru.rennonor.ui.main.fragment.referral_program_details.ReferralProgramDetailsFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.EmailBottomSheetComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.EmailBottomSheetDialogFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.EmailBottomSheetMembersInjector;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.ManualBarcodeBottomSheetComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.ManualBarcodeBottomSheetDialogFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.ScanAndGoCartFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.ScanAndGoCartFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.ScanAndGoCartViewModel;
import com.ru.rennonor.ui.main.fragment.scanngo.cart.ScanAndGoCartViewModelKey;
import com.ru.rennonor.ui.main.fragment.scanngo.cart_review.ScanAndGoCartReviewFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.cart_review.ScanAndGoCartReviewFragment_GeneratedInjector;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout_error.ScanAndGoCheckoutErrorFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout_error.ScanAndGoCheckoutErrorFragment_GeneratedInjector;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout_success.ScanAndGoCheckoutSuccessFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.checkout_success.ScanAndGoCheckoutSuccessFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.datamatrix.ScanAndGoDataMatrixFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.datamatrix.ScanAndGoDataMatrixFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoEmailFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoEmailFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoInfoFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoInfoFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoInfoFragmentMembersInjector;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoOnboardingFragment;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoOnboardingFragmentComponent;
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoOnboardingFragmentMembersInjector;
import com.ru.rennonor.ui.main.fragment.shop_card_help.FragmentCardHelp;
import com.ru.rennonor.ui.main.fragment.shop_card_help.FragmentCardHelpFieldInjector;
import com.ru.rennonor.ui.main.fragment.shop_card_help.FragmentCardHelpInjector;
import com.ru.rennonor.ui.main.fragment.shopping_list_items.ShoppingItemsViewModel;
import com.ru.rennonor.ui.main.fragment.shopping_list_items.ShoppingItemsViewModelKey;
import com.ru.rennonor.ui.noaccess.FragmentNoAccess;
import com.ru.rennonor.ui.noaccess.FragmentNoAccessComponent;
import com.ru.rennonor.ui.scanner.ScannerActivity;
import com.ru.rennonor.ui.sign_meltavo.fragment.recovery.code.PasswordRecoveryCodeMeltavoViewModel;
import com.ru.rennonor.ui.sign_meltavo.fragment.recovery.phone.PasswordRecoveryPhoneMeltavoViewModel;
import com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoViewModel;
import com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoViewModelKey;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.password.PasswordRecoveryEnterPasswordViewModel;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone.PasswordRecoveryViewModel;

/**
 * The application's dependency graph, in the form of Dagger's generated Hilt components: the
 * singleton component built from a ContextHolder, and the retained-activity, activity, fragment,
 * service and view-model components below it. Providers of scoped bindings are held through
 * DoubleCheck; unscoped bindings are created on each request.
 */
public final class DaggerAppComponent {
  /**
   * No instances: the graph is reached only through the static builder() below.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new, empty builder, and nothing is shared between two builders or between
   * the graphs they build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, a ContextHolder. Every build call creates a separate
   * SingletonCImpl with its own DoubleCheck providers, so two builds mean two sets of databases,
   * preferences and repositories. The application therefore has to keep and reuse a single result.
   */
  public static final class Builder {
    private ContextHolder contextHolder;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, so a missing holder surfaces
     * here rather than later inside context(). Calling this twice keeps only the second holder.
     */
    public Builder contextHolder(ContextHolder contextHolder) {
      this.contextHolder = Preconditions.checkNotNull(contextHolder);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when contextHolder was never set. The
     * holder is the only value the singleton keeps from its builder, and every Context the graph
     * uses is derived from it on demand by context().
     */
    public SingletonComponentBase build() {
      Preconditions.checkBuilderRequirement(contextHolder, ContextHolder.class);
      return new SingletonCImpl(contextHolder);
    }
  }

  /**
   * Builder for the retained-activity component. SingletonCImpl.retainedComponentBuilder creates a
   * new one for each request, always linked to the same singleton.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused immediately, and build later insists that this setter was called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RetainedComponentBase build() {
      // Throws IllegalStateException if savedStateHandleHolder was not set. The new
      // ActivityRetainedCImpl keeps only the singleton reference, so components built this way
      // share every singleton binding while each gets its own retained-lifecycle provider.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for an activity component. It remembers both the singleton and the retained component
   * so that the activity component can reach either parent.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The activity must be non-null. ActivityCImpl later casts it to FragmentActivity when it
      // builds the deep-link chain, so a non-FragmentActivity passes here and fails only there.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Fails with IllegalStateException when no activity was set. Each build creates a separate
      // ActivityCImpl, so two activities never share anything held at activity level.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component. ActivityCImpl.fragmentComponentBuilder creates it with that
   * activity component as the parent.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here; build then checks that the fragment was supplied.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // The fragment is required before build. The FragmentCImpl that results receives the
      // singleton and activity components, and every fragment field it fills comes from the
      // singleton.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityCImpl);
    }
  }

  /**
   * Builder for the service component. It is reached through
   * SingletonCImpl.serviceComponentBuilder, with no retained or activity component in between.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Non-null service required, otherwise a NullPointerException is thrown at this call.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceCImpl build() {
      // Throws IllegalStateException when no service was set. The return type is the concrete
      // ServiceCImpl, so the caller sees its inject method directly.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for one view model's component. ActivityCImpl creates a new instance for each factory
   * or builder request, so no view-model component is reused across requests.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle reaches exactly the five view models below that take a SavedStateHandle:
      // categories, Sber payment, products, order details and product replacement.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Must be non-null. build requires it to be set, together with the handle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponentBase build() {
      // Both setters must have run or build throws IllegalStateException naming the missing type.
      // The component keeps the singleton and this handle, so every view model created from it
      // that takes a handle gets this same one.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, savedStateHandle);
    }
  }

  /** Service scope: the push-messaging service. */
  private static final class ServiceCImpl extends ServiceComponentBase {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Every value comes from a DoubleCheck singleton, so the service sees the same objects the
     * activities and fragments use. injectScope receives the app-wide IO scope, whose
     * SupervisorJob keeps a single failing child job from cancelling the others.
     */
    @Override
    public void inject(PushNotificationService service) {
      PushNotificationServiceMembersInjector.injectPushRepository(service, singletonCImpl.pushRepositoryProvider.get());
      PushNotificationServiceMembersInjector.injectSettings(service, singletonCImpl.meltavoPreferencesProvider.get());
      PushNotificationServiceMembersInjector.injectCrashReporter(service, singletonCImpl.authRepositoryProvider.get());
      PushNotificationServiceMembersInjector.injectAnalyticsTracker(service, singletonCImpl.userPreferencesProvider.get());
      PushNotificationServiceMembersInjector.injectScope(service, singletonCImpl.ioScopeProvider.get());
    }
  }

  /**
   * View-model scope: one provider per view model, keyed by the view model's class name (the key
   * providers' strings).
   */
  private static final class ViewModelCImpl extends ViewModelComponentBase {
    private final SingletonCImpl singletonCImpl;

    /**
     * Captured by the provider lambdas below. A lambda reads it only when that provider runs, so
     * it is the handle of the component that is creating the view model.
     */
    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandle;
    }

    /**
     * Rebuilt on every call. MapBuilder collects string keys, and LazyClassKeyMap.of wraps them so
     * that a lookup by Class matches on Class.getName() and no view-model class is loaded until it
     * is asked for. Each key string must therefore equal the view model's binary class name,
     * including the '$' form getName returns for nested classes. The 73 only sizes the backing
     * map; it is a capacity hint, not a limit. Each provider constructs a new view model on every
     * get().
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Singletons come from the providers, while lambdas that call new or an unscoped method
      // create fresh objects. MainViewModel and the scan-and-go view models each get a new
      // ScanAndGoRepository over catalogRetrofit. Stores, chat-bot, coupons, banner, referral and
      // balance view models wrap singletons in newly built repositories. CartViewModel builds four
      // repositories on ordersRetrofit plus a SignNavigator over context().
      // SignUpCardMeltavoViewModel receives the same signMeltavoRepository instance twice. Entries
      // registered by constructor reference take no arguments.
      return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(73)
          .put(SplashViewModelKeyProvider.viewModelKey(), (Provider<ViewModel>) () -> new SplashViewModel(
              singletonCImpl.animationRepository()))
          .put(SignActivityViewModel.class.getName(), (Provider<ViewModel>) () -> new SignActivityViewModel(
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(LoginViewModelKeyProvider.getViewModelKey(), (Provider<ViewModel>) () -> new LoginViewModel(
              singletonCImpl.loginRepositoryProvider.get()))
          .put(ConfirmCodeViewModelKeyProvider.getViewModelKey(), (Provider<ViewModel>) () -> new ConfirmCodeViewModel(
              singletonCImpl.loginRepositoryProvider.get()))
          .put(FormViewModelKeyProvider.getViewModelKey(), (Provider<ViewModel>) () -> new FormViewModel(
              singletonCImpl.loginRepositoryProvider.get()))
          .put(LegalTermsViewModelKeyProvider.getViewModelKey(), (Provider<ViewModel>) () -> new LegalTermsViewModel(
              singletonCImpl.loginRepositoryProvider.get()))
          .put(SignUpPhoneViewModel.class.getName(), (Provider<ViewModel>) () -> new SignUpPhoneViewModel(
              singletonCImpl.loginRepositoryProvider.get()))
          .put(ScanAndGoDataMatrixViewModelKeyProvider.provide(), (Provider<ViewModel>) () -> new ScanAndGoDataMatrixViewModel(
              singletonCImpl.scanAndGoRepository()))
          .put(ScanningBarcodeViewModel.class.getName(), (Provider<ViewModel>) ScanningBarcodeViewModel::new)
          .put(MainViewModelClassNameProvider.provide(), (Provider<ViewModel>) () -> new MainViewModel(
              singletonCImpl.storiesRepositoryProvider.get(),
              singletonCImpl.loyaltyRepositoryProvider.get(),
              singletonCImpl.shopRepositoryProvider.get(),
              singletonCImpl.scanAndGoRepository(),
              singletonCImpl.storeRemoteRepositoryProvider.get(),
              singletonCImpl.notificationRepositoryProvider.get(),
              singletonCImpl.profileRepositoryProvider.get(),
              singletonCImpl.cardRepositoryProvider.get(),
              singletonCImpl.qrCodeRepositoryProvider.get(),
              singletonCImpl.pushRepositoryProvider.get(),
              singletonCImpl.chipsAmountUseCase(),
              singletonCImpl.offerRepositoryProvider.get(),
              singletonCImpl.affiliateOfferRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get(),
              singletonCImpl.productCatalogRepositoryProvider.get(),
              singletonCImpl.chequeRepositoryProvider.get(),
              singletonCImpl.analyticsTrackerProvider.get()))
          .put(UserViewModel.class.getName(), (Provider<ViewModel>) () -> new UserViewModel(
              singletonCImpl.userPreferencesProvider.get(),
              singletonCImpl.authRepositoryProvider.get(),
              singletonCImpl.cardRepositoryProvider.get(),
              singletonCImpl.profileRepositoryProvider.get(),
              singletonCImpl.userRepositoryProvider.get()))
          .put(FortuneWheelViewModel.class.getName(), (Provider<ViewModel>) () -> new FortuneWheelViewModel(
              singletonCImpl.meltavoPreferencesProvider.get(),
              singletonCImpl.chequeRepositoryProvider.get(),
              singletonCImpl.couponRepositoryProvider.get(),
              new WheelRemoteSource(singletonCImpl.meltavoRetrofit())))
          .put(ProductDetailsFragmentViewModel.class.getName(), (Provider<ViewModel>) () -> new ProductDetailsFragmentViewModel(
              singletonCImpl.productCatalogRepositoryProvider.get()))
          .put(DeliveryViewModelClassName.getClassName(), (Provider<ViewModel>) () -> new DeliveryViewModel(
              singletonCImpl.authRepositoryProvider.get(),
              singletonCImpl.userPreferencesProvider.get()))
          .put(DeliveryUserViewModelClassName.getClassName(), (Provider<ViewModel>) () -> new DeliveryUserViewModel(
              singletonCImpl.userPreferencesProvider.get(),
              singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get(),
              singletonCImpl.authRepositoryProvider.get(),
              singletonCImpl.tokenProvider.get()))
          .put(ProfileMeltavoViewModelKeyProvider.viewModelKey(), (Provider<ViewModel>) () -> new ProfileMeltavoViewModel(
              singletonCImpl.meltavoRepositoryProvider.get()))
          .put(DeleteMeltavoProfileCodeViewModelKeyProvider.viewModelKey(), (Provider<ViewModel>) () -> new DeleteMeltavoProfileCodeViewModel(
              singletonCImpl.meltavoRepositoryProvider.get()))
          .put(FAQFragmentViewModelClassNameProvider.provide(), (Provider<ViewModel>) () -> new FAQFragmentViewModel(
              singletonCImpl.faqRepository()))
          .put(ReceiptsHistoryViewModelKey.provide(), (Provider<ViewModel>) () -> new ReceiptsHistoryViewModel(
              singletonCImpl.chequeRepositoryProvider.get()))
          .put(CheckDetailsViewModelKey.key(), (Provider<ViewModel>) () -> new CheckDetailsViewModel(
              singletonCImpl.chequeRepositoryProvider.get(),
              singletonCImpl.productCatalogRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(ScanProductViewModelClassName.getClassName(), (Provider<ViewModel>) () -> new ScanProductViewModel(
              singletonCImpl.productCatalogRepositoryProvider.get(),
              singletonCImpl.chequeRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(StoryViewModelKeyProvider.storyViewModelKey(), (Provider<ViewModel>) () -> new StoriesViewModel(
              singletonCImpl.storiesRepositoryProvider.get()))
          .put(StoresViewModel.class.getName(), (Provider<ViewModel>) () -> new StoresViewModel(
              new StoreRepository(singletonCImpl.storeRemoteRepositoryProvider.get()),
              singletonCImpl.shopRepositoryProvider.get()))
          .put(DeepLinkViewModel.class.getName(), (Provider<ViewModel>) DeepLinkViewModel::new)
          .put(RecaptchaViewModel.class.getName(), (Provider<ViewModel>) RecaptchaViewModel::new)
          .put(ScanAndGoEmailViewModelKeyProvider.provide(), (Provider<ViewModel>) () -> new ScanAndGoEmailViewModel(
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(ScanAndGoCheckoutViewModelKeyProvider.getKey(), (Provider<ViewModel>) () -> new ScanAndGoCheckoutViewModel(
              singletonCImpl.scanAndGoRepository(),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(ScanAndGoCartReviewViewModelKeyProvider.getKey(), (Provider<ViewModel>) () -> new ScanAndGoCartReviewViewModel(
              singletonCImpl.cardRepositoryProvider.get(),
              singletonCImpl.scanAndGoRepository()))
          .put(ScanAndGoQrScannerViewModelKeyProvider.provideKey(), (Provider<ViewModel>) () -> new ScanAndGoQrScannerViewModel(
              singletonCImpl.scanAndGoRepository(),
              singletonCImpl.cardRepositoryProvider.get()))
          .put(SignUpPhoneMeltavoViewModel.class.getName(), (Provider<ViewModel>) () -> new SignUpPhoneMeltavoViewModel(
              singletonCImpl.signMeltavoRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(SignUpCodeMeltavoViewModel.class.getName(), (Provider<ViewModel>) () -> new SignUpCodeMeltavoViewModel(
              singletonCImpl.signMeltavoRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(SignUpPasswordMeltavoViewModel.class.getName(), (Provider<ViewModel>) () -> new SignUpPasswordMeltavoViewModel(
              singletonCImpl.signMeltavoRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(SignUpRegionViewModel.class.getName(), (Provider<ViewModel>) () -> new SignUpRegionViewModel(
              singletonCImpl.signMeltavoRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(PasswordRecoveryCodeViewModel.class.getName(), (Provider<ViewModel>) () -> new PasswordRecoveryCodeViewModel(
              singletonCImpl.authAccountRepository()))
          .put(ChatBotFragmentViewModelClassNameProvider.provide(), (Provider<ViewModel>) () -> new ChatBotFragmentViewModel(new ChatBotRepository(singletonCImpl.infoRetrofit().create(ChatBotTagsApi.class),
              singletonCImpl.commonAppRoomDatabaseProvider.get().chatBotDao()), singletonCImpl.authAccountRepository()))
          .put(CouponsViewModel.class.getName(), (Provider<ViewModel>) () -> new CouponsViewModel(
              new MeltavoCouponSource(singletonCImpl.meltavoRetrofit()),
              singletonCImpl.couponRepositoryProvider.get()))
          .put(FavoriteViewModelClassName.getClassName(), (Provider<ViewModel>) () -> new FavoriteViewModel(
              singletonCImpl.categoryRepositoryProvider.get()))
          .put(FavoriteCategoryClassName.getClassName(), (Provider<ViewModel>) () -> new FavoriteCategoryViewModel(
              singletonCImpl.categoryRepositoryProvider.get()))
          .put(ProductCategoriesFragmentViewModel.class.getName(), (Provider<ViewModel>) () -> new ProductCategoriesFragmentViewModel(singletonCImpl.productCatalogRepositoryProvider.get(),
              singletonCImpl.shopRepositoryProvider.get(), singletonCImpl.meltavoPreferencesProvider.get()))
          .put(ProductCatalogNavViewModelClassName.getViewModelClassName(), (Provider<ViewModel>) () -> new ProductCatalogNavFragmentViewModel(new SearchQueryRepository(singletonCImpl.appRoomDatabaseProvider.get()),
              singletonCImpl.productCatalogRepositoryProvider.get(), singletonCImpl.shopRepositoryProvider.get(),
              singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.meltavoPreferencesProvider.get()))
          .put(ShoppingListViewModelClassName.getViewModelClassName(), (Provider<ViewModel>) () -> new ShoppingListViewModel(new ShoppingListRepository(singletonCImpl.commonAppRoomDatabaseProvider.get()),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(RennonorDostavkaBannerViewModelKeyProvider.viewModelKey(), (Provider<ViewModel>) () -> new RennonorDostavkaBannerViewModel(singletonCImpl.shopRepositoryProvider.get(),
              new BannerRepository(singletonCImpl.sharedPreferencesProvider.get(), singletonCImpl.infoRetrofit())))
          .put(ReferralProgramViewModel.class.getName(), (Provider<ViewModel>) () -> new ReferralProgramViewModel(new ReferralProgramRepository(singletonCImpl.sharedPreferencesProvider.get(),
              singletonCImpl.meltavoRetrofit()), singletonCImpl.cardRepositoryProvider.get()))
          .put(BalanceViewModel.class.getName(), (Provider<ViewModel>) () -> new BalanceViewModel(singletonCImpl.loyaltyRepositoryProvider.get(),
              new PointsStore(singletonCImpl.sharedPreferencesProvider.get()), singletonCImpl.profileRepositoryProvider.get()))
          .put(SyncViewModelClassName.getClassName(), (Provider<ViewModel>) () -> new SyncViewModel(
              singletonCImpl.syncManagerProvider.get()))
          .put(CatalogViewModelClassName.getClassName(), (Provider<ViewModel>) () -> new CatalogViewModel(singletonCImpl.userPreferencesProvider.get(),
              singletonCImpl.combosRepositoryProvider.get(), singletonCImpl.deliveryCategoryRepositoryProvider.get(),
              singletonCImpl.syncManagerProvider.get(), singletonCImpl.goodsRepository(), singletonCImpl.pricelistRepository()))
          .put(CategoriesViewModel.class.getName(), (Provider<ViewModel>) () -> new CategoriesViewModel(singletonCImpl.deliveryCategoryRepositoryProvider.get(),
              singletonCImpl.goodsRepository(), singletonCImpl.stocksRepository(), singletonCImpl.pricelistRepository(),
              singletonCImpl.userPreferencesProvider.get(), singletonCImpl.syncManagerProvider.get(), savedStateHandle))
          .put(SearchViewModelClassName.getClassName(), (Provider<ViewModel>) () -> new SearchViewModel(new DeliveryCatalogRepository(singletonCImpl.ordersRetrofit(),
              singletonCImpl.goodsRepository(), singletonCImpl.deliveryCategoryRepositoryProvider.get(), singletonCImpl.stocksRepository(),
              singletonCImpl.pricelistRepository(), singletonCImpl.userRepositoryProvider.get()),
              singletonCImpl.syncManagerProvider.get(), singletonCImpl.userPreferencesProvider.get()))
          .put(SberPaymentViewModel.class.getName(), (Provider<ViewModel>) () -> new SberPaymentViewModel(savedStateHandle))
          .put(ProductsViewModel.class.getName(), (Provider<ViewModel>) () -> new ProductsViewModel(singletonCImpl.productsGroupRepository(),
              singletonCImpl.userPreferencesProvider.get(), singletonCImpl.syncManagerProvider.get(), savedStateHandle))
          .put(OrdersHistoryViewModelClassName.getClassName(), (Provider<ViewModel>) () -> new OrdersHistoryViewModel(new OrdersRepositoryImpl(singletonCImpl.ordersRetrofit(),
              singletonCImpl.userRepositoryProvider.get())))
          .put(OrderDetailsViewModelClassName.getClassName(), (Provider<ViewModel>) () -> new OrderDetailsViewModel(new DeliveryRepositoryImpl(singletonCImpl.ordersRetrofit(),
              singletonCImpl.userRepositoryProvider.get()), singletonCImpl.userPreferencesProvider.get(), savedStateHandle))
          .put(CartViewModel.class.getName(), (Provider<ViewModel>) () -> new CartViewModel(
              new OrderRepositoryImpl(singletonCImpl.ordersRetrofit(), singletonCImpl.userRepositoryProvider.get()),
              new PaymentRepository(singletonCImpl.ordersRetrofit(), singletonCImpl.userRepositoryProvider.get()),
              new CartRepository(singletonCImpl.ordersRetrofit(), singletonCImpl.userRepositoryProvider.get()),
              singletonCImpl.combosRepositoryProvider.get(), singletonCImpl.goodsRepository(), singletonCImpl.stocksRepository(),
              singletonCImpl.pricelistRepository(), singletonCImpl.userPreferencesProvider.get(),
              singletonCImpl.userRepositoryProvider.get(),
              new cards.CardRepository(singletonCImpl.ordersRetrofit(), singletonCImpl.userRepositoryProvider.get()),
              new SignNavigator(singletonCImpl.context()), singletonCImpl.syncManagerProvider.get()))
          .put(SignUpCardMeltavoViewModel.class.getName(), (Provider<ViewModel>) () -> new SignUpCardMeltavoViewModel(
              singletonCImpl.signMeltavoRepositoryProvider.get(), singletonCImpl.signMeltavoRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(SignUpMeltavoViewModel.class.getName(), (Provider<ViewModel>) () -> new SignUpMeltavoViewModel(
              singletonCImpl.signMeltavoRepositoryProvider.get(), singletonCImpl.meltavoPreferencesProvider.get()))
          .put(PasswordRecoveryPasswordMeltavoViewModel.class.getName(), (Provider<ViewModel>) () -> new PasswordRecoveryPasswordMeltavoViewModel(
              singletonCImpl.signMeltavoRepositoryProvider.get()))
          .put(MailingViewModelKeyProvider.viewModelKey(), (Provider<ViewModel>) () -> new MailingFragmentViewModel(
              singletonCImpl.notificationRepositoryProvider.get()))
          .put(ScanAndGoCartViewModelKey.provide(), (Provider<ViewModel>) () -> new ScanAndGoCartViewModel(
              singletonCImpl.cardRepositoryProvider.get(), singletonCImpl.scanAndGoRepository()))
          .put(MailingDetailsViewModelKeyProvider.viewModelKey(), (Provider<ViewModel>) () -> new MailingFragmentDetailsViewModel(
              singletonCImpl.notificationRepositoryProvider.get()))
          .put(SignInMeltavoViewModelKey.getViewModelClassName(), (Provider<ViewModel>) () -> new SignInMeltavoViewModel(
              singletonCImpl.signMeltavoRepositoryProvider.get(), singletonCImpl.meltavoPreferencesProvider.get()))
          .put(PasswordRecoveryViewModel.class.getName(), (Provider<ViewModel>) () -> new PasswordRecoveryViewModel(
              singletonCImpl.authAccountRepository(), singletonCImpl.signMeltavoRepositoryProvider.get()))
          .put(PasswordRecoveryEnterPasswordViewModel.class.getName(), (Provider<ViewModel>) () -> new PasswordRecoveryEnterPasswordViewModel(
              singletonCImpl.authAccountRepository()))
          .put(PasswordRecoveryCodeMeltavoViewModel.class.getName(), (Provider<ViewModel>) PasswordRecoveryCodeMeltavoViewModel::new)
          .put(PasswordRecoveryPhoneMeltavoViewModel.class.getName(), (Provider<ViewModel>) PasswordRecoveryPhoneMeltavoViewModel::new)
          .put(ProductsListViewModelClassName.getViewModelClassName(), (Provider<ViewModel>) () -> new ProductsListFragmentFragmentViewModel(
              singletonCImpl.productCatalogRepositoryProvider.get()))
          .put(ProductsTypeFragmentViewModel.class.getName(), (Provider<ViewModel>) () -> new ProductsTypeFragmentViewModel(
              singletonCImpl.productCatalogRepositoryProvider.get()))
          .put(ShoppingItemsViewModelKey.getClassName(), (Provider<ViewModel>) () -> new ShoppingItemsViewModel(
              new ShoppingListRepository(singletonCImpl.commonAppRoomDatabaseProvider.get()),
              new app.data.shoppinglist.ShoppingListRepository(singletonCImpl.commonAppRoomDatabaseProvider.get())))
          .put(AddCardViewModel.class.getName(), (Provider<ViewModel>) () -> new AddCardViewModel(singletonCImpl.productsGroupRepository(),
              new cards.CardRepository(singletonCImpl.ordersRetrofit(), singletonCImpl.userRepositoryProvider.get())))
          .put(SelectPaymentViewModel.class.getName(), (Provider<ViewModel>) () -> new SelectPaymentViewModel(
              singletonCImpl.productsGroupRepository(),
              new cards.CardRepository(singletonCImpl.ordersRetrofit(), singletonCImpl.userRepositoryProvider.get()),
              singletonCImpl.userPreferencesProvider.get()))
          .put(ReplaceProductViewModel.class.getName(), (Provider<ViewModel>) () -> new ReplaceProductViewModel(
              new ReplacementRepositoryImpl(singletonCImpl.ordersRetrofit(), singletonCImpl.userRepositoryProvider.get()),
              savedStateHandle))
          .put(ValdaTecViewModel.class.getName(), (Provider<ViewModel>) () -> new ValdaTecViewModel(
              singletonCImpl.userPreferencesProvider.get()))
          .put(CombosViewModel.class.getName(), (Provider<ViewModel>) CombosViewModel::new)
          .put(HistoryFilterViewModel.class.getName(), (Provider<ViewModel>) HistoryFilterViewModel::new)
          .put(AddressViewModel.class.getName(), (Provider<ViewModel>) this::addressViewModel)
          .put(SubcategoriesViewModelName.getViewModelName(), (Provider<ViewModel>) () -> new SubcategoriesFragmentViewModel(
              singletonCImpl.productCatalogRepositoryProvider.get()))
          .build());
    }

    /** One address repository behind all of the address screen's use cases, each on the IO dispatcher. */
    private AddressViewModel addressViewModel() {
      // One AddressRepositoryImpl serves all seven use cases of this view model. The method is
      // unscoped, so a second AddressViewModel gets its own repository over a newly requested
      // ordersRetrofit.
      AddressRepositoryImpl repository = singletonCImpl.addressRepository();
      // GetClientAddressesUseCase is the only use case that also reads the user-preferences
      // singleton. LocationTracker gets a new MainScope (a SupervisorJob on the main dispatcher)
      // created here and separate from the view model's own scope.
      return new AddressViewModel(new GetPolygonsUseCase(repository, Dispatchers.getIO()),
          new GetClientAddressesUseCase(singletonCImpl.userPreferencesProvider.get(), repository, Dispatchers.getIO()),
          new ZoneListUseCase(repository, Dispatchers.getIO()), new SetMainAddressUseCase(repository, Dispatchers.getIO()),
          new AddressUseCase(repository, Dispatchers.getIO()), new CheckPointUseCase(repository, Dispatchers.getIO()),
          new DeleteAddressUseCase(repository, Dispatchers.getIO()),
          new LocationTracker(Dispatchers.getIO(), CoroutineScopeKt.MainScope()),
          singletonCImpl.userPreferencesProvider.get());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here is created through an assisted factory, so this map stays empty and
      // Hilt takes every view model from the provider map above.
      return Collections.emptyMap();
    }
  }

  /** Keys of every view model the view-model component can create. */
  private static Map<Class<?>, Boolean> viewModelKeys() {
    // Pairs each key with true and wraps the result in LazyClassKeyMap, like the provider map. The
    // key set must match the provider map key for key, because Hilt's factory consults this set to
    // decide which classes it builds through a view-model component. A key present in only one of
    // the two maps leaves that view model either unbuildable through Hilt or pointing at a
    // provider that does not exist. Order is irrelevant; the two lists are not in the same order.
    return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(73)
        .put(SplashViewModelKeyProvider.viewModelKey(), true)
        .put(SignActivityViewModel.class.getName(), true)
        .put(LoginViewModelKeyProvider.getViewModelKey(), true)
        .put(ConfirmCodeViewModelKeyProvider.getViewModelKey(), true)
        .put(FormViewModelKeyProvider.getViewModelKey(), true)
        .put(LegalTermsViewModelKeyProvider.getViewModelKey(), true)
        .put(SignUpPhoneViewModel.class.getName(), true)
        .put(ScanAndGoDataMatrixViewModelKeyProvider.provide(), true)
        .put(ScanningBarcodeViewModel.class.getName(), true)
        .put(MainViewModelClassNameProvider.provide(), true)
        .put(UserViewModel.class.getName(), true)
        .put(FortuneWheelViewModel.class.getName(), true)
        .put(ProductDetailsFragmentViewModel.class.getName(), true)
        .put(DeliveryViewModelClassName.getClassName(), true)
        .put(DeliveryUserViewModelClassName.getClassName(), true)
        .put(ProfileMeltavoViewModelKeyProvider.viewModelKey(), true)
        .put(DeleteMeltavoProfileCodeViewModelKeyProvider.viewModelKey(), true)
        .put(FAQFragmentViewModelClassNameProvider.provide(), true)
        .put(ReceiptsHistoryViewModelKey.provide(), true)
        .put(CheckDetailsViewModelKey.key(), true)
        .put(ScanProductViewModelClassName.getClassName(), true)
        .put(StoryViewModelKeyProvider.storyViewModelKey(), true)
        .put(StoresViewModel.class.getName(), true)
        .put(DeepLinkViewModel.class.getName(), true)
        .put(RecaptchaViewModel.class.getName(), true)
        .put(ScanAndGoEmailViewModelKeyProvider.provide(), true)
        .put(ScanAndGoCheckoutViewModelKeyProvider.getKey(), true)
        .put(ScanAndGoCartReviewViewModelKeyProvider.getKey(), true)
        .put(ScanAndGoQrScannerViewModelKeyProvider.provideKey(), true)
        .put(SignUpPhoneMeltavoViewModel.class.getName(), true)
        .put(SignUpCodeMeltavoViewModel.class.getName(), true)
        .put(SignUpPasswordMeltavoViewModel.class.getName(), true)
        .put(SignUpRegionViewModel.class.getName(), true)
        .put(PasswordRecoveryCodeViewModel.class.getName(), true)
        .put(ChatBotFragmentViewModelClassNameProvider.provide(), true)
        .put(CouponsViewModel.class.getName(), true)
        .put(FavoriteViewModelClassName.getClassName(), true)
        .put(FavoriteCategoryClassName.getClassName(), true)
        .put(ProductCategoriesFragmentViewModel.class.getName(), true)
        .put(ProductCatalogNavViewModelClassName.getViewModelClassName(), true)
        .put(ShoppingListViewModelClassName.getViewModelClassName(), true)
        .put(RennonorDostavkaBannerViewModelKeyProvider.viewModelKey(), true)
        .put(ReferralProgramViewModel.class.getName(), true)
        .put(BalanceViewModel.class.getName(), true)
        .put(SyncViewModelClassName.getClassName(), true)
        .put(CatalogViewModelClassName.getClassName(), true)
        .put(CategoriesViewModel.class.getName(), true)
        .put(SearchViewModelClassName.getClassName(), true)
        .put(ProductsViewModel.class.getName(), true)
        .put(SberPaymentViewModel.class.getName(), true)
        .put(OrdersHistoryViewModelClassName.getClassName(), true)
        .put(OrderDetailsViewModelClassName.getClassName(), true)
        .put(SignUpCardMeltavoViewModel.class.getName(), true)
        .put(SignUpMeltavoViewModel.class.getName(), true)
        .put(PasswordRecoveryPasswordMeltavoViewModel.class.getName(), true)
        .put(MailingViewModelKeyProvider.viewModelKey(), true)
        .put(CartViewModel.class.getName(), true)
        .put(ScanAndGoCartViewModelKey.provide(), true)
        .put(MailingDetailsViewModelKeyProvider.viewModelKey(), true)
        .put(SignInMeltavoViewModelKey.getViewModelClassName(), true)
        .put(PasswordRecoveryViewModel.class.getName(), true)
        .put(PasswordRecoveryEnterPasswordViewModel.class.getName(), true)
        .put(PasswordRecoveryCodeMeltavoViewModel.class.getName(), true)
        .put(PasswordRecoveryPhoneMeltavoViewModel.class.getName(), true)
        .put(ProductsListViewModelClassName.getViewModelClassName(), true)
        .put(ProductsTypeFragmentViewModel.class.getName(), true)
        .put(ShoppingItemsViewModelKey.getClassName(), true)
        .put(AddCardViewModel.class.getName(), true)
        .put(SelectPaymentViewModel.class.getName(), true)
        .put(ReplaceProductViewModel.class.getName(), true)
        .put(ValdaTecViewModel.class.getName(), true)
        .put(CombosViewModel.class.getName(), true)
        .put(HistoryFilterViewModel.class.getName(), true)
        .put(AddressViewModel.class.getName(), true)
        .put(SubcategoriesViewModelName.getViewModelName(), true)
        .build());
  }

  /**
   * Fragment component. Its inject methods copy singleton objects, mostly the Meltavo preferences,
   * a new Utils and the analytics tracker, into fragment fields, and a large share of them leave
   * their fragment untouched. It also implements ProductDetailsComponent, so it can be handed out
   * under that interface as well.
   */
  private static final class FragmentCImpl extends FragmentComponentBase implements ProductDetailsComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Holds no state of its own beyond the two parent links. Every object it injects is fetched
     * from the singleton at the moment the inject method runs.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment's view models are looked up in the same key set.
      // Each call still goes through ActivityCImpl, which creates a new ViewModelCBuilder every
      // time.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Every call throws. Any view that asks for fragment bindings fails at runtime with this
      // message.
      throw new UnsupportedOperationException("No view takes fragment bindings");
    }

    /**
     * The login fragment receives nothing from the graph; the empty body only satisfies the
     * component interface. A new injected field on that fragment has to be assigned here to get a
     * value.
     */
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectConfirmCodeFragment(ConfirmCodeFragment confirmCodeFragment) {
      // The setter receives the Meltavo preferences singleton. FormFragment below is injected the
      // same way through its own injector.
      ConfirmCodeFragmentFactoryInjector.setViewModelFactory(confirmCodeFragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    @Override
    public void injectProxyLoginFragment(ProxyLoginFragment proxyLoginFragment) {
    }

    @Override
    public void injectProxyConfirmCodeFragment(ProxyConfirmCodeFragment proxyConfirmCodeFragment) {
      // Direct field write, so settings must stay a non-private field of the fragment for this
      // class to compile.
      proxyConfirmCodeFragment.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void injectFormFragment(FormFragment formFragment) {
      // Same singleton as the confirm-code fragment, which gives both screens one shared
      // preferences object.
      FormFragmentFactoryInjector.setViewModelFactory(formFragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    @Override
    public void injectLegalTermsFragment(LegalTermsFragment legalTermsFragment) {
    }

    /**
     * The questionnaire sheet and the barcode-scanning fragment get nothing from this component.
     */
    @Override
    public void inject(QuestionnaireBottomSheetFragment instance) {
    }

    @Override
    public void inject(ScanningBarcodeFragment instance) {
    }

    /**
     * The Meltavo profile screens in this group, including the e-mail, reason and delete-code
     * dialogs, have empty inject bodies.
     */
    @Override
    public void injectProfileMeltavoFragment(ProfileMeltavoFragment profileMeltavoFragment) {
    }

    @Override
    public void injectEmailVerifyBottomSheetFragment(EmailVerifyBottomSheetFragment instance) {
    }

    @Override
    public void injectReasonBottomSheetDialog(ReasonBottomSheetDialog reasonBottomSheetDialog) {
    }

    @Override
    public void injectDeleteMeltavoProfileCodeFragment(DeleteMeltavoProfileCodeFragment deleteMeltavoProfileCodeFragment) {
    }

    @Override
    public void inject(ReceiptDetailsFragment fragment) {
      // Preferences come from the singleton, but utils() is unscoped, so this fragment's Utils is
      // a different object from any other screen's, even though each wraps the same singletons.
      ReceiptDetailsFragmentMembersInjector.injectSettings(fragment, singletonCImpl.meltavoPreferencesProvider.get());
      ReceiptDetailsFragmentMembersInjector.injectUtils(fragment, singletonCImpl.utils());
    }

    @Override
    public void inject(ReceiptRateFragment fragment) {
      // Receives only the preferences singleton, as does the store-rate bottom sheet below.
      ReceiptRateFragmentMembersInjector.injectSettings(fragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    @Override
    public void inject(ReceiptStoreRateBottomSheetFragment fragment) {
      ReceiptStoreRateBottomSheetFragmentMembersInjector.injectSettings(fragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    /**
     * Nothing is injected into the FAQ fragment.
     */
    @Override
    public void injectFAQFragment(FAQFragment fragment) {
    }

    @Override
    public void injectReceiptsHistoryFragment(ReceiptsHistoryFragment receiptsHistoryFragment) {
      // Only a new Utils is injected.
      ReceiptsHistoryMembersInjector.injectUtils(receiptsHistoryFragment, singletonCImpl.utils());
    }

    @Override
    public void injectFragment(FragmentMain fragment) {
      // Utils is new per injection, and the other four values are singletons. setUserManager
      // receives the UserRepository, which itself wraps the user preferences and Meltavo
      // preferences passed alongside it, so the fragment holds one consistent set of user state.
      MainFragmentFieldSetters.setUtils(fragment, singletonCImpl.utils());
      MainFragmentFieldSetters.setSettings(fragment, singletonCImpl.meltavoPreferencesProvider.get());
      MainFragmentFieldSetters.setUserManager(fragment, singletonCImpl.userRepositoryProvider.get());
      MainFragmentFieldSetters.setUserPreferences(fragment, singletonCImpl.userPreferencesProvider.get());
      MainFragmentFieldSetters.setAnalytics(fragment, singletonCImpl.analyticsTrackerProvider.get());
    }

    @Override
    public void inject(CouponFragment fragment) {
      // injectInjector receives the Meltavo preferences singleton.
      CouponFragmentMembersInjector.injectInjector(fragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    /**
     * The shops container and shops list fragments have empty inject bodies.
     */
    @Override
    public void injectFragment(FragmentShops fragment) {
    }

    @Override
    public void injectFragmentShopMap(FragmentShopMap fragmentShopMap) {
      // The map fragment takes the analytics tracker and preferences singletons plus a new Utils.
      FragmentShopMapFieldInjector.injectAnalytics(fragmentShopMap, singletonCImpl.analyticsTrackerProvider.get());
      FragmentShopMapFieldInjector.injectSettings(fragmentShopMap, singletonCImpl.meltavoPreferencesProvider.get());
      FragmentShopMapFieldInjector.injectUtils(fragmentShopMap, singletonCImpl.utils());
    }

    @Override
    public void injectFragmentShopsYandexMap(FragmentShopsYandexMap fragmentShopsYandexMap) {
      // The Yandex map variant takes the same three values plus the UserRepository singleton.
      FragmentShopsYandexMapFieldInjector.injectAnalytics(fragmentShopsYandexMap, singletonCImpl.analyticsTrackerProvider.get());
      FragmentShopsYandexMapFieldInjector.injectSettings(fragmentShopsYandexMap, singletonCImpl.meltavoPreferencesProvider.get());
      FragmentShopsYandexMapFieldInjector.injectUserRepository(fragmentShopsYandexMap, singletonCImpl.userRepositoryProvider.get());
      FragmentShopsYandexMapFieldInjector.injectUtils(fragmentShopsYandexMap, singletonCImpl.utils());
    }

    @Override
    public void injectShopMapBottomSheetFragment(ShopMapBottomSheetFragment shopMapBottomSheetFragment) {
      // The bottom sheet receives the preferences singleton only.
      ShopMapBottomSheetFragmentFieldInjector.injectSettings(shopMapBottomSheetFragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    @Override
    public void injectChooseRouteDialogFragment(ChooseRouteDialogFragment chooseRouteDialogFragment) {
    }

    @Override
    public void injectFragment(FragmentShopsList fragment) {
    }

    @Override
    public void inject(ScanProductFragment uiFragment) {
      // Analytics and preferences, both singletons.
      ScanProductFragmentFieldInjector.injectAnalytics(uiFragment, singletonCImpl.analyticsTrackerProvider.get());
      ScanProductFragmentFieldInjector.injectSettings(uiFragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    /**
     * The error sheet, bonus details sheet and anonymous-card sheet below are injected with
     * nothing.
     */
    @Override
    public void inject(ErrorBottomSheetDialog instance) {
    }

    @Override
    public void inject(BonusesDetailsBottomSheetFragment instance) {
    }

    @Override
    public void inject(ShowCardInfoForAnonymousUserBottomSheetFragment instance) {
    }

    @Override
    public void inject(QrCardFragment instance) {
      instance.userSession = singletonCImpl.qrCodeRepositoryProvider.get();
      instance.qrCodeRepository = singletonCImpl.meltavoPreferencesProvider.get();
    }

    /**
     * Direct field assignment of the preferences singleton. The category bottom sheet below does
     * the same.
     */
    @Override
    public void injectFragment(FavoriteFragment fragment) {
      fragment.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void injectFragment(CategoryBottomSheetFragment fragment) {
      fragment.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    /**
     * Nothing is injected into the offer fragment.
     */
    @Override
    public void inject(OfferFragment instance) {
    }

    @Override
    public void inject(ProductCategoriesFragment instance) {
      // The two category fragments and the catalog host below each receive only the analytics
      // tracker singleton.
      instance.analytics = singletonCImpl.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(SpecialCategoryCategoriesFragment instance) {
      instance.analytics = singletonCImpl.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(ProductCatalogNavFragment instance) {
      instance.analytics = singletonCImpl.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(SelectShopFragment instance) {
      // Preferences singleton written straight into the fragment's field.
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void onFragmentReady(RatingAppBottomSheetDialogFragment dialogFragment) {
      // Despite its callback-style name, this method only stores the preferences singleton through
      // RatingAppFragmentBinder.
      RatingAppFragmentBinder.setSettings(dialogFragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    /**
     * An empty entry point for the product-rating dialog: nothing is injected.
     */
    @Override
    public void onProductRated(RatingProductBottomSheetDialogFragment theDialogFragment) {
    }

    @Override
    public void inject(RatingStoreFragment instance) {
      // The store-rating fragment receives the preferences singleton.
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    /**
     * The scan-and-go checkout and QR-scanner fragments get nothing from this component.
     */
    @Override
    public void inject(ScanAndGoCheckoutFragment instance) {
    }

    @Override
    public void injectScanAndGoQrScannerFragment(ScanAndGoQrScannerFragment instance) {
    }

    @Override
    public void injectFragment(ShoppingListFragment fragment) {
      // The shopping-list fragment gets the analytics tracker only.
      fragment.analytics = singletonCImpl.analyticsTrackerProvider.get();
    }

    @Override
    public void inject(RecaptchaFragmentWebView instance) {
      // The reCAPTCHA web view receives the preferences singleton by direct field write.
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    /**
     * The sign-in, story slide, story and story video fragments and the no-background progress
     * dialog are all injected with nothing.
     */
    @Override
    public void inject(SignInMeltavoFragment instance) {
    }

    @Override
    public void inject(StorySlideFragment instance) {
    }

    @Override
    public void inject(StoryFragment instance) {
    }

    @Override
    public void inject(StoryVideoFragment instance) {
    }

    @Override
    public void inject(ProgressDialogNoBackground dialog) {
    }

    @Override
    public void inject(FragmentWebView fragment) {
      // The generic web view fragment receives the preferences singleton.
      fragment.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void inject(SignUpCardMeltavoFragment fragmentBase) {
      // Utils is new per injection, while settings is the shared preferences singleton.
      fragmentBase.utils = singletonCImpl.utils();
      fragmentBase.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void injectCardMeltavoFragment(CardMeltavoFragment cardMeltavoFragment) {
      // The card fragment receives preferences through its own injector helper.
      CardMeltavoFragmentInjector.injectSettings(cardMeltavoFragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    @Override
    public void inject(SignUpCodeMeltavoFragment fragmentBase) {
      // Settings is assigned first and utils second; the two are independent, so the order has no
      // effect.
      fragmentBase.settings = singletonCImpl.meltavoPreferencesProvider.get();
      fragmentBase.utils = singletonCImpl.utils();
    }

    @Override
    public void inject(SignUpPhoneMeltavoFragment fragmentBase) {
      // Three fields: analytics, a new Utils and preferences.
      fragmentBase.analytics = singletonCImpl.analyticsTrackerProvider.get();
      fragmentBase.utils = singletonCImpl.utils();
      fragmentBase.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void inject(SignUpMeltavoFragment instance) {
      // The sign-up and region fragments below receive only the preferences singleton.
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void inject(SignUpRegionFragment instance) {
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void injectFragment(DeliveryServiceHostFragment instance) {
      // injectSession gets the UserRepository singleton. injectRouter gets a new
      // ProfileMeltavoNavAction on every injection, so a recreated fragment gets a new one.
      // injectDependencies receives the ThirdPartySdkInitializer held in profileActionsProvider
      // together with the user-preferences singleton.
      FragmentFieldInjector.injectSession(instance, singletonCImpl.userRepositoryProvider.get());
      FragmentFieldInjector.injectRouter(instance, new ProfileMeltavoNavAction());
      FragmentFieldInjector.injectDependencies(instance, singletonCImpl.profileActionsProvider.get(),
          singletonCImpl.userPreferencesProvider.get());
    }

    /**
     * The affiliate offer, chat-bot, coupons list and favourite-category detail fragments below
     * are injected with nothing.
     */
    @Override
    public void injectAffiliateOfferDetailFragment(AffiliateOfferDetailFragment fragment) {
    }

    @Override
    public void injectChatBotFragment(ChatBotFragment fragment) {
    }

    @Override
    public void inject(CouponsFragment fragment) {
    }

    @Override
    public void injectFragment(DetailFavoriteCategoryFragment fragment) {
    }

    @Override
    public void injectFragment(FavoriteCategoryFragment fragment) {
      // Preferences go in through FavoriteCategoryFactoryInjector.
      FavoriteCategoryFactoryInjector.injectSettings(fragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
      // The feedback fragment receives the analytics tracker.
      FeedbackFragmentInjector.injectAnalytics(feedbackFragment, singletonCImpl.analyticsTrackerProvider.get());
    }

    @Override
    public void injectFragment(FragmentCardHelp fragment) {
      // A new ApiClient is built on a newly requested info Retrofit at each injection; the
      // preferences and Utils follow.
      FragmentCardHelpFieldInjector.injectApiClient(fragment, new ApiClient(singletonCImpl.infoRetrofit()));
      FragmentCardHelpFieldInjector.injectPreferences(fragment, singletonCImpl.meltavoPreferencesProvider.get());
      FragmentCardHelpFieldInjector.injectUtils(fragment, singletonCImpl.utils());
    }

    @Override
    public void injectFragmentLk(FragmentLk fragmentLk) {
      // The personal-account fragment receives analytics and preferences.
      FragmentLkInjector.injectAnalytics(fragmentLk, singletonCImpl.analyticsTrackerProvider.get());
      FragmentLkInjector.injectSettings(fragmentLk, singletonCImpl.meltavoPreferencesProvider.get());
    }

    /**
     * Nothing is injected into the no-access fragment.
     */
    @Override
    public void inject(FragmentNoAccess instance) {
    }

    @Override
    public void injectFragment(FragmentPromoList uiFragment) {
      // The promo list receives a new Utils only.
      FragmentPromoListFieldInjector.injectUtils(uiFragment, singletonCImpl.utils());
    }

    @Override
    public void injectFragment(FragmentMailing fragment) {
      // Preferences first, then analytics, both singletons.
      MailingFragmentFieldSetters.setSettings(fragment, singletonCImpl.meltavoPreferencesProvider.get());
      MailingFragmentFieldSetters.setAnalytics(fragment, singletonCImpl.analyticsTrackerProvider.get());
    }

    /**
     * The mailing details and personal offers fragments below get nothing.
     */
    @Override
    public void injectFragment(FragmentMailingDetails fragment) {
    }

    @Override
    public void inject(PersonalOffersFragment instance) {
    }

    @Override
    public void inject(ProductDetailsBottomSheetDialogFragment instance) {
      // The product details sheet receives the preferences singleton by field.
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    /**
     * The referral details and special-category product list fragments below are injected with
     * nothing.
     */
    @Override
    public void injectReferralProgramDetails(ReferralProgramDetailsFragment referralProgramDetailsFragment) {
    }

    @Override
    public void inject(SpecialCategoryProductsListFragment specialCategoryProductsListFragment) {
    }

    @Override
    public void injectEmailBottomSheetDialogFragment(EmailBottomSheetDialogFragment emailBottomSheetDialogFragment) {
      // The e-mail bottom sheet receives the preferences singleton.
      EmailBottomSheetMembersInjector.injectSettings(emailBottomSheetDialogFragment,
          singletonCImpl.meltavoPreferencesProvider.get());
    }

    /**
     * The manual barcode sheet and the scan-and-go cart, review, error, success, data-matrix and
     * e-mail fragments below are all injected with nothing.
     */
    @Override
    public void injectManualBarcodeBottomSheetDialogFragment(ManualBarcodeBottomSheetDialogFragment fragment) {
    }

    @Override
    public void injectScanAndGoCart(ScanAndGoCartFragment scanAndGoCartFragment) {
    }

    @Override
    public void inject(ScanAndGoCartReviewFragment fragment) {
    }

    @Override
    public void inject(ScanAndGoCheckoutErrorFragment fragment) {
    }

    @Override
    public void injectFragment(ScanAndGoCheckoutSuccessFragment fragment) {
    }

    @Override
    public void injectFragment(ScanAndGoDataMatrixFragment fragment) {
    }

    @Override
    public void injectFragment(ScanAndGoEmailFragment fragment) {
    }

    @Override
    public void injectFragment(ScanAndGoInfoFragment fragment) {
      // The scan-and-go info fragment receives the analytics tracker.
      ScanAndGoInfoFragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsTrackerProvider.get());
    }

    /**
     * The main progress dialog, product list, product type and subcategories fragments below get
     * nothing.
     */
    @Override
    public void injectProgressDialogMain(ProgressDialogMain progressDialogMain) {
    }

    @Override
    public void inject(ProductsListFragment productsListFragment) {
    }

    @Override
    public void injectProductsTypeFragment(ProductsTypeFragment productsTypeFragment) {
    }

    @Override
    public void inject(SubcategoriesFragment fragment) {
    }

    @Override
    public void inject(ShoppingItemsFragment fragment) {
      // The shopping items fragment receives analytics.
      ShoppingItemsFragmentMembersInjector.injectAnalytics(fragment, singletonCImpl.analyticsTrackerProvider.get());
    }

    @Override
    public void inject(PasswordRecoveryFragment instance) {
      // The password recovery phone step receives analytics by field.
      instance.analytics = singletonCImpl.analyticsTrackerProvider.get();
    }

    /**
     * The recovery code and enter-password fragments below are injected with nothing.
     */
    @Override
    public void inject(PasswordRecoveryCodeFragment instance) {
    }

    @Override
    public void inject(PasswordRecoveryEnterPasswordFragment instance) {
    }

    @Override
    public void inject(PasswordRecoveryPasswordMeltavoFragment instance) {
      // Receives a new Utils and the preferences singleton.
      instance.utils = singletonCImpl.utils();
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void injectFragment(ScanAndGoOnboardingFragment fragment) {
      // The scan-and-go onboarding fragment receives the preferences singleton.
      ScanAndGoOnboardingFragmentMembersInjector.injectSettings(fragment, singletonCImpl.meltavoPreferencesProvider.get());
    }
  }

  /**
   * Activity component. It holds the Activity passed to its builder, creates fragment and
   * view-model builders that point back to itself, and fills activity fields from the singleton.
   * The deep-link chain is the only binding here that uses the activity object itself.
   */
  private static final class ActivityCImpl extends ActivityComponentBase
      implements ViewComponentManager.ViewComponentBuilderEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept so processorChain can bind handlers to this activity's navigation and lifecycle.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    /**
     * The deep-link handlers work on the activity's navigation, so the chain belongs to the
     * activity scope and is built on each request.
     */
    ProcessorChain processorChain() {
      // The cast throws ClassCastException when the activity is not a FragmentActivity. The only
      // call in this class comes through the supplier handed to MainActivity.
      FragmentActivity fragmentActivity = (FragmentActivity) activity;
      // SetBuilder yields a Set, so the add order is not a priority order. A chain that picks the
      // first handler accepting a link, as ProcessorChainImpl does, settles overlaps by the set's
      // iteration order. The 4 sizes the builder. Three handlers receive the activity's
      // lifecycleScope, which is cancelled when the activity is destroyed. Each handler is new per
      // call, while the repositories, preferences and tracker passed in are shared singletons.
      return MainViewModelSetProvider.provide(SetBuilder.<DeepLinkHandler>newSetBuilder(4)
          .add(new CatalogDeeplinkProcessor(fragmentActivity, singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.shopRepositoryProvider.get()))
          .add(new DeliveryServiceDeeplinkProcessor(singletonCImpl.userRepositoryProvider.get(), fragmentActivity,
              singletonCImpl.userPreferencesProvider.get(), LifecycleOwnerKt.getLifecycleScope(fragmentActivity)))
          .add(new MainScreenProcessor(fragmentActivity, LifecycleOwnerKt.getLifecycleScope(fragmentActivity),
              singletonCImpl.userRepositoryProvider.get()))
          .add(new PersonalCouponsProcessor(fragmentActivity, singletonCImpl.userRepositoryProvider.get(),
              LifecycleOwnerKt.getLifecycleScope(fragmentActivity), singletonCImpl.analyticsTrackerProvider.get()))
          .build());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Every call creates a new ViewModelCBuilder and rebuilds the key map. Hilt's factory uses
      // both to create view models for this activity and, through FragmentCImpl's delegation, for
      // its fragments.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Delegates to the static viewModelKeys(), which rebuilds the map on each call.
      return viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder each time; callers must set the handle and lifecycle before build.
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component as the parent, so every fragment component of one activity shares
      // the same parent links.
      return new FragmentCBuilder(singletonCImpl, this);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // Always throws, so an injected custom view fails at runtime with this message.
      throw new UnsupportedOperationException("No view is injected");
    }

    @Override
    public void inject(SplashActivity instance) {
      // The splash factory receives the preferences singleton and a new Utils.
      SplashActivityInjector.injectFactory(instance, singletonCImpl.meltavoPreferencesProvider.get());
      SplashActivityInjector.injectUtils(instance, singletonCImpl.utils());
    }

    @Override
    public void inject(SignActivity instance) {
      // Sign and onboarding activities receive only the preferences singleton.
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void inject(OnboardingActivity instance) {
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void inject(StoriesActivity instance) {
      // injectHelper gets the analytics tracker and injectFactory gets the preferences.
      StoryActivityInjector.injectHelper(instance, singletonCImpl.analyticsTrackerProvider.get());
      StoryActivityInjector.injectFactory(instance, singletonCImpl.meltavoPreferencesProvider.get());
    }

    /**
     * The product scanner, shop code, player and scanner activities below are injected with
     * nothing.
     */
    @Override
    public void injectProductScannerActivity(ProductScannerActivity instance) {
    }

    @Override
    public void injectShopCodeActivity(ShopCodeActivity instance) {
    }

    @Override
    public void inject(PlayerActivity instance) {
    }

    @Override
    public void inject(ScannerActivity instance) {
    }

    @Override
    public void injectActivityTerms(ActivityTerms instance) {
      // authRepo gets a new auth.AuthRepository, built from new local and remote parts over the
      // preferences singleton, a new Utils and a newly requested info Retrofit.
      instance.authRepo = singletonCImpl.authAccountRepository();
    }

    /**
     * Fields first, then the activity's injected methods, in the order Dagger runs them.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
      MainActivityFieldInjector.injectUtils(activity, singletonCImpl.utils());
      // A method reference, not a chain. MainActivity calls it when it needs one, and each call
      // builds four new handlers against this activity and its lifecycle scope.
      MainActivityFieldInjector.injectDeeplinkHandler(activity, this::processorChain);
      MainActivityFieldInjector.injectSettings(activity, singletonCImpl.meltavoPreferencesProvider.get());
      MainActivityFieldInjector.injectUserManager(activity, singletonCImpl.userRepositoryProvider.get());
      // injectAppConfiguration receives the ThirdPartySdkInitializer held in
      // profileActionsProvider.
      MainActivityFieldInjector.injectAppConfiguration(activity, singletonCImpl.profileActionsProvider.get());
      MainActivityFieldInjector.injectUserPreferences(activity, singletonCImpl.userPreferencesProvider.get());
      MainActivityFieldInjector.injectPushTokenProvider(activity, singletonCImpl.tokenProvider.get());
      MainActivityFieldInjector.injectAnalytics(activity, singletonCImpl.analyticsTrackerProvider.get());
      // These last three calls take no dependency. Because they run after every field above is
      // set, they can read those fields.
      MainActivityFieldInjector.injectRequestNotificationPermission(activity);
      MainActivityFieldInjector.injectCheckForAppUpdate(activity);
      MainActivityFieldInjector.injectObserveBonusWidget(activity);
    }
  }

  /**
   * Retained-activity component. Its only state is the retained lifecycle, and it creates activity
   * builders that point back to it and to the singleton.
   */
  private static final class ActivityRetainedCImpl extends RetainedComponentBase {
    private final SingletonCImpl singletonCImpl;

    /**
     * DoubleCheck gives one ActivityRetainedLifecycle per retained component, created on first
     * get. Every activity component built from this retained component sees that same instance.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call, always linked to this retained component.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Creates the lifecycle on first call and returns the same object afterwards.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Singleton component. It owns the context holder, the two module instances and every app-wide
   * provider. DoubleCheck providers create their object on first get and keep it, with locking
   * that makes concurrent first calls share one instance. Methods such as infoRetrofit() or
   * goodsRepository() build a new object per call but feed it singletons. The providers are
   * package-visible so the nested components can read them directly.
   */
  private static final class SingletonCImpl extends SingletonComponentBase {
    /**
     * The only constructor input; context() reads it on every call.
     */
    private final ContextHolder contextHolder;

    /**
     * Module instances are created with the component. Their provide methods are called from
     * provider lambdas and from the Retrofit methods below.
     */
    private final DatabaseModule databaseModule = new DatabaseModule();

    private final NetworkModule networkModule = new NetworkModule();

    /**
     * App-wide IO scope. SupervisorJob(null) has no parent and nothing in this component cancels
     * it, and one failing child leaves its siblings running. It is passed to both preferences
     * classes, the delivery category and combos repositories, the sync manager, every Utils and
     * the push service.
     */
    private final Provider<CoroutineScope> ioScopeProvider = DoubleCheck.provider(
        () -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));

    /**
     * Field order matters here. Java lets a lambda in a field initializer name, by simple name,
     * only fields declared above it, which is why this provider follows ioScopeProvider. Later
     * providers are reached through methods such as meltavoRetrofit(), which run only when get()
     * is first called.
     */
    final Provider<MeltavoPreferences> meltavoPreferencesProvider = DoubleCheck.provider(
        () -> new MeltavoPreferences(context(), ioScopeProvider.get()));

    /**
     * The SharedPreferences from ApiModule, shared by loginRepository, the sign-in card-number
     * pref, and the banner, referral and points stores.
     */
    final Provider<SharedPreferences> sharedPreferencesProvider = DoubleCheck.provider(
        () -> ApiModule.ApiModuleImpl.provideSharedPreferences(context()));

    /**
     * Opened on first get and kept. Stories, the loyalty cache, affiliate offers, catalog,
     * categories, coupons, animation, FAQ, search queries and Utils all read this one instance.
     */
    final Provider<AppRoomDatabase> appRoomDatabaseProvider = DoubleCheck.provider(
        () -> databaseModule.provideStoreDatabase(context()));

    /**
     * The shop repository, the chat-bot DAO, both shopping-list repositories and Utils share this
     * database.
     */
    final Provider<CommonAppRoomDatabase> commonAppRoomDatabaseProvider = DoubleCheck.provider(
        () -> databaseModule.provideCommonDatabase(context()));

    /**
     * Regions, notifications, cards, QR codes, offers and Utils read this database.
     */
    final Provider<MeltavoDatabase> meltavoDatabaseProvider = DoubleCheck.provider(
        () -> databaseModule.provideMeltavoDatabase(context()));

    /**
     * Reached only inside lambdas and methods. Each use asks the database for the needed store
     * again: category, goods, stock, pricelist or sync time.
     */
    final Provider<DeliveryDatabase> deliveryDatabaseProvider = DoubleCheck.provider(
        () -> databaseModule.provideDeliveryDatabase(context()));

    /**
     * One transport backs all four Retrofit methods. Its AuthInterceptor holds the preferences
     * singleton, so the first transport get also creates MeltavoPreferences and the IO scope.
     */
    final Provider<TransportProvider> transportProvider = DoubleCheck.provider(
        () -> networkModule.createTransportProvider(context(), new AuthInterceptor(meltavoPreferencesProvider.get())));

    /**
     * A separate OkHttpClient, used only by loginRepository's ApiModule APIs. Those calls go
     * through this client, not through the transport.
     */
    final Provider<OkHttpClient> okHttpClientProvider = DoubleCheck.provider(
        () -> ApiModule.ApiModuleImpl.provideOkHttpClient(context()));

    /**
     * The method reference keeps the long construction in loginRepository(), and DoubleCheck makes
     * it run once.
     */
    final Provider<LoginRepository> loginRepositoryProvider = DoubleCheck.provider(this::loginRepository);

    /**
     * One tracker on the application context. App's start step, MainActivity and many fragments
     * share it.
     */
    final Provider<AnalyticsTracker> analyticsTrackerProvider = DoubleCheck.provider(
        () -> new YandexAnalyticsTracker(context()));

    /**
     * Despite the provider's name, it holds a ThirdPartySdkInitializer built on the context. It
     * goes to user preferences, three App start steps, MainActivity and the delivery host
     * fragment.
     */
    final Provider<ThirdPartySdkInitializer> profileActionsProvider = DoubleCheck.provider(
        () -> new ThirdPartySdkInitializer(context()));

    /**
     * Its first get creates the IO scope and the ThirdPartySdkInitializer if they do not exist
     * yet.
     */
    final Provider<UserPreferences> userPreferencesProvider = DoubleCheck.provider(
        () -> new UserPreferences(context(), ioScopeProvider.get(), profileActionsProvider.get()));

    /**
     * Combines user preferences and Meltavo preferences. Most delivery repositories and every
     * deep-link handler take this instance.
     */
    final Provider<UserRepository> userRepositoryProvider = DoubleCheck.provider(
        () -> new UserRepository(userPreferencesProvider.get(), meltavoPreferencesProvider.get()));

    /**
     * Built once through the no-argument constructor.
     */
    final Provider<TokenProvider> tokenProvider = DoubleCheck.provider(TokenProvider::new);

    /**
     * Built once through syncManager(). Utils reaches it only lazily, through DoubleCheck.lazy.
     */
    final Provider<SyncManager> syncManagerProvider = DoubleCheck.provider(this::syncManager);

    /**
     * The auth repository uses the auth Retrofit that networkModule builds from the shared
     * transport at first get.
     */
    final Provider<AuthRepositoryImpl> authRepositoryProvider = DoubleCheck.provider(
        () -> new AuthRepositoryImpl(networkModule.provideAuthRetrofit(transportProvider.get())));

    /**
     * Built over a Meltavo Retrofit and the preferences singleton; the profile repository below
     * wraps this same instance.
     */
    final Provider<MeltavoRepository> meltavoRepositoryProvider = DoubleCheck.provider(
        () -> new MeltavoRepository(meltavoRetrofit(), meltavoPreferencesProvider.get()));

    /**
     * Combines the Meltavo repository, a new RegionLocalRepository on the Meltavo database, and
     * both user singletons. Its first get creates any of them not built yet.
     */
    final Provider<ProfileRepository> profileRepositoryProvider = DoubleCheck.provider(
        () -> new ProfileRepository(meltavoRepositoryProvider.get(), new RegionLocalRepository(meltavoDatabaseProvider.get()),
            userRepositoryProvider.get(), userPreferencesProvider.get()));

    /**
     * Local stories come from the store database and remote stories from the info Retrofit.
     */
    final Provider<StoriesRepository> storiesRepositoryProvider = DoubleCheck.provider(
        () -> new StoriesRepository(new StoriesLocalRepository(appRoomDatabaseProvider.get()),
            new StoriesRemoteRepository(infoRetrofit())));

    /**
     * Loyalty data: a LocalDataCache over the preferences and the store database, plus an
     * ApiRepository that uses both the info and the catalog Retrofit.
     */
    final Provider<LoyaltyRepository> loyaltyRepositoryProvider = DoubleCheck.provider(
        () -> new LoyaltyRepository(new LocalDataCache(meltavoPreferencesProvider.get(), appRoomDatabaseProvider.get()),
            new ApiRepository(infoRetrofit(), catalogRetrofit())));

    /**
     * The shop repository reads only the common database.
     */
    final Provider<ShopRepository> shopRepositoryProvider = DoubleCheck.provider(
        () -> new ShopRepository(commonAppRoomDatabaseProvider.get()));

    /**
     * Remote store data over the Meltavo Retrofit. StoresViewModel wraps it in a new
     * StoreRepository each time.
     */
    final Provider<StoreRemoteRepository> storeRemoteRepositoryProvider = DoubleCheck.provider(
        () -> new StoreRemoteRepository(meltavoRetrofit()));

    /**
     * Notifications pair a local source on the Meltavo database with a remote source that also
     * reads the preferences.
     */
    final Provider<NotificationRepository> notificationRepositoryProvider = DoubleCheck.provider(
        () -> new NotificationRepository(new NotificationLocalRepository(meltavoDatabaseProvider.get()),
            new NotificationRemoteRepository(meltavoRetrofit(), meltavoPreferencesProvider.get())));

    /**
     * Card data pairs a remote source on the Meltavo Retrofit with a local one on the Meltavo
     * database.
     */
    final Provider<CardRepository> cardRepositoryProvider = DoubleCheck.provider(
        () -> new CardRepository(new RemoteCardRepository(meltavoRetrofit()),
            new LocalCardRepository(meltavoDatabaseProvider.get())));

    /**
     * The QR remote source also holds the analytics tracker, so the first get of this provider
     * creates the tracker too if needed.
     */
    final Provider<QrCodeRepository> qrCodeRepositoryProvider = DoubleCheck.provider(
        () -> new QrCodeRepository(new QrCodeRemoteSource(meltavoRetrofit(), analyticsTrackerProvider.get()),
            new QrCodeLocalSource(meltavoDatabaseProvider.get())));

    /**
     * The push repository is shared by MainViewModel and the push service.
     */
    final Provider<PushRepository> pushRepositoryProvider = DoubleCheck.provider(
        () -> new PushRepository(meltavoRetrofit(), meltavoPreferencesProvider.get()));

    /**
     * Offers pair a Meltavo remote source with a Meltavo-database local source.
     */
    final Provider<OfferRepository> offerRepositoryProvider = DoubleCheck.provider(
        () -> new OfferRepository(new OfferRemoteRepository(meltavoRetrofit()),
            new OfferLocalRepository(meltavoDatabaseProvider.get())));

    /**
     * Affiliate offers: local on the store database, remote on the info Retrofit.
     */
    final Provider<AffiliateOfferRepository> affiliateOfferRepositoryProvider = DoubleCheck.provider(
        () -> new AffiliateOfferRepository(new LocalAffiliateSource(appRoomDatabaseProvider.get()),
            new RemoteAffiliateSource(infoRetrofit())));

    /**
     * The product catalog combines a store-database CatalogRepository with a catalog-Retrofit API.
     */
    final Provider<ProductCatalogRepository> productCatalogRepositoryProvider = DoubleCheck.provider(
        () -> new ProductCatalogRepository(new CatalogRepository(appRoomDatabaseProvider.get()),
            new ProductCatalogApi(catalogRetrofit())));

    /**
     * A separate MeltavoRepository class from app.selderex, not the type held by
     * meltavoRepositoryProvider. Its CardNumberPrefImpl is built over the same SharedPreferences
     * instance that loginRepository uses.
     */
    final Provider<app.selderex.MeltavoRepository> signMeltavoRepositoryProvider = DoubleCheck.provider(
        () -> new app.selderex.MeltavoRepository(new MeltavoRemoteDataSource(meltavoRetrofit()),
            new CardNumberPref.CardNumberPrefImpl(sharedPreferencesProvider.get())));

    /**
     * Category data over the store database and the catalog Retrofit.
     * deliveryCategoryRepositoryProvider below is a different class over the delivery database.
     */
    final Provider<CategoryRepository> categoryRepositoryProvider = DoubleCheck.provider(
        () -> new CategoryRepository(new CategoryLocalRepository(appRoomDatabaseProvider.get()),
            new CategoryRemoteRepository(catalogRetrofit())));

    /**
     * Four delivery stores plus the IO scope. The database is fetched four times from one
     * DoubleCheck provider, which returns the same instance each time.
     */
    final Provider<app.catalog.CategoryRepository> deliveryCategoryRepositoryProvider = DoubleCheck.provider(
        () -> new app.catalog.CategoryRepository(deliveryDatabaseProvider.get().categoryStore(),
            deliveryDatabaseProvider.get().goodsStore(), deliveryDatabaseProvider.get().stockStore(),
            deliveryDatabaseProvider.get().pricelistStore(), ioScopeProvider.get()));

    /**
     * Combos use the catalog Retrofit, the delivery stock store, the IO scope and both user
     * singletons.
     */
    final Provider<CombosRepository> combosRepositoryProvider = DoubleCheck.provider(
        () -> new CombosRepository(catalogRetrofit(), userRepositoryProvider.get(), deliveryDatabaseProvider.get().stockStore(),
            ioScopeProvider.get(), userPreferencesProvider.get()));

    /**
     * Cheque data from a remote source on the Meltavo Retrofit only.
     */
    final Provider<ChequeRepository> chequeRepositoryProvider = DoubleCheck.provider(
        () -> new ChequeRepository(new ChequeRemoteDataSource(meltavoRetrofit())));

    /**
     * Coupons read the preferences and the store database.
     */
    final Provider<CouponRepository> couponRepositoryProvider = DoubleCheck.provider(
        () -> new CouponRepository(meltavoPreferencesProvider.get(), appRoomDatabaseProvider.get()));

    private SingletonCImpl(ContextHolder contextHolder) {
      this.contextHolder = contextHolder;
    }

    Context context() {
      // Nothing is cached here. Each caller, including every provider's first get, asks
      // ContextProvider again.
      return ContextProvider.provideContext(contextHolder);
    }

    Retrofit infoRetrofit() {
      // Unscoped: every call goes back to networkModule with the shared transport. A caller that
      // needs a single Retrofit should keep the result.
      return networkModule.provideInfoRetrofit(transportProvider.get());
    }

    Retrofit catalogRetrofit() {
      // Catalog Retrofit, requested anew on each call, on the same transport.
      return networkModule.provideCatalogRetrofit(transportProvider.get());
    }

    Retrofit meltavoRetrofit() {
      // Meltavo Retrofit, used by most loyalty-side repositories; requested anew on each call.
      return networkModule.provideMeltavoRetrofit(transportProvider.get());
    }

    Retrofit ordersRetrofit() {
      // Orders Retrofit, used by the delivery-side repositories, the cart and the sync manager.
      return networkModule.provideOrdersRetrofit(transportProvider.get());
    }

    GoodsRepositoryImpl goodsRepository() {
      // A new goods repository per call, over the delivery goods store.
      return new GoodsRepositoryImpl(deliveryDatabaseProvider.get().goodsStore());
    }

    ProductsGroupRepositoryImpl productsGroupRepository() {
      // Each call builds a new goods repository and takes the delivery category singleton, two
      // delivery stores and the user repository.
      return new ProductsGroupRepositoryImpl(ordersRetrofit(), goodsRepository(), deliveryCategoryRepositoryProvider.get(),
          deliveryDatabaseProvider.get().stockStore(), deliveryDatabaseProvider.get().pricelistStore(),
          userRepositoryProvider.get());
    }

    AddressRepositoryImpl addressRepository() {
      // Used by addressViewModel, which builds one repository per view model.
      return new AddressRepositoryImpl(ordersRetrofit(), userRepositoryProvider.get());
    }

    StocksRepositoryImpl stocksRepository() {
      // A new wrapper over the delivery stock store per call.
      return new StocksRepositoryImpl(deliveryDatabaseProvider.get().stockStore());
    }

    PricelistRepositoryImpl pricelistRepository() {
      // A new wrapper over the delivery pricelist store per call.
      return new PricelistRepositoryImpl(deliveryDatabaseProvider.get().pricelistStore());
    }

    AnimationRepository animationRepository() {
      // Only the splash view model uses it; each call pairs a store-database source with an
      // info-Retrofit source.
      return new AnimationRepository(new AnimationLocalDataSource(appRoomDatabaseProvider.get()),
          new AnimationRemoteDataSource(infoRetrofit()));
    }

    ScanAndGoRepository scanAndGoRepository() {
      // The API is created from the catalog Retrofit, so MainViewModel and each scan-and-go view
      // model get their own repository.
      return new ScanAndGoRepository(catalogRetrofit().create(ScanAndGoCartApi.class));
    }

    ChipsAmountUseCase chipsAmountUseCase() {
      // A new use case per call, over a new Meltavo remote repository and the preferences
      // singleton.
      return new ChipsAmountUseCase(new MeltavoRemoteRepository(meltavoRetrofit()), meltavoPreferencesProvider.get());
    }

    /** The account side of sign-in: terms, password recovery, chat-bot session. */
    auth.AuthRepository authAccountRepository() {
      // Each call builds new local and remote parts. The local part holds a new Utils, so two auth
      // repositories never share one.
      return new auth.AuthRepository(new AuthLocalRepository(meltavoPreferencesProvider.get(), utils()),
          new AuthRemoteRepository(infoRetrofit()));
    }

    FaqRepository faqRepository() {
      // A new FAQ repository per call, over the store database and the info Retrofit.
      return new FaqRepository(new FaqLocalRepository(appRoomDatabaseProvider.get()), new FaqRemoteRepository(infoRetrofit()));
    }

    /**
     * The sync store is reached lazily, so the delivery database opens only when Utils first
     * clears it.
     */
    Utils utils() {
      // Each call makes a new Utils. DoubleCheck.lazy defers the sync manager, and with it the
      // orders Retrofit and the user repository, until Utils calls get().
      return Utils_Factory.newInstance(meltavoPreferencesProvider.get(), appRoomDatabaseProvider.get(),
          commonAppRoomDatabaseProvider.get(), meltavoDatabaseProvider.get(), DoubleCheck.lazy(syncManagerProvider),
          context(), ioScopeProvider.get());
    }

    /**
     * Runs once, through syncManagerProvider.
     */
    private SyncManager syncManager() {
      // The database is read once into a local; four stores and the sync-time repository are then
      // taken from it.
      DeliveryDatabase deliveryDatabase = deliveryDatabaseProvider.get();
      return new SyncManagerImpl(ordersRetrofit(), userRepositoryProvider.get(),
          deliveryDatabase.categoryStore(), deliveryDatabase.goodsStore(), deliveryDatabase.pricelistStore(),
          deliveryDatabase.stockStore(), deliveryDatabase.syncTimeRepository(), ioScopeProvider.get(),
          userPreferencesProvider.get());
    }

    /**
     * Runs once, through loginRepositoryProvider. Every API source below is built by ApiModule on
     * the one OkHttpClient, except the legal terms source, which uses infoRetrofit.
     */
    private LoginRepository loginRepository() {
      SharedPreferences preferences = sharedPreferencesProvider.get();
      OkHttpClient client = okHttpClientProvider.get();
      // This single instance goes both into WritableAccessTokenPref and directly into
      // LoginRepository, so both hold the same type-pref object.
      AnonymousTokenTypePref tokenTypePref = new AnonymousTokenTypePref.AnonymousTokenTypePrefImpl(preferences);
      return new LoginRepository(
          new AnonymousLoginSource.AnonymousLoginSourceImpl(ApiModule.ApiModuleImpl.provideMeltavoBonusApi(client)),
          new WritableAccessTokenPref.WritableAccessTokenPrefImpl(preferences, tokenTypePref),
          new AnonymousTokenTimePref.AnonymousTokenTimePrefImpl(preferences),
          tokenTypePref,
          new RefreshTokenPref.RefreshTokenPrefImpl(preferences),
          new CardNumberPref.CardNumberPrefImpl(preferences),
          new LoginCloudApi.LoginCloudApiImpl(ApiModule.ApiModuleImpl.provideAuthApi(client),
              ApiModule.ApiModuleImpl.provideCouponApi(client)),
          new LoginErrorMapper.LoginErrorMapperImpl(),
          new ConfirmCodeSource.ConfirmCodeRemote(ApiModule.ApiModuleImpl.provideBonusApi(client)),
          new ResendCodeRepository.ResendCodeRemoteSource(ApiModule.ApiModuleImpl.provideTokenApi(client)),
          new LegalDataSource(infoRetrofit().create(TermsApi.class)),
          new IsProxyEnabledUseCase.IsProxyEnabledUseCaseImpl(ApiModule.ApiModuleImpl.provideMobAppApi(client)),
          new RegionsRepository.RegionsRepositoryImpl(ApiModule.ApiModuleImpl.provideProfileApi(client)));
    }

    /** The worker factory first, then App's start steps in the order App declares them. */
    @Override
    public void inject(App app) {
      // Worker factories keyed by worker class name, two entries. A worker class missing from this
      // map has no assisted factory in the map AppWorkerFactory receives.
      AppComponentHelper.injectWorkerFactory(app, new AppWorkerFactory(
          MapBuilder.<String, Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(2)
              .put(AppRateNotifyWork.class.getName(), AppRateNotifyWork_AssistedFactory_Impl.create(AppRateNotifyWork_Factory.create()))
              .put(ReceiptNotifyWork.class.getName(), ReceiptNotifyWork_AssistedFactory_Impl.create(ReceiptNotifyWork_Factory.create()))
              .build()));
      // The first get of the tracker happens here at App start, so it exists before any activity
      // or fragment is injected.
      AppComponentHelper.injectInitAnalytics(app, analyticsTrackerProvider.get());
      AppComponentHelper.injectInitCoreModule(app);
      // The same ThirdPartySdkInitializer instance goes to this step, the apply-settings step and
      // the set-up step.
      AppComponentHelper.injectInitAppConfiguration(app, profileActionsProvider.get());
      AppComponentHelper.injectInitServices(app);
      AppComponentHelper.injectApplyAppSettings(app, profileActionsProvider.get());
      AppComponentHelper.injectCacheAppContext(app);
      AppComponentHelper.injectSetUpAppConfiguration(app, profileActionsProvider.get());
      AppComponentHelper.injectSetupStrictMode(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: no module contributes a value, so Hilt keeps its default for the flag this
      // method reports.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; every retained component it builds shares this singleton
      // component.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services skip the activity levels: this builder links straight to the singleton.
      return new ServiceCBuilder(this);
    }
  }
}
