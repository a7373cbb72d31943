/*
 * Receives the outcome of an enqueued call, followed by complete.
 */
package com.welnemex.api.common.call;

public interface PropellerCallback<T> {
    void success(T response);
    void unauthenticated();
    void failure(Exception ex);
    void complete();
}
