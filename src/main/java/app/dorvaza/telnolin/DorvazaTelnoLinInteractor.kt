/*
 * Runs the server-side steps of the setup flow for one user: accepting a quote, saving profile and
 * medication, marking a sensor ready, and setting a dose time, reminder pushes and sensor chime
 * silence. Each method calls the data managers synchronously and turns the outcome into one of
 * four result objects, so callers branch on a result instead of catching exceptions. Only
 * PropellerException is caught, and any other exception reaches the caller. Methods that first
 * look up the user locally return GENERIC_FAILURE, without any network call, when that user is
 * missing.
 */
package app.dorvaza.telnolin

import com.welnemex.data.DataManager
import com.welnemex.data.PropellerException
import com.welnemex.data.plan.PlanDataManager
import com.welnemex.data.quotes.QuoteAction
import com.welnemex.data.quotes.QuotesDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.data.user.model.UserNotification
import com.welnemex.data.user.model.UserUpdateData
import com.welnemex.data.user.model.enums.NotificationType
import com.welnemex.data.user.model.enums.Role
import com.welnemex.util.sensor.Sensor
import logging.Logger as Logger2
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.AUTHENTICATION_FAILURE
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.DEVICE_SECURITY_FAILURE
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.GENERIC_FAILURE
import app.dorvaza.telnolin.DorvazaTelnoLinInteractor.DorvazaTelnoLinResult.SUCCESS

