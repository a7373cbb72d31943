/*
 * Unchecked wrapper for data-layer failures. DataExecutor stores the original error as its cause,
 * and the is methods let callers branch on the type of that cause without unwrapping it
 * themselves.
 */
package com.welnemex.data;

import com.welnemex.api.common.exception.AuthenticationException;
import com.welnemex.api.common.exception.DeviceSecurityNotMetException;
import com.welnemex.api.common.exception.MaxLimitException;
import com.welnemex.api.common.exception.PropellerApiCallException;

public class PropellerException extends RuntimeException {

    public PropellerException(Throwable cause) {
        super(cause);
    }

    /**
     * Leaves both the message and the cause null, so every is method returns false.
     */
    public PropellerException() {

    }

    public PropellerException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Only the direct cause is tested, so a matching exception nested one level deeper reports
     * false.
     */
    public boolean isAuthenticationException() {
        return this.getCause() != null && this.getCause() instanceof AuthenticationException;
    }

    public boolean isDeviceSecurityNotMetException() {
        return this.getCause() != null && this.getCause() instanceof DeviceSecurityNotMetException;
    }

    public boolean isMaxLimitException() {
        return this.getCause() != null && this.getCause() instanceof MaxLimitException;
    }

    public boolean isPropellerApiCallException() {
        return this.getCause() != null && this.getCause() instanceof PropellerApiCallException;
    }

}
