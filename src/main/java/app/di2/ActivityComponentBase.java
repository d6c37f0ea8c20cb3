/*
 * Declares the activity-scope contract as one abstract class whose interface list gathers the
 * injectors of the main, onboarding, player, scanner, sign, splash, story and terms activities,
 * plus two product-scanner injectors, so one component instance serves them all. ActivityComponent
 * fixes the scope, and the entry-point interfaces let view-model factories and the fragment
 * component builder be looked up from an activity.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import com.ru.rennonor.ui.main.MainActivityComponent;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner.ProductScannerInjector;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner.ShopCodeInjector;
import com.ru.rennonor.ui.onboarding.OnboardingActivityComponent;
import com.ru.rennonor.ui.player.PlayerActivityComponent;
import com.ru.rennonor.ui.scanner.ScannerActivityComponent;
import com.ru.rennonor.ui.sign.SignActivityComponent;
import com.ru.rennonor.ui.splash.SplashActivityComponent;
import com.ru.rennonor.ui.stories.StoryActivityComponent;
import com.ru.rennonor.ui.terms.ActivityTermsInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A screen whose injector is missing from this list cannot be injected through this component, so
 * a new activity-scoped screen needs its injector added here.
 */
public abstract class ActivityComponentBase implements MainActivityComponent,
    ProductScannerInjector,
    ShopCodeInjector,
    OnboardingActivityComponent,
    PlayerActivityComponent,
    ScannerActivityComponent,
    SignActivityComponent,
    SplashActivityComponent,
    StoryActivityComponent,
    ActivityTermsInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
