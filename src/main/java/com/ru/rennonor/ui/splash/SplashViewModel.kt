/*
 * Loads the splash animation and exposes it as a Result in LiveData. loadAnimation picks the
 * remote source when the device is online and the local one otherwise. It runs the load on an io
 * thread and posts success or failure to the LiveData that getAnimation returns. onCleared drops
 * any load still pending.
 */
package com.ru.rennonor.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import animation.data.AnimationRepository
import app.core.Result
import com.ru.rennonor.App
import com.ru.rennonor.util.isOnline
import com.rennonor.data.model.entity.animation.AnimationEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SplashViewModel(
    private val repo: AnimationRepository,
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val animation = MutableLiveData<Result<AnimationEntity>>()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun loadAnimation() {
        val appContext = App.getAppContext()
        // Connectivity is checked once per call, so a load started offline keeps reading local
        // data even if the network comes back.
        val observable = if (appContext.isOnline()) {
            repo.getAnimation()
        } else {
            repo.getLocalAnimation()
        }
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    getAnimation().postValue(Result.failure(it))
                }, onSuccess = {
                    getAnimation().postValue(Result.success(it))
                }))
    }

    fun getAnimation() = animation
}
