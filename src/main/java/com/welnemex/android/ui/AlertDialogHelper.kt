/*
 * Builds and shows a new dialog from the base_dialog layout on each call, filling in an optional
 * image, title, message and up to two labelled buttons. Nothing is kept between calls, and the
 * dialog is wired to the given listeners just before it is shown.
 */
package com.welnemex.android.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.asthmapolis.mobile.R

object AlertDialogHelper {
    fun show(
        context: Context,
        title: String? = null,
        message: String? = null,
        @DrawableRes imageResource: Int? = null,
        primaryButtonText: String? = null,
        secondaryButtonText: String? = null,
        primaryClickListener: DialogClickListener? = null,
        secondaryClickListener: DialogClickListener? = null,
        cancelButtonClickListener: DialogClickListener? = null
    ) {
        // A fresh Dialog is created per call, so two calls show two independent dialogs.
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.base_dialog)
        // The window background is replaced with a transparent one so only what the inflated
        // layout draws is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each !! throws a NullPointerException if base_dialog lacks that ID.
        val primaryButton = dialog.findViewById<Button>(R.id.primaryButton)!!
        val secondaryButton = dialog.findViewById<Button>(R.id.secondaryButton)!!
        val cancelButton = dialog.findViewById<ImageView>(R.id.cancelButton)!!

        // A null argument here leaves whatever the layout already sets for that view.
        if (imageResource != null) {
            val iconImage = dialog.findViewById<ImageView>(R.id.imageView)!!
            iconImage.setImageResource(imageResource)
        }
        if (title != null) {
            dialog.findViewById<TextView>(R.id.title)!!.setText(title)
        }
        if (message != null) {
            dialog.findViewById<TextView>(R.id.text)!!.setText(message)
        }
        // A null label hides the button with GONE; setText returns Unit, so the elvis branch runs
        // only when the label itself is null.
        primaryButtonText?.let { primaryButton.setText(it) } ?: primaryButton.setVisibility(View.GONE)
        secondaryButtonText?.let { secondaryButton.setText(it) } ?: secondaryButton.setVisibility(View.GONE)

        // Primary and secondary clicks do not dismiss the dialog: the listener gets the dialog and
        // must dismiss it, and a null listener makes the click do nothing.
        primaryButton.setOnClickListener { primaryClickListener?.onClick(dialog) }
        secondaryButton.setOnClickListener { secondaryClickListener?.onClick(dialog) }
        cancelButton.setOnClickListener {
            // Dismissal comes first, so the cancel listener sees a dialog that is already
            // dismissed.
            dialog.dismiss()
            cancelButtonClickListener?.onClick(dialog)
        }

        dialog.show()
    }
}
