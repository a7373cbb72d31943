/*
 * Looks up a group's medications by id or by name through GroupApi.
 */
package com.welnemex.data.api.v4.service

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.GroupMedicationResponse
import com.welnemex.api.v4.service.GroupApi
import com.welnemex.data.OkHttpClientManager

class GroupWebService(
        serverApiUrl: String,
        okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    /**
     * Uses the application client, unlike the card, plan, quote and sensor services here, which
     * use the user client.
     */
    private val groupApi = getBuilder(serverApiUrl, okHttpClientManager.applicationClient)
            .build()
            .create(GroupApi::class.java)

    @Throws(PropellerApiCallException::class)
    fun getGroupMedications(idOrName: String,
                            mac: String?): GroupMedicationResponse {
        // mac may be null and is passed through unchanged, as the second argument.
        return groupApi.getGroupMedications(idOrName, mac).execute().response
    }
}
