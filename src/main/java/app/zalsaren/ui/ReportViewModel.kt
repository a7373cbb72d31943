/*
 * Shows a snapshot of the session results held by a ZalsarenViewModel and forwards Done clicks to
 * it. loadSessionResults must run before onDoneClicked, because it fills the lateinit field.
 * Calling onDoneClicked first throws UninitializedPropertyAccessException.
 */
package app.zalsaren.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import com.welnemex.android.ui.zalsaren.ZalsarenViewModel
import com.welnemex.repository.zalsaren.appmodel.ZalsarenSessionResult

class ReportViewModel : NavigationViewModel() {
    private lateinit var zalsarenViewModel: ZalsarenViewModel

    private val sessionResultsSource = MutableLiveData<List<ZalsarenSessionResult>>()
    val sessionResults = sessionResultsSource as LiveData<List<ZalsarenSessionResult>>

    fun onDoneClicked() {
        zalsarenViewModel.onDoneClicked()
    }

    fun loadSessionResults(zalsarenViewModel: ZalsarenViewModel) {
        this.zalsarenViewModel = zalsarenViewModel
        // toList() builds a new list, so later changes to sessionResultsView appear only when this
        // method is called again. Setting value must happen on the main thread.
        sessionResultsSource.value = zalsarenViewModel.sessionResultsView.toList()

    }

    fun navigateToMeasure() {
        navigate(ReportFragmentDirections.toMeasureFragment())
    }
}
