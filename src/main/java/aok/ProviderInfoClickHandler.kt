/*
 * Callback through which ProviderInfoAdapter reports the doctor of a tapped row.
 */
package aok

import com.welnemex.repository.aok.appmodel.DoctorInfo

internal interface ProviderInfoClickHandler {
    fun onProviderClick(doctorInfo: DoctorInfo)
}
