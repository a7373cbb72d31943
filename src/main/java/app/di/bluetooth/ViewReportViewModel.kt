package app.di.bluetooth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics.BluetoothTroubleshootingFlow

/**
 * Holds the lines of the Bluetooth troubleshooting report for display.
 */
class ViewReportViewModel constructor(val viewReportScreen: BluetoothTroubleshootingFlow.BluetoothTroubleshootingModule.ViewReportScreen) : NavigationViewModel() {

    /**
     * Only setReportData writes; observers get the read-only reportData.
     */
    private val mutableReportData = MutableLiveData<List<String>>()
    val reportData : LiveData<List<String>> = mutableReportData

    /**
     * Set data in the Report for display.
     *
     * [reportData] List of Strings of data to display
     */
    fun setReportData(reportData: List<String>) = mutableReportData.setValue(reportData)
}
