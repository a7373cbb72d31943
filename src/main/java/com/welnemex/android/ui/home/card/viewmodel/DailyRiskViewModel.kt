/*
 * Wraps a daily risk card together with its parsed prediction and the patient's time zone, and
 * exposes display values that fall back to defaults when either is missing. The suspend create
 * parses card.data and resolves the zone from userRepository, while the plain create takes data
 * that is already parsed. Equality adds the prediction to the base card's equality, and hashCode
 * stays consistent with it.
 */
package com.welnemex.android.ui.home.card.viewmodel

import cards.Card as ResponseCard
import app.card.CardBase
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.card.data.DailyPredictionData
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class DailyRiskViewModel private constructor(
        card: ResponseCard,
        private val dailyPrediction: DailyPredictionData?,
        private val patientZone: ZoneId?)
    : CardBase(card) {

    override fun getTypeKey(): String = "dailyrisk"

    /**
     * Shows the prediction's update instant as wall-clock time in the patient's zone. For example,
     * an update at 14:00 UTC with a zone five hours behind UTC gives 09:00. Without a zone, a
     * prediction or an update date, it returns the device's current time, recomputed on every
     * read.
     */
    val updatedTime: LocalDateTime get() {
        val zone = this.patientZone
        if (zone != null) {
            val updatedOffset = this.dailyPrediction?.updatedDate
            val updatedTime = updatedOffset?.atZoneSameInstant(zone)?.toLocalDateTime()
            if (updatedTime != null) {
                return updatedTime
            }
        }
        return LocalDateTime.now()
    }

    val location: String get() {
        return dailyPrediction?.locationDescription ?: ""
    }

    /**
     * A missing prediction, or one whose interpretation is null, reads as LOW.
     */
    val riskInterpretation: DailyPredictionData.RiskInterpretation get() {
        return dailyPrediction?.getRiskInterpretation() ?: DailyPredictionData.RiskInterpretation.LOW
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false

        val model = other as DailyRiskViewModel
        return dailyPrediction == model.dailyPrediction
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (dailyPrediction?.hashCode() ?: 0)
        return result
    }

    companion object {

        fun create(card: ResponseCard, dailyPredictionData: DailyPredictionData, patientZoneId: ZoneId?): DailyRiskViewModel {
            return DailyRiskViewModel(card, dailyPredictionData, patientZoneId)
        }

        suspend fun create(
            dispatchers: CoroutineDispatchers,
            card: ResponseCard,
            dataJsonHelper: DataJsonHelper,
            userRepository: UserRepository
        ): DailyRiskViewModel {
            return withContext(dispatchers.io()) {
                var dailyPrediction: DailyPredictionData? = null
                val json = card.data
                if (json != null) {
                    // A parse failure leaves dailyPrediction null, so the card still renders with
                    // the defaults above.
                    try {
                        dailyPrediction = dataJsonHelper.fromJson(json, DailyPredictionData::class.java)
                    } catch (e: Exception) {
                        // Carry on with a card that doesn't provide detailed information
                        timber.log.Timber.e(e, "Error parsing Daily Risk card data: %s", json)
                    }
                }
                // The patient lookup runs even when parsing failed, and a missing patient gives a
                // null zone.
                val patient = userRepository.getPatientUser(card.fromUser.userId)
                val patientZone = patient?.zoneId

                DailyRiskViewModel(card, dailyPrediction, patientZone)
            }
        }
    }
}
