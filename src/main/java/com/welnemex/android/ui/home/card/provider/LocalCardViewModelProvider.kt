/*
 * Builds the ordered list of home-feed cards for a signed-in user and an optional patient, and
 * publishes it through a shared flow that replays the latest list. getCardsFlow looks up both
 * users, runs loadCards and returns the flow. loadCards calls the private builders in a fixed
 * sequence, so the order of cards in the feed follows that sequence. Some builders also write
 * timestamps to preference storage, so building the cards changes stored state. The paused flag is
 * read only while building, and dismissCard edits the last emitted list without rebuilding it.
 */
package com.welnemex.android.ui.home.card.provider

import app.bluetooth.BluetoothController
import card.AddEventCard
import app.card.AokInitialProgramCardViewModel
import app.card.BadSensorCardViewModel
import app.card.Card as Card2
import app.card.ChangeLanguageCard
import app.card.EmptyFeedCard
import app.card.EnableBluetoothCard
import app.card.GrantBackgroundLocationPermissionCardViewModel
import app.card.LocationPermissionCard
import card.LocationServicesCard
import app.card.AlnoNexCardViewModel
import app.card.TodayRecordDoseViewModel
import card.UserAccessCard
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.ui.home.card.viewmodel.YourMedicationsViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SharingPermission
import com.welnemex.data.common.Country
import com.welnemex.data.group.GroupsHelper
import com.welnemex.data.user.model.enums.Language
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import com.welnemex.util.sensor.SensorMac
import app.core.LanguageHelper
import app.core.LocationHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import device.storage.DeviceDatabase
import app.util.text.StringHelper
import app.user.CardsUser

