/*
 * Collects the navigation requests that leave the lorrobex screens, one companion factory per
 * target: symptoms, time, puffs, save and delete confirmation, location and triggers. Each factory
 * only wraps its arguments in a private data class implementing NavDirections, and nothing is
 * written to a Bundle until arguments is read. That getter builds a new Bundle on each read. For
 * object arguments it calls putParcelable when the class is Parcelable and otherwise
 * putSerializable. Its keys, such as analyticsFlow, selectedPuffs and selectedAddress, are the
 * same keys that EditPuffsDialogFragmentArgs and EditLocationFragmentArgs read back.
 */
package lorrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.LorroBexFlow
import com.welnemex.android.ui.lorrobex.destinations.EditSymptomsFragment
import com.welnemex.android.ui.lorrobex.destinations.EditTriggersFragment
import com.welnemex.repository.event.appmodel.Event
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

class LorroBexDirections {
    /**
     * Only these factories can create the actions, because the action classes below are private.
     */
    companion object {
        fun editSymptomsAction(selectedSymptomsData: EditSymptomsFragment.EditSymptomsData):
                NavDirections = EditSymptomsFragmentAction(selectedSymptomsData)

        fun editTimeAction(
            selectedDate: OffsetDateTime,
            analyticsFlow: LorroBexFlow
        ): NavDirections = EditTimeFragmentAction(selectedDate, analyticsFlow)

        /**
         * Unlike editTimeAction, the flow comes first here; the two parameter types differ, so a
         * swapped call does not compile.
         */
        fun editPuffsAction(
            analyticsFlow: LorroBexFlow,
            selectedPuffs: Int
        ): NavDirections = EditPuffsFragmentAction(analyticsFlow, selectedPuffs)

        fun saveConfirmationDialogAction(analyticsFlow: LorroBexFlow): NavDirections =
                SaveConfirmationDialogFragmentAction(analyticsFlow)

        /**
         * Accepts null; EditLocationFragmentAction shows how a null address is written.
         */
        fun editLocationAction(selectedAddress: Event.EventAddress?): NavDirections =
                EditLocationFragmentAction(selectedAddress)

        fun deleteConfirmationDialogAction(analyticsFlow: LorroBexFlow):
                NavDirections = DeleteConfirmationDialogFragmentAction(analyticsFlow)

        fun editTriggersAction(
            selectedTriggersData: EditTriggersFragment.EditTriggersData
        ): NavDirections = EditTriggersFragmentAction(selectedTriggersData)
    }

