package app.di2;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.alretra.rennonor.ui.form.FormComponent;
import com.alretra.rennonor.ui.form.FormFragment;
import com.alretra.rennonor.ui.form.FormViewModel;
import com.alretra.rennonor.ui.form.FormViewModelKeyProvider;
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
import com.alretra.rennonor.ui.login.enterPhone.SignUpPhoneViewModel;
import com.alretra.rennonor.ui.questionnaire.QuestionnaireBottomSheetFragment;
import com.alretra.rennonor.ui.questionnaire.QuestionnaireBottomSheetFragmentInjector;
import com.alretra.rennonor.ui.scanning.barcode.ScanningBarcodeFragment;
import com.alretra.rennonor.ui.scanning.barcode.ScanningBarcodeFragmentInjector;
import com.rennonor.data.source.local.room.AppRoomDatabase;
import com.rennonor.data.source.local.room.CommonAppRoomDatabase;
import com.rennonor.data.source.local.room.MeltavoDatabase;
import com.ru.rennonor.App;
import com.ru.rennonor.feature_fortune_wheel.presentation.FortuneWheelViewModel;
import com.ru.rennonor.ui.main.fragment.faq.FAQFragment;
import com.ru.rennonor.ui.main.fragment.faq.FAQFragmentComponent;
import com.ru.rennonor.ui.main.fragment.faq.FAQFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.faq.FAQFragmentViewModelClassNameProvider;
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
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptRateFragment;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptRateFragmentInjector;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptStoreRateBottomSheetFragment;
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptStoreRateBottomSheetFragmentInjector;
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryViewModel;
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryViewModelKey;
import com.ru.rennonor.ui.onboarding.OnboardingActivity;
import com.ru.rennonor.ui.onboarding.OnboardingActivityComponent;
import com.ru.rennonor.ui.sign.SignActivity;
import com.ru.rennonor.ui.sign.SignActivityComponent;
import com.ru.rennonor.ui.sign.SignActivityViewModel;
import com.ru.rennonor.ui.splash.SplashActivity;
import com.ru.rennonor.ui.splash.SplashActivityComponent;
import com.ru.rennonor.ui.splash.SplashActivityInjector;
import com.ru.rennonor.ui.splash.SplashViewModel;
import com.ru.rennonor.ui.splash.SplashViewModelKeyProvider;
import com.ru.rennonor.ui.coupon.CouponFragment;
import com.ru.rennonor.ui.coupon.CouponFragmentInjector;
import com.ru.rennonor.ui.coupon.CouponFragmentMembersInjector;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductFragment;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductFragmentComponent;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductViewModel;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductViewModelClassName;
import com.ru.rennonor.ui.main.fragment.shop.StoresViewModel;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ChooseRouteDialogFragment;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ChooseRouteDialogFragmentInjector;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ShopMapBottomSheetFragment;
import com.ru.rennonor.ui.main.fragment.shop.shop_map.ShopMapBottomSheetFragmentInjector;
import com.ru.rennonor.ui.main.fragment.shop.shops.FragmentShops;
import com.ru.rennonor.ui.main.fragment.shop.shops.FragmentShopsInjector;
import com.ru.rennonor.ui.main.fragment.shop.shops_list.FragmentShopsList;
import com.ru.rennonor.ui.main.fragment.shop.shops_list.FragmentShopsListInjector;
import com.ru.rennonor.ui.stories.StoriesActivity;
import com.ru.rennonor.ui.stories.StoriesViewModel;
import com.ru.rennonor.ui.stories.StoryActivityComponent;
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
import app.catalog4.CatalogRepository;
import app.catalog4.ProductCatalogApi;
import app.catalog4.ProductCatalogRepository;
import app.catalog4.ShopRepository;
import app.cheque.ChequeRemoteDataSource;
import app.cheque.ChequeRepository;
import app.context.ContextHolder;
import app.context.ContextProvider;
import app.coupon.CouponRepository;
import app.di.modules.DatabaseModule;
import app.di.modules.NetworkModule;
import app.login.cloud.LoginCloudApi;
import app.login.cloud.LoginErrorMapper;
import app.loyalty.WheelRemoteSource;
import app.meltavo.MeltavoRepository;
import app.network.api.ScanAndGoCartApi;
import app.network.api.TermsApi;
import app.regions.RegionsRepository;
import app.resendcode.ResendCodeRepository;
import app.session.MeltavoPreferences;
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
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import scanandgo.ScanAndGoRepository;
import settings.IsProxyEnabledUseCase;
import transport.TransportProvider;
import worker.AppWorkerFactory;

