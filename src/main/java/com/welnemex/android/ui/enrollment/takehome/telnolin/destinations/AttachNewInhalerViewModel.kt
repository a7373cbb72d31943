/*
 * Drives a screen that plays an inhaler-attachment video and then confirms that the sensor is
 * attached to the medication. Shared medication and sensor flows from TelnoLinSharedData are
 * combined with two local state flows (video and progress) into one LiveData UiState. Video
 * callbacks only rewrite the video state. The two network actions each check connectivity, show
 * progress, call TelnoLinInteractor on the IO dispatcher and turn the result into a navigation, a
 * posted navigation message or an API error dialog. That dialog's retry token comes back through
 * onDialogResult, which re-runs the matching action.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.ActivityNavigator
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation6.TakeHomeDirections
import app.sensor.reminder.SensorAssets.getUsageVideoUrl
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.PlaybackControlsState
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.common.VideoPlaybackState
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinInteractor
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinSharedData
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.group.appmodel.GroupMedication
import com.welnemex.util.sensor.Sensor
import com.welnemex.util.ui.DialogResult
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

/**
 * TelnoLinSharedData is the shared state here: it supplies the medication and sensor flows, the
 * current medication, the synced sensor and the authenticated user id used in every interactor
 * call.
 */
class AttachNewInhalerViewModel(
    private val telnoLinSharedData: TelnoLinSharedData,
    private val networkUtils: NetworkUtils,
    private val telnoLinInteractor: TelnoLinInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val takeHomeFlow: FlowAnalytics.TakeHomeFlow
) : NavigationViewModel(), DialogResultHandler {

    val analyticsScreen: FlowAnalytics.TakeHomeFlow.AttachSensorModule.AttachSensorScreen =
        takeHomeFlow.attachSensorModule.attachSensorScreen

    /**
     * A fresh snapshot is built every time any of the four combined flows emits.
     */
    data class UiState(
        val medication: GroupMedication,
        val attachVideoUrl: String?,
        val videoState: VideoState,
        val progressErrorState: ProgressErrorState
    )
    data class VideoState(
        val videoPlaybackState: VideoPlaybackState,
        val videoPlaybackIconState: PlaybackControlsState
    )

    /**
     * Playback starts stopped, with the play icon shown.
     */
    private val mutableVideoState = MutableStateFlow(
        VideoState(VideoPlaybackState.STOP, PlaybackControlsState(View.VISIBLE, R.drawable.ic_media_play))
    )
    /**
     * Progress starts visible, so the spinner stays until playback begins or a network call
     * finishes.
     */
    private val mutableProgressErrorState = MutableStateFlow(
        ProgressErrorState(ProgressErrorVisibility.PROGRESS)
    )

    /**
     * combine emits only once every source has a value; the two local flows start with values, so
     * the first UiState waits on the shared medication and sensor flows.
     */
    val uiState = combine(
        telnoLinSharedData.medicationFlow,
        telnoLinSharedData.selectedFenraLix,
        mutableVideoState,
        mutableProgressErrorState
    ) { medication, sensor, videoState, progressErrorState ->
        val attachVideoUrl = getUsageVideoUrl(medication.medicationId, sensor.sensorModel)
        UiState(
            medication = medication,
            attachVideoUrl = attachVideoUrl,
            videoState = videoState,
            progressErrorState = progressErrorState
        )
    }.asLiveData()

    /**
     * Filled with postValue from the IO coroutines, since those results are not delivered on the
     * main thread.
     */
    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent : LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent

    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogEvent : LiveData<ActivityNavigator> = mutableDialogEvent

    /**
     * Ends in STOP with the replay icon, so the next icon click goes STOP to PLAY and starts over.
     */
    fun onVideoFinished() {
        mutableVideoState.update {
            it.copy(
                videoPlaybackState = VideoPlaybackState.STOP,
                videoPlaybackIconState = PlaybackControlsState(View.VISIBLE, R.drawable.ic_media_replay)
            )
        }
    }

    /**
     * The dialog carries ReplayVideo, so a retry restarts playback through onDialogResult;
     * meanwhile playback is stopped with the replay icon.
     */
    fun onVideoError() {
        navigate(
            TakeHomeDirections.apiError(
                telnoLinSharedData.authenticatedUserId,
                takeHomeFlow,
                ApiErrorDialogRetryResult.ReplayVideo
            )
        )
        mutableVideoState.update {
            it.copy(
                videoPlaybackState = VideoPlaybackState.STOP,
                videoPlaybackIconState = PlaybackControlsState(View.VISIBLE, R.drawable.ic_media_replay)
            )
        }
    }

    /**
     * Called when playback actually begins. It hides the progress overlay that has been visible
     * since creation.
     */
    fun onStartVideoPlayback() {
        mutableVideoState.update {
            it.copy(
                videoPlaybackState = VideoPlaybackState.PLAY,
                videoPlaybackIconState = PlaybackControlsState(View.GONE, R.drawable.ic_media_pause)
            )
        }
        mutableProgressErrorState.update { it.copy(visibility = ProgressErrorVisibility.HIDDEN) }
    }

    // Toggles the playback icon's visibility, keeping its drawable
    fun onVideoViewClicked() {
        val iconState = mutableVideoState.value.videoPlaybackIconState
        // VISIBLE becomes GONE; GONE or any other visibility becomes VISIBLE.
        val newVisibility = when (iconState.visibility) {
            View.VISIBLE -> View.GONE
            else -> View.VISIBLE
        }
        mutableVideoState.update {
            it.copy(videoPlaybackIconState = PlaybackControlsState(newVisibility, iconState.iconRes))
        }
    }

    fun onVideoIconClicked() {
        // STOP to PLAY and PAUSE to PLAY hide the pause icon; PLAY to PAUSE shows the play icon.
        when (mutableVideoState.value.videoPlaybackState) {
            VideoPlaybackState.STOP -> mutableVideoState.update { it.copy(
                videoPlaybackState = VideoPlaybackState.PLAY,
                videoPlaybackIconState = PlaybackControlsState(View.GONE, R.drawable.ic_media_pause)
            )}
            VideoPlaybackState.PLAY -> mutableVideoState.update { it.copy(
                videoPlaybackState = VideoPlaybackState.PAUSE,
                videoPlaybackIconState = PlaybackControlsState(View.VISIBLE, R.drawable.ic_media_play)
            )}
            VideoPlaybackState.PAUSE -> mutableVideoState.update { it.copy(
                videoPlaybackState = VideoPlaybackState.PLAY,
                videoPlaybackIconState = PlaybackControlsState(View.GONE, R.drawable.ic_media_pause)
            )}
        }
    }

    /**
     * When offline, this goes to the no-data screen and leaves progress alone; when online with a
     * null medication, it does nothing.
     */
    fun deletePlanMedicationAndNavigateBack() {
        if (!networkUtils.isConnected()) {
            navigate(TakeHomeDirections.noData())
        } else {
            telnoLinSharedData.medication?.let {
                mutableProgressErrorState.update { it.copy(visibility = ProgressErrorVisibility.PROGRESS) }
                viewModelScope.launch(CoroutineName("deletePlanMedication") + dispatchers.io) {
                    // Inside launch, it is the medication captured by let, since the launch block
                    // has no parameter of its own; in the update lambdas, it is the progress
                    // state.
                    val result = telnoLinInteractor.deletePlanMedication(telnoLinSharedData.authenticatedUserId, it)
                    when (result) {
                        TelnoLinInteractor.DeletePlanMedicationResult.Success -> navigateBack()
                        // The retry token makes the error dialog's retry call this same method
                        // again.
                        TelnoLinInteractor.DeletePlanMedicationResult.Failure -> navigate(TakeHomeDirections.apiError(telnoLinSharedData.authenticatedUserId, takeHomeFlow, ApiErrorDialogRetryResult.DeletePlanMedicationAndNavigateBack))
                        TelnoLinInteractor.DeletePlanMedicationResult.AuthenticationFailure -> mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                        TelnoLinInteractor.DeletePlanMedicationResult.DeviceSecurityNotMet -> mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                    }
                    // Progress is hidden after every result, including the navigations already
                    // issued.
                    mutableProgressErrorState.update { it.copy(visibility = ProgressErrorVisibility.HIDDEN) }
                }
            }
        }
    }

    /**
     * Needs both a medication and a synced sensor. If either is missing, it only logs an
     * IllegalStateException and returns without navigating.
     */
    fun onInhalerAttachedClicked() {
        val medication = telnoLinSharedData.medication
        val syncedSensor = telnoLinSharedData.syncedSensor
        if (medication == null) {
            Logger.d(IllegalStateException("${GroupMedication::class.simpleName ?: GroupMedication::class} should not be null"))
        } else if (syncedSensor == null) {
            Logger.d(IllegalStateException("${Sensor::class.simpleName ?: Sensor::class} should not be null"))
        } else {
            // Progress is hidden before the connectivity check, so the offline path leaves no
            // spinner behind.
            mutableProgressErrorState.update { it.copy(visibility = ProgressErrorVisibility.HIDDEN) }
            if (!networkUtils.isConnected()) {
                navigate(TakeHomeDirections.noData())
            } else {
                mutableProgressErrorState.update { it.copy(visibility = ProgressErrorVisibility.PROGRESS) }
                viewModelScope.launch(CoroutineName("onInhalerAttachedClicked") + dispatchers.io) {
                    // Marks the sensor ready for this user, using the medication id and the synced
                    // sensor's MAC.
                    val result = telnoLinInteractor.setSensorReady(telnoLinSharedData.authenticatedUserId, medication.medicationId, syncedSensor.mac)
                    when (result) {
                        // On success, the flow moves on to choosing a dose time.
                        TelnoLinInteractor.SaveUserInfoResult.Success -> navigate(
                            AttachNewInhalerFragmentDirections.actionAttachNewInhalerFragmentToChooseDoseTimeFragment()
                        )
                        TelnoLinInteractor.SaveUserInfoResult.Failure -> navigate(
                            TakeHomeDirections.apiError(telnoLinSharedData.authenticatedUserId, takeHomeFlow, ApiErrorDialogRetryResult.OnInhalerAttachedClicked)
                        )
                        TelnoLinInteractor.SaveUserInfoResult.AuthenticationFailure -> mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                        TelnoLinInteractor.SaveUserInfoResult.DeviceSecurityNotMet -> mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                    }
                    mutableProgressErrorState.update { it.copy(visibility = ProgressErrorVisibility.HIDDEN) }
                }
            }
        }
    }

    /**
     * Only the three retry tokens are handled; any other DialogResult falls through the when and
     * is ignored.
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        when (dialogResult) {
            // Restarts playback directly instead of going through onStartVideoPlayback, so
            // progress visibility is unchanged.
            ApiErrorDialogRetryResult.ReplayVideo -> {
                mutableVideoState.update {
                    it.copy(
                        videoPlaybackState = VideoPlaybackState.PLAY,
                        videoPlaybackIconState = PlaybackControlsState(View.GONE, R.drawable.ic_media_pause)
                    )
                }
            }
            // Re-running the full method repeats the null and connectivity checks against the
            // current shared data.
            ApiErrorDialogRetryResult.OnInhalerAttachedClicked -> {
                onInhalerAttachedClicked()
            }
            ApiErrorDialogRetryResult.DeletePlanMedicationAndNavigateBack -> {
                deletePlanMedicationAndNavigateBack()
            }
        }
    }

    /**
     * Tokens passed to the API error dialog and returned to onDialogResult to choose what a retry
     * does.
     */
    sealed class ApiErrorDialogRetryResult : DialogResult() {
        object ReplayVideo : ApiErrorDialogRetryResult()
        object OnInhalerAttachedClicked : ApiErrorDialogRetryResult()
        object DeletePlanMedicationAndNavigateBack : ApiErrorDialogRetryResult()
    }

}
