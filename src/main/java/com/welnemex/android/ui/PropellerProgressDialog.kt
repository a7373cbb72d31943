/*
 * Progress dialog fragment that the user cannot dismiss, showing an optional message whose string
 * resource ID arrives as arguments. show builds the arguments bundle and adds the fragment under a
 * fixed tag, and onCreateView reads it back through navArgs. Both the cancelable flag and the
 * back-press override block dismissal, so the caller must dismiss the returned instance.
 */
package com.welnemex.android.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import app.ui.binding.PropellerProgressDialogBinding
import com.asthmapolis.mobile.R
import app.core.ViewUtils

/**
 * Generic progress dialog that takes an integer string ID containing optional helpful text.
 */
open class PropellerProgressDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off cancelling through the dialog, for touches outside it and for back.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies the progress style from getTheme to the dialog window.
        return NonCancellableProgressDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resolved from arguments when args is first read; absent arguments or a missing messageId
        // key make that read throw.
        val args by navArgs<PropellerProgressDialogArgs>()
        val binding = PropellerProgressDialogBinding.inflate(layoutInflater)
        // A messageId of 0, the default in show, hides the text view instead of looking up a
        // resource.
        ViewUtils.setTextOrGone(binding.layout.progressText, if (args.messageId == 0) null else getString(args.messageId))

        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.Theme_Futurama_ProgressDialog
    }

    class NonCancellableProgressDialog(context: Context, theme: Int) : Dialog(context, theme) {
        /**
         * Left empty so the back key cannot close the dialog, even apart from the cancelable flag.
         */
        override fun onBackPressed() {
            // do nothing
        }
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, @StringRes messageId: Int = 0): PropellerProgressDialog {
            return PropellerProgressDialog().apply {
                arguments = PropellerProgressDialogArgs(messageId).toBundle()
                // The instance is returned so the caller can dismiss it later.
                show(fragmentManager, "ProgressDialog")
            }
        }
    }
}
