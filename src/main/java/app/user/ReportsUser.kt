/*
 * Value object with a user's id, language and set of diseases; the set holds each disease once.
 */
package app.user

import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.Language
import com.welnemex.datautil.UserId

data class ReportsUser(
    val userId: UserId,
    val language: Language,
    val diseases: Set<Disease>
)
