/*
 * Keeps one delivery banner as a string under the rennonor_dostavka preference key, exposes it
 * reactively, and fetches fresh banners through BannerApi. A BehaviorSubject holds the
 * SharedPreferences instance and re-emits it whenever any preference changes, through a listener
 * registered at construction, so observeEntity parses the stored value again after each change.
 * Writes take the current preferences from the subject and apply an editor batch inside a
 * Completable. fetchBanner never writes to the cache, so a caller must pass a serialized banner to
 * saveBanner itself.
 */
package banner

import android.content.SharedPreferences
import com.google.gson.Gson
import com.rennonor.data.model.remote.rennonor_dostavka_banners.RennonorDostavkaEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Retrofit
import io.reactivex.subjects.BehaviorSubject

class BannerRepository(
        preferences: SharedPreferences,
        private val retrofit: Retrofit
) {

    companion object

    private val service: BannerApi = retrofit.create(BannerApi::class.java)

    /**
     * Seeded with the preferences so new subscribers and firstOrError get a value at once, before
     * any change happens.
     */
    private val prefSubject = BehaviorSubject.createDefault(preferences)
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, and an
     * inline lambda could be garbage collected.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        onPreferenceChanged(preferences, key)
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    private fun batchEdit(
            prefSingle: Single<SharedPreferences>,
            batch: (SharedPreferences.Editor) -> Unit): Completable {
        // Nothing is edited until the Completable is subscribed, and apply writes to disk
        // asynchronously rather than committing synchronously.
        return prefSingle.flatMapCompletable { pref ->
            Completable.fromAction {
                val editor = pref.edit()
                batch(editor)
                editor.apply()
            }
        }
    }

    private fun batchEditDeferred(
            prefSingle: Single<SharedPreferences>,
            batch: (SharedPreferences.Editor) -> Unit): Completable {
        return prefSingle.flatMapCompletable { pref ->
            Completable.fromAction {
                val editor = pref.edit()
                batch(editor)
                editor.apply()
            }
        }
    }

    /**
     * The key is ignored, so a change to any key in these preferences makes observeEntity emit
     * again.
     */
    private fun onPreferenceChanged(prefs: SharedPreferences, key: String?) {
        prefSubject.onNext(prefs)
    }

    fun clearCache(): Completable {
        return batchEdit(prefSubject.firstOrError()) {
            it.remove("rennonor_dostavka")
        }
    }

    fun observeEntity(): Observable<RennonorDostavkaEntity> {
        return prefSubject.map {
            it.getString("rennonor_dostavka", "")
            val gson = Gson()
            // Parses the same key saveBanner writes, so stored values must be JSON for
            // RennonorDostavkaEntity.
            gson.fromJson(it.getString("rennonor_dostavka", ""), RennonorDostavkaEntity::class.java)
        }
    }

    fun fetchBanner(shopCode: String): Single<RennonorDostavkaEntity> {
        return service.getBanner(shopCode)
                .map {
                    // Unwraps the response envelope and emits only its data field.
                    it.data
                }
    }

    fun saveBanner(name: String?): Completable {
        return batchEditDeferred(prefSubject.firstOrError()) {
            it.putString("rennonor_dostavka", name)
        }
    }

}
