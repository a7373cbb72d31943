/*
 * Pairs a Trigger value with a short and a long label string resource. fromTrigger in the
 * companion builds one instance per Trigger case and keeps the passed trigger as the first field
 * in every branch. The when is the function's returned expression, so the compiler requires it to
 * cover every Trigger case; adding a case to Trigger breaks compilation until a branch with its
 * two label resources is added here. TriggerItem's secondary constructor calls fromTrigger, so
 * trigger rows built from a bare Trigger get their labels from here.
 */
package app.triggers

import androidx.annotation.StringRes
import com.asthmapolis.mobile.R
import com.welnemex.data.event.enums.Trigger
import com.welnemex.data.event.enums.Trigger.*

data class TriggerWithResources(
    val trigger: Trigger,
    @StringRes val shortLabelResId: Int,
    @StringRes val longLabelResId: Int
) {
    // Puts fromTrigger on the class itself, so callers need no instance, as in TriggerItem's
    // secondary constructor.
    companion object {
        /**
         * run makes this the same trigger that every branch stores back, and the result type is
         * inferred as TriggerWithResources; for example, fromTrigger(DUST) gives
         * TriggerWithResources(DUST, R.string.dustShortLabel, R.string.dustLongLabel).
         */
        fun fromTrigger(trigger: Trigger) = trigger.run {
            // There is no else branch, so the compiler checks that the listed cases cover Trigger,
            // and a new case cannot fall through to a default label.
            when (this) {
                ACID_REFLUX -> TriggerWithResources(
                    trigger,
                    R.string.acidRefluxShortLabel,
                    R.string.acidRefluxLongLabel
                )
                AIR_POLLUTION -> TriggerWithResources(
                    trigger,
                    R.string.airPollutionShortLabel,
                    R.string.airPollutionLongLabel
                )
                // The resource names say animalDander, not animals, so search for that name when
                // editing these strings.
                ANIMALS -> TriggerWithResources(
                    trigger,
                    R.string.animalDanderShortLabel,
                    R.string.animalDanderLongLabel
                )
                // The labels are the anxietyOrStress pair, with an Or that the constant name
                // lacks.
                ANXIETY_STRESS -> TriggerWithResources(
                    trigger,
                    R.string.anxietyOrStressShortLabel,
                    R.string.anxietyOrStressLongLabel
                )
                // The resource names use bendOver rather than bendingOver.
                BENDING_OVER -> TriggerWithResources(
                    trigger,
                    R.string.bendOverShortLabel,
                    R.string.bendOverLongLabel
                )
                CARRYING_GROCERIES -> TriggerWithResources(
                    trigger,
                    R.string.carryingGroceriesShortLabel,
                    R.string.carryingGroceriesLongLabel
                )
                CLEANING_SUPPLIES -> TriggerWithResources(
                    trigger,
                    R.string.cleaningSuppliesShortLabel,
                    R.string.cleaningSuppliesLongLabel
                )
                COCKROACHES -> TriggerWithResources(
                    trigger,
                    R.string.cockroachesShortLabel,
                    R.string.cockroachesLongLabel
                )
                COLD_AIR -> TriggerWithResources(
                    trigger,
                    R.string.coldAirShortLabel,
                    R.string.coldAirLongLabel
                )
                COVID_19 -> TriggerWithResources(
                    trigger,
                    R.string.covid19ShortLabel,
                    R.string.covid19LongLabel
                )
                DUST -> TriggerWithResources(
                    trigger,
                    R.string.dustShortLabel,
                    R.string.dustLongLabel
                )
                EXERCISE -> TriggerWithResources(
                    trigger,
                    R.string.exerciseShortLabel,
                    R.string.exerciseLongLabel
                )
                FLU -> TriggerWithResources(
                    trigger,
                    R.string.fluShortLabel,
                    R.string.fluLongLabel
                )
                FOOD_ALLERGIES -> TriggerWithResources(
                    trigger,
                    R.string.foodAllergiesShortLabel,
                    R.string.foodAllergiesLongLabel
                )
                // Only the heat pair is used here; no separate humidity resource is referenced.
                HEAT_OR_HUMIDITY -> TriggerWithResources(
                    trigger,
                    R.string.heatShortLabel,
                    R.string.heatLongLabel
                )
                HOUSEWORK -> TriggerWithResources(
                    trigger,
                    R.string.houseworkShortLabel,
                    R.string.houseworkLongLabel
                )
                INDOOR_ALLERGENS -> TriggerWithResources(
                    trigger,
                    R.string.indoorAllergensShortLabel,
                    R.string.indoorAllergensLongLabel
                )
                // The resource names are singular indoorMold, while the outdoor branch uses plural
                // outdoorMolds.
                INDOOR_MOLDS -> TriggerWithResources(
                    trigger,
                    R.string.indoorMoldShortLabel,
                    R.string.indoorMoldLongLabel
                )
                LAUNDRY -> TriggerWithResources(
                    trigger,
                    R.string.laundryShortLabel,
                    R.string.laundryLongLabel
                )
                // The resource names are makingBed, without the article in the constant.
                MAKING_THE_BED -> TriggerWithResources(
                    trigger,
                    R.string.makingBedShortLabel,
                    R.string.makingBedLongLabel
                )
                MEDICINES -> TriggerWithResources(
                    trigger,
                    R.string.medicinesShortLabel,
                    R.string.medicinesLongLabel
                )
                // OTHER and UNKNOWN point at different resource pairs, so changing one label
                // leaves the other unchanged.
                OTHER -> TriggerWithResources(
                    trigger,
                    R.string.otherShortLabel,
                    R.string.otherLongLabel
                )
                // The resource names spell outDoorAllergens with a capital D, and R field names
                // are case-sensitive, so references must match that spelling.
                OUTDOOR_ALLERGENS -> TriggerWithResources(
                    trigger,
                    R.string.outDoorAllergensShortLabel,
                    R.string.outDoorAllergensLongLabel
                )
                OUTDOOR_MOLDS -> TriggerWithResources(
                    trigger,
                    R.string.outdoorMoldsShortLabel,
                    R.string.outdoorMoldsLongLabel
                )
                POLLEN_GRASSES -> TriggerWithResources(
                    trigger,
                    R.string.pollenGrassesShortLabel,
                    R.string.pollenGrassesLongLabel
                )
                POLLEN_TREES -> TriggerWithResources(
                    trigger,
                    R.string.pollenTreesShortLabel,
                    R.string.pollenTreesLongLabel
                )
                POLLEN_WEEDS -> TriggerWithResources(
                    trigger,
                    R.string.pollenWeedsShortLabel,
                    R.string.pollenWeedsLongLabel
                )
                RAIN -> TriggerWithResources(
                    trigger,
                    R.string.rainShortLabel,
                    R.string.rainLongLabel
                )
                RESPIRATORY_INFECTION -> TriggerWithResources(
                    trigger,
                    R.string.respiratoryInfectionShortLabel,
                    R.string.respiratoryInfectionLongLabel
                )
                SHOWERING -> TriggerWithResources(
                    trigger,
                    R.string.showeringShortLabel,
                    R.string.showeringLongLabel
                )
                // Only the smells pair is used; no scents resource is referenced.
                SMELLS_SCENTS -> TriggerWithResources(
                    trigger,
                    R.string.smellsShortLabel,
                    R.string.smellsLongLabel
                )
                SQUATTING -> TriggerWithResources(
                    trigger,
                    R.string.squattingShortLabel,
                    R.string.squattingLongLabel
                )
                STRONG_EMOTION -> TriggerWithResources(
                    trigger,
                    R.string.strongEmotionShortLabel,
                    R.string.strongEmotionLongLabel
                )
                // TOBACCO maps to the tobaccoSmoke pair.
                TOBACCO -> TriggerWithResources(
                    trigger,
                    R.string.tobaccoSmokeShortLabel,
                    R.string.tobaccoSmokeLongLabel
                )
                // Unlike most branches, these resource names carry a Trigger suffix:
                // unknownTriggerShortLabel and unknownTriggerLongLabel.
                UNKNOWN -> TriggerWithResources(
                    trigger,
                    R.string.unknownTriggerShortLabel,
                    R.string.unknownTriggerLongLabel
                )
                // The vape pair covers both halves of VAPE_OR_ECIG; no ecig resource is
                // referenced.
                VAPE_OR_ECIG -> TriggerWithResources(
                    trigger,
                    R.string.vapeShortLabel,
                    R.string.vapeLongLabel
                )
                WEATHER_CHANGES -> TriggerWithResources(
                    trigger,
                    R.string.weatherChangesShortLabel,
                    R.string.weatherChangesLongLabel
                )
                // WILDFIRE_SMOKE maps to the forestFire pair, so search for forestFire rather than
                // wildfire when changing this text.
                WILDFIRE_SMOKE -> TriggerWithResources(
                    trigger,
                    R.string.forestFireShortLabel,
                    R.string.forestFireLongLabel
                )
                WIND -> TriggerWithResources(
                    trigger,
                    R.string.windShortLabel,
                    R.string.windLongLabel
                )
                // The constant is written as one word, but the resource names split it as
                // woodSmoke.
                WOODSMOKE -> TriggerWithResources(
                    trigger,
                    R.string.woodSmokeShortLabel,
                    R.string.woodSmokeLongLabel
                )
                // The resource names are the workplace pair, without exposure.
                WORKPLACE_EXPOSURE -> TriggerWithResources(
                    trigger,
                    R.string.workplaceShortLabel,
                    R.string.workplaceLongLabel
                )
            }
        }
    }
}
