/*
 * Backs the profile settings screen by combining the signed-in user's profile stream with a time
 * zone list that is loaded once at init, and exposes the result as LiveData. Each combine run also
 * stores the sorted zone list, the resolved zone id and the latest settings in private fields. The
 * click handlers read those fields to fill edit and choice dialogs and to skip saves that change
 * nothing. Each save shows an updating dialog, calls the repository on the IO dispatcher, turns
 * the Resource result into navigation messages or a toast, and then pops the progress dialog.
 */
package com.welnemex.android.ui.settings.profile.destinations

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.SignOutHelper
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.generated.OrphanScreenAnalytics
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowToastNavigationMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.data.user.model.enums.Language
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import com.welnemex.util.ui.AppUtils
import app.core.LanguageHelper
import app.core.TimeZoneHelper
import app.core.TimeZoneHelper.TimeZoneEntry
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.navigation5.ProfileSettingsFragmentDirections
import app.navigation5.ProgressDialogFragmentDirections
import app.data.result.Resource
import coroutines.CoroutineDispatchers

/**
 * Every read and write in this view model targets the single authenticatedUserId passed in here;
 * the application context is used only to load the time zone list in init.
 */
class ProfileSettingsViewModel(
    applicationContext: Context,
    private val dispatchers: CoroutineDispatchers,
    private val preferenceUtils: AppPreferenceStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val timeZoneUtils: TimeZoneHelper,
    private val stringProvider: ResourceHelper,
    private val signOutHelper: SignOutHelper,
    private val userRepository: UserRepository,
    private val authenticatedUserId: UserId
): NavigationViewModel() {

    companion object

    /**
     * Snapshot rebuilt on every combine emission; timeZoneId and timeZoneName are null when the
     * user has no zone, and timeZoneName also stays null when the user's zone could not be turned
     * into an entry.
     */
    data class ProfileSettings(
        val emailAddress: String,
        val familyName: String,
        val givenName: String,
        val language: Language,
        val timeZoneId: String?,
        val timeZoneName: String?,
    )

    private val profileScreen = OrphanScreenAnalytics.ProfileOrphanScreen().screen
    val orphanScreenProperty = profileScreen.screenProperty

    /**
     * One-shot messages for the host; postValue is used throughout so that coroutines on
     * background dispatchers can set it.
     */
    private val _navigationMessageEvent = SingleLiveEvent<SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<SimpleNavigationMessage> = _navigationMessageEvent

    /**
     * replay=1 keeps the loaded list for combine even if collection starts after init has emitted;
     * until that first emit, combine produces nothing, so profileSettings stays empty and settings
     * stays null.
     */
    private val timeZonesFlow: MutableSharedFlow<List<TimeZoneEntry>> = MutableSharedFlow(replay=1)
    private val profileSettingsFlow: Flow<ProfileSettings> = run {
        // Runs again whenever either the profile or the zone list emits; each run starts from a
        // fresh mutable copy of the emitted list, so a user zone appended in one run never leaks
        // into the replayed list or into later runs.
        combine(
            userRepository.getProfileUserFlow(authenticatedUserId),
            timeZonesFlow,
        ) { user, timeZones ->

            // whatever we do, create a local copy here to mutate
            timeZoneId = user.timeZoneId
            // Set only when the user's zone resolves to an entry; otherwise the settings carry an
            // id with no display name.
            var timeZoneName: String? = null
            val builtTimeZones = timeZones.toMutableList()

            // Add in user timezone if not already in system list
            val userTzId = timeZoneId
            // Example: if the user's zone is found at index 5 of the loaded list, the id and name
            // come from that entry; if it is absent, the helper is asked for a single entry, and
            // when that also returns null only a debug line is logged and the raw user id is kept.
            if (userTzId != null) {
                val userTzIndex = TimeZoneHelper.findIndexForZone(timeZones, userTzId)
                if (userTzIndex >= 0) {
                    builtTimeZones[userTzIndex].also {
                        timeZoneId = it.zoneIdString
                        timeZoneName = it.displayLabel
                    }
                } else {
                    timeZoneUtils.getTimeZoneEntry(userTzId)?.also {
                        builtTimeZones.add(it)
                        timeZoneId = it.zoneIdString
                        timeZoneName = it.displayLabel
                    } ?: Logger.debug("Unable to add authenticated user's timezone: %s", userTzId)
                }
            }
            // Sorting after the possible append puts the user's zone at its offset position; the
            // time zone dialog shows this sorted order, so onTimeZoneSelected indexes into the
            // same list.
            builtTimeZones.sortWith(TimeZoneHelper.offsetComparator())
            // Written from the flow's default dispatcher and later read by the click handlers, so
            // the dialogs always use the list from the most recent emission.
            this@ProfileSettingsViewModel.timeZones = builtTimeZones

            // Also saved to settings so that the click and update handlers can read current values
            // and compare new input against them without observing the LiveData.
            ProfileSettings(
                user.emailAddress,
                user.familyName,
                user.givenName,
                user.language,
                timeZoneId,
                timeZoneName,
            ).also { this@ProfileSettingsViewModel.settings = it }

        }.flowOn(CoroutineName("getProfileDataFlow") + dispatchers.default())
    }
    // LiveData wrapper around the profile settings flow
    private val profileSettingsLiveData: LiveData<ProfileSettings> = profileSettingsFlow.asLiveData()
    /**
     * Public read-only view of the LiveData; collection of the flow starts only while it has an
     * active observer.
     */
    val profileSettings: LiveData<ProfileSettings> get() = profileSettingsLiveData

    /**
     * Sorted zone list from the last combine run; empty until both the zone list and the profile
     * have arrived.
     */
    private var timeZones: List<TimeZoneEntry> = listOf()
    /**
     * Resolved zone id from the last combine run; a null value makes onEditTimeZoneClicked log a
     * warning instead of opening the dialog.
     */
    private var timeZoneId: String? = null
    /**
     * Latest settings snapshot; null before the first combine emission, which makes the name and
     * language edit handlers only log a warning.
     */
    private var settings: ProfileSettings? = null

    //region Initialization

    init {

        // Load the time zones in the background
        this.viewModelScope.launch(CoroutineName("initTimeZones") + dispatchers.default()) {
            // Loads the zones once per view model on the default dispatcher; this single emit is
            // what unblocks the combine above.
            timeZonesFlow.emit(timeZoneUtils.loadTimeZones(applicationContext))
        }

    }
    //endregion

    //region Account

    fun onDeleteAccountClicked() {
        // The tap is tracked immediately, while the navigation to the delete-account dialog is
        // launched on the default dispatcher together with the chat-support flag from preferences.
        analyticsHelper.trackTrackProperty(profileScreen.deleteAccountTrack.trackProperty)
        this.viewModelScope.launch(CoroutineName("onDeleteAccountClicked") + dispatchers.default()) {
            navigate(
                ProfileSettingsFragmentDirections.toDeleteAccountContactSupportDialogFragment(
                    authenticatedUserId,
                    preferenceUtils.isChatSupported,
                )
            )
        }
    }


    /**
     * Opens a text edit dialog prefilled with the current family name; the string key identifies
     * this dialog's result, and nothing opens if settings has not arrived yet.
     */
    fun onEditFamilyNameClicked() {
        settings?.also {
            navigate(
                ProfileSettingsFragmentDirections.toEditTextDialogFragment(
                    "editFamilyNameResult",
                    ScreenProperty.NonTrackingProperty.UntrackedScreenProperty,
                    com.asthmapolis.mobile.R.string.profileSettingsFirstNameTitle,
                    it.familyName,
                    80,
                )
            )
        } ?: Logger.warn(IllegalStateException("Null settings on clicked"))
    }

    /**
     * Same as the family name edit, but prefilled with the given name and using its own result
     * key.
     */
    fun onEditGivenNameClicked() {
        settings?.also {
            navigate(
                ProfileSettingsFragmentDirections.toEditTextDialogFragment(
                    "editGivenNameResult",
                    ScreenProperty.NonTrackingProperty.UntrackedScreenProperty,
                    com.asthmapolis.mobile.R.string.profileSettingsFirstNameTitle,
                    it.givenName,
                    40,
                )
            )
        } ?: Logger.warn(IllegalStateException("Null settings on clicked"))
    }

    //endregion

    //region Language

    fun onEditLanguageClicked() {
        // Builds one label per supported language in the helper's order; indexOf gives -1 as the
        // initial selection if the current language is not in that list.
        settings?.language?.also { currentLanguage ->
            val supportedLanguages = LanguageHelper.getSupportedLanguages()
            val options = supportedLanguages.map { language -> stringProvider.getString(LanguageHelper.getLabelResId(language)) }.toTypedArray()
            val initialIndex = supportedLanguages.indexOf(currentLanguage)
            navigate(
                ProfileSettingsFragmentDirections.toSingleChoiceDialogFragment(
                    "editLanguageResult",
                    ScreenProperty.NonTrackingProperty.UntrackedScreenProperty,
                    com.asthmapolis.mobile.R.string.profileSettingsLanguageTitle,
                    options,
                    initialIndex,
                )
            )
        } ?: Logger.warn(IllegalStateException("Null settings language on clicked"))
    }

    /**
     * The index from the single-choice dialog maps back through the same supported-language order
     * used to build the options.
     */
    fun onLanguageSelected(which: Int) {
        // getOrNull ignores an out-of-range index, and the return inside the inline also lambda
        // exits the whole function, so picking the current language saves nothing.
        LanguageHelper.getSupportedLanguages().getOrNull(which)?.also { language ->
            if (language == settings?.language) return
            Logger.debug("[Profile] saving language")
            // ...start update, navigating to the "updating" dialog
            navigate(
                ProfileSettingsFragmentDirections.toMessageDialog(
                    com.asthmapolis.mobile.R.string.profileSettingsUpdatingDialogMessage
                )
            )
            // ...initiate asynchronous update
            this.viewModelScope.launch(CoroutineName("onFamilyNameUpdated") + dispatchers.io()) {
                // Only the language named argument is passed, so this request carries just the
                // language.
                when (val result = userRepository.updateUserData(
                    authenticatedUserId,
                    language = language,
                )) {
                    is Resource.Success<*> -> {
                    }
                    is Resource.AuthenticationError -> {
                        // kick back to login
                        _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                    }
                    // Loading is an object, so it is matched by equality rather than by type.
                    Resource.Loading -> {
                        _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                    }
                    is Resource.Error -> {
                        // The error's cause is logged, and the user sees a long toast while the
                        // profile stream keeps its previous values.
                        Logger.error(result.cause, "[Profile] could not update language")
                        _navigationMessageEvent.postValue(
                            ShowToastNavigationMessage(
                                R.string.errorCommunicatingWithServer,
                                duration = ShowToastNavigationMessage.Duration.LONG,
                            )
                        )
                    }
                }
                // Runs after whichever branch matched, so the updating dialog opened above is
                // closed once the repository call returns.
                navigate(ProgressDialogFragmentDirections.popProgressDialog())
            }
        }
    }

    //endregion

    //region Time Zone

    fun onEditTimeZoneClicked() {
        // ...open dialog with choices...
        timeZoneId?.also { timeZoneId ->
            val options = timeZones.map { timeZoneEntry -> timeZoneEntry.displayLabel }.toTypedArray()
            // Searches the sorted list, so the preselected row matches the order of the labels
            // built from that same list.
            val initialIndex = TimeZoneHelper.findIndexForZone(timeZones, timeZoneId)
            navigate(
                ProfileSettingsFragmentDirections.toSingleChoiceDialogFragment(
                    "editTimeZoneResult",
                    ScreenProperty.NonTrackingProperty.UntrackedScreenProperty,
                    com.asthmapolis.mobile.R.string.profileSettingsTimeZoneTitle,
                    options,
                    initialIndex,
                )
            )
        } ?: Logger.warn(IllegalStateException("Null settings time zone on clicked"))
    }

    /**
     * The index maps into the sorted timeZones list, which is the same list the dialog labels came
     * from.
     */
    fun onTimeZoneSelected(which: Int) {
        // Out-of-range indices do nothing, and choosing the zone already in settings returns from
        // the function before any dialog or request.
        timeZones.getOrNull(which)?.also { timeZoneEntry ->
            if (timeZoneEntry.zoneIdString == settings?.timeZoneId) return
            Logger.debug("[Profile] saving time zone")
            // ...start update, navigating to the "updating" dialog
            navigate(
                ProfileSettingsFragmentDirections.toMessageDialog(
                    com.asthmapolis.mobile.R.string.profileSettingsUpdatingDialogMessage
                )
            )
            // ...initiate asynchronous update
            this.viewModelScope.launch(CoroutineName("onFamilyNameUpdated") + dispatchers.io()) {
                // Sends only the chosen entry's zone id string; the other profile fields are not
                // passed.
                when (val result = userRepository.updateUserData(
                    authenticatedUserId,
                    timeZone = timeZoneEntry.zoneIdString,
                )) {
                    is Resource.Success<*> -> {
                    }
                    is Resource.AuthenticationError -> {
                        // kick back to login
                        _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                    }
                    // Same handling as the language update: Loading posts the second login
                    // message.
                    Resource.Loading -> {
                        _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                    }
                    is Resource.Error -> {
                        // Logs the failure and shows the long server-error toast; the pop below
                        // still runs afterwards.
                        Logger.error(result.cause, "[Profile] could not update time zone")
                        _navigationMessageEvent.postValue(
                            ShowToastNavigationMessage(
                                R.string.errorCommunicatingWithServer,
                                duration = ShowToastNavigationMessage.Duration.LONG,
                            )
                        )
                    }
                }
                // Closes the updating dialog after the result has been handled.
                navigate(ProgressDialogFragmentDirections.popProgressDialog())
            }
        }
    }

    //endregion

    //region Family Name

    fun onFamilyNameUpdated(familyName: String) {
        // The unchanged check runs first, then the blank check, so blank input shows the
        // required-name toast and never reaches the repository or the updating dialog.
        if (familyName == settings?.familyName) return
        if (familyName.isBlank()) {
            _navigationMessageEvent.postValue(
                ShowToastNavigationMessage(
                    R.string.profileSettingsErrorLastNameRequired,
                    duration = ShowToastNavigationMessage.Duration.LONG,
                )
            )
            return
        }
        Logger.debug("[Profile] saving family name")
        // ...start update, navigating to the "updating" dialog
        navigate(
            ProfileSettingsFragmentDirections.toMessageDialog(
                com.asthmapolis.mobile.R.string.profileSettingsUpdatingDialogMessage
            )
        )
        // ...initiate asynchronous update
        this.viewModelScope.launch(CoroutineName("onFamilyNameUpdated") + dispatchers.io()) {
            // Sends only the family name; the result branches below match the other update
            // handlers.
            when (val result = userRepository.updateUserData(
                authenticatedUserId,
                familyName = familyName,
            )) {
                is Resource.Success<*> -> {
                }
                is Resource.AuthenticationError -> {
                    // kick back to login
                    _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                }
                Resource.Loading -> {
                    _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                }
                is Resource.Error -> {
                    Logger.error(result.cause, "[Profile] could not update family name")
                    _navigationMessageEvent.postValue(
                        ShowToastNavigationMessage(
                            R.string.errorCommunicatingWithServer,
                            duration = ShowToastNavigationMessage.Duration.LONG,
                        )
                    )
                }
            }
            // Pops the progress dialog after any matched result branch.
            navigate(ProgressDialogFragmentDirections.popProgressDialog())
        }
    }

    //endregion

    //region Given Name

    fun onGivenNameUpdated(givenName: String) {
        // Same guards as the family name update: unchanged input is ignored and blank input only
        // shows a toast.
        if (givenName == settings?.givenName) return
        if (givenName.isBlank()) {
            _navigationMessageEvent.postValue(
                ShowToastNavigationMessage(
                    R.string.profileSettingsErrorFirstNameRequired,
                    duration = ShowToastNavigationMessage.Duration.LONG,
                )
            )
            return
        }
        Logger.debug("[Profile] saving given name")
        // ...start update, navigating to the "updating" dialog
        navigate(
            ProfileSettingsFragmentDirections.toMessageDialog(
                com.asthmapolis.mobile.R.string.profileSettingsUpdatingDialogMessage
            )
        )
        // ...initiate asynchronous update
        this.viewModelScope.launch(CoroutineName("onGivenNameUpdated") + dispatchers.io()) {
            // Sends only the given name for the authenticated user on the IO dispatcher.
            when (val result = userRepository.updateUserData(
                authenticatedUserId,
                givenName = givenName,
            )) {
                is Resource.Success<*> -> {
                }
                is Resource.AuthenticationError -> {
                    // kick back to login
                    _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                }
                Resource.Loading -> {
                    _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                }
                is Resource.Error -> {
                    Logger.error(result.cause, "[Profile] could not update given name")
                    _navigationMessageEvent.postValue(
                        ShowToastNavigationMessage(
                            R.string.errorCommunicatingWithServer,
                            duration = ShowToastNavigationMessage.Duration.LONG,
                        )
                    )
                }
            }
            // Pops the progress dialog after the result has been handled.
            navigate(ProgressDialogFragmentDirections.popProgressDialog())
        }
    }

    //endregion

    //region Sign Out

    fun onSignOutClicked() {
        // Tracks the tap, then posts an anonymous navigation message whose navigate callback opens
        // the app's system settings page for whichever activity receives it.
        analyticsHelper.trackTrackProperty(profileScreen.permissionsTrack.trackProperty)
        // simple app settings navigation message
        _navigationMessageEvent.postValue(object : SimpleNavigationMessage() {
            override fun navigate(activity: Activity) {
                AppUtils.openAppSettings(activity)
            }
        })
    }

    /**
     * Only shows the confirmation dialog; the actual sign-out runs in onSignOutConfirmed.
     */
    fun showSignOutConfirmation() {
        navigate(ProfileSettingsFragmentDirections.toSignOutConfirmationDialogFragment())
    }

    fun onSignOutConfirmed() {
        // On the default dispatcher it tracks, shows the updating dialog and then starts sign-out;
        // the dialog is not popped here, and the login message is posted only from the helper's
        // onFinish callback.
        this.viewModelScope.launch(CoroutineName("onSignOutConfirmed") + dispatchers.default()) {
            analyticsHelper.trackTrackProperty(profileScreen.signOutTrack.trackProperty)
            navigate(ProfileSettingsFragmentDirections.toMessageDialog(
                com.asthmapolis.mobile.R.string.profileSettingsUpdatingDialogMessage
            ))
            signOutHelper.signOut(onFinish = {
                _navigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
            })
        }
    }

    //endregion


}
