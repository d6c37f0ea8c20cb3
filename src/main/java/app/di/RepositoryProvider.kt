/*
 * Assembles one BonusRepository by hand from three Retrofit services and the SharedPreferences
 * passed in. Two services share one base address and the third uses a separate address. Each
 * address first goes through TransportProvider.rebase, then a new RetrofitServiceFactory builds
 * the service. Each service feeds a data source, which is paired with a mapper inside one of three
 * sub-repositories. Those three are combined into rep during construction.
 */
package app.di

import android.content.SharedPreferences
import allbonus.AllBonusCloudMapperImpl
import allbonus.AllBonusDataSourceImpl
import allbonus.AuthApi
import balance.BalanceApi
import balance.BalanceMapper.BalanceMapperImpl
import balance.BalanceService.BalanceServiceImpl
import bonus.BonusRepository
import belledor.BelleDorRepository
import catalog.BonusDetailMapperImpl
import catalog.CatalogApi
import catalog.CatalogDataSourceImpl
import app.session.prefs.AccessTokenTypePref.AccessTokenTypePrefImpl
import app.session.prefs.AuthHeaderPref.AuthHeaderPrefImpl
import app.session.prefs.RetrofitServiceFactory
import app.bonus.domain.GetAllBonusesUseCase
import app.bonus3.UserBonusRepository
import transport.TransportProvider

class RepositoryProvider(sharedPreferences: SharedPreferences) {

    /**
     * Property initializers run in declaration order before the init block below, so all three
     * services exist by the time init uses them.
     */
    private val profileApi = RetrofitServiceFactory().createService(TransportProvider.rebase("https://www.shop.example/api/"), AuthApi::class.java, true)
    private val catalogApi = RetrofitServiceFactory().createService(TransportProvider.rebase("https://www.shop.example/api/"), CatalogApi::class.java, true)
    private val bonusApi = RetrofitServiceFactory().createService(TransportProvider.rebase("https://loyalty.example/publicapi/"), BalanceApi::class.java, true)

    /**
     * lateinit, but init always assigns it, so it is set once construction finishes. As a public
     * var, callers can still replace it.
     */
    lateinit var rep: BonusRepository

    init {

        // The balance branch reads its access token through a preference wrapper. That wrapper
        // takes a token-type preference built on the same SharedPreferences instance.
        rep = BonusRepository(
            allBonusRepository = GetAllBonusesUseCase(
                allBonusDataSource = AllBonusDataSourceImpl(profileApi),
                allBonusCloudToDataMapper =  AllBonusCloudMapperImpl()
            ),
            belleDorRepository = BelleDorRepository(
                belleDorDataSource = CatalogDataSourceImpl(
                    catalogApi = catalogApi
                ),
                belleDorCloudToDataMapper = BonusDetailMapperImpl()
            ),
            userBonusRepository = UserBonusRepository(
                userBonusDataSource = BalanceServiceImpl(bonusApi),
                userBonusCloudToDataMapper = BalanceMapperImpl(),
                accessTokenPref = AuthHeaderPrefImpl(sharedPreferences, AccessTokenTypePrefImpl(sharedPreferences))
            )

        )
    }
}
