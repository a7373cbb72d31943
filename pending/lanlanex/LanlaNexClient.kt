package lanlanex

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.Doctor
import com.welnemex.api.v4.model.DoctorSearchResponse
import com.welnemex.api.v4.model.InsureeParticipationInquiryResponse
import com.welnemex.api.v4.service.LanlaNex
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService

class LanlaNexClient(serverApiUrl: String, okHttpClientManager: OkHttpClientManager) : BaseApi4WebService() {
    /**
     * Built once per client on the application OkHttp client, so every call shares its
     * configuration.
     */
    private val lanlaNex = getBuilder(serverApiUrl, okHttpClientManager.applicationClient).build().create(LanlaNex::class.java)

    /**
     * execute() completes the request before returning; failures surface as the declared
     * PropellerApiCallException.
     */
    @Throws(PropellerApiCallException::class)
    suspend fun insureeParticipation(kvnr: String, firstNameInitial: String, lastNameInitial: String): InsureeParticipationInquiryResponse {
        return lanlaNex.insureeParticipationInquiry(kvnr, firstNameInitial, lastNameInitial).execute().getResponse()
    }

    @Throws(PropellerApiCallException::class)
    suspend fun searchDoctorExact(lanr: String, bsnr: String): Doctor? {
        return lanlaNex.doctorSearchExact(lanr, bsnr).execute().getResponse()
    }

    @Throws(PropellerApiCallException::class)
    suspend fun searchDoctor(query: String): DoctorSearchResponse {
        return lanlaNex.doctorSearch(query).execute().getResponse()
    }
}
