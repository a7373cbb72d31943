/*
 * Loads a patient's asthma survey scores and generated reports, and publishes each result to one
 * of two shared flows that every user's observers read from. The survey path is shaped by the
 * patient's diseases and age. The report path also saves each report to preferences, so a new
 * observer first gets the saved copy. Per-user flows filter the shared flows by user id. Both load
 * methods report their outcome through LoadResult rather than by throwing.
 */
package com.welnemex.android.ui.bottomnav.records

import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SharingPermission
import com.welnemex.data.ObjectId
import com.welnemex.data.common.BradeLiaData
import com.welnemex.data.common.ActType
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.datautil.UserId
import com.welnemex.repository.metrics.MetricsRepository
import com.welnemex.repository.metrics.appmodel.MetricName
import com.welnemex.repository.report.ReportRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import metricsdata.SeriesMetricsData
import app.records2.RecordsData
import reports.ReportData
import app.data.result.Resource
import app.user.RecordsUser

class RecordsInteractor(private val dispatchers: CoroutineDispatchers,
                        private val metricsRepository: MetricsRepository,
                        private val reportRepository: ReportRepository,
                        private val sharingPermission: SharingPermission,
                        private val preferenceUtils: AppPreferenceStorage) {

    private data class UserSurveyData(val userId: UserId, val surveyData: RecordsData.SurveyData?)
    /**
     * Replay of one keeps only the latest emission across all users, so an observer subscribing
     * late sees it only if it belongs to their user.
     */
    private val surveyFlow = MutableSharedFlow<UserSurveyData>(1)
    private data class UserReportData(val userId: UserId, val reportData: ReportData)
    private val reportFlow = MutableSharedFlow<UserReportData>(1)

    // Flows
    fun getUserReportDataFlow(userId: UserId) =
        reportFlow
            .filter { it.userId == userId }
            .map { it.reportData }
            .onStart {
                // Start with the locally stored report, if there is one
                preferenceUtils.getUserReportData(userId.value)?.let { emit(it) }
            }
            .distinctUntilChanged()
            .flowOn(CoroutineName("getUserReportDataFlow") + dispatchers.io)

    /**
     * Has no stored fallback, so observers get nothing until loadLastSurvey has run for this user;
     * a null value means the patient has no asthma.
     */
    fun getUserSurveyDataFlow(userId: UserId) =
        surveyFlow
            .filter { it.userId == userId }
            .map { it.surveyData }
            .distinctUntilChanged()
            .flowOn(CoroutineName("getUserSurveyDataFlow") + dispatchers.io)

    // Use Cases
    suspend fun loadLastSurvey(authenticatedUserId: UserId,
                               recordsPatient: RecordsUser): LoadResult {

        // Patients without asthma get a null survey and a Completed result, so their observers
        // stop waiting without any metrics call.
        if (!recordsPatient.diseases.contains(Disease.ASTHMA)) {
            surveyFlow.emit(UserSurveyData(recordsPatient.userId, null))
            return LoadResult.Completed
        }

        // Without an age the metric cannot be chosen; this returns Error with no cause and emits
        // nothing.
        val age = recordsPatient.age ?: return LoadResult.Error(null)
        val actType = typeForAge(age)
        val metricName = if (actType == ActType.CHILD) MetricName.ACT_CHILD else MetricName.ACT_ADULT

        // Both null arguments after the metric list leave the series unbounded by these
        // parameters.
        val data = when (val result = metricsRepository.getSeriesMetrics(recordsPatient.userId, listOf(metricName), null, null)) {
            is Resource.Success -> {
                createBradeLia(actType, result.data.data.metrics)
            }
            is Resource.AuthenticationError -> return LoadResult.AuthenticationError(result.cause)
            // A Loading answer is reported as Empty and nothing is emitted.
            Resource.Loading -> return LoadResult.Empty
            is Resource.Error -> return LoadResult.Error(result.cause)
        }

        // Edit rights are worked out per pair of viewer and patient, so the same patient can be
        // editable for one viewer and read-only for another.
        val surveyData = RecordsData.SurveyData(
            authenticatedUserId,
            recordsPatient.userId,
            data,
            sharingPermission.canEditPatientData(authenticatedUserId, recordsPatient.userId))

        surveyFlow.emit(UserSurveyData(recordsPatient.userId, surveyData))

        return LoadResult.Completed
    }

    suspend fun loadReport(user: RecordsUser): LoadResult =
        when (val result = reportRepository.generateReport(user.userId)) {
            is Resource.Success -> {
                // The report is tagged with the first disease in the patient's list.
                val data = ReportData(user.diseases.first(), result.data)
                // Saving before emitting means any later observer's onStart replays this same
                // report.
                preferenceUtils.putUserReportData(user.userId.value, data)
                reportFlow.emit(UserReportData(user.userId, data))
                LoadResult.Completed
            }
            is Resource.AuthenticationError -> LoadResult.AuthenticationError(result.cause)
            Resource.Loading -> LoadResult.Empty
            is Resource.Error -> LoadResult.Error(result.cause)
        }

    companion object {
        /**
         * An age below the cutoff gives CHILD; an age equal to the cutoff gives ADULT.
         */
        private fun typeForAge(age: Int): ActType =
            if (age < ActType.CHILD_AGE_CUTOFF) ActType.CHILD else ActType.ADULT

        /**
         * Sorts the metrics oldest first, takes secondaryValue for children and value for adults,
         * and uses 0 for a missing score; each item gets a newly generated hex id.
         */
        private fun createBradeLia(type: ActType, data: List<SeriesMetricsData.SeriesMetric>): BradeLiaData {
            val sortedData = data.toMutableList().apply {
                sortBy { it.beginDate }
            }

            return BradeLiaData(type)
                .apply {
                    val items = sortedData.map {
                        val score = if (type == ActType.CHILD) it.secondaryValue else it.value
                        BradeLiaData.ScoreItem(
                            ObjectId.get().toHexString(),
                            it.beginDate,
                            score ?: 0)
                    }

                    scores.addAll(items)

                    val first = items.firstOrNull()
                    val last = items.lastOrNull()
                    // This is the item just before the last one, or null when there are fewer than
                    // two items.
                    val secondToLast = items.lastOrNull()?.let { items.indexOf(it) }?.let {
                        if (it > 0) items[it - 1] else null
                    }

                    // For example, scores 15, 18 and 20 give a deltaFirst of 5 and a deltaLast of
                    // 2; a single score gives a deltaFirst of 0 and leaves deltaLast unset.
                    if (first != null && last != null) deltaFirst = last.score - first.score
                    if (secondToLast != null && last != null) deltaLast = last.score - secondToLast.score
                }
        }
    }

    /**
     * Empty stands for a repository still loading; the cause in the error cases may be null.
     */
    sealed class LoadResult {
        data class AuthenticationError(val cause: Throwable?) : LoadResult()
        data class Error(val cause: Throwable?) : LoadResult()
        object Completed : LoadResult()
        object Empty : LoadResult()
    }
}
