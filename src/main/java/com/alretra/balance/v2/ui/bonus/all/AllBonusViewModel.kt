/*
 * Supplies the bonus list to the screen by delegating to a list use case. The nested factory
 * builds that use case from three parts: a repository created from the given shared preferences, a
 * data mapper and a date formatter.
 */
package com.alretra.balance.v2.ui.bonus.all

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alretra.balance.v2.ui.bonus.all.adapter.model.BonusModel
import feature.bonus.DateFormatter
import app.di.RepositoryProvider
import balance.bonus.BonusDataMapper
import balance.bonus.BonusListUseCase

class AllBonusViewModel(
    private val allBonusUseCase: BonusListUseCase,
) : ViewModel() {

    suspend fun fetchBonuses(): List<BonusModel> =
        allBonusUseCase.getBonusModels()

    class BonusViewModelFactory(private val sharedPreferences: SharedPreferences) : ViewModelProvider.Factory {
        // Returns an AllBonusViewModel whatever class is requested and casts it to T unchecked.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AllBonusViewModel(
                BonusListUseCase.BonusListUseCaseImpl(
                    RepositoryProvider(sharedPreferences).rep,
                    BonusDataMapper.BonusDataMapperImpl(),
                    DateFormatter.DateFormatterImpl()
                )
            ) as T
        }
    }
}
