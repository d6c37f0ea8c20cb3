/*
 * Supplies the bonus detail rows: the factory builds a BelleDorViewModel whose use case joins the
 * repository from RepositoryProvider with a BonusDetailMapper, and loadDetails passes the id to
 * that use case and returns its list of BelleDorModel.
 */
package com.alretra.balance.v2.ui.bonus.detail

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alretra.balance.v2.ui.bonus.detail.adapter.model.BelleDorModel
import app.di.RepositoryProvider
import usecase.BonusDetailMapper
import usecase.BonusDetailUseCase

class BelleDorViewModel(private val belleDorUseCase: BonusDetailUseCase) : ViewModel() {

    /**
     * Suspends, so callers must run it in a coroutine, as the fragment does.
     */
    suspend fun loadDetails(
        id: String
    ): List<BelleDorModel> = belleDorUseCase.execute(
        id = id
    )

    class BelleDorViewModelFactory(
        private val sharedPreferences: SharedPreferences
    ) : ViewModelProvider.Factory {
        // This always builds BelleDorViewModel, whatever modelClass asks for, so the unchecked
        // cast fits only that class.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A new RepositoryProvider is made on each create call.
            val repositoryProvider = RepositoryProvider(
                sharedPreferences = sharedPreferences
            )
            return BelleDorViewModel(
                belleDorUseCase = BonusDetailUseCase.Impl(
                    repository = repositoryProvider.rep,
                    mapper = BonusDetailMapper.Impl()
                )
            ) as T
        }
    }
}
