/*
 * A compound row view that inflates its own child layout and shows a drawer icon, header text and
 * icon, body text and icon, and a trailing action icon. Each public property setter passes the
 * value to a private update function, which writes it into the bound child view, and then calls
 * refreshLayout. Each resource-id overload resolves the resource first and then goes through that
 * same setter. During construction, initAttributes reads the same values from XML through the
 * update functions only. Text and icon updates hide a child with GONE when given null, so missing
 * pieces take no space.
 */
package com.welnemex.android.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.asthmapolis.mobile.R
import app.ui.binding.DrawerViewBinding
import app.navigation6.StyleableIds

class DrawerView : ConstraintLayout {

    /**
     * This is a property initializer, so it runs before either secondary constructor body. The
     * child views therefore exist when initAttributes runs. Passing true attaches the inflated
     * views directly as children of this layout.
     */
    private val binding: DrawerViewBinding = DrawerViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    /**
     * The getter reads back from the ImageView, so it returns whatever is currently shown.
     * Assigning null both clears the icon and hides its view.
     */
    var drawerIcon: Drawable?
        get() = binding.drawerIconImageView.drawable
        set(value) {
            updateDrawerIcon(value)
            refreshLayout()
        }

    fun setDrawerIcon(@DrawableRes resId: Int) {
        drawerIcon = ContextCompat.getDrawable(context, resId)
    }

    var headerText: CharSequence?
        get() = binding.headerTextView.text
        set(value) {
            updateHeaderText(value)
            refreshLayout()
        }

    fun setHeaderText(@StringRes resId: Int) {
        headerText = context.getText(resId)
    }

    var headerIcon: Drawable?
        get() = binding.headerIconImageView.drawable
        set(value) {
            updateHeaderIcon(value)
            refreshLayout()
        }

    fun setHeaderIcon(@DrawableRes resId: Int) {
        headerIcon = ContextCompat.getDrawable(context, resId)
    }

    /**
     * The description is stored on the header ImageView whether or not that icon is visible.
     * Setting it does not change visibility.
     */
    var headerIconContentDescription: CharSequence?
        get() = binding.headerIconImageView.contentDescription
        set(value) {
            updateHeaderIconDescription(value)
            refreshLayout()
        }

    fun setHeaderIconContentDescription(@StringRes resId: Int) {
        headerIconContentDescription = context.getText(resId)
    }

    var bodyText: CharSequence?
        get() = binding.bodyTextView.text
        set(value) {
            updateBodyText(value)
            refreshLayout()
        }

    fun setBodyText(@StringRes resId: Int) {
        bodyText = context.getText(resId)
    }

    var bodyIcon: Drawable?
        get() = binding.bodyIconImageView.drawable
        set(value) {
            updateBodyIcon(value)
            refreshLayout()
        }

    fun setBodyIcon(@DrawableRes resId: Int) {
        bodyIcon = ContextCompat.getDrawable(context, resId)
    }

    var bodyIconContentDescription: CharSequence?
        get() = binding.bodyIconImageView.contentDescription
        set(value) {
            updateBodyIconDescription(value)
            refreshLayout()
        }

    fun setBodyIconContentDescription(@StringRes resId: Int) {
        bodyIconContentDescription = context.getText(resId)
    }

    /**
     * The action cannot be read back from the image view, so it is kept here. Its default matches
     * the XML fallback in initAttributes.
     */
    private var currentAction: Action = Action.OPEN

    var action: Action
        get() = currentAction
        set(value) {
            updateAction(value)
            refreshLayout()
        }

    /**
     * Both constructors pass 0 for defStyleAttr, and defStyleRes is also 0. Only explicit XML
     * attributes and theme values apply.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Indices follow the attribute order of the DrawerView styleable
        context.obtainStyledAttributes(attrs, StyleableIds.drawerView, defStyleAttr, 0).apply {
            try {
                updateDrawerIcon(getDrawable(4))
                updateHeaderText(getString(7))
                updateHeaderIcon(getDrawable(5))
                updateHeaderIconDescription(getString(6))
                updateBodyText(getString(2))
                updateBodyIcon(getDrawable(0))
                updateBodyIconDescription(getString(1))

                // The integer attribute is mapped by enum ordinal, where NONE=0, OPEN=1, EDIT=2
                // and ADD=3. For example, 2 becomes EDIT. A missing value yields OPEN's ordinal,
                // and an out-of-range value such as 7 or -1 also falls back to OPEN instead of
                // throwing.
                val actionDefault = Action.OPEN
                updateAction(getInt(3, actionDefault.ordinal)
                        .takeIf { it >= 0 && it < Action.values().size }
                        ?.let { Action.values()[it] }
                        ?: actionDefault)
            } finally {
                // The TypedArray is recycled in finally, so it is released even if one of the
                // update calls throws.
                recycle()
            }
        }
    }

    /**
     * XML selects an action by ordinal, so reordering these constants changes the meaning of
     * existing layouts.
     */
    enum class Action {
        NONE,
        OPEN,
        EDIT,
        ADD
    }

    /**
     * invalidate alone only redraws. requestLayout is needed as well because changing a child
     * between VISIBLE and GONE changes the measured size.
     */
    private fun refreshLayout() {
        invalidate()
        requestLayout()
    }

    /**
     * Selecting NONE sets a null drawable. The action ImageView's visibility is never changed, so
     * it still keeps its place in the layout.
     */
    private fun updateAction(value: Action) {
        currentAction = value
        val iconId = when (value) {
            Action.NONE -> null
            Action.OPEN -> R.drawable.ic_chevron_right
            Action.EDIT -> R.drawable.ic_pencil
            Action.ADD  -> R.drawable.ic_add
        }

        binding.actionIconImageView.setImageDrawable(iconId?.let { ContextCompat.getDrawable(context, it) })
    }

    private fun updateDrawerIcon(icon: Drawable?) {
        binding.drawerIconImageView.run {
            setImageDrawable(icon)
            // GONE rather than INVISIBLE lets constraints collapse around the missing icon.
            visibility = icon?.let { View.VISIBLE } ?: View.GONE
        }
    }

    private fun updateHeaderText(text: CharSequence?) {
        binding.headerTextView.run {
            setText(text)
            // Only null hides the text. An empty CharSequence leaves the TextView VISIBLE.
            visibility = text?.let { View.VISIBLE } ?: View.GONE
        }
    }

    private fun updateHeaderIcon(icon: Drawable?) {
        binding.headerIconImageView.run {
            setImageDrawable(icon)
            visibility = icon?.let { View.VISIBLE } ?: View.GONE
        }
    }

    private fun updateHeaderIconDescription(text: CharSequence?) {
        binding.headerIconImageView.contentDescription = text
    }

    private fun updateBodyText(text: CharSequence?) {
        binding.bodyTextView.run {
            setText(text)
            visibility = text?.let { View.VISIBLE } ?: View.GONE
        }
    }

    private fun updateBodyIcon(icon: Drawable?) {
        binding.bodyIconImageView.run {
            setImageDrawable(icon)
            visibility = icon?.let { View.VISIBLE } ?: View.GONE
        }
    }

    private fun updateBodyIconDescription(text: CharSequence?) {
        binding.bodyIconImageView.contentDescription = text
    }
}