    /**
     * A data class, so two actions with equal payloads compare equal. The payload stays private
     * and leaves only through arguments.
     */
    private data class EditSymptomsFragmentAction constructor(
        private val selectedSymptomsData: EditSymptomsFragment.EditSymptomsData
    ) : NavDirections {
        override val actionId: Int = R.id.editSymptomsFragmentAction

        /**
         * Silences the compiler's cast warning. The isAssignableFrom tests decide at runtime which
         * cast is reached.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments : Bundle
            get() {
                val result = Bundle()
                // Parcelable wins: a class implementing both interfaces goes through
                // putParcelable, and only a Serializable-only class reaches putSerializable.
                if (Parcelable::class.java.isAssignableFrom(EditSymptomsFragment.EditSymptomsData::class.java)) {
                    result.putParcelable("selectedSymptomsData",
                            this.selectedSymptomsData as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(EditSymptomsFragment.EditSymptomsData::class.java)) {
                        result.putSerializable("selectedSymptomsData",
                                this.selectedSymptomsData as Serializable)
                    } else {
                        // Thrown on each read of arguments, not in editSymptomsAction, so an
                        // unsupported payload type is not caught when the action is created.
                        throw UnsupportedOperationException(EditSymptomsFragment.EditSymptomsData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }

    /**
     * Writes two entries, selectedDate then analyticsFlow, each with its own
     * Parcelable-or-Serializable choice. If either type qualifies for neither, the whole getter
     * throws and no Bundle is returned.
     */
    private data class EditTimeFragmentAction constructor(
        private val selectedDate: OffsetDateTime,
        private val analyticsFlow: LorroBexFlow
    ) : NavDirections {
        override val actionId: Int = R.id.editTimeFragmentAction

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments : Bundle
            get() {
                val result = Bundle()
                // OffsetDateTime is not Parcelable, so this test is false and selectedDate is
                // stored through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                    result.putParcelable("selectedDate", this.selectedDate as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                        result.putSerializable("selectedDate", this.selectedDate as Serializable)
                    } else {
                        throw UnsupportedOperationException(OffsetDateTime::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                if (Parcelable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
                    result.putParcelable("analyticsFlow", this.analyticsFlow as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
                        result.putSerializable("analyticsFlow", this.analyticsFlow as Serializable)
                    } else {
                        throw UnsupportedOperationException(LorroBexFlow::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }

    /**
     * Always writes selectedPuffs, so the fallback of 1 in EditPuffsDialogFragmentArgs applies
     * only to bundles built some other way.
     */
    private data class EditPuffsFragmentAction constructor(
        private val analyticsFlow: LorroBexFlow,
        private val selectedPuffs: Int
    ) : NavDirections {
        override val actionId: Int = R.id.editPuffsFragmentAction

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments : Bundle
            get() {
                val result = Bundle()
                // The count is stored unchanged, so any Int passes through. For example,
                // editPuffsAction(flow, 3) yields selectedPuffs = 3 alongside analyticsFlow.
                result.putInt("selectedPuffs", this.selectedPuffs)

                if (Parcelable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
                    result.putParcelable("analyticsFlow", this.analyticsFlow as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
                        result.putSerializable("analyticsFlow", this.analyticsFlow as Serializable)
                    } else {
                        throw UnsupportedOperationException(LorroBexFlow::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }

    /**
     * Carries only the analytics flow. DeleteConfirmationDialogFragmentAction builds the same
     * single-entry Bundle, so only actionId tells the two apart.
     */
    private data class SaveConfirmationDialogFragmentAction constructor(
        private val analyticsFlow: LorroBexFlow
    ) : NavDirections {
        override val actionId: Int = R.id.saveConfirmationDialogFragmentAction

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments : Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
                    result.putParcelable("analyticsFlow", this.analyticsFlow as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
                        result.putSerializable("analyticsFlow", this.analyticsFlow as Serializable)
                    } else {
                        throw UnsupportedOperationException(LorroBexFlow::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }

    /**
     * The null default lets the address be left out.
     */
    private data class EditLocationFragmentAction constructor(
        private val selectedAddress: Event.EventAddress? = null
    ) : NavDirections {
        override val actionId: Int = R.id.editLocationFragmentAction

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments : Bundle
            get() {
                val result = Bundle()
                // The casts target nullable types, so a null address passes them and is written
                // under selectedAddress as an explicit null entry. EditLocationFragmentArgs reads
                // that back as null, just as it would a missing key.
                if (Parcelable::class.java.isAssignableFrom(Event.EventAddress::class.java)) {
                    result.putParcelable("selectedAddress", this.selectedAddress as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(Event.EventAddress::class.java)) {
                        result.putSerializable("selectedAddress", this.selectedAddress as Serializable?)
                    }
                }
                return result
            }
    }

    private data class DeleteConfirmationDialogFragmentAction constructor(
        private val analyticsFlow: LorroBexFlow
    ) : NavDirections {
        override val actionId: Int = R.id.deleteConfirmationDialogFragmentAction

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments : Bundle
            get() {
                val result = Bundle()
                // Uses the same Parcelable-first choice as the other actions. The property type is
                // non-null, so the stored flow is never null.
                if (Parcelable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
                    result.putParcelable("analyticsFlow", this.analyticsFlow as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(LorroBexFlow::class.java)) {
                        result.putSerializable("analyticsFlow", this.analyticsFlow as Serializable)
                    } else {
                        throw UnsupportedOperationException(LorroBexFlow::class
                                .java.name + " must implement Parcelable or Serializable or must" +
                                " be an Enum.")
                    }
                }
                return result
            }
    }

    /**
     * Mirrors the symptoms action, with the triggers payload under the key selectedTriggersData.
     * Its UnsupportedOperationException likewise comes only from reading arguments.
     */
    private data class EditTriggersFragmentAction constructor(
        private val selectedTriggersData: EditTriggersFragment.EditTriggersData
    ) : NavDirections {
        override val actionId: Int = R.id.editTriggersFragmentAction

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments : Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EditTriggersFragment.EditTriggersData::class.java)) {
                    result.putParcelable("selectedTriggersData",
                            this.selectedTriggersData as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(EditTriggersFragment.EditTriggersData::class.java)) {
                        result.putSerializable("selectedTriggersData",
                                this.selectedTriggersData as Serializable)
                    } else {
                        throw UnsupportedOperationException(EditTriggersFragment.EditTriggersData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }
}
