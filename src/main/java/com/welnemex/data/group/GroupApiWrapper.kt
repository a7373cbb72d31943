/*
 * Wraps two web clients built on the same base URL. Group configs come from the REST client, and
 * group medications come from the v4 service, whose response is mapped into GroupMedications.
 */
package com.welnemex.data.group

import api.GroupConfigApi
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.mappers.ApiGroupMapper
import com.welnemex.data.api.v4.service.GroupWebService
import com.welnemex.rest.model.generated.GroupConfig

internal class GroupApiWrapper(settingsStorage: DataSettingsStorage, okHttpClientManager: OkHttpClientManager) {

    /**
     * The v4 service appends "/api/" to the base URL, while the REST client takes the bare URL and
     * the shared HTTP client.
     */
    private val api4GroupWebService: GroupWebService = GroupWebService("${settingsStorage.propellerApiUrl}/api/", okHttpClientManager)

    private val restGroupWebService: GroupConfigApi = GroupConfigApi(settingsStorage.propellerApiUrl, okHttpClientManager.client)

    fun getGroupConfig(groupId: String): GroupConfig = restGroupWebService.fetchGroupConfig(groupId)

    /**
     * mac may be null and is passed through unchanged.
     */
    fun getGroupMedications(idOrName: String, mac: String?): GroupMedications = ApiGroupMapper.mapGroupMedicationsForIdOrName(api4GroupWebService.getGroupMedications(idOrName, mac))
}
