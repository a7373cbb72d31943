package app.api.events

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.EventGetResponse
import com.welnemex.api.v4.model.EventPostRequest
import com.welnemex.api.v4.model.EventPutRequest
import com.welnemex.api.v4.model.EventResponse
import com.welnemex.api.v4.model.EventType
import com.welnemex.api.v4.model.IdResponse
import com.welnemex.api.v4.service.EventApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import org.threeten.bp.OffsetDateTime

class EventWebService2(
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    /**
     * The API client is built once per service instance on the user's OkHttp client.
     */
    private val eventApi: EventApi =
        getBuilder(serverApiUrl, okHttpClientManager.userClient)
            .build()
            .create(EventApi::class.java)

    @Throws(PropellerApiCallException::class)
    suspend fun addEvent(request: EventPostRequest, userId: String): IdResponse =
        eventApi.addEvent(request, userId)
            .execute()
            .response


    @Throws(PropellerApiCallException::class)
    suspend fun deleteEvent(userId: String, eventId: String) {
        eventApi.deleteEvent(userId, eventId)
            .execute()
    }

    @Throws(PropellerApiCallException::class)
    suspend fun getEventById(userId: String, eventId: String): EventResponse =
        eventApi.getEventById(userId, eventId)
            .execute()
            .response


    @Throws(PropellerApiCallException::class)
    suspend fun getEventsByFilter(
        userId: String,
        type: EventType?,
        medicationId: String?,
        startDate: OffsetDateTime?,
        endDate: OffsetDateTime?,
        manualEvent: Boolean?,
        preemptive: Boolean?
    ): EventGetResponse {
        // Maps tri-state manualEvent to the source filter: true gives MANUAL, false gives SENSOR,
        // and null sends no source filter.
        val source: String? =
            when (manualEvent == true) {
                true -> EventResponse.SourceEnum.MANUAL.value
                else -> {
                    when (manualEvent == false) {
                        true -> EventResponse.SourceEnum.SENSOR.value
                        else -> null
                    }
                }
            }
        // The arguments are positional, so their order must match EventApi.getEvents. The sixth
        // slot, which takes the paging token in getEventsByPagingToken, is null here.
        return eventApi.getEvents(
            userId,
            endDate,
            type,
            listOf(medicationId),
            null,
            null,
            preemptive,
            source,
            startDate,
            null,
            null
        ).execute().response
    }

    @Throws(PropellerApiCallException::class)
    suspend fun getEventsByPagingToken(userId: String, pagingToken: String): EventGetResponse =
        eventApi.getEvents(
            userId,
            null,
            null,
            null,
            null,
            pagingToken,
            null,
            null,
            null,
            null,
            null
        ).execute().response

    @Throws(PropellerApiCallException::class)
    suspend fun updateEvent(request: EventPutRequest, userId: String, eventId: String) {
        eventApi.updateEvent(request, userId, eventId)
            .execute()
    }
}
