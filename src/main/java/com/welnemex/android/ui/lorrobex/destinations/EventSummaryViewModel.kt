/*
 * Drives a screen that creates a new event or shows, edits, saves and deletes an existing one
 * through EventRepository. Loading starts in init, where one of two loaders fetches the user, and
 * for edits the stored event. The loader computes canEdit and canDelete, stores the baseline in
 * savedEvent, then emits the event into eventState and moves loadState to Dismiss. eventResource
 * combines loadState, eventState and isDirty into a Result that the UI observes, while the update
 * methods replace eventState with modified copies. Save and delete report through
 * saveAndDeleteState, and load failures or back presses report through messageCode.
 */
package com.welnemex.android.ui.lorrobex.destinations

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.PermissionHelper
import com.welnemex.android.ui.lorrobex.LorroBexType
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowToastNavigationMessage
import com.welnemex.android.util.SharingPermission
import com.welnemex.data.event.enums.EventType
import com.welnemex.data.event.enums.SourceEnum
import com.welnemex.data.event.enums.Symptom
import com.welnemex.data.event.enums.Trigger
import com.welnemex.data.group.GroupPermissions
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.datautil.EventId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.repository.triggers.RecentTriggersRepository
import com.welnemex.repository.user.UserRepository
import lorrobex.LorroBexDirections
import coroutines.CoroutineDispatchers
import ui.extensions.logLevel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logging.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import app.livedata.NavigationTarget
import app.livedata.NavigationViewModel
import app.livedata.Result2 as Result
import app.livedata.SingleLiveEvent
import app.data.result.Result2 as Outcome
import app.data.result.Resource

/**
 * patientId is the user whose event is loaded, while authenticatedUserId is the signed-in user
 * whose sharing rights decide canEdit and canDelete. lorroBexType chooses between adding and
 * editing, both when loading in init and again when saving.
 */