class DorvazaTelnoLinInteractor(
    private val dataManager: DataManager,
    private val userDataManager: UserDataManager,
    private val planDataManager: PlanDataManager,
    private val quotesDataManager: QuotesDataManager
) {

    // Outcome of each setup step
    sealed class DorvazaTelnoLinResult {
        /**
         * These are singleton objects, so callers can compare results by identity or in a when
         * expression.
         */
        object SUCCESS : DorvazaTelnoLinResult()
        object AUTHENTICATION_FAILURE : DorvazaTelnoLinResult()
        object DEVICE_SECURITY_FAILURE : DorvazaTelnoLinResult()
        object GENERIC_FAILURE : DorvazaTelnoLinResult()
    }

    /**
     * Turns a prospect user's single offered quote into an accepted one. Users with any other role
     * get SUCCESS with no remote call.
     */
    fun acceptDorvazaQuote(userId: String): DorvazaTelnoLinResult {
        val user = userDataManager.getByIdLocal(userId)
                ?: return GENERIC_FAILURE

        return try {
            if (user.role == Role.PROSPECT) {
                // Asks the server to create quotes for this user. Exactly one must come back, so
                // zero, two or more all end in GENERIC_FAILURE.
                val quotes = quotesDataManager.createQuotes(userId)
                when {
                    quotes.isEmpty() -> {
                        Logger2.warn("No quotes returned: userId=$userId")
                        GENERIC_FAILURE
                    }
                    quotes.count() > 1 -> {
                        Logger2.warn("Too many quotes returned: userId=$userId")
                        GENERIC_FAILURE
                    }
                    else -> {
                        val quote = quotes.first()
                        // Only a quote from one fixed sponsor name is accepted. Any other sponsor
                        // is logged with the full quote and reported as GENERIC_FAILURE.
                        if (quote.sponsor.name == "nvscopack") {
                            quotesDataManager.patchQuoteById(quote.id, QuoteAction.ACCEPT, emptyList())
                            // Accepting changes the user's data on the server, so all users and
                            // data are reloaded before SUCCESS. If the refresh throws
                            // PropellerException, the accept has already been sent but the result
                            // is still a failure.
                            dataManager.refreshAllUsersAndDataRemote()
                            SUCCESS
                        } else {
                            Logger2.warn("Quote returned has invalid sponsor: userId=$userId, quote=$quote")
                            GENERIC_FAILURE
                        }
                    }
                }
            } else {
                // Not a prospect user: leave as is
                SUCCESS
            }
        } catch (ex: PropellerException) {
            // Authentication and device security problems map to their own results without
            // logging. Every other PropellerException is logged and becomes GENERIC_FAILURE, and
            // the same mapping is used in each method below.
            when {
                ex.isAuthenticationException -> AUTHENTICATION_FAILURE
                ex.isDeviceSecurityNotMetException -> DEVICE_SECURITY_FAILURE
                else -> {
                    Logger2.error(ex, "Could not save user info")
                    GENERIC_FAILURE
                }
            }
        }
    }

    /**
     * Saves name and birth date, then makes sure the chosen medication is in the user's plan. The
     * update goes first, so a failure while adding the medication leaves the new name already
     * saved.
     */
    fun saveUserInfo(
        userId: String,
        givenName: String,
        familyName: String,
        birthDate: LocalDate,
        medicationId: String
    ): DorvazaTelnoLinResult {
        val user = userDataManager.getByIdLocal(userId)
            ?: return GENERIC_FAILURE

        return try {
            userDataManager.updateUser(
                user,
                UserUpdateData(
                    givenName,
                    familyName,
                    birthDate
                )
            )

            // Looked up by medication code on the user object read before the update.
            val planMedication = user.plan.getMedicationByCode(medicationId)

            if (planMedication == null) {
                // The medication is added only when the plan lacks it, and remote data is then
                // refreshed so the local plan includes it. When the medication is already present,
                // nothing more is sent and no refresh happens.
                planDataManager.addPlanMedication(
                    userId,
                    medicationId,
                    null,
                    1,
                    emptyList()
                )
                dataManager.refreshAllUsersAndDataRemote()
                SUCCESS
            } else {
                SUCCESS
            }
        } catch (ex: PropellerException) {
            when {
                ex.isAuthenticationException -> AUTHENTICATION_FAILURE
                ex.isDeviceSecurityNotMetException -> DEVICE_SECURITY_FAILURE
                else -> {
                    Logger2.error(ex, "Could not save user info")
                    GENERIC_FAILURE
                }
            }
        }
    }

    /**
     * Marks the sensor ready for this medication, sending the raw value of its MAC address.
     */
    fun setSensorReady(userId: String, medicationId: String, sensor: Sensor): DorvazaTelnoLinResult {
        return try {
            planDataManager.setSensorReady(userId, medicationId, sensor.mac.value)
            SUCCESS
        } catch (ex: PropellerException) {
            when {
                ex.isAuthenticationException -> AUTHENTICATION_FAILURE
                ex.isDeviceSecurityNotMetException -> DEVICE_SECURITY_FAILURE
                else -> {
                    Logger2.error(
                        ex,
                        "Could not set sensor ready: userId=$userId, medicationId:$medicationId, sensor=$sensor"
                    )
                    GENERIC_FAILURE
                }
            }
        }
    }

    fun saveMedicationDoseTime(userId: String, medicationId: String, doseTime: LocalTime): DorvazaTelnoLinResult {
        return try {
            // Sends the schedule for this medication with the chosen time as a one-element list.
            planDataManager.patchPlanMedicationSchedule(
                userId,
                medicationId,
                1,
                listOf(doseTime)
            )
            SUCCESS
        } catch (ex: PropellerException) {
            when {
                ex.isAuthenticationException -> AUTHENTICATION_FAILURE
                ex.isDeviceSecurityNotMetException -> DEVICE_SECURITY_FAILURE
                else -> {
                    Logger2.error(
                        ex,
                        "Could not save dose time: userId=$userId, medicationId:$medicationId, doseTime=$doseTime"
                    )
                    GENERIC_FAILURE
                }
            }
        }
    }

    /**
     * Sets whether missed-dose reminders are pushed to the phone. When such a notification already
     * exists, its other settings stay as they were.
     */
    fun saveReminderTypes(userId: String, phoneNotifications: Boolean): DorvazaTelnoLinResult {
        val user = userDataManager.getByIdLocal(userId)
            ?: return GENERIC_FAILURE

        return try {
            // If the user has no missed-dose notification yet, a new one is built with all three
            // flags false, so after this call only push can be true.
            val notification = user
                .notifications
                .firstOrNull { notification ->
                    notification.notificationType == NotificationType.MISSED_DOSE
                }
                ?: UserNotification(user, NotificationType.MISSED_DOSE, false, false, false)

            notification.push = phoneNotifications
            userDataManager.updateUserNotification(user, notification)
            SUCCESS
        } catch (ex: PropellerException) {
            when {
                ex.isAuthenticationException -> AUTHENTICATION_FAILURE
                ex.isDeviceSecurityNotMetException -> DEVICE_SECURITY_FAILURE
                else -> {
                    Logger2.error(ex, "Could not save reminder types: userId=$userId")
                    GENERIC_FAILURE
                }
            }
        }
    }

    fun saveSensorChimesForceSilent(
        userId: String,
        medicationId: String,
        sensor: Sensor,
        forceSilent: Boolean
    ): DorvazaTelnoLinResult {
        return try {
            // Passes the sensor's MAC object itself, unlike setSensorReady, which sends its raw
            // value.
            planDataManager.setSensorChimesForceSilent(userId, medicationId, sensor.mac, forceSilent)
            SUCCESS
        } catch (ex: PropellerException) {
            when {
                ex.isAuthenticationException -> AUTHENTICATION_FAILURE
                ex.isDeviceSecurityNotMetException -> DEVICE_SECURITY_FAILURE
                else -> {
                    Logger2.error(
                        ex,
                        "Could not set sensor chimes force silent: userId=$userId, medicationId:$medicationId, sensor=$sensor"
                    )
                    GENERIC_FAILURE
                }
            }
        }
    }
}
