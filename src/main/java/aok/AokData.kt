/*
 * Holds the state a user builds up in the aok flow: entered and existing KVNR values, the
 * patient's names, and selected and existing doctor lists. saveState writes every field into a
 * Bundle under fixed keys. The companion's restore reads them back, but only when the saved user
 * id matches the current one, so state saved for another user is dropped. The doctor lists are
 * final and changed in place, so everyone holding the same instance sees each other's changes.
 */
package aok

import android.os.Bundle
import app.user.AokUser
import com.welnemex.datautil.UserId
import com.welnemex.repository.aok.appmodel.DoctorInfo

class AokData(val userId: UserId) {

    var enteredKvnr: String? = null
    var existingKvnr: String? = null

    var givenName: String? = null
    var familyName: String? = null

    /**
     * ArrayList rather than List, because Bundle.putParcelableArrayList takes an ArrayList of
     * Parcelable items.
     */
    val selectedDoctors = arrayListOf<DoctorInfo>()
    val existingDoctors = arrayListOf<DoctorInfo>()

    fun saveState(outState: Bundle) {
        outState.putSerializable(KEY_ID, userId)
        outState.putString(KEY_GIVEN_NAME, givenName)
        outState.putString(KEY_FAMILY_NAME, familyName)
        outState.putString(KEY_EXISTING_KVNR, existingKvnr)
        outState.putString(KEY_ENTERED_KVNR, enteredKvnr)
        outState.putParcelableArrayList(KEY_SELECTED_DOCTOR, selectedDoctors)
        outState.putParcelableArrayList(KEY_EXISTING_DOCTOR, existingDoctors)
    }

    /**
     * Overwrites only the two names; the KVNR fields and doctor lists keep their values.
     */
    fun populateFromPatient(currentPatient: AokUser) {
        givenName = currentPatient.givenName
        familyName = currentPatient.familyName
    }

    companion object {
        const val MAX_SELECTED_DOCTORS = 8

        private const val KEY_ID = "AokData.UserId"

        private const val KEY_GIVEN_NAME = "AokData.GivenName"
        private const val KEY_FAMILY_NAME = "AokData.FamilyName"

        private const val KEY_EXISTING_KVNR = "AokData.ExistingKvnr"
        private const val KEY_ENTERED_KVNR = "AokData.EnteredKvnr"

        private const val KEY_SELECTED_DOCTOR = "AokData.SelectedDoctorList"
        private const val KEY_EXISTING_DOCTOR = "AokData.ExistingDoctorList"

        /**
         * Returns a fresh AokData for userId when the bundle is null, has no UserId under the id
         * key, or holds a different id. For example, state saved for user A but restored for user
         * B comes back empty. Otherwise it copies back each non-null value and keeps the defaults
         * for absent keys.
         */
        fun restore(userId: UserId, savedInstanceState: Bundle?): AokData {
            if (savedInstanceState == null) {
                return AokData(userId)
            }

            val id = savedInstanceState.getSerializable(KEY_ID) as? UserId ?: return AokData(userId)
            if (id != userId) {
                return AokData(userId)
            }

            return AokData(userId).apply {
                savedInstanceState.getString(KEY_GIVEN_NAME)?.let {
                    givenName = it
                }

                savedInstanceState.getString(KEY_FAMILY_NAME)?.let {
                    familyName = it
                }

                savedInstanceState.getParcelableArrayList<DoctorInfo>(KEY_SELECTED_DOCTOR)?.let {
                    selectedDoctors.clear()
                    selectedDoctors.addAll(it)
                }

                savedInstanceState.getParcelableArrayList<DoctorInfo>(KEY_EXISTING_DOCTOR)?.let {
                    existingDoctors.clear()
                    existingDoctors.addAll(it)
                }

                savedInstanceState.getString(KEY_ENTERED_KVNR)?.let {
                    enteredKvnr = it
                }

                savedInstanceState.getString(KEY_EXISTING_KVNR)?.let {
                    existingKvnr = it
                }

            }
        }
    }
}
