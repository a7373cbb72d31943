/*
 * Shows the outcome of a refill and decides where the user goes next. onViewCreated reads the
 * navigation arguments, sets the description and chooses the button label from the result. The
 * button and the back press both call navigateAfterResult. For cancel, retry or lost-connection
 * results, it pops back to the manual-input or scan screen. For success or no result it finishes
 * the activity, and for another refill it returns to medication selection. The click listener is
 * set only while the fragment is resumed.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillResult.CONNECTION_LOST
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillResult.REFILL_ANOTHER
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillResult.REFILL_CANCELED
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillResult.REFILL_RETRY
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillResult.REFILL_SUCCESS
import app.ui.binding.FragmentMedicationRefillResultBinding
import logging.Logger as Logger2
import app.nav.refill.RefillResultArgs

class RefillResultFragment : RefillBaseFragment<FragmentMedicationRefillResultBinding>() {
    val navArgs by navArgs<RefillResultArgs>()

    /**
     * Stays null until onViewCreated runs; while null, back finishes the activity and analytics
     * report "refill_try_again".
     */
    private var refillResult: RefillResult? = null

    override val screenTitle: String get() = getString(R.string.refillResultFragmentTitle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMedicationRefillResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no binding, this returns early and refillResult stays null.
        val binding = this.binding ?: return

        binding.refillDescriptionText.text = navArgs.resultDescription

        refillResult = navArgs.refillResult
        when (refillResult) {
            // These results lead back to prescription input, so the button offers another try.
            REFILL_CANCELED, REFILL_RETRY, CONNECTION_LOST -> binding.refillDoneButton.setText(R.string.refillTryAgain)
            REFILL_ANOTHER, REFILL_SUCCESS, null -> binding.refillDoneButton.setText(R.string.done)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here and adding it again in onResume means taps are handled only
        // while the fragment is resumed.
        binding?.refillDoneButton?.setOnClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        binding?.refillDoneButton?.setOnClickListener { v ->
            onContinueClicked(v)
        }
    }

    private fun onContinueClicked(view: View) {
        navigateAfterResult(requireActivity(), findNavController(), refillResult, navArgs.inputTypeManual)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner ties the callback to its lifecycle; it replaces the
        // default back behavior, so back acts like the button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateAfterResult(requireActivity(), findNavController(), refillResult, navArgs.inputTypeManual)
        }
    }

    fun navigateAfterResult(activity: FragmentActivity, navigationController: NavController, refillResult: RefillResult?, inputTypeManual: Boolean) {
        when (refillResult) {
            CONNECTION_LOST, REFILL_CANCELED, REFILL_RETRY -> {
                // With inclusive set to false, the input screen stays on top; inputTypeManual
                // picks between the manual and the scan screen.
                if (inputTypeManual)
                    navigationController.popBackStack(R.id.refills_rx_input_manually, false)
                else
                    navigationController.popBackStack(R.id.refills_rx_input_scan, false)
            }
            REFILL_SUCCESS, null -> {
                activity.finish()
            }
            REFILL_ANOTHER -> {
                // popBackStack returns false when medication selection is not on the back stack,
                // and then the activity is closed instead.
                if (!navigationController.popBackStack(R.id.refills_medication_selection, false))
                    activity.finish()
                else Logger2.log("Go to medication select screen")
            }
        }
    }

    override fun getAnalyticsScreenName(): String {
        // Several results share one screen name; for example REFILL_ANOTHER and REFILL_SUCCESS
        // both report "refill_close_fillanother".
        return when (refillResult) {
            REFILL_CANCELED -> { "refill_cancel_back" }
            REFILL_RETRY, CONNECTION_LOST, null -> { "refill_try_again" }
            REFILL_SUCCESS, REFILL_ANOTHER -> { "refill_close_fillanother" }
        }
    }
}
