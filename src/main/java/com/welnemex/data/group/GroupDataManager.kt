/*
 * Caches group configs and group medications in memory and fetches from the network when an entry
 * is missing. Configs are also persisted in settings storage as one JSON map. A read on an empty
 * map reloads that map, and every save rewrites the whole map. Medications stay in memory only and
 * are fetched through the data executor, while config fetches call the API directly.
 */
package com.welnemex.data.group

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.welnemex.data.DataExecutor
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.rest.model.generated.GroupConfig
import com.welnemex.api.common.service.JsonHelper
import logging.Logger
import java.lang.reflect.Type
import java.util.Collections

class GroupDataManager(private val dataExecutor: DataExecutor,
                       private val settingsStorage: DataSettingsStorage,
                       private val groupMedicationsDataManager: com.welnemex.data.medication.GroupMedications,
                       okHttpClientManager: OkHttpClientManager) {

    private val groupApi: GroupApiWrapper = GroupApiWrapper(settingsStorage, okHttpClientManager)
    private val apiRestJsonHelper: JsonHelper = JsonHelper()

    /**
     * Synchronized per call only, so iterating the map, as serialization does, needs an explicit
     * lock.
     */
    private val groupConfigs: MutableMap<String, GroupConfig> = Collections.synchronizedMap(mutableMapOf())
    private val groupMedications: MutableMap<String, GroupMedications> = Collections.synchronizedMap(mutableMapOf())

    private fun getGroupMedicationsByIdOrName(idOrName: String, mac: String? = null): GroupMedications {
        return dataExecutor.execute { groupApi.getGroupMedications(idOrName, mac) }
    }

    private fun load() {
        settingsStorage.groupConfigJson?.let {
            try {
                // A TypeToken keeps the generic map type, which erasure would otherwise drop.
                val type: Type = object : TypeToken<Map<String, GroupConfig?>?>() {}.type
                // The map is cleared before parsing, so a parse error leaves it empty.
                groupConfigs.clear()
                apiRestJsonHelper.fromJson<Map<String, GroupConfig>>(it, type)?.let(groupConfigs::putAll)
            } catch (e: JsonSyntaxException) {
                Logger.e(e, "Error parsing my group config json")
            }

        }
    }

    private fun save(groupId: String, config: GroupConfig?) {
        // Passing null removes the entry before the map is persisted.
        if (config == null) {
            groupConfigs.remove(groupId)
        } else {
            groupConfigs[groupId] = config
        }
        // The lock stops another thread from changing the map while Gson iterates it.
        settingsStorage.groupConfigJson = synchronized(groupConfigs) { apiRestJsonHelper.toJson(groupConfigs) }
    }

    fun deleteAllFromLocalDatastore() {
        // Only memory is cleared, so the next getGroupConfig reloads the stored JSON.
        groupConfigs.clear()
    }

    suspend fun deleteAllMedicationsLocal() {
        groupMedicationsDataManager.deleteAllFromLocalDataStore()
    }

    // Local call
    internal fun getGroupConfig(groupId: String): GroupConfig? {
        // Storage is read only when the map is empty, so an id missing from a non-empty map is not
        // looked up there.
        if (groupConfigs.isEmpty()) {
            load()
        }
        return groupConfigs[groupId]
    }

    // Local call, falling back to a remote call
    internal fun getGroupConfigLocalOrRemote(groupId: String): GroupConfig? {
        // Loads from storage when memory is empty. A fetched config is saved along with
        // whatever entries are in memory.
        var result = getGroupConfig(groupId)
        if (result == null) {
            result = groupApi.getGroupConfig(groupId)
            save(groupId, result)
        }
        return result
    }

    fun getGroupMedicationsByIdLocalOrRemote(groupId: String, forceRefresh: Boolean): GroupMedications {
        var result = groupMedications[groupId]
        // forceRefresh skips the cached entry and replaces it with the fetched one.
        if (result == null || forceRefresh) {
            result = getGroupMedicationsByIdOrName(groupId)
            groupMedications[groupId] = result
        }
        return result
    }

    /**
     * The config may be null when nothing is cached or stored.
     */
    fun getGroupPermissions(groupId: String) = GroupPermissions(getGroupConfig(groupId))
}
