/*
 * Callback that SearchResultsAdapter invokes with the doctor whose remove button was pressed.
 */
package aok

import com.welnemex.repository.aok.appmodel.DoctorInfo

internal interface SelectedDoctorClickListener {
    fun onDoctorClick(doctorInfo: DoctorInfo)
}
