/*
 * Supplies the activity's default view-model factory, read from the activity each time it is
 * invoked rather than when this object is built.
 */
package com.ru.rennonor.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
