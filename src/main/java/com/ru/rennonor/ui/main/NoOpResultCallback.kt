/*
 * An activity-result callback that ignores its Boolean result, null included.
 */
package com.ru.rennonor.ui.main

import androidx.activity.result.ActivityResultCallback

internal object NoOpResultCallback : ActivityResultCallback<Boolean?> {
    override fun onActivityResult(result: Boolean?) {}
}
