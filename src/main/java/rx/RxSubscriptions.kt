package rx

import android.util.Log
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * Fire-and-forget subscription: an error is logged instead of reaching the global error handler.
 */
fun Completable.subscribeSafely(): Disposable =
    subscribe({}, { Log.e("subscribeSafely", it.message, it) })
