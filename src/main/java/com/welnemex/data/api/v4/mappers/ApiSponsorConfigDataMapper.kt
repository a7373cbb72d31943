/*
 * Turns a discovery-service response into a SponsorConfigData with one server list for each of
 * dev, demo, prod, sandbox and test. map builds a fresh list per environment through the private
 * helper. The helper keeps only entries whose serialized country resolves to a Country, and copies
 * group and url from each kept entry.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.data.common.Country
import com.welnemex.data.discovery.model.DiscoveryServiceResponse
import com.welnemex.data.discovery.model.SponsorConfigData

public class ApiSponsorConfigDataMapper {
    // Entries whose country cannot be resolved are skipped.
    private fun mapServerInfoToServerData(
        serverInfoList: List<DiscoveryServiceResponse.ServerInfo>,
    ): List<SponsorConfigData.ServerData> {
        // Filtering first lets the map step assert the repeated country lookup with !!. A null
        // country, group or url still throws NullPointerException.
        return serverInfoList.filter {
            Country.getTypeFromSerializedValue(it.country!!) != null
        }.map {
            SponsorConfigData.ServerData(
                Country.getTypeFromSerializedValue(it.country!!)!!,
                it.group!!,
                it.url!!,
            )
        }
    }

    public fun map(response: DiscoveryServiceResponse): SponsorConfigData {
        val result = SponsorConfigData()

        val dev: MutableList<SponsorConfigData.ServerData> = ArrayList()
        // An environment absent from the response becomes an empty list, never null.
        response.dev?.let { dev.addAll(mapServerInfoToServerData(it)) }
        result.dev = dev

        val demo: MutableList<SponsorConfigData.ServerData> = ArrayList()
        response.demo?.let { demo.addAll(mapServerInfoToServerData(it)) }
        result.demo = demo

        val prod: MutableList<SponsorConfigData.ServerData> = ArrayList()
        response.prod?.let { prod.addAll(mapServerInfoToServerData(it)) }
        result.prod = prod

        val sandbox: MutableList<SponsorConfigData.ServerData> = ArrayList()
        response.sandbox?.let { sandbox.addAll(mapServerInfoToServerData(it)) }
        result.sandbox = sandbox

        val test: MutableList<SponsorConfigData.ServerData> = ArrayList()
        response.test?.let { test.addAll(mapServerInfoToServerData(it)) }
        result.test = test

        return result
    }
}
