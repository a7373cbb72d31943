/*
 * Translates enum values and consent records between the API v4 model and the app's data model,
 * mostly in the API-to-app direction. Each enum mapping returns a `when` expression, so Kotlin
 * requires a branch for every source constant, and adding a constant to a source enum stops
 * compilation until a branch is added. Several names are overloaded by parameter type:
 * mapTemperatureEnumUnit for four API unit enums, and mapLanguage and mapDisease for both
 * directions. mapConsent is the only mapper here that builds an object, and it relies on
 * mapLanguage and mapConsentType for its enum fields.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.api.v4.model.CountryCodes
import com.welnemex.api.v4.model.DewPoint
import com.welnemex.api.v4.model.FeelsLikeTemperature
import com.welnemex.api.v4.model.HeatIndex
import com.welnemex.api.v4.model.Language
import com.welnemex.api.v4.model.PrecipitationVolume
import com.welnemex.api.v4.model.ScoreType
import com.welnemex.api.v4.model.Temperature
import com.welnemex.api.v4.model.UserGender
import com.welnemex.api.v4.model.UserHeight
import com.welnemex.api.v4.model.UserWeight
import com.welnemex.api.v4.model.Visibility
import com.welnemex.api.v4.model.WindSpeed
import com.welnemex.data.common.Consent
import com.welnemex.data.common.ConsentType
import com.welnemex.data.common.Country
import com.welnemex.data.common.DistanceUnit
import com.welnemex.data.common.PrecipitationUnit
import com.welnemex.data.common.SpeedUnit
import com.welnemex.data.common.TemperatureUnit
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.Gender
import com.welnemex.data.user.model.enums.HeightUnit
import com.welnemex.data.user.model.enums.ScoreCode
import com.welnemex.data.user.model.enums.ScoreCodeType
import com.welnemex.data.user.model.enums.WeightUnit

object ApiCommonMapper {

    /**
     * Creates an empty Consent and fills it field by field. Filename, title, text and the
     * acceptance flag are copied as they stand. Language and type go through the enum mappers in
     * this object, so the result's values for those two fields come from those mappings.
     */
    fun mapConsent(consent: com.welnemex.api.v4.model.Consent): Consent {

        val commonConsent = Consent()
        commonConsent.filename = consent.getFilename()
        commonConsent.language = mapLanguage(consent.getLanguage())
        commonConsent.title = consent.getTitle()
        commonConsent.text = consent.getText()
        commonConsent.setType(mapConsentType(consent.getType()))
        commonConsent.acceptanceRequired = consent.isAcceptanceRequired()

        return commonConsent
    }

    /**
     * Translates the four API consent types to their underscore-named app counterparts, one to
     * one.
     */
    fun mapConsentType(type: com.welnemex.api.v4.model.Consent.TypeEnum): ConsentType {
        return when (type) {
            com.welnemex.api.v4.model.Consent.TypeEnum.DATACONSENT -> ConsentType.DATA_CONSENT
            com.welnemex.api.v4.model.Consent.TypeEnum.PRIVACYPOLICY -> ConsentType.PRIVACY_POLICY
            com.welnemex.api.v4.model.Consent.TypeEnum.TERMSANDCONDITIONS -> ConsentType.TERMS_AND_CONDITIONS
            com.welnemex.api.v4.model.Consent.TypeEnum.OPTIONALCONSENT -> ConsentType.OPTIONAL_CONSENT
        }
    }

    /**
     * Maps each of the 25 API country constants to the app constant of the same name. Branch order
     * does not matter because each branch matches exactly one constant.
     */
    fun mapCountry(country: com.welnemex.api.v4.model.Country): Country {
        return when (country) {
            com.welnemex.api.v4.model.Country.AR -> Country.AR
            com.welnemex.api.v4.model.Country.AT -> Country.AT
            com.welnemex.api.v4.model.Country.AU -> Country.AU
            com.welnemex.api.v4.model.Country.BE -> Country.BE
            com.welnemex.api.v4.model.Country.CA -> Country.CA
            com.welnemex.api.v4.model.Country.CH -> Country.CH
            com.welnemex.api.v4.model.Country.DE -> Country.DE
            com.welnemex.api.v4.model.Country.ES -> Country.ES
            com.welnemex.api.v4.model.Country.FR -> Country.FR
            com.welnemex.api.v4.model.Country.GB -> Country.GB
            com.welnemex.api.v4.model.Country.IE -> Country.IE
            com.welnemex.api.v4.model.Country.IT -> Country.IT
            com.welnemex.api.v4.model.Country.JP -> Country.JP
            com.welnemex.api.v4.model.Country.KR -> Country.KR
            com.welnemex.api.v4.model.Country.MX -> Country.MX
            com.welnemex.api.v4.model.Country.NL -> Country.NL
            com.welnemex.api.v4.model.Country.PT -> Country.PT
            com.welnemex.api.v4.model.Country.RU -> Country.RU
            com.welnemex.api.v4.model.Country.US -> Country.US
            com.welnemex.api.v4.model.Country.DK -> Country.DK
            com.welnemex.api.v4.model.Country.SE -> Country.SE
            com.welnemex.api.v4.model.Country.CZ -> Country.CZ
            com.welnemex.api.v4.model.Country.FI -> Country.FI
            com.welnemex.api.v4.model.Country.GR -> Country.GR
            com.welnemex.api.v4.model.Country.NO -> Country.NO
        }
    }

    /**
     * Converts an app country to the API's CountryCodes, which is a separate API enum from the
     * Country read by mapCountry. Each of the 25 constants keeps its two-letter name.
     */
    fun mapCountryToCountryCodes(country: Country): CountryCodes {
        return when (country) {
            Country.AU -> CountryCodes.AU
            Country.AR -> CountryCodes.AR
            Country.BE -> CountryCodes.BE
            Country.CA -> CountryCodes.CA
            Country.CH -> CountryCodes.CH
            Country.DE -> CountryCodes.DE
            Country.ES -> CountryCodes.ES
            Country.FR -> CountryCodes.FR
            Country.GB -> CountryCodes.GB
            Country.IE -> CountryCodes.IE
            Country.IT -> CountryCodes.IT
            Country.JP -> CountryCodes.JP
            Country.KR -> CountryCodes.KR
            Country.MX -> CountryCodes.MX
            Country.NL -> CountryCodes.NL
            Country.PT -> CountryCodes.PT
            Country.RU -> CountryCodes.RU
            Country.US -> CountryCodes.US
            Country.AT -> CountryCodes.AT
            Country.DK -> CountryCodes.DK
            Country.SE -> CountryCodes.SE
            Country.CZ -> CountryCodes.CZ
            Country.FI -> CountryCodes.FI
            Country.GR -> CountryCodes.GR
            Country.NO -> CountryCodes.NO
        }
    }

    /**
     * API-to-app direction of the disease mapping. The app enum also has UNKNOWN, which no API
     * value produces here.
     */
    fun mapDisease(apiMedicationDisease: com.welnemex.api.v4.model.Disease): Disease {
        return when (apiMedicationDisease) {
            com.welnemex.api.v4.model.Disease.ASTHMA -> Disease.ASTHMA
            com.welnemex.api.v4.model.Disease.COPD -> Disease.COPD
        }
    }

    /**
     * KM becomes DistanceUnit.KM and the API's _MI_I_ code becomes DistanceUnit.M.
     */
    fun mapDistanceEnumUnit(unit: Visibility.UnitEnum): DistanceUnit {
        return when (unit) {
            Visibility.UnitEnum.KM -> DistanceUnit.KM
            Visibility.UnitEnum._MI_I_ -> DistanceUnit.M
        }
    }

    /**
     * Only FEMALE and MALE exist on the API side, so every API gender has a direct app value.
     */
    fun mapGender(gender: UserGender): Gender {
        return when (gender) {
            UserGender.FEMALE -> Gender.FEMALE
            UserGender.MALE -> Gender.MALE
        }
    }

    /**
     * CM stays CM and _IN_I_ becomes HeightUnit.IN.
     */
    fun mapHeightUnit(heightUnit: UserHeight.UnitEnum): HeightUnit {
        return when (heightUnit) {
            UserHeight.UnitEnum.CM -> HeightUnit.CM
            UserHeight.UnitEnum._IN_I_ -> HeightUnit.IN
        }
    }

    /**
     * Maps each of the 33 API language tags to the app constant with the same name. The app enum
     * also has UNSPECIFIED, which this direction never yields; the reverse overload turns it into
     * EN_US.
     */
    fun mapLanguage(language: Language): com.welnemex.data.user.model.enums.Language {
        return when (language) {
            Language.CA_ES -> com.welnemex.data.user.model.enums.Language.CA_ES
            Language.DE_AT -> com.welnemex.data.user.model.enums.Language.DE_AT
            Language.DE_DE -> com.welnemex.data.user.model.enums.Language.DE_DE
            Language.EN_AU -> com.welnemex.data.user.model.enums.Language.EN_AU
            Language.EN_CA -> com.welnemex.data.user.model.enums.Language.EN_CA
            Language.EN_GB -> com.welnemex.data.user.model.enums.Language.EN_GB
            Language.EN_IE -> com.welnemex.data.user.model.enums.Language.EN_IE
            Language.EN_US -> com.welnemex.data.user.model.enums.Language.EN_US
            Language.ES_AR -> com.welnemex.data.user.model.enums.Language.ES_AR
            Language.ES_ES -> com.welnemex.data.user.model.enums.Language.ES_ES
            Language.ES_MX -> com.welnemex.data.user.model.enums.Language.ES_MX
            Language.ES_US -> com.welnemex.data.user.model.enums.Language.ES_US
            Language.FR_CA -> com.welnemex.data.user.model.enums.Language.FR_CA
            Language.FR_FR -> com.welnemex.data.user.model.enums.Language.FR_FR
            Language.IT_IT -> com.welnemex.data.user.model.enums.Language.IT_IT
            Language.KO_KR -> com.welnemex.data.user.model.enums.Language.KO_KR
            Language.NL_NL -> com.welnemex.data.user.model.enums.Language.NL_NL
            Language.PT_PT -> com.welnemex.data.user.model.enums.Language.PT_PT
            Language.RU_RU -> com.welnemex.data.user.model.enums.Language.RU_RU
            Language.DE_CH -> com.welnemex.data.user.model.enums.Language.DE_CH
            Language.FR_CH -> com.welnemex.data.user.model.enums.Language.FR_CH
            Language.IT_CH -> com.welnemex.data.user.model.enums.Language.IT_CH
            Language.FR_BE -> com.welnemex.data.user.model.enums.Language.FR_BE
            Language.NL_BE -> com.welnemex.data.user.model.enums.Language.NL_BE
            Language.JA_JP -> com.welnemex.data.user.model.enums.Language.JA_JP
            Language.DA_DK -> com.welnemex.data.user.model.enums.Language.DA_DK
            Language.SV_SE -> com.welnemex.data.user.model.enums.Language.SV_SE
            Language.CS_CZ -> com.welnemex.data.user.model.enums.Language.CS_CZ
            Language.EL_GR -> com.welnemex.data.user.model.enums.Language.EL_GR
            Language.NB_NO -> com.welnemex.data.user.model.enums.Language.NB_NO
            Language.EN_NO -> com.welnemex.data.user.model.enums.Language.EN_NO
            Language.FI_FI -> com.welnemex.data.user.model.enums.Language.FI_FI
            Language.SV_FI -> com.welnemex.data.user.model.enums.Language.SV_FI
        }
    }

    /**
     * _IN_I_H2O_ becomes INCH and CM_H20_ becomes CM, with the constant names used exactly as the
     * API model spells them.
     */
    fun mapPrecipitationEnumUnit(unit: PrecipitationVolume.UnitEnum): PrecipitationUnit {
        return when (unit) {
            PrecipitationVolume.UnitEnum._IN_I_H2O_ -> PrecipitationUnit.INCH
            PrecipitationVolume.UnitEnum.CM_H20_ -> PrecipitationUnit.CM
        }
    }

    /**
     * Copies the five score codes across by name, including UNKNOWN, which has a direct app
     * counterpart here.
     */
    fun mapScoreCode(codeEnum: com.welnemex.api.v4.model.ScoreCode): ScoreCode {
        return when (codeEnum) {
            com.welnemex.api.v4.model.ScoreCode.LEARNING -> ScoreCode.LEARNING
            com.welnemex.api.v4.model.ScoreCode.GOOD -> ScoreCode.GOOD
            com.welnemex.api.v4.model.ScoreCode.FAIR -> ScoreCode.FAIR
            com.welnemex.api.v4.model.ScoreCode.POOR -> ScoreCode.POOR
            com.welnemex.api.v4.model.ScoreCode.UNKNOWN -> ScoreCode.UNKNOWN
        }
    }

    /**
     * NHLBI is mapped to the app's NAEEP type, while EXACERBATIONRISK keeps its name, so the two
     * enums use different names for the first score type.
     */
    fun mapScoreType(typeEnum: ScoreType): ScoreCodeType {
        return when (typeEnum) {
            ScoreType.NHLBI -> ScoreCodeType.NAEEP
            ScoreType.EXACERBATIONRISK -> ScoreCodeType.EXACERBATIONRISK
        }
    }

    /**
     * _MI_I_H becomes MPH and KM_H becomes KMPH.
     */
    fun mapSpeedEnumUnit(unit: WindSpeed.UnitEnum): SpeedUnit {
        return when (unit) {
            WindSpeed.UnitEnum._MI_I_H -> SpeedUnit.MPH
            WindSpeed.UnitEnum.KM_H -> SpeedUnit.KMPH
        }
    }

    /**
     * One of four overloads with the same body, chosen by Kotlin from the unit enum type, here the
     * dew point's. Each overload maps CEL to C and _DEGF_ to F.
     */
    fun mapTemperatureEnumUnit(unit: DewPoint.UnitEnum): TemperatureUnit {
        return when (unit) {
            DewPoint.UnitEnum.CEL -> TemperatureUnit.C
            DewPoint.UnitEnum._DEGF_ -> TemperatureUnit.F
        }
    }

    /**
     * KG stays KG and _LB_AV_ becomes LB.
     */
    fun mapWeightUnit(weightUnit: UserWeight.UnitEnum): WeightUnit {
        return when (weightUnit) {
            UserWeight.UnitEnum.KG -> WeightUnit.KG
            UserWeight.UnitEnum._LB_AV_ -> WeightUnit.LB
        }
    }

    /**
     * App-to-API disease mapping. The return type is nullable because the app enum has a third
     * value with no API equivalent, so callers must handle null.
     */
    fun mapDisease(disease: Disease): com.welnemex.api.v4.model.Disease? {
        return when (disease) {
            Disease.ASTHMA -> com.welnemex.api.v4.model.Disease.ASTHMA
            Disease.COPD -> com.welnemex.api.v4.model.Disease.COPD
            // For example, a user whose disease is UNKNOWN yields null rather than a default
            // disease.
            Disease.UNKNOWN -> null
        }
    }

    /**
     * Heat index overload, with the same CEL and _DEGF_ branches as the dew point version.
     */
    fun mapTemperatureEnumUnit(unit: HeatIndex.UnitEnum): TemperatureUnit {
        return when (unit) {
            HeatIndex.UnitEnum.CEL -> TemperatureUnit.C
            HeatIndex.UnitEnum._DEGF_ -> TemperatureUnit.F
        }
    }

    /**
     * Air temperature overload, resolved by the Temperature.UnitEnum argument type.
     */
    fun mapTemperatureEnumUnit(unit: Temperature.UnitEnum): TemperatureUnit {
        return when (unit) {
            Temperature.UnitEnum.CEL -> TemperatureUnit.C
            Temperature.UnitEnum._DEGF_ -> TemperatureUnit.F
        }
    }

    /**
     * Feels-like temperature overload. Together with the other three, it lets callers convert
     * every API temperature unit enum through one method name.
     */
    fun mapTemperatureEnumUnit(unit: FeelsLikeTemperature.UnitEnum): TemperatureUnit {
        return when (unit) {
            FeelsLikeTemperature.UnitEnum.CEL -> TemperatureUnit.C
            FeelsLikeTemperature.UnitEnum._DEGF_ -> TemperatureUnit.F
        }
    }

    /**
     * App-to-API language mapping. The 33 named tags map back by name, so a forward-then-reverse
     * round trip returns the same tag.
     */
    fun mapLanguage(language: com.welnemex.data.user.model.enums.Language): Language {

        return when (language) {
            com.welnemex.data.user.model.enums.Language.CA_ES -> Language.CA_ES
            com.welnemex.data.user.model.enums.Language.DE_AT -> Language.DE_AT
            com.welnemex.data.user.model.enums.Language.DE_DE -> Language.DE_DE
            com.welnemex.data.user.model.enums.Language.EN_AU -> Language.EN_AU
            com.welnemex.data.user.model.enums.Language.EN_CA -> Language.EN_CA
            com.welnemex.data.user.model.enums.Language.EN_GB -> Language.EN_GB
            com.welnemex.data.user.model.enums.Language.EN_IE -> Language.EN_IE
            com.welnemex.data.user.model.enums.Language.EN_US -> Language.EN_US
            com.welnemex.data.user.model.enums.Language.ES_AR -> Language.ES_AR
            com.welnemex.data.user.model.enums.Language.ES_ES -> Language.ES_ES
            com.welnemex.data.user.model.enums.Language.ES_MX -> Language.ES_MX
            com.welnemex.data.user.model.enums.Language.ES_US -> Language.ES_US
            com.welnemex.data.user.model.enums.Language.FR_CA -> Language.FR_CA
            com.welnemex.data.user.model.enums.Language.FR_FR -> Language.FR_FR
            com.welnemex.data.user.model.enums.Language.IT_IT -> Language.IT_IT
            com.welnemex.data.user.model.enums.Language.KO_KR -> Language.KO_KR
            com.welnemex.data.user.model.enums.Language.NL_NL -> Language.NL_NL
            com.welnemex.data.user.model.enums.Language.PT_PT -> Language.PT_PT
            com.welnemex.data.user.model.enums.Language.RU_RU -> Language.RU_RU
            com.welnemex.data.user.model.enums.Language.DE_CH -> Language.DE_CH
            com.welnemex.data.user.model.enums.Language.FR_CH -> Language.FR_CH
            com.welnemex.data.user.model.enums.Language.IT_CH -> Language.IT_CH
            com.welnemex.data.user.model.enums.Language.FR_BE -> Language.FR_BE
            com.welnemex.data.user.model.enums.Language.NL_BE -> Language.NL_BE
            com.welnemex.data.user.model.enums.Language.JA_JP -> Language.JA_JP
            com.welnemex.data.user.model.enums.Language.CS_CZ -> Language.CS_CZ
            com.welnemex.data.user.model.enums.Language.FI_FI -> Language.FI_FI
            com.welnemex.data.user.model.enums.Language.EL_GR -> Language.EL_GR
            com.welnemex.data.user.model.enums.Language.NB_NO -> Language.NB_NO
            com.welnemex.data.user.model.enums.Language.EN_NO -> Language.EN_NO
            com.welnemex.data.user.model.enums.Language.SV_FI -> Language.SV_FI
            com.welnemex.data.user.model.enums.Language.DA_DK -> Language.DA_DK
            com.welnemex.data.user.model.enums.Language.SV_SE -> Language.SV_SE
            // UNSPECIFIED has no API tag, so it falls back to EN_US. Because EN_US maps forward to
            // EN_US, this is the one value that does not survive a round trip.
            com.welnemex.data.user.model.enums.Language.UNSPECIFIED -> Language.EN_US
        }
    }
}