/**
 * The application's dependency graph, in the form of Dagger's generated Hilt components: the
 * singleton component built from a ContextHolder, and the retained-activity, activity, fragment,
 * service and view-model components below it. Providers of scoped bindings are held through
 * DoubleCheck; unscoped bindings are created on each request.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ContextHolder contextHolder;

    private Builder() {
    }

    public Builder contextHolder(ContextHolder contextHolder) {
      this.contextHolder = Preconditions.checkNotNull(contextHolder);
      return this;
    }

    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(contextHolder, ContextHolder.class);
      return new SingletonCImpl(contextHolder);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RetainedComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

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
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityCImpl);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceCImpl build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ScannerComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  /** Service scope: no service is injected yet. */
  private static final class ServiceCImpl implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
  }

  /**
   * View-model scope: one provider per view model, keyed by the view model's class name (the key
   * providers' strings).
   */
  private static final class ViewModelCImpl extends ScannerComponentBase {
    private final SingletonCImpl singletonCImpl;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(19)
          .put(SplashViewModelKeyProvider.viewModelKey(), (Provider<ViewModel>) () -> new SplashViewModel(singletonCImpl.animationRepository()))
          .put(SignActivityViewModel.class.getName(), (Provider<ViewModel>) () -> new SignActivityViewModel(singletonCImpl.meltavoPreferencesProvider.get()))
          .put(LoginViewModelKeyProvider.getViewModelKey(), (Provider<ViewModel>) () -> new LoginViewModel(singletonCImpl.loginRepositoryProvider.get()))
          .put(ConfirmCodeViewModelKeyProvider.getViewModelKey(), (Provider<ViewModel>) () -> new ConfirmCodeViewModel(singletonCImpl.loginRepositoryProvider.get()))
          .put(FormViewModelKeyProvider.getViewModelKey(), (Provider<ViewModel>) () -> new FormViewModel(singletonCImpl.loginRepositoryProvider.get()))
          .put(LegalTermsViewModelKeyProvider.getViewModelKey(), (Provider<ViewModel>) () -> new LegalTermsViewModel(singletonCImpl.loginRepositoryProvider.get()))
          .put(SignUpPhoneViewModel.class.getName(), (Provider<ViewModel>) () -> new SignUpPhoneViewModel(singletonCImpl.loginRepositoryProvider.get()))
          .put(ScanAndGoDataMatrixViewModelKeyProvider.provide(), (Provider<ViewModel>) () -> new ScanAndGoDataMatrixViewModel(singletonCImpl.scanAndGoRepository()))
          .put(ScanningBarcodeViewModel.class.getName(), (Provider<ViewModel>) ScanningBarcodeViewModel::new)
          .put(FortuneWheelViewModel.class.getName(), (Provider<ViewModel>) () -> new FortuneWheelViewModel(
              singletonCImpl.meltavoPreferencesProvider.get(),
              singletonCImpl.chequeRepositoryProvider.get(),
              singletonCImpl.couponRepositoryProvider.get(),
              new WheelRemoteSource(singletonCImpl.meltavoRetrofit())))
          .put(ProductDetailsFragmentViewModel.class.getName(), (Provider<ViewModel>) () -> new ProductDetailsFragmentViewModel(singletonCImpl.productCatalogRepositoryProvider.get()))
          .put(ProfileMeltavoViewModelKeyProvider.viewModelKey(), (Provider<ViewModel>) () -> new ProfileMeltavoViewModel(singletonCImpl.meltavoRepositoryProvider.get()))
          .put(DeleteMeltavoProfileCodeViewModelKeyProvider.viewModelKey(), (Provider<ViewModel>) () -> new DeleteMeltavoProfileCodeViewModel(singletonCImpl.meltavoRepositoryProvider.get()))
          .put(FAQFragmentViewModelClassNameProvider.provide(), (Provider<ViewModel>) () -> new FAQFragmentViewModel(singletonCImpl.faqRepository()))
          .put(ReceiptsHistoryViewModelKey.provide(), (Provider<ViewModel>) () -> new ReceiptsHistoryViewModel(singletonCImpl.chequeRepositoryProvider.get()))
          .put(CheckDetailsViewModelKey.key(), (Provider<ViewModel>) () -> new CheckDetailsViewModel(
              singletonCImpl.chequeRepositoryProvider.get(),
              singletonCImpl.productCatalogRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(ScanProductViewModelClassName.getClassName(), (Provider<ViewModel>) () -> new ScanProductViewModel(
              singletonCImpl.productCatalogRepositoryProvider.get(),
              singletonCImpl.chequeRepositoryProvider.get(),
              singletonCImpl.meltavoPreferencesProvider.get()))
          .put(StoryViewModelKeyProvider.storyViewModelKey(), (Provider<ViewModel>) () -> new StoriesViewModel(singletonCImpl.storiesRepositoryProvider.get()))
          .put(StoresViewModel.class.getName(), (Provider<ViewModel>) () -> new StoresViewModel(
              new StoreRepository(singletonCImpl.storeRemoteRepositoryProvider.get()),
              singletonCImpl.shopRepositoryProvider.get()))
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  /** Keys of every view model the view-model component can create. */
  private static Map<Class<?>, Boolean> viewModelKeys() {
    return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(19)
        .put(SplashViewModelKeyProvider.viewModelKey(), true)
        .put(SignActivityViewModel.class.getName(), true)
        .put(LoginViewModelKeyProvider.getViewModelKey(), true)
        .put(ConfirmCodeViewModelKeyProvider.getViewModelKey(), true)
        .put(FormViewModelKeyProvider.getViewModelKey(), true)
        .put(LegalTermsViewModelKeyProvider.getViewModelKey(), true)
        .put(SignUpPhoneViewModel.class.getName(), true)
        .put(ScanAndGoDataMatrixViewModelKeyProvider.provide(), true)
        .put(ScanningBarcodeViewModel.class.getName(), true)
        .put(FortuneWheelViewModel.class.getName(), true)
        .put(ProductDetailsFragmentViewModel.class.getName(), true)
        .put(ProfileMeltavoViewModelKeyProvider.viewModelKey(), true)
        .put(DeleteMeltavoProfileCodeViewModelKeyProvider.viewModelKey(), true)
        .put(FAQFragmentViewModelClassNameProvider.provide(), true)
        .put(ReceiptsHistoryViewModelKey.provide(), true)
        .put(CheckDetailsViewModelKey.key(), true)
        .put(ScanProductViewModelClassName.getClassName(), true)
        .put(StoryViewModelKeyProvider.storyViewModelKey(), true)
        .put(StoresViewModel.class.getName(), true)
        .build());
  }

  private static final class FragmentCImpl implements LoginComponent, ConfirmCodeComponent, FormComponent,
      QuestionnaireBottomSheetFragmentInjector, ScanningBarcodeFragmentInjector,
      EmailVerifyBottomSheetFragmentInjector, ReasonBottomSheetDialogInjector,
      DeleteMeltavoProfileCodeFragmentInjector, ReceiptRateFragmentInjector,
      ReceiptStoreRateBottomSheetFragmentInjector, FAQFragmentComponent,
      CouponFragmentInjector, FragmentShopsInjector, ShopMapBottomSheetFragmentInjector,
      ChooseRouteDialogFragmentInjector, FragmentShopsListInjector, ScanProductFragmentComponent,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      throw new UnsupportedOperationException("No view takes fragment bindings");
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectConfirmCodeFragment(ConfirmCodeFragment confirmCodeFragment) {
      ConfirmCodeFragmentFactoryInjector.setViewModelFactory(confirmCodeFragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    @Override
    public void injectFormFragment(FormFragment formFragment) {
      formFragment.analytics = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void inject(QuestionnaireBottomSheetFragment instance) {
    }

    @Override
    public void inject(ScanningBarcodeFragment instance) {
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
    public void inject(ReceiptRateFragment fragment) {
      fragment.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void inject(ReceiptStoreRateBottomSheetFragment fragment) {
      fragment.viewModelFactory = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void injectFAQFragment(FAQFragment fragment) {
    }

    @Override
    public void inject(CouponFragment fragment) {
      CouponFragmentMembersInjector.injectInjector(fragment, singletonCImpl.meltavoPreferencesProvider.get());
    }

    @Override
    public void injectFragment(FragmentShops fragment) {
    }

    @Override
    public void injectShopMapBottomSheetFragment(ShopMapBottomSheetFragment shopMapBottomSheetFragment) {
      shopMapBottomSheetFragment.appPreferences = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void injectChooseRouteDialogFragment(ChooseRouteDialogFragment chooseRouteDialogFragment) {
    }

    @Override
    public void injectFragment(FragmentShopsList fragment) {
    }

    @Override
    public void inject(ScanProductFragment uiFragment) {
      uiFragment.analytics = singletonCImpl.analyticsTrackerProvider.get();
      uiFragment.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }
  }

  private static final class ActivityCImpl implements SplashActivityComponent, SignActivityComponent,
      OnboardingActivityComponent, StoryActivityComponent, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, this);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      throw new UnsupportedOperationException("No view is injected");
    }

    @Override
    public void inject(SplashActivity instance) {
      SplashActivityInjector.injectFactory(instance, singletonCImpl.meltavoPreferencesProvider.get());
    }

    @Override
    public void inject(SignActivity instance) {
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void inject(OnboardingActivity instance) {
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

    @Override
    public void inject(StoriesActivity instance) {
      instance.analytics = singletonCImpl.analyticsTrackerProvider.get();
      instance.settings = singletonCImpl.meltavoPreferencesProvider.get();
    }

  }

  private static final class ActivityRetainedCImpl extends RetainedComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class SingletonCImpl extends ActivityComponentBase {
    private final ContextHolder contextHolder;

    private final DatabaseModule databaseModule = new DatabaseModule();

    private final NetworkModule networkModule = new NetworkModule();

    private final Provider<CoroutineScope> ioScopeProvider = DoubleCheck.provider(
        () -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));

    final Provider<MeltavoPreferences> meltavoPreferencesProvider = DoubleCheck.provider(
        () -> new MeltavoPreferences(context(), ioScopeProvider.get()));

    final Provider<SharedPreferences> sharedPreferencesProvider = DoubleCheck.provider(
        () -> ApiModule.ApiModuleImpl.provideSharedPreferences(context()));

    final Provider<AppRoomDatabase> appRoomDatabaseProvider = DoubleCheck.provider(
        () -> databaseModule.provideStoreDatabase(context()));

    final Provider<CommonAppRoomDatabase> commonAppRoomDatabaseProvider = DoubleCheck.provider(
        () -> databaseModule.provideCommonDatabase(context()));

    final Provider<MeltavoDatabase> meltavoDatabaseProvider = DoubleCheck.provider(
        () -> databaseModule.provideMeltavoDatabase(context()));

    final Provider<TransportProvider> transportProvider = DoubleCheck.provider(
        () -> networkModule.createTransportProvider(context(), new AuthInterceptor(meltavoPreferencesProvider.get())));

    final Provider<OkHttpClient> okHttpClientProvider = DoubleCheck.provider(
        () -> ApiModule.ApiModuleImpl.provideOkHttpClient(context()));

    final Provider<LoginRepository> loginRepositoryProvider = DoubleCheck.provider(this::loginRepository);

    final Provider<AnalyticsTracker> analyticsTrackerProvider = DoubleCheck.provider(
        () -> new YandexAnalyticsTracker(context()));

    final Provider<MeltavoRepository> meltavoRepositoryProvider = DoubleCheck.provider(
        () -> new MeltavoRepository(meltavoRetrofit(), meltavoPreferencesProvider.get()));

    final Provider<StoriesRepository> storiesRepositoryProvider = DoubleCheck.provider(
        () -> new StoriesRepository(new StoriesLocalRepository(appRoomDatabaseProvider.get()),
            new StoriesRemoteRepository(infoRetrofit())));

    final Provider<ShopRepository> shopRepositoryProvider = DoubleCheck.provider(
        () -> new ShopRepository(commonAppRoomDatabaseProvider.get()));

    final Provider<StoreRemoteRepository> storeRemoteRepositoryProvider = DoubleCheck.provider(
        () -> new StoreRemoteRepository(meltavoRetrofit()));

    final Provider<ProductCatalogRepository> productCatalogRepositoryProvider = DoubleCheck.provider(
        () -> new ProductCatalogRepository(new CatalogRepository(appRoomDatabaseProvider.get()),
            new ProductCatalogApi(catalogRetrofit())));

    final Provider<ChequeRepository> chequeRepositoryProvider = DoubleCheck.provider(
        () -> new ChequeRepository(new ChequeRemoteDataSource(meltavoRetrofit())));

    final Provider<CouponRepository> couponRepositoryProvider = DoubleCheck.provider(
        () -> new CouponRepository(meltavoPreferencesProvider.get(), appRoomDatabaseProvider.get()));

    private SingletonCImpl(ContextHolder contextHolder) {
      this.contextHolder = contextHolder;
    }

    Context context() {
      return ContextProvider.provideContext(contextHolder);
    }

    Retrofit infoRetrofit() {
      return networkModule.provideInfoRetrofit(transportProvider.get());
    }

    Retrofit catalogRetrofit() {
      return networkModule.provideCatalogRetrofit(transportProvider.get());
    }

    Retrofit meltavoRetrofit() {
      return networkModule.provideMeltavoRetrofit(transportProvider.get());
    }

    AnimationRepository animationRepository() {
      return new AnimationRepository(new AnimationLocalDataSource(appRoomDatabaseProvider.get()),
          new AnimationRemoteDataSource(infoRetrofit()));
    }

    ScanAndGoRepository scanAndGoRepository() {
      return new ScanAndGoRepository(catalogRetrofit().create(ScanAndGoCartApi.class));
    }

    FaqRepository faqRepository() {
      return new FaqRepository(new FaqLocalRepository(appRoomDatabaseProvider.get()), new FaqRemoteRepository(infoRetrofit()));
    }

    private LoginRepository loginRepository() {
      SharedPreferences preferences = sharedPreferencesProvider.get();
      OkHttpClient client = okHttpClientProvider.get();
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

    @Override
    public void inject(App app) {
      app.workerFactory = new AppWorkerFactory(Collections.emptyMap());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }
  }
}