class LocalCardViewModelProvider(
    private val permissionHelper: PermissionHelper,
    private val bluetoothUtils: BluetoothController,
    private val locationUtils: LocationHelper,
    private val preferenceUtils: AppPreferenceStorage,
    private val sharingPermission: SharingPermission,
    private val whiteListDatabase: DeviceDatabase,
    private val stringProvider: ResourceHelper,
    private val userRepository: UserRepository,
) {

    /**
     * With replay = 1, new collectors get the most recent list, and dismissCard can read it from
     * replayCache; before the first emit the cache is empty.
     */
    private val mutableCards: MutableSharedFlow<List<Card2>> = MutableSharedFlow(replay = 1)
    private val cards: Flow<List<Card2>> = mutableCards
    /**
     * Changing this through setPaused emits nothing; it only takes effect on the next loadCards.
     */
    private var paused = false

    /**
     * Appends to cardViewModels in place. Both gates must pass; then the condition reduces to:
     * viewer is patient or caregiver, and the patient either has no medications or has medications
     * but no firstSync. Example: a caregiver viewing a patient with two medications and a null
     * firstSync gets the card; once firstSync is set, it is not added.
     */
    private suspend fun addYourDailyScheduleCardIfNeeded(
        authenticatedUser: CardsUser,
        patient: CardsUser,
        cardViewModels: ArrayList<Card2>,
    ) {
        val isSchedulePermitted = sharingPermission.canEditPatientData(authenticatedUser.userId, patient.userId)
        val scheduleVisibleInPreferences = !preferenceUtils.isYourDailyScheduleDismissed()
        if (!isSchedulePermitted || !scheduleVisibleInPreferences) return

        val isAuthenticatedUserViewing = authenticatedUser.isPatient || authenticatedUser.isCaregiver
        val patientHasMedications = patient.medications.isNotEmpty()
        val patientHasMadeOneMeasurement = patient.firstSync != null

        // Equivalent to isAuthenticatedUserViewing && (!patientHasMedications ||
        // !patientHasMadeOneMeasurement).
        val includeYourDailyScheduleCard =
            (isAuthenticatedUserViewing && patientHasMedications && !patientHasMadeOneMeasurement) ||
                    (isAuthenticatedUserViewing && !patientHasMedications)

        if (includeYourDailyScheduleCard) {
            cardViewModels.add(YourMedicationsViewModel(authenticatedUser, patient, preferenceUtils, stringProvider))
        }
    }

    /**
     * All five checks must hold. A negative stored timestamp means the card was never shown.
     * Otherwise the card stays for 10 days from its first appearance. Example: first shown on day
     * 0, it is still built on day 9 and is gone on day 11.
     */
    private fun createNvsDorvazaCard(authenticatedUser: CardsUser, patient: CardsUser): AokInitialProgramCardViewModel? {
        val isViewingSelf = authenticatedUser.userId == patient.userId
        val hasSponsorship = patient.activeSponsorshipQuotes.contains("nvscopack")
        val hasNotDismissedCard = !preferenceUtils.isAokInitialSetupDismissed()
        val isGermanUser = patient.groupName == "ph-de"

        val lastShownTs = preferenceUtils.getAokInitialSetupCardShownDate()
        // True while the 10-day window is still open, or when no date is stored yet.
        val canExpireCard = lastShownTs < 0 || Instant.ofEpochMilli(lastShownTs).plus(10, ChronoUnit.DAYS).isAfter(Instant.now())

        return if (isViewingSelf && hasSponsorship && hasNotDismissedCard && isGermanUser && canExpireCard) {
            AokInitialProgramCardViewModel(
                preferenceUtils, stringProvider, authenticatedUser.userId).apply {
                    // The date is written only on first creation, so later builds measure the
                    // window from that first appearance and do not reset it.
                    if (lastShownTs < 0) {
                        preferenceUtils.setAokInitialSetupCardShownDate(Instant.now().toEpochMilli())
                    }
            }
        } else null
    }

    /**
     * Adds the Bluetooth card only when Bluetooth is off and the device database holds at least
     * one row.
     */
    private fun buildDeviceCards(): List<Card2> {
        val deviceCards = mutableListOf<Card2>()

        val isDeviceWhitelisted = whiteListDatabase.count() > 0
        val showEnableBluetoothCard = !bluetoothUtils.isBluetoothEnabled() && isDeviceWhitelisted
        if (showEnableBluetoothCard) {
            deviceCards.add(EnableBluetoothCard())
        }

        return deviceCards
    }

    private fun buildEventCards(showAddEventButton: Boolean): List<Card2> {
        val eventCards = mutableListOf<Card2>()

        // Set the timestamp if the welcome card has never been set before
        if (preferenceUtils.getWelcomeCardFirstShownTimestamp() == -1L) {
            preferenceUtils.setWelcomeCardFirstShownTimestamp(System.currentTimeMillis())
        }

        // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, one week; this fits in Int. Example: first
        // shown at T, the card can appear until T + 604,799,999 ms.
        val showWhileThisIsNewFeature = System.currentTimeMillis() -
                preferenceUtils.getWelcomeCardFirstShownTimestamp() < 7 * 24 * 60 * 60 * 1000

        // showAddEventButton comes from loadCards as !paused, so pausing hides the welcome card
        // even inside its week.
        val showWelcomeCard = showAddEventButton &&
                !preferenceUtils.hasSeenWelcomeCard() &&
                showWhileThisIsNewFeature
        if (showWelcomeCard) {
            eventCards.add(AddEventCard())
        }
        return eventCards
    }

    /**
     * Null for an empty tag. A non-empty tag can still yield null if the lookup finds no match.
     */
    private fun parseLanguage(localeString: String): Language? {
        return if (!StringHelper.isNullOrEmpty(localeString)) {
            Language.getTypeFromSerializedValue(localeString)
        } else {
            null
        }
    }

    /**
     * Shown if the last card was not dismissed, or if two weeks have passed since its last
     * appearance. A card is built only when the device language and the user's language are both
     * specified, both supported and different. Each time a card is built, the appearance time is
     * refreshed, which restarts the two-week wait after a dismissal.
     */
    private fun createLanguageCard(authenticatedUser: CardsUser): ChangeLanguageCard? {
        val lastAppearance = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(preferenceUtils.getLastLanguageAppearance()),
            ZoneId.systemDefault()
        )

        val showLanguageCard = !preferenceUtils.isLastLanguageDismissed() ||
                lastAppearance.plusWeeks(2).isBefore(LocalDateTime.now())

        if (!showLanguageCard) return null

        val locale = StringHelper.getLanguageTag()
        val language = parseLanguage(locale)
        return if (language != null && language != Language.UNSPECIFIED &&
            LanguageHelper.getSupportedLanguages().contains(language) &&
            authenticatedUser.language != Language.UNSPECIFIED &&
            LanguageHelper.getSupportedLanguages().contains(authenticatedUser.language)) {
            if (authenticatedUser.language == language) {
                null
            } else {
                ChangeLanguageCard(authenticatedUser.language, language).also {
                    preferenceUtils.setLastLanguageAppearance(System.currentTimeMillis())
                }
            }
        } else null
    }

    /**
     * The three checks are independent, so any combination of the three cards can be added. The
     * background card needs location permission already granted but background access missing.
     */
    private fun buildPermissionCards(): List<Card2> {
        val permissionCards = mutableListOf<Card2>()

        if (!permissionHelper.hasFineLocationPermission()) {
            permissionCards.add(LocationPermissionCard())
        }
        if (permissionHelper.isLocationPermissionGranted() && !permissionHelper.hasBackgroundLocationPermission()) {
            permissionCards.add(GrantBackgroundLocationPermissionCardViewModel())
        }
        if (!locationUtils.isLocationEnabled()) {
            permissionCards.add(LocationServicesCard())
        }

        return permissionCards
    }

    /**
     * Returns null at the first failing check. A patient with no stored settings entry counts as
     * not opted out and gets the card. An entry blocks the card if a pharmacy is set or the card
     * was dismissed.
     */
    private suspend fun getAlnoNexCard(authenticatedUser: CardsUser, patient: CardsUser): AlnoNexCardViewModel? {
        if (!patient.isPatient) return null

        if (patient.groupPermission.getCountry() != Country.US) return null

        if (GroupsHelper.MY_PHARMACY_EXCLUDED_GROUPS.contains(patient.groupName)) return null

        val isSelf = sharingPermission.canEditPatientData(authenticatedUser.userId, patient.userId)
        if (!isSelf) return null

        val alnoNexSettings = preferenceUtils.getAlnoNexSettings()[patient.userId.value]
        if (alnoNexSettings != null) {
            if (alnoNexSettings.pharmacy != AlnoNex.NONE) return null
            if (alnoNexSettings.cardDismissed) return null
        }

        return AlnoNexCardViewModel()
    }

    /**
     * If the authenticated user is not found, nothing is loaded. The returned flow then replays
     * whatever list was emitted before, or nothing if no list was ever emitted. patient is null
     * when patientId is null or its lookup returns null.
     */
    suspend fun getCardsFlow(authenticatedUserId: UserId, patientId: UserId?): Flow<List<Card2>> {
        val authenticatedUser = userRepository.getCardsUser(authenticatedUserId)
        val patient = patientId?.let { userRepository.getCardsUser(it) }

        if (authenticatedUser != null) {
            loadCards(authenticatedUser, patient)
        }

        return cards
    }

    fun createGreetingCard(patientGivenName: String?): Card2 {
        return EmptyFeedCard(patientGivenName)
    }

    /**
     * Builds a new list on every call. Emitting it replaces the replayed list, so cards dismissed
     * earlier reappear if their conditions still hold. Patient-dependent cards are skipped when
     * patient is null.
     */
    suspend fun loadCards(authenticatedUser: CardsUser, patient: CardsUser?) {
        val cards = ArrayList<Card2>()

        // administrative_cards
        if (authenticatedUser.isPhysician || authenticatedUser.isAdmin) {
            cards.add(UserAccessCard())
        }

        // system_cards
        // one card for every sensor of the user matching the stored bad gain MAC address
        if (preferenceUtils.isShowMicGainLocalCard()) {
            // One card is added per matching entry in authenticatedUser.sensors. A missing, empty
            // or unparsable stored MAC adds none.
            preferenceUtils.badMicGainSensorMac
                ?.takeIf(String::isNotEmpty)
                ?.let { SensorMac.parseOrNull(it) }
                ?.let {
                    for (sensorMac in authenticatedUser.sensors) {
                        if (sensorMac == it) {
                            cards.add(BadSensorCardViewModel())
                        }
                    }
                }
        }

        // permission_cards
        cards.addAll(buildPermissionCards())

        // device_cards
        cards.addAll(buildDeviceCards())

        // sponsor_cards
        patient?.let {
            getAlnoNexCard(authenticatedUser, it)?.also { cards.add(it) }
        }

        createLanguageCard(authenticatedUser)?.also { cards.add(it) }

        // onboarding_cards
        patient?.let {
            addYourDailyScheduleCardIfNeeded(authenticatedUser, it, cards)
        }

        authenticatedUser.zoneId?.let {
            // The dose card needs a zone id. Its second argument is !paused, read at this moment.
            cards.add(TodayRecordDoseViewModel(it, !paused))
        }

        // event_cards
        cards.addAll(buildEventCards(!paused))

        // feature_release_cards
        patient?.let { createNvsDorvazaCard(authenticatedUser, it)?.let { cards.add(it) } }

        // emit on a replaying MutableSharedFlow updates the replay cache even with no collectors.
        mutableCards.emit(cards)
    }

    /**
     * Drops the card from the list last emitted; the next loadCards builds the list afresh.
     */
    suspend fun dismissCard(cardId: CardId) {
        // The filter removes every card whose id equals cardId, not just the first. If nothing was
        // emitted yet, this does nothing.
        mutableCards.replayCache.lastOrNull()?.let { cards -> mutableCards.emit(cards.filter { it.cardId != cardId }) }
    }

    /**
     * Only stores the flag; call loadCards afterwards to apply it.
     */
    fun setPaused(paused: Boolean) {
        this.paused = paused
    }
}
