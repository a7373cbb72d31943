/*
 * Builds SampleData by chaining lookups: the selected patient id, then that patient's cards user,
 * then the user's group permissions for the country.
 */
package com.welnemex.android.data.sample

import android.content.Context
import com.welnemex.android.ui.bottomnav.PatientsHelper
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.group.GroupDataManager
import com.welnemex.repository.user.UserRepository

/**
 * Provides sample data for the selected patient, with the country taken from the patient's group.
 */
class AppSampleDataProvider(
        private val context: Context, private val dataJsonHelper: DataJsonHelper,
        private val groupDataManager: GroupDataManager, private val userRepository: UserRepository,
        private val patientsHelper: PatientsHelper) : SampleDataProvider {

    override suspend fun getSampleData(): SampleData {
        val userId = patientsHelper.selectedPatientId
        val cardsUser = userId?.let { userRepository.getCardsUser(it) }
        val groupId = cardsUser?.groupId
        // Each lookup runs only when the previous value is non-null, so a missing patient, cards
        // user or group id yields a null country.
        val country = groupId?.let { groupDataManager.getGroupPermissions(it).getCountry() }

        return SampleData(context, dataJsonHelper, cardsUser, country)
    }
}
