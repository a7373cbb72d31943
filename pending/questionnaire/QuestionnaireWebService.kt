package questionnaire

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.IdResponse
import com.welnemex.api.v4.model.QuestionnaireResponseRequest
import com.welnemex.api.v4.service.QuestionnaireApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import com.welnemex.datautil.UserId

class QuestionnaireWebService(
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {

    /**
     * Built once per instance, using the user client.
     */
    private val questionnaireApi: QuestionnaireApi =
        getBuilder(serverApiUrl, okHttpClientManager.userClient)
            .build()
            .create(QuestionnaireApi::class.java)

    /**
     * Declares the exception for Java callers, since Kotlin has no checked exceptions.
     */
    @Throws(PropellerApiCallException::class)
    suspend fun submitQuestionnaireResponse(
        userId: UserId,
        questionnaireResponse: QuestionnaireResponseRequest
    ): IdResponse {
        return questionnaireApi.createQuestionnaireResponse(
            questionnaireResponse,
            userId.value
        ).execute().response
    }
}
