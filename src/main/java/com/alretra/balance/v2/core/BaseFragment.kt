/*
 * Gives fragments a ViewModel and a view binding, both created in onCreateView, with the binding
 * released again in onDestroyView. The ViewModel comes from a ViewModelProvider scoped to this
 * fragment and uses the supplied factory when one is given. The binding class is found by
 * reflection from the subclass's first type argument.
 */
package com.alretra.balance.v2.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding, T : ViewModel>(
    private val viewModelClass: Class<T>,
    private val viewModelFactory: ViewModelProvider.Factory?,
) : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: T

    // Inflates the binding class given as the first type argument of the subclass via its static inflate method
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // The subclass must extend BaseFragment directly with concrete type arguments, or the
        // casts to ParameterizedType and Class fail.
        @Suppress("UNCHECKED_CAST")
        val viewBindingClass = (this.javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<*>

        return viewBindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as VB
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        vm = if (viewModelFactory != null)
            ViewModelProvider(this, viewModelFactory).get(viewModelClass)
        else
            ViewModelProvider(this).get(viewModelClass)

        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment lives
        // on.
        _binding = null
    }

}
