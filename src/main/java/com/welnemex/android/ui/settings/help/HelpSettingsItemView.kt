/*
 * Compound row showing an optional icon, header and body, each read from XML attributes at
 * inflation and changeable later through properties or resource-id setters. Every value passes
 * through a matching update method that sets the child view and marks it GONE when the value is
 * null, so absent parts take no space. Property setters also invalidate and request layout, since
 * text or visibility changes can alter the row's size. Disabling the row dims the icon and
 * disables both texts.
 */
package com.welnemex.android.ui.settings.help

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.HelpSettingsItemViewBinding
import app.navigation6.StyleableIds

class HelpSettingsItemView(
    context: Context,
    attrs: AttributeSet?

) : ConstraintLayout(context, attrs) {

    private val binding = HelpSettingsItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attrs, 0)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Only attrs and defStyleAttr are consulted, with a default style resource of 0; indices
        // 2, 1 and 0 of the styleable array supply the icon, header and body.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.HelpSettingsItemView,
            defStyleAttr,
            0
        )
        try {
            updateItemIcon(typedArray.getDrawable(2))
            updateHeaderText(typedArray.getString(1))
            updateBodyText(typedArray.getString(0))
        } finally {
            // Runs in finally so the TypedArray is recycled even if a read throws.
            typedArray.recycle()
        }
    }

    private fun refresh() {
        invalidate()
        requestLayout()
    }

    private fun updateBodyText(bodyText: CharSequence?) {
        binding.bodyText.apply {
            text = bodyText
            visibility = if (bodyText == null) GONE else VISIBLE
        }
    }

    private fun updateHeaderText(headerText: CharSequence?) {
        binding.headerText.apply {
            text = headerText
            visibility = if (headerText == null) GONE else VISIBLE
        }
    }

    private fun updateItemIcon(itemIcon: Drawable?) {
        binding.itemIcon.apply {
            setImageDrawable(itemIcon)
            visibility = if (itemIcon == null) GONE else VISIBLE
        }
    }

    var bodyText: CharSequence?
        get() = binding.bodyText.text
        set(value) {
            updateBodyText(value)
            refresh()
        }

    var headerText: CharSequence?
        get() = binding.headerText.text
        set(value) {
            updateHeaderText(value)
            refresh()
        }

    var itemIcon: Drawable?
        get() = binding.itemIcon.drawable
        set(value) {
            updateItemIcon(value)
            refresh()
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled row shows the icon at half alpha, while the two texts switch to their own
        // disabled state.
        binding.itemIcon.alpha = if (enabled) 1f else 0.5f
        binding.headerText.isEnabled = enabled
        binding.bodyText.isEnabled = enabled
    }

    /**
     * Assigns through bodyText, so the same hide-on-null and refresh apply as for a direct
     * property write.
     */
    fun setBodyText(@StringRes bodyTextId: Int) {
        bodyText = context.getText(bodyTextId)
    }

    fun setHeaderText(@StringRes headerTextId: Int) {
        headerText = context.getText(headerTextId)
    }

    /**
     * If ContextCompat.getDrawable yields null, the icon view is hidden.
     */
    fun setItemIcon(@DrawableRes itemIconId: Int) {
        itemIcon = ContextCompat.getDrawable(context, itemIconId)
    }
}
