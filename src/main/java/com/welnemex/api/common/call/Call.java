package com.welnemex.api.common.call;

import com.welnemex.api.common.exception.PropellerApiCallException;

/**
 * Implementations wrap another call; clone wraps a clone of that call and keeps the same callback
 * executor.
 */
public interface Call<T> extends Cloneable {
    /**
     * Synchronously send the request and return its response.
     *
     * @throws PropellerApiCallException if the request failed or the server returned an error.
     */
    PropellerCallResponse<T> execute() throws PropellerApiCallException;

    /**
     * Asynchronously send the request and notify callback of its response or if an error occurred
     * talking to the server, creating the request, or processing the response.
     */
    void enqueue(PropellerCallback<T> callback);

    /**
     * Cancel this call.
     */
    void cancel();

    /**
     * Create a new, identical call to this one.
     */
    Call<T> clone();
}
