/*
 * Base for home card view holders: it makes a ViewBinding's root the RecyclerView item view and
 * leaves binding to each subclass's onItemSelected.
 */
package com.welnemex.android.ui.home.card.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.image.ItemSelectionListener

abstract class BaseCardViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root), ItemSelectionListener {
    var isEnabled = true

    protected fun getString(resId: Int): String {
        return itemView.resources.getString(resId)
    }

    protected fun getFormattedString(resId: Int, vararg formatArgs: Any?): String {
        return itemView.resources.getString(resId, *formatArgs)
    }

    open fun onRecycle() {}

    /**
     * Swiping stays off unless a subclass overrides this.
     */
    open val isSwipeable: Boolean
        get() = false

    open fun onDetach() {}
}
