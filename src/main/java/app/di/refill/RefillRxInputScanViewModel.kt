/*
 * Turns barcodes read by the ZXing scanner into refill prescription numbers. handleResult strips
 * spaces and separators from the scanned text, keeps its trailing digits and puts one separator
 * back. It checks the outcome with RxNumberPattern, then sets scanResult to SUCCESS with the
 * number or to ERROR. The helper methods give the barcode formats to decode and whether the device
 * has a camera flash.
 */
package app.di.refill

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import logging.Logger as Logger2
import app.refill.web.RxNumberPattern
import app.tooltip.Resource
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import com.welnemex.android.ui.bottomnav.Status

class RefillRxInputScanViewModel : ViewModel(), ZXingScannerView.ResultHandler {

    /**
     * postValue delivers the initial value later on the main thread rather than at construction.
     */
    val scanResult = SingleLiveEvent<Resource<String>>().apply { postValue(Resource.init<String>()) }

    private fun extractPrescriptionNumber(data: String): String? {
        val separator = RxNumberPattern.separator.toString()
        // Strip all spaces and RX separators (if any)
        val noSeparators =
                data.replace(oldValue = " ", newValue = "").replace(
                    oldValue = separator,
                    newValue = "")
        val length = noSeparators.length
        // The rebuilt number is digitCount characters plus one separator character, which is
        // numberLength in total.
        val digitCount = RxNumberPattern.numberLength.minus(1)
        // Input shorter than that yields null, which handleResult reports as ERROR.
        if (length < digitCount) {
            return null
        }
        // Keep the trailing digits and put the separator back after the seventh one
        val rxNum = noSeparators.substring(startIndex = length - digitCount)
        // Only the first character of the separator string is inserted.
        return StringBuilder(rxNum)
                .insert(7, separator, 0, 1)
                .toString()
    }

    override fun handleResult(result: Result?) {
        Logger2.i("Received result: ${result?.barcodeFormat?.name} - ${result?.text}")
        // A null result or null text sets nothing, so scanResult keeps its previous value.
        result?.text?.let { code ->
            val value = extractPrescriptionNumber(code)
            Logger2.i("Prescription number: $value")
            // Validation runs on the rebuilt string, so a number of the right length can still
            // fail and give ERROR.
            if (value != null && RxNumberPattern.isValidRxNumber(value)) {
                scanResult.setValue(Resource(Status.SUCCESS, value, null))
            } else {
                scanResult.setValue(Resource(Status.ERROR, null, null))
            }
        }
    }

    fun getBarcodeFormats() = listOf(
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_128,
            BarcodeFormat.ITF,
            BarcodeFormat.PDF_417)

    fun hasCameraFlash(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
}
