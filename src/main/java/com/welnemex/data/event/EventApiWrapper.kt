/*
 * Creates an event web service aimed at the configured API URL with "/api/" appended, and holds it
 * in a private field.
 */
package com.welnemex.data.event

import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.EventWebService

class EventApiWrapper(settingsStorage: DataSettingsStorage,
                      okHttpClientManager: OkHttpClientManager) {

    private val api4EventWebService = EventWebService(settingsStorage.propellerApiUrl + "/api/", okHttpClientManager)
}
