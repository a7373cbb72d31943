/*
 * Holds a list of log lines as LiveData that other classes can only read; updateLogs replaces the
 * whole list at once.
 */
package app.di.bluetooth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import com.welnemex.android.analytics.generated.FlowAnalytics.BluetoothTroubleshootingFlow

class ViewLogViewModel(val viewLogScreen: BluetoothTroubleshootingFlow.BluetoothTroubleshootingModule.ViewLogScreen) :
    NavigationViewModel() {
    private val mutableLogs = MutableLiveData<List<String>>()
    val logs: LiveData<List<String>> = mutableLogs

    fun updateLogs(loggingData: List<String>) {
        // setValue must run on the main thread; a caller on a background thread would need
        // postValue.
        mutableLogs.setValue(loggingData)
    }
}
