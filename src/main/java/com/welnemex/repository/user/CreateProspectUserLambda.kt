package com.welnemex.repository.user

import com.welnemex.api.v4.model.IdResponse

/**
 * Extracts the id of the created prospect user from the response.
 */
internal suspend fun createProspectUserLambda(response: IdResponse): String {
    // Returns the id exactly as the response carries it, unchecked.
    return response.id
}
