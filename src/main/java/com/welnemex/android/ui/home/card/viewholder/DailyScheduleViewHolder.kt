/*
 * Renders a medication schedule card. It shows a header with the medication name and scheduled
 * dose count, one row per scheduled usage with the doses actually taken, an overuse button, the
 * last sync time and a controller sensor image. onItemSelected works out the dose form once and
 * passes it to createUsageRow, so the header and every row use the same puff or dose wording. The
 * usage container is emptied before rows are added, so rebinding does not stack old rows. A click
 * anywhere on the card sends a ViewTimelineEvent built from the card's keys.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.card.Card as Card2
import app.card.DailyScheduleCardViewModel
import app.card.LinkedCard
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.android.ui.home.card.event.ViewTimelineEvent
import com.welnemex.data.card.data.DailyScheduleV2DataUsage
import com.welnemex.data.medication.MedicationHelper
import com.welnemex.data.medication.enums.DoseForm
import com.welnemex.data.medication.enums.MedicationType
import app.ui.binding.DailyScheduleCardBinding
import app.ui.binding.UsageEventBinding
import app.ui.binding.UsageEventBinding2
import card.event.CardEventListener
import org.threeten.bp.OffsetDateTime
import ui.extensions.setVisibleOrGone

/**
 * The view holder for the daily schedule card
 *
 * This uses a [DailyScheduleCardViewModel], which in turn uses a
 * [DailyScheduleV2Data].
 */
open class DailyScheduleViewHolder(private val binding: DailyScheduleCardBinding,
                                   val cardEventListener: CardEventListener): BaseCardViewHolder(binding) {

    /**
     * The card itself is passed as the LinkedCard, and the event asks for a refresh without a
     * sync.
     */
    private fun sendViewTimelineEvent(linkedCard: LinkedCard) {
        cardEventListener.onCardEvent(
                ViewTimelineEvent(linkedCard.typeKey, linkedCard.versionKey, sync = false, withRefresh = true))
    }

    override fun onItemSelected(card: Card2) {
        if (card is DailyScheduleCardViewModel) {
            val schedule = card.schedule

            if (schedule != null) {
                val medication = schedule.medication
                // Falls back to DOSES when there is no medication, no formFactor or no mapped
                // form, so the wording defaults to doses rather than puffs.
                val doseForm = medication?.formFactor?.let { MedicationHelper.doseForm(it) }
                    ?: DoseForm.DOSES

                val context: Context = binding.root.context

                binding.root.setOnClickListener {
                    sendViewTimelineEvent(card)
                }

                // Remove all existing view and add them back
                binding.usageContainer.removeAllViews()

                // Render the usages
                schedule.usageList.forEach { thisUsage ->
                    binding.usageContainer.addView(createUsageRow(binding.root.context, thisUsage, doseForm))
                }

                // Set the headers
                val headerStringResId = if (doseForm == DoseForm.PUFFS) {
                    // PUFFS is the only form that selects the puff header. Every other form,
                    // including the DOSES fallback, uses the dose header.
                    R.plurals.trendsMedicationPuffsHeader
                } else {
                    R.plurals.trendsMedicationDoseHeader
                }
                // Reads the first usage, so the usage list must not be empty here. Its
                // scheduledUnitDoses chooses the plural form and is passed again as a format
                // argument after the medication name. For example, 2 picks the plural form for two
                // and fills in 2.
                binding.sensorNameView.text =
                    context.resources.getQuantityString(
                        headerStringResId,
                        schedule.usageList[0].scheduledUnitDoses,
                        schedule.medication?.name, schedule.usageList[0].scheduledUnitDoses)

                // If overuse isn't detected,  just hide the button
                binding.dailyScheduleOverUseButton.setVisibleOrGone(schedule.possibleOveruseDetected)

                // A null lastSync selects the manually-tracked text instead of a sync time.
                val latestSyncTime = schedule.lastSync
                binding.lastSyncView.text =
                    if (latestSyncTime != null)
                        // toEpochSecond drops the sub-second part, and multiplying by 1000 gives
                        // the milliseconds DateUtils expects; for example, 90 s becomes 90000 ms.
                        // The flags show the date, the time and an abbreviated month.
                        context.getString(R.string.trendsLastSyncedHeader,
                            DateUtils.formatDateTime(context,
                                latestSyncTime.toEpochSecond() * 1000,
                                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH))
                    else context.getString(R.string.trendsManuallyTrackedMedicine)

                // The type is always CONTROLLER, whatever medication the schedule holds.
                binding.sensorImage.bindSensorData(CircularSensorImageViewData(MedicationType.CONTROLLER, 16))
            }
        }
    }


    /**
     * Builds one schedule row: the scheduled time, plus a container holding one inflated
     * UsageEventBinding2 entry per taken dose. Views are inflated without a parent, and the caller
     * adds the returned root to usageContainer.
     */
    private fun createUsageRow(context: Context, thisUsage: DailyScheduleV2DataUsage, doseForm: DoseForm): ConstraintLayout {
        val usageEventBinding = UsageEventBinding.inflate(LayoutInflater.from(context))


        // Only the hour and minute are replaced, so the date, seconds and offset come from now.
        // Only the time is shown, so the date does not matter; for example, scheduledHour 8 and
        // scheduledMinute 30 show as 8:30. Values outside 0–23 or 0–59 make withHour or withMinute
        // throw.
        val dateTime = OffsetDateTime.now()
            .withHour(thisUsage.scheduledHour)
            .withMinute(thisUsage.scheduledMinute)

        val dateTimeMilli = dateTime.toEpochSecond() * 1000

        usageEventBinding.usageScheduledTime.text =
            DateUtils.formatDateTime(context,
                dateTimeMilli,
                DateUtils.FORMAT_SHOW_TIME)

        usageEventBinding.usageEventContainer.removeAllViews()
        // An unknown usage shows a single "?" entry instead of any recorded events.
        if (thisUsage.usageUnknown) {
            val eventBinding =
                UsageEventBinding2.inflate(LayoutInflater.from(context))
            eventBinding.eventScheduledTime.text = "?"
            usageEventBinding.usageEventContainer.addView(eventBinding.root)
        } else {
            // Adds one entry per recorded event, so an empty event list leaves the container
            // empty.
            thisUsage.events.forEach { usageEvent ->
                val eventBinding =
                    UsageEventBinding2.inflate(LayoutInflater.from(context))

                val timeText =
                    DateUtils.formatDateTime(context,
                        usageEvent.date.toEpochSecond() * 1000,
                        DateUtils.FORMAT_SHOW_TIME)

                val rowStringResId = if (doseForm == DoseForm.PUFFS) {
                    R.plurals.dailySchedulePuffsWithTime
                } else {
                    R.plurals.dailyScheduleDoseWithTime
                }
                // unitDoses chooses the plural form and is also a format argument after the event
                // time.
                eventBinding.eventScheduledTime.text =
                    context.resources.getQuantityString(
                        rowStringResId,
                        usageEvent.unitDoses, timeText, usageEvent.unitDoses)


                usageEventBinding.usageEventContainer.addView(eventBinding.root)
            }
        }

        return usageEventBinding.root
    }
}
