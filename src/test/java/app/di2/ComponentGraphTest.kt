/*
 * Checks the Hilt application component in two ways. First, by reflection, it asks every Provider
 * field and every non-public, no-argument method on the generated component for a value and
 * requires it to be non-null. Second, it compares the activity's view model map with the concrete
 * ViewModel classes found by scanning compiled class files with ASM. A declared view model that is
 * missing from the map, or mapped to a different class, fails the test.
 */
package app.di2

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ru.rennonor.App
import com.ru.rennonor.ui.main.MainActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import java.io.File
import java.lang.reflect.Modifier
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objectweb.asm.ClassReader
import org.objectweb.asm.Opcodes
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's component builds every repository, database and service it holds, and every view model the tree declares. */
@RunWith(RobolectricTestRunner::class)
class ComponentGraphTest {

    @Test
    fun graphIsWhole() {
        val graph = ApplicationProvider.getApplicationContext<App>().generatedComponent()
        // Each Provider-typed field is made accessible and asked for its value. The field name
        // becomes the assertion message, so a failure points to the binding.
        graph.javaClass.declaredFields.filter { Provider::class.java.isAssignableFrom(it.type) }.forEach {
            it.isAccessible = true
            assertNotNull(it.name, (it.get(graph) as Provider<*>).get())
        }
        // Every parameterless, non-public, non-synthetic method is invoked. Either a null return
        // or a thrown exception fails the test.
        graph.javaClass.declaredMethods.filter { it.parameterCount == 0 && !Modifier.isPublic(it.modifiers) && !it.isSynthetic }
            .forEach { it.isAccessible = true; assertNotNull(it.name, it.invoke(graph)) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        // The view model component is built with an empty SavedStateHandle and a fresh retained
        // lifecycle. Its map, keyed by view model class, is then read.
        val viewModels = ((activity.generatedComponent() as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint)
            .viewModelComponentBuilder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl())
            .build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
        val declared = declaredViewModels()
        // The lower bound of more than 60 makes the test fail when the class scan finds too few
        // classes, for example when the class directory resolves to the wrong place.
        assertTrue(declared.size.toString(), declared.size > 60)
        val missing = declared.filter { name ->
            val type = Class.forName(name)
            // When the map has an entry, let runs the class check and returns Unit, so the class
            // is not counted. Only a missing entry yields null and counts as missing.
            viewModels[type]?.let { assertEquals(type, it.get().javaClass) } == null
        }
        assertEquals(emptyList<String>(), missing)
    }

    /** Concrete ViewModel subclasses among the app's classes, read from their class files; the bonus screens'
     *  and the chat SDK's view models come from their own factories. */
    private fun declaredViewModels(): List<String> {
        // Three parentFile steps lead from the class file, past di2 and app, to the classpath root
        // that holds it.
        val root = File(javaClass.classLoader!!.getResource("app/di2/DaggerAppComponent.class")!!.toURI()).parentFile.parentFile.parentFile
        val supers = HashMap<String, String?>()
        val concrete = HashSet<String>()
        root.walk().filter { it.name.endsWith(".class") }.forEach { file ->
            val reader = ClassReader(file.readBytes())
            supers[reader.className] = reader.superName
            // Only classes that carry neither the abstract flag nor the interface flag are kept as
            // candidates.
            if (reader.access and (Opcodes.ACC_ABSTRACT or Opcodes.ACC_INTERFACE) == 0) concrete += reader.className
        }
        // Walks up the recorded superclass chain. A superclass that was never scanned gives null
        // from the map, which ends the walk as not a view model; the two base classes are the
        // exceptions.
        fun isViewModel(name: String?): Boolean = name == "androidx/lifecycle/ViewModel" ||
            name == "androidx/lifecycle/AndroidViewModel" || name != null && isViewModel(supers[name])
        // ASM names use slashes, so they are turned into dotted names for Class.forName. Sorting
        // keeps the missing list in a stable order.
        return concrete.filter { isViewModel(supers[it]) }.map { it.replace('/', '.') }
            .filter { !it.startsWith("com.alretra.balance.v2.ui.bonus.") && !it.startsWith("com.fensanix.sdk.") }.sorted()
    }
}
