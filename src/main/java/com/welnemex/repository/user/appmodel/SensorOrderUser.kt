package com.welnemex.repository.user.appmodel

import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.Language
import com.welnemex.datautil.CartId
import com.welnemex.datautil.GroupId
import com.welnemex.datautil.UserId
import java.io.Serializable
import org.threeten.bp.LocalDate

/*
    Data structure to represent the data needed to order a sensor for a user.
 */
data class SensorOrderUser(
    val userId: UserId,
    val groupId: GroupId,
    val givenName: String?,
    val familyName: String?,
    val birthDate: LocalDate?,
    val phoneNumber: String?,
    val mailingAddress: UserAddress,
    val diseases: Set<Disease>,
    val language: Language,
    val activeCartId: CartId?
) : Serializable {

    // Object to capture the relevant fields of the mailing address
    data class UserAddress(
        val street: String?,
        val street2: String?,
        val city: String?,
        val stateOrRegion: String?,
        val postalCode: String?,
        val country: String?
    ) : Serializable
}
