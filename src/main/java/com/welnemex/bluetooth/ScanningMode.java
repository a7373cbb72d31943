/*
 * Two scanning mode values, FOREGROUND and BACKGROUND, with no attached data.
 */
package com.welnemex.bluetooth;

public enum ScanningMode {
    FOREGROUND, BACKGROUND
}
