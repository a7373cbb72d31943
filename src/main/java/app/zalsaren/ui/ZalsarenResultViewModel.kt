/*
 * Turns the last test result of a ZalsarenViewModel into a UiState for the result screen. The
 * state tells the screen whether retake is shown, whether results can be opened and, for a valid
 * test, which quality message to display. updateState reads the given view model and publishes one
 * state by assigning value, so it must be called on the main thread. The screen observes
 * getUiState and uses the two navigate methods to open the report or return to measuring.
 */
package app.zalsaren.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.NavigationViewModel
import com.welnemex.android.ui.zalsaren.ZalsarenViewModel
import com.zalsaren.spirobanksmartsdk.QualityMessage

class ZalsarenResultViewModel : NavigationViewModel() {
    /**
     * The base class stores both flags, and each subclass overrides the getters to return its own
     * private copies, which hold the same values. Only Valid carries a quality message.
     */
    sealed class UiState(
        private val retakeVisible: Boolean,
        private val resultsEnabled: Boolean
    ) {
        open fun isResultsEnabled() = resultsEnabled
        open fun isRetakeVisible() = retakeVisible

        data class Timeout(
            private val retakeVisible: Boolean,
            private val resultsEnabled: Boolean
        ) : UiState(retakeVisible, resultsEnabled) {
            override fun isResultsEnabled() = resultsEnabled
            override fun isRetakeVisible() = retakeVisible
        }

        data class Valid(
            val qualityMessage: QualityMessage,
            private val retakeVisible: Boolean,
            private val resultsEnabled: Boolean
        ) : UiState(retakeVisible, resultsEnabled) {
            override fun isResultsEnabled() = resultsEnabled
            override fun isRetakeVisible() = retakeVisible
        }
    }

    private val resultStateSource = MutableLiveData<UiState>()

    private val resultState = resultStateSource as LiveData<UiState>

    fun getUiState(): LiveData<UiState> {
        return resultState
    }

    fun updateState(zalsarenViewModel: ZalsarenViewModel) {
        val testResult = zalsarenViewModel.lastTestResult

        // Retake stays visible when there is no result or the test timed out; after a valid test,
        // allowRetry decides.
        val retakeVisible = when (testResult) {
            ZalsarenViewModel.TestResult.None -> true
            is ZalsarenViewModel.TestResult.Valid -> testResult.allowRetry
            ZalsarenViewModel.TestResult.Timeout -> true
        }

        // Results can be opened whenever at least one session result exists. For example, a
        // timeout that follows one earlier valid session gives retake visible and results enabled.
        val resultsEnabled = zalsarenViewModel.sessionResultsView.isNotEmpty()

        val currentResult = zalsarenViewModel.lastTestResult
        // No result is shown the same way as a timeout. The when above lists these three cases
        // with no else branch, so they are all the cases, and one branch here always sets a state.
        if (currentResult == ZalsarenViewModel.TestResult.None || currentResult == ZalsarenViewModel.TestResult.Timeout) {
            resultStateSource.value = UiState.Timeout(retakeVisible, resultsEnabled)
        } else if (currentResult is ZalsarenViewModel.TestResult.Valid) {
            resultStateSource.value =
                UiState.Valid(currentResult.qualityMessage, retakeVisible, resultsEnabled)
        }
    }

    /**
     * Both navigation methods use actions defined for the feedback screen.
     */
    fun navigateToReport() {
        navigate(
            FeedbackFragmentDirections.actionToReportFragment()
        )
    }

    fun navigateToMeasure() {
        navigate(
            FeedbackFragmentDirections.actionToMeasureFragment()
        )
    }
}
