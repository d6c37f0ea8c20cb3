/*
 * Dagger factory that builds Utils from seven inputs: preferences, three database objects, a
 * SyncManager, a Context and a CoroutineScope. create stores the providers; get later pulls a
 * value from each and hands them to newInstance, which calls the Utils constructor with values the
 * caller already holds. SyncManager alone travels as a dagger.Lazy, so it is not requested while
 * Utils is being built.
 */
package com.ru.rennonor.util;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.rennonor.data.source.local.room.AppRoomDatabase;
import com.rennonor.data.source.local.room.CommonAppRoomDatabase;
import com.rennonor.data.source.local.room.MeltavoDatabase;

import kotlinx.coroutines.CoroutineScope;

import app.session.MeltavoPreferences;

import app.sync.SyncManager;

import javax.inject.Provider;

public final class Utils_Factory implements Factory<Utils> {
  private final Provider<MeltavoPreferences> settingsProvider;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  private final Provider<CommonAppRoomDatabase> commonAppRoomDatabaseProvider;

  private final Provider<MeltavoDatabase> meltavoDatabaseProvider;

  /**
   * Kept as a Provider. Each get wraps it in a new DoubleCheck.lazy, so every Utils holds its own
   * handle, and that handle asks this provider at most once, on first use.
   */
  private final Provider<SyncManager> syncRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public Utils_Factory(Provider<MeltavoPreferences> settingsProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider,
      Provider<CommonAppRoomDatabase> commonAppRoomDatabaseProvider,
      Provider<MeltavoDatabase> meltavoDatabaseProvider, Provider<SyncManager> syncRepositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.settingsProvider = settingsProvider;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
    this.commonAppRoomDatabaseProvider = commonAppRoomDatabaseProvider;
    this.meltavoDatabaseProvider = meltavoDatabaseProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Every provider except syncRepositoryProvider is resolved on each call. That one is passed
   * through DoubleCheck.lazy to match the Lazy parameter of newInstance.
   */
  @Override
  public Utils get() {
    // Each call produces a new Utils; any reuse of the underlying values depends on how the
    // providers are scoped.
    return newInstance(settingsProvider.get(), appRoomDatabaseProvider.get(), commonAppRoomDatabaseProvider.get(), meltavoDatabaseProvider.get(), DoubleCheck.lazy(syncRepositoryProvider), contextProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static twin of the constructor, with the same parameters in the same order.
   */
  public static Utils_Factory create(Provider<MeltavoPreferences> settingsProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider,
      Provider<CommonAppRoomDatabase> commonAppRoomDatabaseProvider,
      Provider<MeltavoDatabase> meltavoDatabaseProvider, Provider<SyncManager> syncRepositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new Utils_Factory(settingsProvider, appRoomDatabaseProvider, commonAppRoomDatabaseProvider, meltavoDatabaseProvider, syncRepositoryProvider, contextProvider, coroutineScopeProvider);
  }

  /**
   * Usable without providers; the caller supplies the Lazy for SyncManager directly.
   */
  public static Utils newInstance(MeltavoPreferences settings, AppRoomDatabase appRoomDatabase,
      CommonAppRoomDatabase commonAppRoomDatabase, MeltavoDatabase meltavoDatabase,
      dagger.Lazy<SyncManager> syncRepository, Context context,
      CoroutineScope coroutineScope) {
    return new Utils(settings, appRoomDatabase, commonAppRoomDatabase, meltavoDatabase, syncRepository, context, coroutineScope);
  }
}
