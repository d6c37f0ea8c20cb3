/*
 * Empties Room databases off the main thread. Each function wraps clearAllTables in a Completable,
 * runs it on the IO scheduler and subscribes at once. It returns before the tables are cleared and
 * gives the caller no completion signal.
 */
package com.ru.rennonor.util

import com.rennonor.data.source.local.room.AppRoomDatabase
import com.rennonor.data.source.local.room.CommonAppRoomDatabase
import com.rennonor.data.source.local.room.DeliveryDatabase
import com.rennonor.data.source.local.room.MeltavoDatabase

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import io.reactivex.rxkotlin.subscribeBy

/**
 *  Функции для очистки соответствующих БД
 */

fun dropAllDatabases(appRoomDatabase: AppRoomDatabase) {
    // Room's clearAllTables must not run on the main thread, hence Schedulers.io(); the Disposable
    // from subscribeBy is dropped, so the job cannot be cancelled.
    Completable
        .fromAction { appRoomDatabase.clearAllTables() }
        .subscribeOn(Schedulers.io())
        .subscribeBy()
}

fun dropDeliverydatabase(deliveryDatabase: DeliveryDatabase) {
    Completable.fromAction { deliveryDatabase.clearAllTables() }
        .subscribeOn(Schedulers.io())
        .subscribeBy()
}

fun dropAllMeltavoDatabases(meltavoDatabase: MeltavoDatabase) {
    Completable
        .fromAction { meltavoDatabase.clearAllTables() }
        .subscribeOn(Schedulers.io())
        .subscribeBy()
}

fun dropAllCommonMeltavoDatabases(commonAppRoomDatabase: CommonAppRoomDatabase) {
    Completable
        .fromAction { commonAppRoomDatabase.clearAllTables() }
        .subscribeOn(Schedulers.io())
        .subscribeBy()
}
