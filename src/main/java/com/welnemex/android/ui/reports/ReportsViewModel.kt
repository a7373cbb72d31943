/*
 * Backs a patient's reports screen for the given patientId. The list of reports comes straight
 * from the interactor's flow as LiveData, while the click handlers look up the user on the IO
 * dispatcher and post ACTION_VIEW intents for fixed PDF paths through the one-shot intent event.
 * The PDF file names are built from a prefix, the user's first disease and the language's
 * serialized value. loadReport asks the interactor to load reports and turns user or auth failures
 * and empty results into navigation messages on state.
 */
package com.welnemex.android.ui.reports

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.records.RecordsInteractor
import com.welnemex.android.ui.bottomnav.records.RecordsInteractor.LoadResult
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import reports.ReportData
import logging.Logger

class ReportsViewModel(
    private val userRepository: UserRepository,
    private val recordsInteractor: RecordsInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val patientId: UserId,
) : NavigationViewModel() {

    companion object

    /**
     * Writes come from IO coroutines, so every update here and on mutableIntent goes through
     * postValue.
     */
    private val mutableState = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val state: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableState

    private val mutableIntent = SingleLiveEvent<Intent>()
    val intent: LiveData<Intent> = mutableIntent

    /**
     * Built once at construction for the fixed patientId, and collected only while the LiveData
     * has active observers.
     */
    val reports = recordsInteractor.getUserReportDataFlow(patientId).asLiveData()

    fun forYouClicked() {
        viewModelScope.launch(CoroutineName("forYouClicked") + dispatchers.io()) {
            // A null report user ends the handler silently, with no log and no intent.
            val user = userRepository.getReportUser(patientId) ?: return@launch
            // Only the first disease is used, so diseases [A, B] with serialized language "en"
            // yield cover-A-en.pdf.
            val disease = user.diseases.firstOrNull()

            if (disease != null) {
                mutableIntent.postValue(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(
                            "https://reports.example/marketing/" +
                                "emails/monthly_patient_report/" +
                                "cover-$disease-${user.language.serializedValue}.pdf"
                        )
                    }
                )
            } else {
                // With an empty disease list, an error is logged and no intent is posted.
                Logger.d(IllegalArgumentException("No disease in user model"))
            }
        }
    }

    fun forYourDoctorClicked() {
        viewModelScope.launch(CoroutineName("forYourDoctorClicked") + dispatchers.io()) {
            val user = userRepository.getReportUser(patientId)
            // Unlike the other handlers, this one needs no disease; a null user posts nothing.
            user?.let {
                mutableIntent.postValue(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(
                            "https://reports.example/marketing/" +
                                "emails/monthly_patient_report/" +
                                "doctor-${user.language.serializedValue}.pdf"
                        )
                    }
                )
            }
        }
    }

    /**
     * Runs synchronously with no user lookup and hands back the intent rather than posting it.
     */
    fun buildReportIntent(reportData: ReportData): Intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(reportData.reportUri)
    }

    fun loadReport() {
        viewModelScope.launch(CoroutineName("loadReport") + dispatchers.io()) {
            val user = userRepository.getRecordsUser(patientId)
            // A missing records user is handled the same way as an authentication failure.
            if (user == null) {
                mutableState.postValue(KickUserToLoginNavigationMessage)
                return@launch
            }

            // Completed and Error post nothing, so only an authentication failure or an Empty
            // result navigates.
            when (val result = recordsInteractor.loadReport(user)) {
                is LoadResult.Completed -> { }

                is LoadResult.AuthenticationError -> {
                    Logger.d(result.cause)
                    mutableState.postValue(KickUserToLoginNavigationMessage)
                }

                // Empty sends the second kick message, not the one used for missing users and auth
                // errors.
                LoadResult.Empty -> mutableState.postValue(KickUserToLoginNavigationMessage2)

                is LoadResult.Error -> Logger.d(result.cause)
            }
        }
    }

    fun sampleReportClicked() {
        viewModelScope.launch(CoroutineName("sampleReportClicked") + dispatchers.io()) {
            // Follows the same path as forYouClicked, with the provider-report-reference prefix in
            // front of the disease and language.
            val user = userRepository.getReportUser(patientId) ?: return@launch
            val disease = user.diseases.firstOrNull()

            if (disease != null) {
                mutableIntent.postValue(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(
                            "https://reports.example/marketing/" +
                                "emails/monthly_patient_report/" +
                                "provider-report-reference-$disease-${user.language.serializedValue}.pdf"
                        )
                    }
                )
            } else {
                Logger.d(IllegalArgumentException("No disease in user model"))
            }
        }
    }
}
