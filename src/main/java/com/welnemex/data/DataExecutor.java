/*
 * Runs an AuthenticatedCallable only after the Helper confirms device security, and turns any
 * failure from either step into an unchecked PropellerException.
 */
package com.welnemex.data;

import com.welnemex.api.common.exception.DeviceSecurityNotMetException;

public class DataExecutor {

    public interface Helper {

        void ensureDeviceSecure() throws DeviceSecurityNotMetException;

    }

    private final Helper mHelper;

    public DataExecutor(Helper helper) {
        mHelper = helper;
    }

    public <T> T execute(AuthenticatedCallable<T> callable) throws PropellerException {
        try {
            mHelper.ensureDeviceSecure();
            return callable.call();
        } catch (Exception e) {
            throw new PropellerException(e);
        }
    }
}