public class EventSummaryViewModel(
  private val lorroBexFlow: FlowAnalytics.LorroBexFlow,
  private val authenticatedUserId: UserId,
  patientId: UserId,
  private val eventRepository: EventRepository,
  private val recentTriggersRepository: RecentTriggersRepository,
  private val userRepository: UserRepository,
  private val sharingPermission: SharingPermission,
  private val dispatchers: CoroutineDispatchers,
  private val lorroBexType: LorroBexType,
  private val permissionHelper: PermissionHelper,
  private val fusedLocationProviderClient: FusedLocationProviderClient,
  private val analyticsHelper: AnalyticsHelper,
) : NavigationViewModel() {

  /** The event as it was loaded, used to tell whether it has been changed */
  private var savedEvent: Event? = null

  /** Whether the user can edit the event data */
  private var canEdit = false

  /** Whether the user can delete the event */
  private var canDelete = false

  /**
   * Analytics screen object whose track properties are sent by the click handlers, toggleFlag and
   * onSaveClicked below.
   */
  val editEventSummaryScreen: FlowAnalytics.LorroBexFlow.LorroBexModule.EditEventSummaryScreen = lorroBexFlow.lorroBexModule.summaryScreen
  val editEventDateScreen: FlowAnalytics.LorroBexFlow.LorroBexModule.EditEventDateScreen = lorroBexFlow.lorroBexModule.dateScreen

  /**
   * Carries login redirects and toasts posted from coroutines on dispatchers.io, which is why
   * postValue is used rather than a main-thread setter.
   */
  private val navigationMessages = SingleLiveEvent<SimpleNavigationMessage>()

  /** A stream which may be used to send a [SimpleNavigationMessage] */
  val navigationMessageEvent: LiveData<SimpleNavigationMessage> = navigationMessages
  /**
   * createEventResourceFlow ignores this flag's value. Setting it only makes the combine emit
   * again, and the dirty state shown to the UI is recomputed by comparing eventState with
   * savedEvent.
   */
  private val isDirty = MutableStateFlow(false)
  /**
   * Created with no replay, so a progress value emitted while saveAndDeleteState has no active
   * collector is not kept for a later observer.
   */
  private val saveAndDeleteProgress = MutableSharedFlow<Result<Unit, Unit>>()

  /**
   * Receives null when loading fails and Activity.RESULT_CANCELED when the user leaves without the
   * save confirmation dialog.
   */
  private val mutableMessageCode = SingleLiveEvent<Int?>()
  public val messageCode: LiveData<Int?> = mutableMessageCode

  /**
   * Holds the working copy of the event. It is null until a loader finishes, and every update
   * method replaces it with a copy.
   */
  private val eventState = MutableStateFlow<Event?>(null)
  /**
   * Starts at Close, which createEventResourceFlow maps to Loading. Loaders move it to Dismiss on
   * success or to Reset on failure.
   */
  private val loadState = MutableStateFlow<NavigationTarget>(NavigationTarget.Close)

  /**
   * The current state of the event resource being observed. [Result.Loading] indicates that we are
   * waiting on server information. [Result.Success] indicates that the information has been
   * fetched. [Result.Error] indicates some other error occurred.
   */
  public val eventResource: LiveData<Result<UiState, Unit>> = createEventResourceFlow()
    .asLiveData(context = CoroutineName("eventData") + dispatchers.default)

  /**
   * The current progress of the save and delete event. [Result.Loading] indicates that we are
   * waiting on server information. [Result.Success] indicates that the save or delete has
   * completed. [Result.Error] indicates some other error occurred.
   */
  public val saveAndDeleteState: LiveData<Result<Unit, Unit>> = saveAndDeleteProgress
    .asLiveData(context = CoroutineName("saveAndDeleteProgress") + dispatchers.default)

  init {
    when (lorroBexType) {
      is LorroBexType.EditEvent -> {
        loadEditMedicationData(patientId, lorroBexType.eventId)
      }
      is LorroBexType.AddEvent.MedicationEvent -> {
        loadAddMedicationData(patientId, lorroBexType.medicationId)
      }
      is LorroBexType.AddEvent.SymptomEvent -> {
        loadAddMedicationData(patientId, medicationId = null)
      }
    }
  }

  /**
   * Returns true for any user who is not in a clinical trial. Participants are checked against the
   * group rules: SENSOR events use the sensor rule, and every other source, including null, uses
   * the manual rule.
   */
  private fun canDeleteEvent(
    permissions: GroupPermissions,
    clinicalTrialArmId: String?,
    isClinicalTrialParticipant: Boolean,
    source: SourceEnum?,
    eventType: EventType,
  ): Boolean {
    return when {
      isClinicalTrialParticipant -> {
        when (source) {
          SourceEnum.SENSOR -> {
            permissions.canDeleteSensorEvent(
              clinicalTrialArmId = clinicalTrialArmId,
              eventType = eventType,
            )
          }
          else -> {
            permissions.canDeleteManualEvent(
              clinicalTrialArmId = clinicalTrialArmId,
              eventType = eventType,
            )
          }
        }
      }
      else -> {
        true
      }
    }
  }

  /**
   * This follows the same rules as canDeleteEvent, except that the event time is also passed to
   * the group rules.
   */
  private fun checkEditPermission(
    permissions: GroupPermissions,
    clinicalTrialArmId: String?,
    isClinicalTrialParticipant: Boolean,
    source: SourceEnum?,
    eventType: EventType,
    eventTime: OffsetDateTime,
  ): Boolean {
    // For trial participants the group rule also receives the event's instant, so the same event
    // can be editable or not depending on when it happened.
    return when {
      isClinicalTrialParticipant -> {
        when (source) {
          SourceEnum.SENSOR -> {
            permissions.canEditSensorEvent(
              clinicalTrialArmId = clinicalTrialArmId,
              eventType = eventType,
              eventDate = eventTime.toInstant(),
            )
          }
          else -> {
            permissions.canEditManualEvent(
              clinicalTrialArmId = clinicalTrialArmId,
              eventType = eventType,
              eventDate = eventTime.toInstant(),
            )
          }
        }
      }
      else -> {
        true
      }
    }
  }

  /**
   * Reset maps to Error and Close maps to Loading. Dismiss maps to Success only once eventState
   * holds an event, and to Loading otherwise. canEdit and canDelete are read from the plain fields
   * at emission time, which is why the loaders assign them before emitting.
   */
  private fun createEventResourceFlow(): Flow<Result<UiState, Unit>> {
    return combine(
      loadState,
      eventState,
      isDirty,
    ) { loadStateTarget, event, _ ->
      when (loadStateTarget) {
        NavigationTarget.Reset -> Result.Error(Unit, null)
        NavigationTarget.Close -> Result.Loading(null)
        NavigationTarget.Dismiss -> {
          if (event != null) {
            // New events are always reported dirty, so a back press offers to save them. For edits
            // the check is against savedEvent, not a history of changes: changing the symptoms and
            // then restoring the original set makes the event clean again.
            val isDirty = if (lorroBexType is LorroBexType.AddEvent) {
              true
            } else {
              event != savedEvent
            }
            Result.Success(
              UiState(
                eventData = EventData(
                  event = event,
                  canEdit = canEdit,
                  canDelete = canDelete,
                  isDirty = isDirty,
                ),
                titleResource = when (lorroBexType) {
                  is LorroBexType.AddEvent.MedicationEvent,
                  is LorroBexType.AddEvent.SymptomEvent,
                  -> TitleResource.ADD
                  is LorroBexType.EditEvent -> {
                    // A user without edit permission still sees the event, but with the view-only
                    // title.
                    if (canEdit) TitleResource.EDIT else TitleResource.EDIT_VIEW_ONLY
                  }
                },
              ),
            )
          } else {
            Result.Loading(null)
          }
        }
      }
    }.flowOn(context = CoroutineName("getEventResourceFlow") + dispatchers.default)
  }

  @SuppressLint("MissingPermission")
  private fun loadAddMedicationData(userId: UserId, medicationId: MedicationId?) {
    viewModelScope.launch(context = CoroutineName("loadData") + dispatchers.io) {
      val lorroBexUser = userRepository.getLorroBexUser(userId, medicationId)

      // With no user data, no event is built. The screen moves to the error state and a null
      // message code is posted.
      if (lorroBexUser == null) {
        loadState.emit(NavigationTarget.Reset)
        mutableMessageCode.postValue(null)
        return@launch
      }

      // A CONTROLLER medication gives a CONTROLLER event, and RESCUE or UNKNOWN gives a RESCUE
      // event. A user with no medication gives a SYMPTOM event.
      val eventType = when (lorroBexUser.medication?.type) {
        MedicationType.CONTROLLER -> {
          EventType.CONTROLLER
        }
        MedicationType.RESCUE,
        MedicationType.UNKNOWN,
        -> {
          EventType.RESCUE
        }
        null -> EventType.SYMPTOM
      }

      val userMedication = lorroBexUser.medication
      // The new event starts with no symptoms or triggers, source MANUAL and the current time.
      // doses defaults to the medication's puffs, or to 1 when there is no medication.
      val event = Event(
        type = eventType,
        userId = userId,
        null,
        symptoms = emptySet(),
        triggers = emptySet(),
        medication = userMedication?.let {
          Event.Medication(
            medicationId = it.medicationId,
            name = it.name,
            type = it.type,
            formFactor = it.formFactor,
          )
        },
        isPreemptive = null,
        null,
        null,
        null,
        address = when {
          // Controller events never get a location. Without location permission the address is
          // simply null, and no permission request is made here.
          eventType == EventType.CONTROLLER || !permissionHelper.isLocationPermissionGranted() -> null
          else -> {
            // await suspends until the last-known-location task completes. A null location leaves
            // the address null, and precision is set only when the fix reports an accuracy.
            fusedLocationProviderClient.lastLocation.await()?.let {
              Event.EventAddress(
                latitude = it.latitude,
                longitude = it.longitude,
                precision = if (it.hasAccuracy()) it.accuracy.toDouble() else null,
                formattedAddress = null,
              )
            }
          }
        },
        doses = userMedication?.puffs ?: 1,
        source = SourceEnum.MANUAL,
        date = OffsetDateTime.now(),
      )

      // A new event is checked as a MANUAL event at its creation time, so a trial participant's
      // rules are applied as for a manual event logged now.
      canEdit = sharingPermission.canEditPatientData(
        authenticatedUserId = authenticatedUserId,
        patientUserId = userId,
      ) && checkEditPermission(
        permissions = lorroBexUser.groupPermission,
        clinicalTrialArmId = lorroBexUser.clinicalTrialArmId,
        isClinicalTrialParticipant = lorroBexUser.isClinicalTrialParticipant,
        source = SourceEnum.MANUAL,
        eventType = event.type,
        eventTime = event.date,
      )

      // New events cannot be deleted from this screen, so on the add path this always yields
      // false.
      canDelete = if (lorroBexType is LorroBexType.AddEvent) {
        false
      } else {
        sharingPermission.canEditPatientData(
          authenticatedUserId = authenticatedUserId,
          patientUserId = userId,
        ) && canDeleteEvent(
          permissions = lorroBexUser.groupPermission,
          clinicalTrialArmId = lorroBexUser.clinicalTrialArmId,
          isClinicalTrialParticipant = lorroBexUser.isClinicalTrialParticipant,
          source = event.source,
          eventType = event.type,
        )
      }

      // The baseline and the permission fields are set before the two emits. Emitting the event
      // first, while loadState is still Close, yields Loading. The later Dismiss then yields
      // Success built from a complete state.
      savedEvent = event
      eventState.emit(event)
      loadState.emit(NavigationTarget.Dismiss)
    }
  }

  /**
   * Loads the stored event by id, then the user for that event's medication. Permissions are
   * computed from the event's own source and date.
   */
  private fun loadEditMedicationData(userId: UserId, eventId: EventId) {
    viewModelScope.launch(context = CoroutineName("loadData") + dispatchers.io) {
      val eventResult = eventRepository.getEventById(userId, eventId)
      when (eventResult) {
        is Resource.AuthenticationError -> {
          navigationMessages.postValue(KickUserToLoginNavigationMessage)
        }

        // A Loading result from the repository is handled as a second kind of login redirect, not
        // as progress.
        Resource.Loading -> {
          navigationMessages.postValue(KickUserToLoginNavigationMessage2)
        }

        is Resource.Error -> {
          Logger.log(
            priority = eventResult.logLevel,
            cause = eventResult.cause,
            message = "Could not load medication data",
          )
          // On error eventState stays null and the UI gets the error state. The null message code
          // tells the observer that loading failed.
          loadState.emit(NavigationTarget.Reset)
          mutableMessageCode.postValue(null)
        }

        is Resource.Success -> {
          val event = eventResult.data

          val lorroBexUser = userRepository.getLorroBexUser(
            userId = userId,
            medicationId = event.medication?.medicationId,
          )

          if (lorroBexUser == null) {
            // Assigning value here has the same effect on the StateFlow as the emit used on the
            // other paths.
            loadState.value = NavigationTarget.Reset
            mutableMessageCode.postValue(null)
            return@launch
          }

          canEdit = sharingPermission.canEditPatientData(
            authenticatedUserId = authenticatedUserId,
            patientUserId = userId,
          ) && checkEditPermission(
            permissions = lorroBexUser.groupPermission,
            clinicalTrialArmId = lorroBexUser.clinicalTrialArmId,
            isClinicalTrialParticipant = lorroBexUser.isClinicalTrialParticipant,
            source = event.source,
            eventType = event.type,
            eventTime = event.date,
          )

          // init starts this loader only for EditEvent, so on this path deletion rests on the
          // sharing and group rules.
          canDelete = if (lorroBexType is LorroBexType.AddEvent) {
            false
          } else {
            sharingPermission.canEditPatientData(
              authenticatedUserId = authenticatedUserId,
              patientUserId = userId,
            ) && canDeleteEvent(
              permissions = lorroBexUser.groupPermission,
              clinicalTrialArmId = lorroBexUser.clinicalTrialArmId,
              isClinicalTrialParticipant = lorroBexUser.isClinicalTrialParticipant,
              source = event.source,
              eventType = event.type,
            )
          }

          // The same order as the add loader: baseline and permissions first, then the event, then
          // Dismiss.
          savedEvent = event
          eventState.emit(event)
          loadState.emit(NavigationTarget.Dismiss)
        }
      }
    }
  }

  /**
   * Only triggers a fresh eventResource emission; the passed value does not reach UiState.
   */
  public fun setDirty(isDirty: Boolean) {
    this.isDirty.value = isDirty
  }

  /**
   * Does nothing until eventResource holds a Success. With unsaved changes and edit rights it
   * opens the save confirmation dialog. Otherwise it posts RESULT_CANCELED, so a view-only user
   * leaves without a prompt even if the event differs.
   */
  public fun onBackClicked() {
    val eventData = (eventResource.value as? Result.Success)?.data?.eventData
    if (eventData != null) {
      if (eventData.isDirty && canEdit) {
        navigate(LorroBexDirections.saveConfirmationDialogAction(analyticsFlow = lorroBexFlow))
      } else {
        mutableMessageCode.postValue(Activity.RESULT_CANCELED)
      }
    }
  }

  /**
   * Records the delete track and opens the delete confirmation dialog; the deletion itself runs in
   * onDeleteConfirmed.
   */
  public fun onSummaryClicked() {
    analyticsHelper.trackTrackProperty(editEventSummaryScreen.deleteTrack.trackProperty)
    navigate(LorroBexDirections.deleteConfirmationDialogAction(analyticsFlow = lorroBexFlow))
  }

  /**
   * Each click handler below logs an IllegalStateException and returns when no event is loaded, so
   * clicks made before loading finishes are ignored. This one records the location track and opens
   * the location editor with the current address.
   */
  public fun onEventDetailsClicked() {
    val currentEvent = eventState.value
    if (currentEvent == null) {
      val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
      Logger.error(throwable)
      return
    }

    analyticsHelper.trackTrackProperty(editEventSummaryScreen.locationTrack.trackProperty)
    navigate(LorroBexDirections.editLocationAction(selectedAddress = currentEvent.address))
  }

  public fun onEditPeakFlowClicked() {
    val currentEvent = eventState.value
    if (currentEvent == null) {
      val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
      Logger.error(throwable)
      return
    }

    analyticsHelper.trackTrackProperty(editEventSummaryScreen.puffTrack.trackProperty)
    // The puffs editor starts from the event's current doses, the same field that updatePeakFlow
    // writes.
    navigate(LorroBexDirections.editPuffsAction(analyticsFlow = lorroBexFlow, selectedPuffs = currentEvent.doses))
  }

  public fun onEditSymptomsClicked() {
    val currentEvent = eventState.value
    if (currentEvent == null) {
      val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
      Logger.error(throwable)
      return
    }

    analyticsHelper.trackTrackProperty(editEventSummaryScreen.symptomsTrack.trackProperty)
    navigate(
      LorroBexDirections.editSymptomsAction(
        selectedSymptomsData = EditSymptomsFragment.EditSymptomsData(
          selectedSymptoms = currentEvent.symptoms,
        ),
      ),
    )
  }

  public fun onEditTimeClicked() {
    val currentEvent = eventState.value
    if (currentEvent == null) {
      val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
      Logger.error(throwable)
      return
    }
    analyticsHelper.trackTrackProperty(editEventSummaryScreen.timeTrack.trackProperty)
    navigate(LorroBexDirections.editTimeAction(selectedDate = currentEvent.date, analyticsFlow = lorroBexFlow))
  }

  public fun onEditTriggersClicked() {
    val currentEvent = eventState.value
    if (currentEvent == null) {
      val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
      Logger.error(throwable)
      return
    }

    analyticsHelper.trackTrackProperty(editEventSummaryScreen.triggersTrack.trackProperty)
    navigate(
      LorroBexDirections.editTriggersAction(
        selectedTriggersData = EditTriggersFragment.EditTriggersData(selectedTriggers = currentEvent.triggers),
      ),
    )
  }

  /**
   * Each update method below changes one field through MutableStateFlow.update, and logs and
   * leaves the state null when no event is loaded. A location picked this way carries no
   * precision, so precision is cleared.
   */
  public fun updateEventLocation(latLng: LatLng, formattedAddress: String?) {
    eventState.update {
      if (it == null) {
        val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
        Logger.error(throwable)
        it
      } else {
        it.copy(
          address = Event.EventAddress(
            latitude = latLng.latitude,
            longitude = latLng.longitude,
            precision = null,
            formattedAddress = formattedAddress,
          ),
        )
      }
    }
  }

  public fun updateEventDate(newDate: LocalDate) {
    eventState.update {
      if (it == null) {
        val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
        Logger.error(throwable)
        it
      } else {
        // Keeps the time of day and moves only the date. The offset is looked up from the system
        // zone for the new local date-time, so an 08:30 event moved across a daylight-saving
        // change keeps 08:30 but may get a different offset.
        val offsetDateTime = LocalDateTime
          .of(newDate, it.date.toLocalTime())
          .let { localDateTime ->
            OffsetDateTime.of(localDateTime, ZoneId.systemDefault().rules.getOffset(localDateTime))
          }
        it.copy(date = offsetDateTime)
      }
    }
  }

  /**
   * Deletion uses the userId and eventId carried by the loaded event itself.
   */
  public fun onDeleteConfirmed() {
    val event = eventState.value
    if (event == null) {
      val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
      Logger.error(throwable)
      return
    }

    viewModelScope.launch(CoroutineName("onDeleteClicked") + dispatchers.io) {
      // Observers see Loading before the repository call starts.
      saveAndDeleteProgress.emit(Result.Loading(null))

      val eventId = event.eventId ?: return@launch

      // Results map to progress as in the save path. Authentication errors and Loading post login
      // redirects without a progress value, errors emit Error, and success emits Success.
      when (val deleteEventResource = eventRepository.deleteEvent(event.userId, eventId)) {
        is Resource.AuthenticationError -> {
          navigationMessages.postValue(KickUserToLoginNavigationMessage)
        }
        Resource.Loading -> {
          navigationMessages.postValue(KickUserToLoginNavigationMessage2)
        }
        is Resource.Error -> {
          Logger.log(
            priority = deleteEventResource.logLevel,
            cause = deleteEventResource.cause,
            message = "Could not delete event",
          )
          saveAndDeleteProgress.emit(Result.Error(Unit, null))
        }
        is Resource.Success -> {
          saveAndDeleteProgress.emit(Result.Success(Unit))
        }
      }
    }
  }

  /**
   * The peak-flow value is stored in the event's doses field.
   */
  public fun updatePeakFlow(peakFlow: Int) {
    eventState.update {
      if (it == null) {
        val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
        Logger.error(throwable)
        it
      } else {
        it.copy(doses = peakFlow)
      }
    }
  }

  public fun updateEventAddress(eventAddress: Event.EventAddress) {
    eventState.update {
      if (it == null) {
        val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
        Logger.error(throwable)
        it
      } else {
        it.copy(address = eventAddress)
      }
    }
  }

  /**
   * A null isPreemptive counts as not flagged, so the first toggle sets it to true. The analytics
   * track receives the new flag state.
   */
  public fun toggleFlag() {
    eventState.update {
      if (it == null) {
        val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
        Logger.error(throwable)
        it
      } else {
        val isFlagged = it.isPreemptive == true
        analyticsHelper.trackTrackProperty(editEventSummaryScreen.preemptiveTrack.trackProperty(!isFlagged))
        it.copy(isPreemptive = !isFlagged)
      }
    }
  }

  /**
   * The save track is sent before validation, so it is recorded even when the minimum-symptom
   * check rejects the save.
   */
  public fun onSaveClicked() {
    val event = eventState.value
    if (event == null) {
      val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
      Logger.error(throwable)
      return
    }

    analyticsHelper.trackTrackProperty(editEventSummaryScreen.saveTrack.trackProperty)
    viewModelScope.launch(CoroutineName("onSaveClicked") + dispatchers.io) {
      // A SYMPTOM event needs at least one symptom. Otherwise a long toast is shown and no
      // progress value is emitted.
      if (event.type == EventType.SYMPTOM && event.symptoms.isEmpty()) {
        navigationMessages.postValue(ShowToastNavigationMessage(
          messageId = R.string.addSymptomEventMinimumRequirementErrorMessage,
          duration = ShowToastNavigationMessage.Duration.LONG,
        ))
      } else {
        saveAndDeleteProgress.emit(Result.Loading(null))
        // New events are added. Edits are written under the id from lorroBexType, not from
        // event.eventId.
        val saveEventResult = when (lorroBexType) {
          is LorroBexType.AddEvent.MedicationEvent,
          is LorroBexType.AddEvent.SymptomEvent,
          -> {
            eventRepository.addEvent(
              userId = event.userId,
              event = event,
            )
          }
          is LorroBexType.EditEvent -> {
            eventRepository.updateEvent(
              userId = event.userId,
              eventId = lorroBexType.eventId,
              event = event,
            )
          }
        }

        when (saveEventResult) {
          is Resource.AuthenticationError -> {
            navigationMessages.postValue(KickUserToLoginNavigationMessage)
          }
          Resource.Loading -> {
            navigationMessages.postValue(KickUserToLoginNavigationMessage2)
          }
          is Resource.Error -> {
            Logger.log(
              priority = saveEventResult.logLevel,
              cause = saveEventResult.cause,
              message = "Could not save event",
            )
            saveAndDeleteProgress.emit(Result.Error(Unit, null))
          }
          is Resource.Success -> {
            // Update the most recently used triggers
            val saveMostRecentTriggerResult = recentTriggersRepository.saveTriggers(
              userId = event.userId,
              triggers = event.triggers.toList(),
            )

            // A failure to store recent triggers is only logged. The event is already saved, so
            // Success is still emitted.
            if (saveMostRecentTriggerResult is Outcome.Error) {
              Logger.error(Throwable("Could not save most recently used triggers", saveMostRecentTriggerResult.cause))
            }

            saveAndDeleteProgress.emit(Result.Success(Unit))
          }
        }
      }
    }
  }

  /**
   * Replaces the whole symptom set; an empty set is accepted here and is rejected only when a
   * symptom event is saved.
   */
  public fun updateSymptoms(symptoms: Set<Symptom>) {
    eventState.update {
      if (it == null) {
        val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
        Logger.error(throwable)
        it
      } else {
        it.copy(symptoms = symptoms)
      }
    }
  }

  /**
   * Unlike updateEventDate, this replaces both the date and the time, keeping the offset given by
   * the caller.
   */
  public fun updateDateTime(offsetDateTime: OffsetDateTime) {
    eventState.update {
      if (it == null) {
        val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
        Logger.error(throwable)
        it
      } else {
        it.copy(date = offsetDateTime)
      }
    }
  }

  /**
   * Replaces the whole trigger set; onSaveClicked stores these as recent triggers only after a
   * successful save.
   */
  public fun updateTriggers(triggers: Set<Trigger>) {
    eventState.update {
      if (it == null) {
        val throwable = IllegalStateException("${Event::class.simpleName} should not be null")
        Logger.error(throwable)
        it
      } else {
        it.copy(triggers = triggers)
      }
    }
  }

  /**
   * The Success payload of eventResource: the event with its permission and dirty flags, plus
   * which title to show.
   */
  public data class UiState(
    val eventData: EventData,
    val titleResource: TitleResource,
  )

  public data class EventData(
    val event: Event,
    val canEdit: Boolean,
    val canDelete: Boolean,
    val isDirty: Boolean,
  )

  /**
   * ADD is used for both add types. EDIT or EDIT_VIEW_ONLY is used for edits, depending on
   * canEdit.
   */
  public enum class TitleResource {
    ADD,
    EDIT,
    EDIT_VIEW_ONLY,
  }
}
