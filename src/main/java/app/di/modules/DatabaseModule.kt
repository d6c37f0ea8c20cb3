package app.di.modules

import android.content.Context
import android.content.SharedPreferences
import com.rennonor.data.source.local.room.AppRoomDatabase
import com.rennonor.data.source.local.room.CommonAppRoomDatabase
import com.rennonor.data.source.local.room.DeliveryDatabase
import com.rennonor.data.source.local.room.MeltavoDatabase
import w4.v_2

open class DatabaseModule {

    /**
     * Each database is opened under its own fixed name string. Renaming one makes it point at a
     * different store.
     */
    fun provideCommonDatabase(context: Context) =
        v_2.a(context, CommonAppRoomDatabase::class.java, "common_store_database")
            .c()
            .f()
            .d()

    fun provideDeliveryDatabase(context: Context) =
        v_2.a(context, DeliveryDatabase::class.java, "delivery_database")
            .f()
            .e("database/initial_delivery_db")
            .d()

    fun provideMeltavoDatabase(context: Context) =
        v_2.a(context, MeltavoDatabase::class.java, "meltavo_database")
            .f()
            .d()

    fun provideAppName() = "RennonorApp"

    fun provideStoreDatabase(context: Context) =
        v_2.a(context, AppRoomDatabase::class.java, "store_database")
            .f()
            .d()

    /**
     * MODE_PRIVATE keeps the file private to this app. Asking for the same name returns the same
     * preferences.
     */
    fun provideSharedPreferences(
        sharedPrefsName: String,
        context: Context
    ): SharedPreferences = context.getSharedPreferences(
        sharedPrefsName,
        Context.MODE_PRIVATE
    )
}
