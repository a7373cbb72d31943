package app.di.refill

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import app.tooltip.Resource
import com.welnemex.android.ui.bottomnav.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J46: a scanned barcode is taken as an Rx number only when it holds 7 + 5 digits. */
@RunWith(RobolectricTestRunner::class)
class RefillRxInputScanViewModelTest {

    private fun scan(text: String): Resource<String> {
        val model = RefillRxInputScanViewModel()
        model.handleResult(Result(text, null, null, BarcodeFormat.CODE_128))
        return model.scanResult.value!!
    }

    /** The cleaned number is what the app sends, not the barcode's raw text. */
    @Test
    fun rxBarcodeIsAcceptedAsItsCleanedNumber() = assertEquals(Resource(Status.SUCCESS, "1234567-12345", null), scan("1234567 12345"))

    @Test
    fun shortBarcodeIsRefused() = assertEquals(Status.ERROR, scan("12345-678").status)
}
