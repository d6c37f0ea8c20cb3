/*
 * Creates view models by finding the initializer registered for exactly the requested class and
 * calling it with the creation extras.
 */
package viewmodel.init

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerFactory(private vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // Every initializer is checked and every match is called, so with duplicates the last
        // registered result wins.
        initializers.forEach { initializer: ViewModelInitializer<*> ->
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        // Fails when no initializer's class equals modelClass, since subclasses and supertypes do
        // not match.
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
        return viewModel as T
    }

}
