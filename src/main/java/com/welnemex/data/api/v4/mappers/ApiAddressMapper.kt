/*
 * Converts API v4 address and place models into event and user address objects. The two address
 * builders copy the text fields and leave coordinates null. mapEventPlace then fills in
 * coordinates on an event whose address is already set.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.api.v4.model.Address
import com.welnemex.api.v4.model.Place
import com.welnemex.data.event.Event
import com.welnemex.data.event.EventAddress
import com.welnemex.data.user.model.UserAddress

object ApiAddressMapper {

    /**
     * Unlike the user variant, confirmed is fixed to true here. Coordinates and precision stay
     * null until mapEventPlace runs.
     */
    fun mapEventAddress(apiAddress: Address): EventAddress {

        return EventAddress(
            /* street */ apiAddress.street,
            /* street2 */ apiAddress.street2,
            /* city */ apiAddress.city,
            /* stateOrRegion */ apiAddress.stateOrRegion,
            /* postalCode */ apiAddress.postalCode,
            /* country */ apiAddress.country,
            /* stateCode */ apiAddress.stateCode,
            /* latitude */ null,
            /* longitude */ null,
            /* precision */ null,
            /* confirmed */ true,
            /* formatted */ apiAddress.formatted
        )
    }

    /**
     * Writes coordinate entry 0 into latitude and entry 1 into longitude of the event's existing
     * address, so the list needs at least two entries.
     */
    fun mapEventPlace(event: Event, place: Place) {

        event.address.latitude = place.location.coordinates.get(0)
        event.address.longitude = place.location.coordinates.get(1)
    }

    /**
     * Same field copy as mapEventAddress, but confirmed stays null and no formatted text is
     * passed.
     */
    fun mapUserAddress(apiAddress: Address): UserAddress {

        return UserAddress(
            /* street */ apiAddress.street,
            /* street2 */ apiAddress.street2,
            /* city */ apiAddress.city,
            /* stateOrRegion */ apiAddress.stateOrRegion,
            /* postalCode */ apiAddress.postalCode,
            /* country */ apiAddress.country,
            /* stateCode */ apiAddress.stateCode,
            /* latitude */ null,
            /* longitude */ null,
            /* precision */ null,
            /* confirmed */ null
        )
    }
}
