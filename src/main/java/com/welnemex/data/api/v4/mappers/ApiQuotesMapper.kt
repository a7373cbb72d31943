/*
 * Converts v4 quote payloads into the app's Quote model, and maps the app's accept or decline
 * choice back to the API action enum. mapQuote is the entry point. It hands sponsor and
 * sensor-item conversion to private helpers, which rely on ApiSensorDataMapper and ApiCommonMapper
 * for the enum values.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.api.v4.model.PatchQuoteRequest
import com.welnemex.api.v4.model.QuoteModel
import com.welnemex.api.v4.model.SponsorModel
import com.welnemex.data.quotes.ItemModelSensor
import com.welnemex.data.quotes.Quote
import com.welnemex.data.quotes.QuoteAction
import com.welnemex.data.quotes.QuoteSponsor

object ApiQuotesMapper {

    private fun mapQuoteItemModelSensor(itemModelSensor: com.welnemex.api.v4.model.ItemModelSensor?): ItemModelSensor? {
        // A null item gives a null ItemModelSensor. Otherwise both its model id and its family are
        // mapped.
        return itemModelSensor?.let {
            ItemModelSensor().apply {
                sensorModel = ApiSensorDataMapper.mapSensorModel(it.id)
                family = ApiSensorDataMapper.mapSensorFamily(it.family)
            }
        }
    }

    private fun mapQuoteSponsor(quoteSponsor: SponsorModel): QuoteSponsor {
        return QuoteSponsor().apply {
            name = quoteSponsor.name
            displayName = quoteSponsor.displayName
            consentBaseUrl = quoteSponsor.consentBaseUrl
            // Languages and consents are mapped element by element, keeping their order.
            consentLanguages = quoteSponsor.consentLanguages.map { ApiCommonMapper.mapLanguage(it) }
            consents = quoteSponsor.consents.map { ApiCommonMapper.mapConsent(it) }
        }
    }

    /**
     * The when has no else branch, so a new QuoteAction value must be given an API action here
     * before the code compiles.
     */
    fun mapAction(quoteAction: QuoteAction): PatchQuoteRequest.ActionEnum {
        return when (quoteAction) {
            QuoteAction.ACCEPT -> PatchQuoteRequest.ActionEnum.ACCEPT
            QuoteAction.DECLINE -> PatchQuoteRequest.ActionEnum.DECLINE
        }
    }

    fun mapQuote(quote: QuoteModel): Quote {
        return Quote().apply {
            id = quote.id
            sponsor = mapQuoteSponsor(quote.sponsor)
            itemModelSensor = mapQuoteItemModelSensor(quote.item)
            medicationId = quote.medicationId
        }
    }

}
