package com.welnemex.repository.aok.appmodel

import java.io.Serializable

/** Model representing a list of doctors that matched a doctor search action.
 *
 * @param doctorList The list of matching doctors
 * @param searchLength search length for search requests
 */
data class DoctorSearchResult(val doctorList: List<DoctorInfo>, val searchLength: Int) : Serializable
