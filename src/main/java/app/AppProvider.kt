package app

import android.content.Context
import android.content.SharedPreferences
import com.ru.rennonor.App

/**
 * The app's own preferences file (named after the package, as MeltavoPreferences uses it).
 */
object AppProvider {
    fun instance(): SharedPreferences {
        val context = App.getAppContext()
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }
}
