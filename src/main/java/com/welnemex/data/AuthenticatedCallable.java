/*
 * A unit of work that may fail with PropellerApiCallException, run through DataExecutor.execute.
 */
package com.welnemex.data;

import com.welnemex.api.common.exception.PropellerApiCallException;

public interface AuthenticatedCallable<V> {
    V call() throws PropellerApiCallException;
}
