package com.welnemex.android.ui.zalsaren.destinations

import androidx.lifecycle.viewModelScope
import com.welnemex.android.ui.zalsaren.ZalsarenViewModel
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NavigationViewModel
import app.zalsaren.ui.InitializationFragmentDirections

class InitializationViewModel(
    private val dispatchers: CoroutineDispatchers
) : NavigationViewModel() {

    fun initializeZalsarenViewModel(zalsarenViewModel: ZalsarenViewModel) {
        viewModelScope.launch(CoroutineName("initializeZalsarenViewModel") + dispatchers.io()) {
            // Patient data is initialized before buildSdkSession is called. The whole sequence
            // runs on the io dispatcher, not the main thread.
            zalsarenViewModel.initializePatientData()

            // try to build the sdk session and if it can't be built, ask for the patient info
            if (zalsarenViewModel.buildSdkSession() == null) {
                // A null session means patient data is missing, so the user is sent to
                // patient info rather than to finding the spirometer.
                withContext(dispatchers.main()) { navigate(InitializationFragmentDirections.toPatientInfoFragment()) }
            } else {
                withContext(dispatchers.main()) { navigate(InitializationFragmentDirections.toFindSpirometerFragment()) }
            }
        }
    }
}
