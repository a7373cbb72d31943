/*
 * Turns each action a user takes on a home feed card into analytics hits, stored preference
 * changes, repository updates, queued background work and instructions for an attached view.
 * onCardEvent is the single entry point: a when over the event type picks one branch, which
 * usually records an analytics hit first and then either hands the view a navigation message,
 * dialog or tab change or calls a private helper. The view lives in a nullable field set through
 * setView, and every view call is a safe call, so with no view attached the UI steps are skipped
 * while repository and scheduler work still runs. The suspend helpers that call repositories map
 * each Resource outcome to a login redirect, an error dialog or a success step.
 */
package com.welnemex.android.ui.bottomnav.home

import android.text.TextUtils
import app.bluetooth.BluetoothController
import app.card.AokInitialProgramCardViewModel
import app.card.ChangeLanguageCard
import app.card.AlnoNexCardViewModel
import card.AddEventCard as WelcomeCard
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.bottomnav.BottomNavigationTab
import com.welnemex.android.ui.bottomnav.messages.AddMedicationNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.EditEventNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.EditTriggersNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenActionEventUriNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenAokNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenAsthmaControlScoreInfoNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenCardNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenCatNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenDrillDownNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenFallbackNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenMultipleDrillDownNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenDraraTorFlowNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.RequestAlternatePermissionsNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.RequestPermissionsNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowBradeLiaNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowHubNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowToastNavigationMessage
import com.welnemex.android.ui.home.card.event.AddMedicationEvent
import com.welnemex.android.ui.home.card.event.AnswerDateEvent
import com.welnemex.android.ui.home.card.event.ContactSupportEvent
import com.welnemex.android.ui.home.card.event.DismissCardEvent
import com.welnemex.android.ui.home.card.event.DrillDownEvent
import com.welnemex.android.ui.home.card.event.EditTriggersEvent
import com.welnemex.android.ui.home.card.event.EnableBluetoothEvent
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.android.ui.home.card.event.GrantBackgroundLocationPermissionEvent
import com.welnemex.android.ui.home.card.event.GrantLocationPermissionEvent
import com.welnemex.android.ui.home.card.event.ICardEvent
import com.welnemex.android.ui.home.card.event.MarkRescueEventAsPreemptiveEvent
import com.welnemex.android.ui.home.card.event.MultipleDrillDownEvent
import com.welnemex.android.ui.home.card.event.AlnoNexEvent
import com.welnemex.android.ui.home.card.event.OpenActEvent
import com.welnemex.android.ui.home.card.event.OpenAokFlowEvent
import com.welnemex.android.ui.home.card.event.OpenBottomNavTabNavigationEvent
import com.welnemex.android.ui.home.card.event.OpenCatEvent
import com.welnemex.android.ui.home.card.event.OpenEventEvent
import com.welnemex.android.ui.home.card.event.OpenLocationSettingsEvent
import com.welnemex.android.ui.home.card.event.OpenDraraTorFlowEvent
import com.welnemex.android.ui.home.card.event.PhysicianModeEvent
import com.welnemex.android.ui.home.card.event.RecordDoseEvent
import com.welnemex.android.ui.home.card.event.SensorShipmentEvent
import com.welnemex.android.ui.home.card.event.SubmitSurveyResponseEvent
import com.welnemex.android.ui.home.card.event.UpdateLanguageEvent
import com.welnemex.android.ui.home.card.event.UpdateTimezoneEvent
import com.welnemex.android.ui.home.card.event.ViewBradeLiaEvent
import com.welnemex.android.ui.home.card.event.ViewAsthmaControlScoreInfoEvent
import com.welnemex.android.ui.home.card.event.ViewTimelineEvent
import com.welnemex.android.ui.home.card.event.ViewUrlEvent
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.data.DataJsonHelper
import com.welnemex.datautil.CardId
import com.welnemex.datautil.EventId
import com.welnemex.datautil.UserId
import com.welnemex.repository.card.CardRepository
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.user.UserRepository
import app.dialog.ActivityNavigator
import app.dialog.AlertDialogNavigator
import app.dialog.ContactSupportNavigator
import app.dialog.DatePickerNavigator
import logging.Logger as Logger2
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.records2.AlnoNexSettings
import app.data.result.Resource
import card.CardWorkerDispatcher
import app.core.SupportEmailSender
import app.core.SupportDialer

