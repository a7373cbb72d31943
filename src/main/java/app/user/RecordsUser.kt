/*
 * Value object with a user's names, optional age, set of diseases, group name and optional
 * country.
 */
package app.user

import com.welnemex.data.common.Country
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.datautil.UserId

data class RecordsUser(
    val userId: UserId,
    val familyName: String,
    val givenName: String,
    val age: Int?,
    val diseases: Set<Disease>,
    val groupCountry: Country?,
    val groupName: String
)
