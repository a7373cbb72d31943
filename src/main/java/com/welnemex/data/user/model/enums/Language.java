/*
 * Lists supported locales as language-REGION tags such as en-US for EN_US. Parsing uses EnumUtils
 * with UNSPECIFIED as the default, and toString() returns the tag rather than the constant name.
 */
package com.welnemex.data.user.model.enums;

import app.analytics.EnumUtils;

public enum Language {
    EN_US("en-US"), ES_US("es-US"), EN_CA("en-CA"), FR_CA("fr-CA"), CA_ES("ca-ES"), ES_ES("es-ES"), EN_GB("en-GB"), NL_NL("nl-NL"), DE_DE("de-DE"), FR_FR("fr-FR"), IT_IT("it-IT"), EN_IE("en-IE"), DA_DK("da-DK"), ES_AR("es-AR"), ES_MX("es-MX"), KO_KR("ko-KR"), RU_RU("ru-RU"), SV_SE("sv-SE"), EN_AU("en-AU"), PT_PT("pt-PT"), DE_CH("de-CH"), FR_CH("fr-CH"), IT_CH("it-CH"), FR_BE("fr-BE"), NL_BE("nl-BE"), JA_JP("ja-JP"), DE_AT("de-AT"), CS_CZ("cs-CZ"), FI_FI("fi-FI"), EL_GR("el-GR"), NB_NO("nb-NO"), EN_NO("en-NO"), SV_FI("sv-FI"), UNSPECIFIED("unspecified");
    private final String mValue;

    Language(final String pValue) {
        mValue = pValue;
    }

    /**
     * Resolves through getTypeFromSerializedValue and then swaps UNSPECIFIED for EN_US. A lookup
     * that comes back as UNSPECIFIED therefore yields EN_US, while one that comes back as FR_CA
     * stays FR_CA.
     */
    public static Language getDefaultSystemLanguage(final String pValue) {
        final Language type = getTypeFromSerializedValue(pValue);
        return type.equals(UNSPECIFIED) ? EN_US : type;
    }

    public static Language getTypeFromSerializedValue(final String pValue) {
        return EnumUtils.valueOfOrDefault(Language.class, pValue, UNSPECIFIED);
    }

    public String getSerializedValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return getSerializedValue();
    }
}
