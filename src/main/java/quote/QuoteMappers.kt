package quote

import com.welnemex.api.v4.model.ItemModelSensor
import com.welnemex.api.v4.model.QuoteModel
import com.welnemex.api.v4.model.SponsorModel
import com.welnemex.data.api.v4.mappers.ApiCommonMapper
import com.welnemex.data.api.v4.mappers.ApiSensorDataMapper
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.QuoteId
import com.welnemex.repository.quotes.appmodel.Quote
import com.welnemex.repository.quotes.appmodel.QuoteSensor
import com.welnemex.repository.quotes.appmodel.QuoteSponsor

/**
 * Maps a QuoteModel from the API module to a Quote model for the repository module
 */
fun QuoteModel.toQuote(): Quote {
    // Sponsor is always mapped. Sensor and medicationId become null when their API fields are
    // null.
    return Quote(
        id = QuoteId(id),
        sponsor = sponsor.toQuoteSponsor(),
        quoteSensor = item?.toQuoteSensor(),
        medicationId = if (medicationId != null) {
            MedicationId(medicationId)
        } else {
            null
        }
    )
}

/**
 * The sensor model comes from the item id and the family from its own field.
 */
fun ItemModelSensor.toQuoteSensor(): QuoteSensor {
    return QuoteSensor(
        sensorModel = ApiSensorDataMapper.mapSensorModel(id),
        family = ApiSensorDataMapper.mapSensorFamily(family)
    )
}

/**
 * Maps a SponsorModel from the API module to a QuoteSponsor model for the repository module as a nested model under
 * Quote
 */
fun SponsorModel.toQuoteSponsor(): QuoteSponsor {
    // The arguments are positional, so their order must match the QuoteSponsor constructor. Empty
    // lists map to empty lists.
    return QuoteSponsor(
        name,
        displayName,
        consentBaseUrl,
        consentLanguages.map { ApiCommonMapper.mapLanguage(it) },
        consents.map { ApiCommonMapper.mapConsent(it) }
    )
}
