package com.zalsaren.spirobanksmartsdk;

/**
 * Ethnicity of a patient, with its numeric code.
 */
public enum Ethnicity {
    /**
     * Caucasian
     */
    CAUCASIAN(18),
    AFRICAN_AMERICAN(19),
    NORTH_EAST_ASIAN(20),
    SOUTH_EAST_ASIAN(21),
    OTHER(22),
    NOT_DEFINED(23);

    /**
     * Numeric code of this value; the codes run consecutively from 18 to 23.
     */
    int code;

    Ethnicity(int code) {
        this.code = code;
    }

}
