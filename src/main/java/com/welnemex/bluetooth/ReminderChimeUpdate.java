/*
 * Enumerates three reminder chime update values: ENABLE, DISABLE and NONE.
 */
package com.welnemex.bluetooth;

public enum ReminderChimeUpdate {
    ENABLE, DISABLE, NONE
}
