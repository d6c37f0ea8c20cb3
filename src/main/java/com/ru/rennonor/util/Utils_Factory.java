package com.ru.rennonor.util;

import android.content.Context;

import bv.c_2;
import bv.d_2;

import com.rennonor.data.source.local.room.AppRoomDatabase;
import com.rennonor.data.source.local.room.CommonAppRoomDatabase;
import com.rennonor.data.source.local.room.MeltavoDatabase;

import kotlinx.coroutines.CoroutineScope;

import app.session.MeltavoPreferences;

import app.sync.ViewStateStore;

import zw.a_2;

/**
 * Builds Utils from seven providers; each get() creates a new Utils.
 */
public final class Utils_Factory implements d_2<Utils> {
  private final a_2<MeltavoPreferences> settingsProvider;

  private final a_2<AppRoomDatabase> appRoomDatabaseProvider;

  private final a_2<CommonAppRoomDatabase> commonAppRoomDatabaseProvider;

  private final a_2<MeltavoDatabase> meltavoDatabaseProvider;

  private final a_2<ViewStateStore> syncRepositoryProvider;

  private final a_2<Context> contextProvider;

  private final a_2<CoroutineScope> coroutineScopeProvider;

  public Utils_Factory(a_2<MeltavoPreferences> settingsProvider,
      a_2<AppRoomDatabase> appRoomDatabaseProvider,
      a_2<CommonAppRoomDatabase> commonAppRoomDatabaseProvider,
      a_2<MeltavoDatabase> meltavoDatabaseProvider, a_2<ViewStateStore> syncRepositoryProvider,
      a_2<Context> contextProvider, a_2<CoroutineScope> coroutineScopeProvider) {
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
   * through c_2.a to match the ou.a_2 parameter of newInstance.
   */
  @Override
  public Utils get() {
    return newInstance(settingsProvider.get(), appRoomDatabaseProvider.get(), commonAppRoomDatabaseProvider.get(), meltavoDatabaseProvider.get(), c_2.a(syncRepositoryProvider), contextProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Does no resolving of its own; the providers are only stored until get().
   */
  public static Utils_Factory create(a_2<MeltavoPreferences> settingsProvider,
      a_2<AppRoomDatabase> appRoomDatabaseProvider,
      a_2<CommonAppRoomDatabase> commonAppRoomDatabaseProvider,
      a_2<MeltavoDatabase> meltavoDatabaseProvider, a_2<ViewStateStore> syncRepositoryProvider,
      a_2<Context> contextProvider, a_2<CoroutineScope> coroutineScopeProvider) {
    return new Utils_Factory(settingsProvider, appRoomDatabaseProvider, commonAppRoomDatabaseProvider, meltavoDatabaseProvider, syncRepositoryProvider, contextProvider, coroutineScopeProvider);
  }

  /**
   * Argument order must match the Utils constructor exactly. Several parameters share no type, so
   * a swap fails to compile. Moving the two database types of one kind would still compile
   * silently.
   */
  public static Utils newInstance(MeltavoPreferences settings, AppRoomDatabase appRoomDatabase,
      CommonAppRoomDatabase commonAppRoomDatabase, MeltavoDatabase meltavoDatabase,
      ou.a_2<ViewStateStore> syncRepository, Context context,
      CoroutineScope coroutineScope) {
    return new Utils(settings, appRoomDatabase, commonAppRoomDatabase, meltavoDatabase, syncRepository, context, coroutineScope);
  }
}
