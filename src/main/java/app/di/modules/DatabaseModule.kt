/*
 * Supplies Room databases, an app name and SharedPreferences for dependency wiring. Each method
 * builds a new object on every call, and nothing is cached here. Every database falls back to
 * destructive migration: when Room finds no migration path for a schema version change, it drops
 * the tables and recreates them, losing their rows.
 */
package app.di.modules

import android.content.Context
import android.content.SharedPreferences
import com.rennonor.data.source.local.room.AppRoomDatabase
import com.rennonor.data.source.local.room.CommonAppRoomDatabase
import com.rennonor.data.source.local.room.DeliveryDatabase
import com.rennonor.data.source.local.room.MeltavoDatabase
import androidx.room.Room

open class DatabaseModule {

    /**
     * Only this database allows main-thread queries. Room would otherwise throw when a DAO call
     * runs on the UI thread.
     */
    fun provideCommonDatabase(context: Context) =
        Room.databaseBuilder(context, CommonAppRoomDatabase::class.java, "common_store_database")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()

    /**
     * On first creation the database file is copied from the bundled asset instead of starting
     * empty.
     */
    fun provideDeliveryDatabase(context: Context) =
        Room.databaseBuilder(context, DeliveryDatabase::class.java, "delivery_database")
            .fallbackToDestructiveMigration()
            .createFromAsset("database/initial_delivery_db")
            .build()

    fun provideMeltavoDatabase(context: Context) =
        Room.databaseBuilder(context, MeltavoDatabase::class.java, "meltavo_database")
            .fallbackToDestructiveMigration()
            .build()

    fun provideAppName() = "RennonorApp"

    fun provideStoreDatabase(context: Context) =
        Room.databaseBuilder(context, AppRoomDatabase::class.java, "store_database")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * MODE_PRIVATE limits the file to this app. Calls with the same name return the same
     * preferences file.
     */
    fun provideSharedPreferences(
        sharedPrefsName: String,
        context: Context
    ): SharedPreferences = context.getSharedPreferences(
        sharedPrefsName,
        Context.MODE_PRIVATE
    )
}
