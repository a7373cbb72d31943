package mappers

import app.storedetails.CalberelStoreDetails
import app.storedetails.LandingPage
import com.welnemex.data.calberel.refill.responses.LandingPageResponse
import com.welnemex.data.calberel.storelocator.responses.CalberelStoreDetailsResponse

/**
 * Turns the Calberel web responses into the app models the repository hands out. Every field is
 * copied as it is; nothing is checked or defaulted here.
 */
object ResponseMapper {

    fun toLandingPage(response: LandingPageResponse): LandingPage = LandingPage(
        landingUrl = response.landingUrl,
        template = response.template,
        uploadLimit = response.uploadLimit,
        token = response.token,
        error = response.error,
        errCode = response.errCode,
        errMsg = response.errMsg
    )

    fun toStoreDetails(response: CalberelStoreDetailsResponse): CalberelStoreDetails =
        CalberelStoreDetails(pharmacyInfo = response.pharmacyInfo, storeInfo = response.storeInfo)
}
