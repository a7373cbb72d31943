package com.welnemex.android.data.sample

import app.trends.ControllerDay
import app.trends.ControllerMedication
import app.trends.RescueMedication
import com.welnemex.data.medication.MedicationHelper
import com.welnemex.data.medication.enums.MedicationType
import medication2.UserMedication2
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime

class SampleUserMedication(val userMedication: UserMedication2) {

    var controllerPuffsThisWeek = 0

    val controllerMedication: ControllerMedication?
    val rescueMedication: RescueMedication?

    // For rescue meds, this is the day of week count (for the observations graph)
    val rescueMedicationDayCounts = HashMap<DayOfWeek, Int>()

    init {

        // Uses the device clock. DayOfWeek runs Monday = 1 to Sunday = 7, so on a Wednesday,
        // Thursday to Sunday are future days.
        val today = LocalDateTime.now().dayOfWeek

        // Create a CONTROLLER medication
        if (userMedication.type == MedicationType.CONTROLLER) {

            val controllerMedication = ControllerMedication(userMedication.name,
                    MedicationHelper.doseForm(userMedication.formFactor))

            // values() is in Monday-to-Sunday order, so controllerDays is added in that order.
            for (dayOfWeek in DayOfWeek.values()) {
                val controllerDay = ControllerDay(dayOfWeek)
                if (dayOfWeek.value > today.value) {

                    // Days after today are marked as the rest of the week
                    controllerDay.isFuture = true

                }

                controllerDay.isToday = dayOfWeek == today

                // Every day gets the full daily puff count
                controllerDay.afternoonCount = (userMedication.puffs * userMedication.garraTix.size)
                controllerDay.morningCount = (userMedication.puffs * userMedication.garraTix.size)
                controllerDay.eveningCount = null

                controllerMedication.controllerDays.add(controllerDay)
            }

            this.controllerMedication = controllerMedication

        } else {

            this.controllerMedication = null
        }

        // Create RESCUE medication
        if (userMedication.type == MedicationType.RESCUE) {

            this.rescueMedication = RescueMedication(userMedication.name)

        } else {
            this.rescueMedication = null
        }


    }


}
