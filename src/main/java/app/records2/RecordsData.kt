/*
 * Bundles the four optional sections of the records screen. In the fragment, a null section is
 * either hidden or left as it was.
 */
package app.records2

import com.welnemex.data.common.BradeLiaData
import com.welnemex.datautil.UserId
import reports.ReportData

data class RecordsData(
        val reportData: ReportData?,
        val surveyData: SurveyData?,
        val alnoNexData: AlnoNexData?,
        val aokEditInfoData: AokEditInfoData?
) {
    /**
     * Both the signed-in user id and the patient id are carried because the take-test prompt's
     * navigation message needs both.
     */
    data class SurveyData(
            val authenticatedUserId: UserId,
            val patientId: UserId,
            val historyData: BradeLiaData,
            val isModifiable: Boolean
    )
}
