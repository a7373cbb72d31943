/*
 * Looks up the selected patient's cards user and pairs it with a country converted from the
 * default locale's region, so the result follows device settings rather than stored group data.
 */
package com.welnemex.android.data.sample

import android.content.Context
import com.welnemex.android.ui.bottomnav.PatientsHelper
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.common.Country
import com.welnemex.repository.user.UserRepository
import java.util.Locale

/**
 * Provides sample data for the selected patient, with the country taken from the device locale.
 */
class ScreenshotDataProvider(
        private val context: Context,
        private val dataJsonHelper: DataJsonHelper,
        private val userRepository: UserRepository,
        private val patientsHelper: PatientsHelper
) : SampleDataProvider {

    override suspend fun getSampleData(): SampleData {
        val userId = patientsHelper.selectedPatientId
        val cardsUser = userId?.let { userRepository.getCardsUser(it) }
        // Unlike the user lookup, this runs even with no selected patient, so the country may be
        // set while cardsUser is null.
        val country = Locale.getDefault().country.let { Country.getTypeFromSerializedValue(it) }

        return SampleData(context, dataJsonHelper, cardsUser, country)
    }
}
