/*
 * Builds a local card listing the patient's active medications. Its title and action depend on
 * whether the signed-in user is that patient and whether any medication is active. The list is
 * taken once, lazily, from patient.medications and is reused by the label, the event and isSameAs.
 * Any two instances are equal and share one hash, so changes to the list are detected only through
 * isSameAs.
 */
package com.welnemex.android.ui.home.card.viewmodel

import cards.Card as ResponseCard
import app.card.Card
import app.card.LocalActionCard
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.BottomNavigationTab
import com.welnemex.android.ui.home.card.event.AddMedicationEvent
import com.welnemex.android.ui.home.card.event.ICardEvent
import com.welnemex.android.ui.home.card.event.OpenBottomNavTabNavigationEvent
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.data.card.CardType
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.datautil.CardId
import org.threeten.bp.LocalTime
import app.user.CardsUser

/**
 * This is a card for showing active medications
 */
class YourMedicationsViewModel(
        private val authenticatedUser: CardsUser,
        private val patient: CardsUser,
        private val preferenceUtils: AppPreferenceStorage,
        private val stringProvider: ResourceHelper) : LocalActionCard {

    /**
     * Filled on first access and not refreshed afterwards, so medications the patient gains or
     * loses later do not appear in this instance.
     */
    private val _medications: ArrayList<Medication> by lazy {
        ArrayList(patient.medications
                .filter { medication -> medication.status == MedicationStatus.ACTIVE }
                .map { medication ->
                    Medication(medication.name, medication.type, medication.puffs, medication.garraTix)
                })
    }

    /**
     * Both keys are also passed into the events built by createEvent.
     */
    override fun getTypeKey(): String {
        return "yourMedications"
    }

    override fun getVersionKey(): String {
        return "your-medications-v1"
    }

    override fun getIconRes(): Int {
        return -1
    }

    override fun getCardId(): CardId {
        return Companion.cardId
    }

    /**
     * The Nothing? return type means only null can ever come back.
     */
    override fun getSubtitle(): Nothing? {
        return null
    }

    override fun getImageRes(): Int {
        return -1
    }

    override fun getLink(): Nothing? {
        return null
    }

    override fun getPayloadTag(): ResponseCard.User? {
        return null
    }

    fun markDismissed() {
        preferenceUtils.setYourDailyScheduleDismissed(true)
    }

    fun getMedications(): ArrayList<Medication> {
        return _medications
    }

    override fun getActionLabel(): String {
        return when {
            // With no active medications the label prompts adding one; otherwise it offers adding
            // or changing.
            getMedications().isEmpty() -> stringProvider.getString(R.string.youDailyScheduleCardAddMedicationButton)
            else -> stringProvider.getString(R.string.youDailyScheduleCardAddOrChangeMedicationButton)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is YourMedicationsViewModel
    }

    override fun getTitle(): String {
        return when {
            // Only a patient viewing their own record gets the plain title. A patient viewing
            // another user, or any non-patient, gets the caregiver title filled with the patient's
            // given name.
            authenticatedUser.isPatient -> when {
                authenticatedUser.userId == patient.userId -> stringProvider.getString(R.string.youDailyScheduleCardTitle)
                else -> stringProvider.getFormattedString(R.string.youDailyScheduleCardTitleCaregiver, patient.givenName)
            }
            else -> stringProvider.getFormattedString(R.string.youDailyScheduleCardTitleCaregiver, patient.givenName)
        }
    }

    override fun isSameAs(other: Card): Boolean {
        // equals runs first and passes only for YourMedicationsViewModel, so the cast cannot fail.
        // The lists then compare element by element, in order, using Medication.equals.
        return equals(other) && this.getMedications() == (other as YourMedicationsViewModel).getMedications()
    }

    override fun hashCode(): Int {
        // Uses the shared companion id, which gives every instance the same hash and matches
        // equals treating all instances alike.
        return cardId.hashCode()
    }

    override fun getType(): CardType {
        return CardType.YOUR_MEDICATIONS
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun getBody(): Nothing? {
        return null
    }

    override fun getExtraText(): Nothing? {
        return null
    }

    override fun getFooterText(): Nothing? {
        return null
    }

    override fun getSortOrder(): Int {
        return 149
    }

    override fun getProgress(): Nothing? {
        return null
    }

    override fun createEvent(): ICardEvent {
        // An empty list sends the user to add a medication for this patient; otherwise it opens
        // the treatments tab.
        if (getMedications().isEmpty()) {
            return AddMedicationEvent(getVersionKey(), getTypeKey(), patient.userId)
        }
        return OpenBottomNavTabNavigationEvent(BottomNavigationTab.TREATMENTS, getVersionKey(), getTypeKey())
    }

    /**
     * Value equality over all four fields, which isSameAs relies on. garraTix must match in
     * order.
     */
    class Medication(val medicationName: String, val type: MedicationType, val puffsCount: Int, val garraTix: List<LocalTime>) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Medication) return false
            if (medicationName != other.medicationName) return false
            if (type != other.type) return false
            if (puffsCount != other.puffsCount) return false
            if (garraTix != other.garraTix) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same four fields that equals checks, so equal medications hash alike.
            var result = medicationName.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + puffsCount.hashCode()
            result = 31 * result + garraTix.hashCode()
            return result
        }

        override fun toString(): String {
            return "Medication(medicationName=$medicationName, type=$type, puffsCount=$puffsCount, garraTix=$garraTix)"
        }
    }

    companion object {

        /**
         * Derived from the class's simple name, so one id is shared by every instance.
         */
        private val cardId = CardId(YourMedicationsViewModel::class.java.simpleName)
    }
}
