package mappers

import com.welnemex.api.v4.model.Fev1
import com.welnemex.api.v4.model.Fev1OverFvc
import com.welnemex.api.v4.model.Fvc
import com.welnemex.api.v4.model.Spirometer
import com.welnemex.api.v4.model.ZalsarenSessionPostRequest
import com.welnemex.api.v4.model.ZalsarenSessionPostRequestResults
import zalsaren.ZalsarenSession

/**
 * Builds the post request for one session. Spirometer details the API has no field for, and the
 * extra measurements of each result, travel in customData.
 */
internal fun ZalsarenSession.toPostRequest(): ZalsarenSessionPostRequest =
    ZalsarenSessionPostRequest()
        .date(date)
        .spirometer(
            Spirometer()
                .deviceId(spirometer.deviceId)
                .name(spirometer.name)
                .manufacturer(spirometer.manufacturer)
                .customData(
                    mapOf(
                        "softwareVersion" to spirometer.softwareVersion,
                        "bluetoothVersion" to spirometer.bluetoothVersion,
                        "serialNumber" to spirometer.serialNumber,
                        "protocol" to spirometer.protocol
                    )
                )
        )
        .results(results.map { result ->
            ZalsarenSessionPostRequestResults()
                .date(result.date)
                .fev1(Fev1().value(result.fev1Value).unit(Fev1.UnitEnum.fromValue(result.fev1Unit.serializedValue)))
                .fvc(Fvc().value(result.fvcValue).unit(Fvc.UnitEnum.fromValue(result.fvcUnit.serializedValue)))
                .fev1OverFvc(Fev1OverFvc().value(result.fev1OverFvc))
                .customData(
                    mapOf(
                        "qualityMessageCode" to result.qualityMessageCode,
                        "pef_cLs" to result.pef_cLs,
                        "fev6_cL" to result.fev6_cL,
                        "fef2575_cLs" to result.fef2575_cLs
                    )
                )
        })
