/*
 * Lists feedback messages for a blow, each carrying a fixed int value from 0 to 6.
 */
package com.zalsaren.spirobanksmartsdk;

public enum QualityMessage {
    DONT_HESITATE(0),
    BLOW_OUT_FASTER(1),
    BLOW_OUT_LONGER(2),
    ABRUPT_END(3),
    GOOD_BLOW(4),
    DONT_START_TOO_EARLY(5),
    AVOID_COUGHING(6);

    int value;

    QualityMessage(int value) {
        this.value = value;
    }
}
