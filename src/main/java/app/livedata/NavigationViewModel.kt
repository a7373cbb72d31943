package app.livedata

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

// Base class for ViewModels that trigger navigation events
abstract class NavigationViewModel : ViewModel() {
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    /**
     * Exposed read-only so only this class can emit navigation events.
     */
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent
    fun navigate(directions: NavDirections) {
        // LiveData value setters require the main thread; the view models also navigate from their
        // background coroutines, where the event is posted to the main thread instead.
        if (Looper.myLooper() == Looper.getMainLooper()) _navigationEvent.value = NavigationEvent.NavigateTo(directions)
        else _navigationEvent.postValue(NavigationEvent.NavigateTo(directions))
    }
    fun navigateBack() {
        if (Looper.myLooper() == Looper.getMainLooper()) _navigationEvent.value = NavigationEvent.NavigateBack
        else _navigationEvent.postValue(NavigationEvent.NavigateBack)
    }
}
