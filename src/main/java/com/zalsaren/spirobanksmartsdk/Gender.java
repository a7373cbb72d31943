package com.zalsaren.spirobanksmartsdk;

/**
 * Gender of a patient, with its numeric code.
 */
public enum Gender {
    /**
     * Male person
     */
    MALE(0),
    /**
     * Female person
     */
    FEMALE(1);

    /**
     * Numeric code of this value: 0 for male, 1 for female.
     */
    int code;

    Gender(int code) {
        this.code = code;
    }

}
