/*
 * Loads one store's details on the IO dispatcher and reports progress through a LiveData view
 * state, and also sends back presses and location-permission results to navigation. A load posts
 * Loading, then either NoNetwork when offline or the repository outcome mapped to Success or
 * Error. postValue is used because the work runs off the main thread.
 */
package com.welnemex.android.ui.alnonex.storelocator.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NavigationViewModel
import app.storedetails.CalberelStoreDetails
import app.storelocator.LocationDetailsFragmentDirections
import com.welnemex.android.util.NetworkUtils
import com.welnemex.repository.calberel.CalberelRepository
import com.welnemex.repository.calberel.CalberelRepository.StoreDetailsOutcome
import kotlinx.coroutines.launch
import coroutines.CoroutineDispatchers
import logging.Logger as Logger2

class CalberelStoreLocationDetailsViewModel(
  val networkUtils: NetworkUtils,
  private val repository: CalberelRepository,
  private val dispatchers: CoroutineDispatchers
) : NavigationViewModel() {

  /**
   * Only this view model writes states; observers get the read-only viewState.
   */
  private val state = MutableLiveData<ViewState>()
  val viewState: LiveData<ViewState> get() = state

  fun onBackPressed() {
    navigateBack()
  }

  fun onLocationPermissionGranted() {
    navigate(LocationDetailsFragmentDirections.actionToLocationSettings())
  }

  fun onLocationPermissionDenied() {
    navigate(LocationDetailsFragmentDirections.actionToLocationPermissions())
  }

  /**
   * Returns the launched Job; each call is an independent load, so the last posted state wins.
   */
  fun getDetailsInformationForStore(storeNumber: String) =
    viewModelScope.launch(dispatchers.io()) {
      state.postValue(ViewState.Loading)

      // Observers briefly see Loading before NoNetwork, and the repository is not called while
      // offline.
      if (!networkUtils.isConnected()) {
        state.postValue(ViewState.NoNetwork)
        return@launch
      }

      when (val outcome = repository.getStoreDetails(storeNumber)) {
        is StoreDetailsOutcome.Success -> state.postValue(ViewState.Success(outcome.storeDetails))
        // Failure posts Error with no details.
        StoreDetailsOutcome.Failure -> {
          Logger2.error("Could not get stores details")
          state.postValue(ViewState.Error)
        }
      }
    }

  sealed class ViewState {
    object Loading : ViewState()
    data class Success(val storeDetails: CalberelStoreDetails) : ViewState()
    object NoNetwork : ViewState()
    object Error : ViewState()
  }
}
