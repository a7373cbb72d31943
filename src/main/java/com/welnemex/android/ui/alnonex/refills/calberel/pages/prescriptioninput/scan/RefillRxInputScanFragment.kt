/*
 * Runs a camera barcode scanner so the user can enter a prescription number for a refill, with a
 * button that switches to manual entry instead. onCreateView gets the view model and inflates the
 * binding, and onViewCreated adds the custom scanner view and observes scan results. onResume
 * attaches the listeners and starts the camera, and onPause detaches them and stops it again. The
 * view model receives each decoded barcode as the scanner's result handler. The fragment reacts to
 * scanResult by navigating on success or by resuming the preview on error.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages.prescriptioninput.scan

import androidx.navigation.fragment.NavHostFragment
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView
import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di.refill.RefillBarcodeView
import app.di.refill.RefillRxInputScanFragmentArgs
import app.di.refill.RefillRxInputScanFragmentDirections
import app.di.refill.RefillRxInputScanViewModel
import app.ui.binding.RefillRxInputScanBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.bottomnav.Status
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillBaseFragment

class RefillRxInputScanFragment : RefillBaseFragment<RefillRxInputScanBinding>() {

    /**
     * Assigned in onViewCreated, while onResume and onPause read it without a check, so the view
     * must have been created before either of them runs.
     */
    private lateinit var barcodeView: ZXingScannerView
    /**
     * medicationName from these arguments appears in the description text and is passed to both
     * navigation targets.
     */
    val args: RefillRxInputScanFragmentArgs by navArgs()

    // Scanner view that draws the refill view finder
    private class RefillBarcodeScanView(context: Context?) :
        ZXingScannerView(context) {
        override fun createViewFinderView(context: Context): IViewFinder {
            return RefillBarcodeView(context)
        }

    }

    lateinit var permissionHelper: PermissionHelper
    lateinit var viewModel: RefillRxInputScanViewModel

    override val screenTitle: String get() = getString(R.string.refillRxInputScanFragmentTitle)

    override fun getAnalyticsScreenName(): String = "refill_scan"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        permissionHelper = PropellerApplication.getInstance().appComponent.permissionHelper()

        // onCreateView can run again for the same fragment instance, so an existing view model is
        // kept rather than fetched a second time.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this).get(RefillRxInputScanViewModel::class.java)
        }

        binding = RefillRxInputScanBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Listeners are cleared while paused so that clicks or torch toggles never reach a stopped
        // camera; onResume attaches them again.
        binding?.let {
            it.navigateToManualInputButton.setOnClickListener(null)
            it.flashSwitch.setOnCheckedChangeListener(null)
        }
        barcodeView.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // Leaves the screen with a back press when camera permission is not available.
        if(!permissionHelper.isCameraPermissionAvailable) {
            requireActivity().onBackPressed()
        }
        binding?.let {
            // The torch switch is hidden when the view model reports that the device has no camera
            // flash.
            it.flashSwitch.visibility = if (!viewModel.hasCameraFlash(requireContext())) View.GONE else View.VISIBLE
            it.navigateToManualInputButton.setOnClickListener {
                trackEvent("click", "pharmacy_activity_calberel_refill_method_keyboard_from_scan_select")
                NavHostFragment.findNavController(this).navigate(
                    RefillRxInputScanFragmentDirections
                        .actionInputRxManually(args.medicationName))
            }

            it.flashSwitch.setOnCheckedChangeListener { _, isChecked ->
                Timber.d("Torch mode:$isChecked")
                barcodeView.setFlash(isChecked)
            }

            // The view model is registered as the handler for decoded barcodes.
            barcodeView.setResultHandler(viewModel)
            barcodeView.setAspectTolerance(0.3f)
            // Formats are set before startCamera so that scanning uses the list supplied by the
            // view model.
            updateFormats()
            barcodeView.startCamera()
            barcodeView.setAutoFocus(true)

            // Re-apply the torch state once the camera has had time to start
            Handler(Looper.getMainLooper()).postDelayed(
                { barcodeView.setFlash(it.flashSwitch.isChecked) }, 2000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        barcodeView = RefillBarcodeScanView(context)
        binding?.let {
            it.barcodeHolderView.addView(barcodeView)

            it.refillScanDescription.text = getString(R.string.refillScanRxDescription, args.medicationName)
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // stale view never navigates.
        viewModel.scanResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS with null data is ignored; otherwise the scanned number and the
                    // medication name go to the process-prescription destination.
                    it.data?.let { prescriptionNumber ->
                        NavHostFragment.findNavController(this).navigate(
                            RefillRxInputScanFragmentDirections.actionProcessPrescription(
                                prescriptionNumber,
                                args.medicationName,
                                false
                            )
                        )
                    }
                }
                Status.ERROR -> {
                    // After an error the preview is resumed with the same handler so that another
                    // barcode can be read.
                    barcodeView.resumeCameraPreview(viewModel)
                }
                else -> Timber.d("Received event:${it.status.name}")
            }
        }
    }

    private fun updateFormats() {
       barcodeView.setFormats(viewModel.getBarcodeFormats())
    }

}
