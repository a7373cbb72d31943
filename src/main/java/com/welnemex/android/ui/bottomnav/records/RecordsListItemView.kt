/*
 * Base row for the records tab. It inflates one layout into this FrameLayout and exposes the
 * title, icon, body and chevron views for subclasses to fill. The parent init runs before a
 * subclass init, so these fields are ready when subclasses call the setters. Each content setter
 * takes either a resource ID or a ready value. The alt-text setters change only what accessibility
 * services read, not what is displayed.
 */
package com.welnemex.android.ui.bottomnav.records

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.asthmapolis.mobile.R

open class RecordsListItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    val constraintLayout: ConstraintLayout
    val titleTextView: TextView
    val drawableImageView: ImageView
    val bodyTextView: TextView
    val chevronImageView: ImageView

    init {
        // attachToRoot true places the inflated views inside this view, so the lookups below
        // search them; each !! throws at construction if an ID is absent.
        LayoutInflater.from(getContext()).inflate(R.layout.view_records_tab_list_item, this, true)
        constraintLayout = findViewById<ConstraintLayout>(R.id.constraintLayout)!!
        titleTextView = findViewById<TextView>(R.id.titleTextView)!!
        drawableImageView = findViewById<ImageView>(R.id.drawableImageView)!!
        bodyTextView = findViewById<TextView>(R.id.bodyTextView)!!
        chevronImageView = findViewById<ImageView>(R.id.chevronImageView)!!
    }

    // Accessibility services announce the whole item as a button.
    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    fun setDrawableImage(@DrawableRes drawable: Int) = drawableImageView.setImageResource(drawable)

    fun setDrawableImage(drawable: Drawable) = drawableImageView.setImageDrawable(drawable)

    fun setTitle(@StringRes title: Int) = titleTextView.setText(title)

    fun setTitle(title: CharSequence) = titleTextView.setText(title)

    fun setBody(@StringRes body: Int) = bodyTextView.setText(body)

    fun setBody(body: CharSequence) = bodyTextView.setText(body)

    fun setBodyAltText(bodyAltText: CharSequence) {
        bodyTextView.contentDescription = bodyAltText
    }

    fun setDrawableImageAltText(altText: String) {
        // Forces the icon into the accessibility tree, whatever importance it had before, so its
        // description is read.
        drawableImageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        drawableImageView.contentDescription = altText
    }

    /**
     * Layout inflation calls this two-argument form when the view is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
