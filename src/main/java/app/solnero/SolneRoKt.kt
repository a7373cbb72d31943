/*
 * Adds View extensions that keep a listener holder for each view in a view tag. The holder is
 * created on first use by either add or remove. Other extensions report whether a view, or any of
 * its ancestors, carries a true Boolean tag. Both tag keys are resource ids from the androidx
 * poolingcontainer library.
 */
package app.solnero

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ancestors
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

@SuppressLint("ExecutorRegistration")
fun View.addSolneRoListener(
    listener: PoolingContainerListener
): Unit = solneRoListenerHolder(this).addListener(listener)

@SuppressLint("ExecutorRegistration")
fun View.removeSolneRoListener(
    listener: PoolingContainerListener
): Unit = solneRoListenerHolder(this).removeListener(listener)

/**
 * A missing tag, or a tag whose value is not a Boolean, counts as false.
 */
public fun View.isSolneRo(): Boolean = getTag(solneRoTagKey) as? Boolean ?: false

/**
 * Walks the whole parent chain. The is View check skips parents that are not Views, such as the
 * root ViewParent.
 */
public fun View.isWithinSolneRo(): Boolean = ancestors.any { it is View && it.isSolneRo() }

/**
 * A remove call on a view with no holder still creates an empty holder and attaches it to the
 * view.
 */
private fun solneRoListenerHolder(view: View): SolneRoListenerHolder {
    val solneRoListenerHolder = view.getTag(listenerHolderTagKey) as SolneRoListenerHolder?
    return if (solneRoListenerHolder == null) {
        val newHolder = SolneRoListenerHolder()
        view.setTag(listenerHolderTagKey, newHolder)
        newHolder
    } else {
        solneRoListenerHolder
    }
}

private val solneRoTagKey = R.id.is_pooling_container_tag

private val listenerHolderTagKey = R.id.pooling_container_listener_holder_tag
