/*
 * A compound row with a title, a description and a checkbox, inflated into this ConstraintLayout.
 * Initial values come from XML attributes when the view is constructed. A click on the whole row
 * toggles the checkbox, and changes to the enabled state are passed on to every child.
 */
package com.welnemex.android.ui.settings.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.NotificationSettingsItemBinding
import app.navigation6.StyleableIds

/**
 * View showing a notification setting with a title, a description and a toggle
 */
class NotificationSettingsItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    private val binding = NotificationSettingsItemBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        // Runs after binding is initialised, because property initializers and init blocks execute
        // in declaration order.
        applyAttributes(attrs, 0)
    }

    /**
     * Both text setters trigger a redraw and re-measure, since new text can change the row's size.
     */
    var titleText: CharSequence?
        get() = binding.titleTextView.text
        set(text) {
            binding.titleTextView.text = text
            refreshLayout()
        }

    var descriptionText: CharSequence?
        get() = binding.descriptionTextView.text
        set(value) {
            binding.descriptionTextView.text = value
            refreshLayout()
        }

    override fun performClick(): Boolean {
        binding.enabledCheckBox.apply {
            // Flipped before super.performClick, so click listeners already see the new checked
            // state.
            isChecked = !isChecked
        }

        return super.performClick()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.titleTextView.isEnabled = enabled
        binding.descriptionTextView.isEnabled = enabled
        binding.enabledCheckBox.isEnabled = enabled
    }

    fun setNotificationEnabled(isNotificationEnabled: Boolean) {
        binding.enabledCheckBox.isChecked = isNotificationEnabled
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // The numbers are indexes into the styleable array; an attribute left unset gives null
        // text or an unchecked box, and the TypedArray is recycled even if reading fails.
        context.obtainStyledAttributes(attrs, StyleableIds.NotificationSettingsItemView, defStyleAttr, 0).apply {
            try {
                binding.titleTextView.text = getString(2)
                binding.descriptionTextView.text = getString(0)
                binding.enabledCheckBox.isChecked = getBoolean(1, false)
            } finally {
                recycle()
            }
        }
    }

    /**
     * invalidate redraws the row, and requestLayout measures it again.
     */
    private fun refreshLayout() {
        invalidate()
        requestLayout()
    }

    /**
     * getText keeps any styling in the string resource, unlike getString.
     */
    fun setDescriptionText(@StringRes stringRes: Int) {
        descriptionText = context.getText(stringRes)
    }

    fun setTitleText(@StringRes stringRes: Int) {
        titleText = context.getText(stringRes)
    }
}
