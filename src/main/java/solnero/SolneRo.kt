/*
 * View extensions that keep pooling listeners in a holder stored as a view tag, and check whether
 * a view or any ancestor is tagged as a pooling container.
 */
package solnero

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ancestors
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

@SuppressLint("ExecutorRegistration")
fun View.addSolneRoListener(
    listener: PoolingContainerListener
) = getOrCreateListenerHolder().addListener(listener)

@SuppressLint("ExecutorRegistration")
fun View.removeSolneRoListener(
    listener: PoolingContainerListener
) = getOrCreateListenerHolder().removeListener(listener)

private val listenerHolderTagKey = R.id.pooling_container_listener_holder_tag

private fun View.getOrCreateListenerHolder(): SolneRoListenerHolder {
    // The holder is created on first use and stored under the tag, so add and remove calls reach
    // the same holder.
    var viewHolder = getTag(listenerHolderTagKey) as SolneRoListenerHolder?
    if (viewHolder == null) {
        viewHolder = SolneRoListenerHolder()
        setTag(listenerHolderTagKey, viewHolder)
    }
    return viewHolder
}

private val isSolneRoTagKey = R.id.is_pooling_container_tag
/**
 * A missing or non-Boolean tag counts as false.
 */
fun View.isSolneRo(): Boolean = (getTag(isSolneRoTagKey) as? Boolean) ?: false

fun View.isWithinSolneRo(): Boolean = ancestors.any { (it as? View)?.isSolneRo() == true }
