package com.zalsaren.spirobanksmartsdk;

/**
 * A type of device that could be managed by this SDK.
 */
public enum DeviceType {
    /**
     * Device is not supported
     */
    UNKNOWN,
    /**
     * Recognised models follow; UNKNOWN marks a device the SDK does not support.
     */
    SPIROBANK_SMART,
    SPIROBANK_OXI,
    SMART_ONE,
    SMART_ONE_OXI,
    C_SPIROMETER,
}
