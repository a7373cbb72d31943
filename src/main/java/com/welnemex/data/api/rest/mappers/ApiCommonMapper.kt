/*
 * Converts the generated REST model's GroupConfig country enum into the app's Country enum,
 * mapping each constant to the one of the same name.
 */
package com.welnemex.data.api.rest.mappers

import com.welnemex.data.common.Country
import com.welnemex.rest.model.generated.GroupConfig

object ApiCommonMapper {

    @JvmStatic
    fun mapCountry(country: GroupConfig.CountryEnum): Country = when (country) {
        GroupConfig.CountryEnum.AU -> Country.AU
        GroupConfig.CountryEnum.AR -> Country.AR
        GroupConfig.CountryEnum.BE -> Country.BE
        GroupConfig.CountryEnum.CA -> Country.CA
        GroupConfig.CountryEnum.CH -> Country.CH
        GroupConfig.CountryEnum.DE -> Country.DE
        GroupConfig.CountryEnum.ES -> Country.ES
        GroupConfig.CountryEnum.FR -> Country.FR
        GroupConfig.CountryEnum.GB -> Country.GB
        GroupConfig.CountryEnum.IE -> Country.IE
        GroupConfig.CountryEnum.IT -> Country.IT
        GroupConfig.CountryEnum.JP -> Country.JP
        GroupConfig.CountryEnum.KR -> Country.KR
        GroupConfig.CountryEnum.MX -> Country.MX
        GroupConfig.CountryEnum.NL -> Country.NL
        GroupConfig.CountryEnum.PT -> Country.PT
        GroupConfig.CountryEnum.RU -> Country.RU
        GroupConfig.CountryEnum.US -> Country.US
        GroupConfig.CountryEnum.AT -> Country.AT
        GroupConfig.CountryEnum.DK -> Country.DK
        GroupConfig.CountryEnum.SE -> Country.SE
        GroupConfig.CountryEnum.CZ -> Country.CZ
        GroupConfig.CountryEnum.FI -> Country.FI
        GroupConfig.CountryEnum.GR -> Country.GR
        GroupConfig.CountryEnum.NO -> Country.NO
    }
}