/**
 * Holds no state of its own beyond the attached view; every other effect goes through the injected
 * repositories, preference storage, analytics helper, card work dispatcher and platform helpers.
 */
class CardActionInteractor(
    private val cardRepository: CardRepository,
    private val userRepository: UserRepository,
    private val eventRepository: EventRepository,
    private val preferenceUtils: AppPreferenceStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val cardActionScheduler: CardWorkerDispatcher,
    private val dataJsonHelper: DataJsonHelper,
    private val bluetoothUtils: BluetoothController,
    private val permissionHelper: PermissionHelper,
    private val supportPhone: SupportDialer,
    private val supportChatUtils: SupportChatUtils,
    private val supportEmail: SupportEmailSender
) {

    /**
     * Null until setView is called and again after setView(null); while null, each branch still
     * performs its analytics, preference, repository and scheduler work.
     */
    private var view: CardActionView? = null

    /**
     * authenticatedUserId is the signed-in account and is what scheduler jobs and most messages
     * receive; patientId is read only when dismissing a card, and several branches take the
     * patient from the event's own userId or patientId instead.
     */
    suspend fun onCardEvent(authenticatedUserId: UserId, patientId: UserId?, cardEvent: ICardEvent) {
        when (cardEvent) {
            is DismissCardEvent -> {
                // Unlike most branches, the analytics action is the event's actionValue rather
                // than the fixed "click", and the hit is logged before any dismissal work starts.
                trackAnalytics(cardEvent.analyticsTypeLabel, cardEvent.analyticsKey, cardEvent.actionValue)
                dismissCard(authenticatedUserId, patientId, cardEvent.cardId)
            }

            is EnableBluetoothEvent -> {
                // Local actions are tracked under the fixed type label "localaction", so only the
                // event's key tells them apart in analytics.
                trackLocalAction(cardEvent.analyticsKey)
                enableBluetooth()
            }

            is GrantLocationPermissionEvent -> {
                trackLocalAction(cardEvent.analyticsKey)
                grantLocationPermission()
            }
            is GrantBackgroundLocationPermissionEvent -> {
                trackLocalAction(cardEvent.analyticsKey)
                grantBackgroundLocationPermission()
            }
            is OpenLocationSettingsEvent -> {
                // Tracked by the destination's versionKey under the local-action label; the
                // fallback message carries no data from the event.
                trackLocalAction(cardEvent.destination.versionKey)
                view?.showMessage(OpenFallbackNavigationMessage)
            }
            is OpenDraraTorFlowEvent -> {
                // No analytics hit is sent for this branch, and the patient passed on is the
                // event's userId, not the patientId argument.
                view?.showMessage(OpenDraraTorFlowNavigationMessage(
                    sensorToSyncSensorMac = cardEvent.sensorToSyncSensorMac,
                    authenticatedUserId = authenticatedUserId,
                    patientId = cardEvent.userId
                ))
            }
            is ContactSupportEvent -> {
                // The dialog offers call, chat and email through the injected support helpers,
                // with title, body and button text taken from resource ids on the event.
                view?.showDialog(
                    ContactSupportNavigator(
                        titleId = cardEvent.titleResourceId,
                        messageId = cardEvent.bodyResourceId,
                        call = ContactSupportNavigator.Call(supportPhone),
                        chat = ContactSupportNavigator.Chat(supportChatUtils),
                        email = ContactSupportNavigator.Email(supportEmail),
                        positiveButtonData = ContactSupportNavigator.PositiveButtonData(cardEvent.buttonResourceId)
                    )
                )
            }
            is ViewUrlEvent -> {
                // Produces the same hit that trackAnalytics(label, key, "click") would;
                // isApiUrlValid is read at click time and travels with the URL in the message.
                analyticsHelper.trackCardActionHit("home", "card", cardEvent.analyticsTypeLabel, cardEvent.analyticsKey, "click")
                view?.showMessage(OpenActionEventUriNavigationMessage(
                    authenticatedUserId,
                    cardEvent.url,
                    cardEvent.cardId,
                    preferenceUtils.isApiUrlValid()
                ))
            }
            is ViewBradeLiaEvent -> {
                // Type and version keys come from the card's view model rather than from the event
                // itself.
                trackAnalytics(cardEvent.cardViewModel.typeKey, cardEvent.cardViewModel.versionKey, "click")
                view?.showMessage(ShowBradeLiaNavigationMessage(cardEvent))
            }
            is OpenActEvent -> {
                trackAnalytics(cardEvent.destination.typeKey, cardEvent.destination.versionKey, "click")
                view?.showMessage(OpenCardNavigationMessage(authenticatedUserId, cardEvent))
            }
            is OpenCatEvent -> {
                trackAnalytics(cardEvent.category.typeKey, cardEvent.category.versionKey, "click")
                view?.showMessage(OpenCatNavigationMessage(authenticatedUserId, cardEvent))
            }
            is PhysicianModeEvent -> {
                view?.showMessage(ShowHubNavigationMessage)
            }
            is SensorShipmentEvent -> {
                // The type label slot of the hit receives the shipment's tracking number.
                trackAnalytics(cardEvent.trackingNumber, cardEvent.analyticsKey, "click")
                view?.showMessage(OpenActionEventUriNavigationMessage(
                    authenticatedUserId,
                    cardEvent.actionUrl,
                    cardEvent.cardId,
                    preferenceUtils.isApiUrlValid()
                ))
            }
            is ViewAsthmaControlScoreInfoEvent -> {
                // The event's message fills the type label slot of the hit.
                trackAnalytics(cardEvent.message, cardEvent.analyticsKey, "click")
                view?.showMessage(OpenAsthmaControlScoreInfoNavigationMessage)
            }
            is DrillDownEvent -> {
                trackAnalytics(cardEvent.clickAction, cardEvent.analyticsKey, "click")
                view?.showMessage(OpenDrillDownNavigationMessage(cardEvent))
            }
            is MarkRescueEventAsPreemptiveEvent -> {
                // The three rescue branches that follow all hard-code the type label
                // "rescueusagereport" instead of reading one from the event.
                analyticsHelper.trackCardActionHit("home", "card", "rescueusagereport", cardEvent.analyticsKey, "click")
                // Runs to completion before the dismissal below, and the dismissal still runs when
                // the fetch reports an error or an authentication failure.
                markRescueEventAsPreemptive(cardEvent.userId, cardEvent.eventId, cardEvent.cardId)
                dismissCard(authenticatedUserId, patientId, cardEvent.cardId)
            }
            is OpenEventEvent -> {
                analyticsHelper.trackCardActionHit("home", "card", "rescueusagereport", cardEvent.analyticsKey, "click")
                view?.showMessage(EditEventNavigationMessage(
                    authenticatedUserId = authenticatedUserId,
                    patientId = cardEvent.userId,
                    eventId = cardEvent.eventId
                ))
            }
            is EditTriggersEvent -> {
                analyticsHelper.trackCardActionHit("home", "card", "rescueusagereport", cardEvent.analyticsKey, "click")
                view?.showMessage(EditTriggersNavigationMessage(
                    userId = cardEvent.userId,
                    eventId = cardEvent.eventId
                ))
            }
            is ViewTimelineEvent -> {
                // Switches tabs directly without sending a navigation message.
                trackAnalytics(cardEvent.analyticsTypeLabel, cardEvent.analyticsKey, "click")
                view?.navigateToTab(BottomNavigationTab.TIMELINE)
            }
            is SubmitSurveyResponseEvent -> {
                // The survey response is folded into the action name, so a response of yes is
                // logged as "click_yes".
                trackAnalytics(
                    cardEvent.analyticsTypeLabel,
                    cardEvent.analyticsKey,
                    "click_${cardEvent.surveyResponse}"
                )
                handleSurveyResponse(authenticatedUserId, cardEvent)
            }
            is UpdateLanguageEvent -> {
                trackLocalAction(cardEvent.analyticsKey)
                updateUserLanguage(cardEvent, authenticatedUserId)
            }
            is UpdateTimezoneEvent -> {
                trackLocalAction(cardEvent.analyticsKey)
                updateUserTimezone(cardEvent, authenticatedUserId)
            }
            is AlnoNexEvent -> {
                trackAnalytics(cardEvent.analyticsTypeLabel, cardEvent.analyticsKey, "click")
                // Always opens the RECORDS tab, whatever the card's contents.
                view?.navigateToTab(BottomNavigationTab.RECORDS)
            }
            is AddMedicationEvent -> {
                // Uses the action name "add-medication" instead of "click".
                trackAnalytics(cardEvent.analyticsTypeLabel, cardEvent.analyticsKey, "add-medication")
                view?.showMessage(AddMedicationNavigationMessage(
                    authenticatedUserId = authenticatedUserId,
                    patientId = cardEvent.patientId
                ))
            }
            is OpenBottomNavTabNavigationEvent -> {
                trackAnalytics(cardEvent.analyticsTypeLabel, cardEvent.analyticsKey, "click")
                view?.navigateToTab(cardEvent.tab)
            }
            is MultipleDrillDownEvent -> {
                trackAnalytics(cardEvent.analyticsTypeLabel, cardEvent.cardAnalyticsKey, "click")
                // The JSON helper travels with the message so the receiver can use it along with
                // the event.
                view?.showMessage(OpenMultipleDrillDownNavigationMessage(cardEvent, dataJsonHelper))
            }
            is AnswerDateEvent -> {
                trackAnalytics(cardEvent.analyticsTypeLabel, cardEvent.analyticsKey, "click")
                // Two hits are logged: the card click on the home screen and a screen view for the
                // date picker that is about to open.
                analyticsHelper.trackScreenHit("card_action_date_picker")
                // The listener captures authenticatedUserId and cardEvent and runs later, when the
                // user closes the picker, after onCardEvent has already returned.
                view?.showDialog(DatePickerNavigator(cardEvent, object : DatePickerNavigator.Listener {
                    override fun onDateSelected(selectedDateTime: OffsetDateTime) {
                        analyticsHelper.trackCardActionHit("card_action_date_picker", "card", "action_answerdate", cardEvent.analyticsKey, "submit")
                        // ISO_OFFSET_DATE_TIME keeps the picked offset, so a time chosen at UTC+2
                        // is sent as a string ending in +02:00.
                        val actionAnswer = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(selectedDateTime)
                        // submitAnswerDate is not a suspend function, which lets this
                        // non-suspending callback call it directly.
                        submitAnswerDate(authenticatedUserId, cardEvent, actionAnswer)
                    }

                    override fun onCanceled() {
                        // Cancelling only records the hit; the card stays in the feed and nothing
                        // is submitted.
                        analyticsHelper.trackCardActionHit("card_action_date_picker", "card", "action_answerdate", cardEvent.analyticsKey, "cancel")
                    }
                }))
            }
            is OpenAokFlowEvent -> {
                // Opens the flow for the event's userId with no analytics hit.
                view?.showMessage(OpenAokNavigationMessage(cardEvent.userId))
            }
            // HomeViewModel handles these two itself and never passes them on.
            is ExpandCardEvent, is RecordDoseEvent -> Unit
        }
    }

    /**
     * Works in three steps: a preference side effect for a few known card ids, then a background
     * dismissal only for cards the repository knows, then removal from the view in every case; ids
     * matching none of the known cards skip the first step.
     */
    private suspend fun dismissCard(authenticatedUserId: UserId, patientId: UserId?, cardId: CardId) {
        when (cardId) {
            ChangeLanguageCard.CARD_ID -> {
                // Stores the dismissal time in epoch milliseconds along with the dismissed flag.
                preferenceUtils.setLastLanguageAppearance(System.currentTimeMillis())
                preferenceUtils.setLastLanguageDismissed(true)
            }
            // Only sets a flag; this card has no per-patient or timestamp record.
            AokInitialProgramCardViewModel.cardId -> preferenceUtils.setAokInitialSetupDismissed(true)
            WelcomeCard.CARD_ID -> {
                preferenceUtils.setHasSeenWelcomeCard(true)
            }
            AlnoNexCardViewModel.cardId -> {
                if (patientId != null) {
                    // Settings are stored per patient, keyed by the patient ID value
                    val pharmacySettingsMap = preferenceUtils.alnoNexSettings
                    // If no entry exists for this patient, a default AlnoNexSettings is marked
                    // as seen.
                    val pharmacySettings = pharmacySettingsMap[patientId.value] ?: AlnoNexSettings()
                    // copy leaves every other setting of this patient's entry unchanged and flips
                    // only cardDismissed.
                    pharmacySettingsMap[patientId.value] = pharmacySettings.copy(cardDismissed = true)
                    // The updated map is assigned back to the property rather than relying on the
                    // in-place change to the map that was read.
                    preferenceUtils.alnoNexSettings = pharmacySettingsMap
                } else {
                    // With no patient ID no setting is written and the problem is only logged at
                    // debug level; the scheduled dismissal and view removal below still happen.
                    Logger2.d(IllegalStateException("Dismissing my pharmacy card with null patient ID"))
                }
            }
        }

        // When the repository has no card with this id, no background dismissal is queued, but the
        // view still drops the card.
        val existingCard = cardRepository.getById(cardId)
        if (existingCard != null) {
            cardActionScheduler.dismissCard(cardId = cardId.value,
                userId = authenticatedUserId.value)
        }

        // Runs after the preference and scheduler steps, for every card id.
        view?.removeCard(cardId)
    }

    /**
     * Asks the controller to turn Bluetooth on only when it is currently off; the view gets no
     * feedback either way.
     */
    private fun enableBluetooth() {
        if (!bluetoothUtils.isBluetoothEnabled()) {
            bluetoothUtils.enableBluetooth()
        }
    }

    /**
     * When the background permission is already held, the view hears about it at once; otherwise
     * it receives RequestPermissionsNavigationMessage carrying the helper.
     */
    private fun grantBackgroundLocationPermission() {
        if (permissionHelper.hasBackgroundLocationPermission()) {
            // We already have the location permission
            view?.onPermissionGranted()
        } else {
            view?.showMessage(RequestPermissionsNavigationMessage(permissionHelper))
        }
    }

    /**
     * Checks fine location and, when it is missing, sends the alternate request message, not the
     * one used for background location.
     */
    private fun grantLocationPermission() {
        if (permissionHelper.hasFineLocationPermission()) {
            // We already have the location permission
            view?.onPermissionGranted()
        } else {
            view?.showMessage(RequestAlternatePermissionsNavigationMessage(permissionHelper))
        }
    }

    /**
     * The card leaves the view before the event is fetched, so it is gone even when the fetch
     * fails or the user is sent to login.
     */
    private suspend fun markRescueEventAsPreemptive(
        userId: UserId,
        eventId: EventId,
        cardId: CardId
    ) {
        view?.removeCard(cardId)
        val eventResponse = eventRepository.getEventById(userId, eventId)
        when (eventResponse) {
            is Resource.AuthenticationError -> {
                view?.showMessage(KickUserToLoginNavigationMessage)
            }
            // Loading is matched as a single object, not with is, and leads to the second login
            // redirect message.
            Resource.Loading -> {
                view?.showMessage(KickUserToLoginNavigationMessage2)
            }
            is Resource.Error -> {
                showError(eventResponse.cause)
            }

            is Resource.Success -> {
                // Only isPreemptive changes; every other field of the fetched event is carried
                // over by copy before the full event is written back.
                val event = eventResponse.data.copy(isPreemptive = true)
                eventRepository.updateEvent(userId, eventId, event)
                // The result of updateEvent is not inspected; hideLoading runs once the call
                // returns.
                view?.hideLoading()
            }
        }
    }

    /**
     * Fixes the screen to "home" and the category to "card"; typeLabel may be null and is passed
     * on as is.
     */
    private fun trackAnalytics(typeLabel: String?, key: String, action: String) {
        analyticsHelper.trackCardActionHit("home", "card", typeLabel, key, action)
    }

    private fun trackLocalAction(key: String) {
        analyticsHelper.trackCardActionHit("home", "card", "localaction", key, "click")
    }

    /**
     * The cause is only logged at debug level; the user sees a generic unknown-error dialog, and a
     * null cause is accepted.
     */
    private fun showError(error: Throwable?) {
        Logger2.d(error)
        view?.showDialog(AlertDialogNavigator(messageId = R.string.errorUnknownErrorOccurred))
    }

    /**
     * Removes the card first and then queues the answer with the raw card and user id values, so
     * the card disappears before the answer is sent.
     */
    private fun submitAnswerDate(
        userId: UserId,
        actionEvent: AnswerDateEvent,
        actionAnswer: String
    ) {
        view?.removeCard(actionEvent.cardId)
        cardActionScheduler.submitActionAnswer(
            cardId = actionEvent.cardId.value,
            actionAnswer = actionAnswer,
            userId = userId.value
        )
    }

    private fun handleSurveyResponse(userId: UserId, event: SubmitSurveyResponseEvent) {
        // TextUtils.isEmpty is true for both null and "", so a toast appears only for a non-empty
        // message.
        if (!TextUtils.isEmpty(event.toastMessage)) {
            view?.showMessage(ShowToastNavigationMessage(event.toastMessage, ShowToastNavigationMessage.Duration.SHORT))
        }
        view?.removeCard(event.cardId)
        // The card is removed from the view before the response is queued, matching
        // submitAnswerDate.
        cardActionScheduler.submitSurveyResponse(cardId = event.cardId.value, surveyResponse = event.surveyResponse, userId = userId.value)
    }

    /**
     * Sends only the language field for the user; the change-language card leaves the view only on
     * Success, and none of the dismissal preferences that dismissCard writes are set here.
     */
    private suspend fun updateUserLanguage(event: UpdateLanguageEvent, userId: UserId) {
        val language = event.language
        val updateUserResponse = userRepository.updateUserData(userId, language = language)
        when (updateUserResponse) {
            is Resource.AuthenticationError -> {
                view?.showMessage(KickUserToLoginNavigationMessage)
            }
            Resource.Loading -> {
                view?.showMessage(KickUserToLoginNavigationMessage2)
            }
            is Resource.Error -> {
                showError(updateUserResponse.cause)
            }
            is Resource.Success -> {
                view?.removeCard(ChangeLanguageCard.CARD_ID)
            }
        }
    }

    private suspend fun updateUserTimezone(event: UpdateTimezoneEvent, userId: UserId) {
        val timeZone = event.timeZone
        // The time zone is sent by its id string, not as an object.
        val updateUserResponse = userRepository.updateUserData(userId, timeZone = timeZone.id)
        when (updateUserResponse) {
            is Resource.AuthenticationError -> {
                view?.showMessage(KickUserToLoginNavigationMessage)
            }
            Resource.Loading -> {
                view?.showMessage(KickUserToLoginNavigationMessage2)
            }
            is Resource.Error -> {
                showError(updateUserResponse.cause)
            }
            is Resource.Success -> {
                // NO-OP
            }
        }
    }

    /**
     * Passing null detaches the view; events handled afterwards still track analytics and update
     * data but change no UI.
     */
    fun setView(view: CardActionView?) {
        this.view = view
    }

    /**
     * Implemented by the host screen; every UI effect of this class goes through these six calls.
     */
    interface CardActionView {
        fun navigateToTab(tab: BottomNavigationTab)
        fun removeCard(cardId: CardId)
        fun showDialog(dialogNavigator: ActivityNavigator)
        fun showMessage(message: NavigationMessage)
        fun onPermissionGranted()
        fun hideLoading()
    }

}
