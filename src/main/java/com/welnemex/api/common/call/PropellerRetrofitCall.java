/*
 * Wraps a Retrofit call and leaves HTTP error classification to PropellerErrorHandler instead of
 * parsing error bodies itself. execute sends on the calling thread; on 2xx it returns the body
 * with any connect.sid session cookie, and otherwise it throws the handler's exception. enqueue
 * sorts Retrofit's outcome by status into one PropellerCallback method posted on the callback
 * executor, then posts complete. Every 401 calls unauthenticated whatever its body says.
 */
package com.welnemex.api.common.call;

import com.welnemex.api.common.PropellerErrorHandler;
import com.welnemex.api.common.exception.HttpForbiddenException;
import com.welnemex.api.common.exception.InternalServerErrorException;
import com.welnemex.api.common.exception.MovedPermanentlyException;
import com.welnemex.api.common.exception.PropellerApiCallException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Built by PropellerCallAdapterFactory for service methods declared to return PropellerCall.
 */
class PropellerRetrofitCall<T> implements PropellerCall<T>, Cloneable {
    private final Call<T> call;
    /**
     * May be null; then enqueue delivers nothing to the callback.
     */
    private final Executor callbackExecutor;

    PropellerRetrofitCall(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public PropellerCallResponse<T> execute() throws PropellerApiCallException {
        try {
            Response<T> response = this.call.execute();
            if (response.isSuccessful()) {
                String sessionToken = extractSessionCookie(response);
                return new PropellerCallResponse<>(sessionToken, response.body());
            } else {
                // PropellerErrorHandler decides the exception type from the response.
                throw PropellerErrorHandler.getExceptionForResponse(response);
            }
        } catch (IOException e) {
            // Network and conversion IOExceptions are translated by the same handler, with no
            // response.
            throw PropellerErrorHandler.getPropellerCallException(e);
        }
    }

    @Override
    public void enqueue(final PropellerCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            private void notifyIoFailure(final PropellerCallback<T> callback, Throwable t) {
                // Reached only after onFailure's instanceof IOException check, which keeps this
                // cast valid.
                callback.failure((IOException) t);
            }

            private void notifyFailure(final PropellerCallback<T> callback, Throwable t) {
                callback.failure(new Exception(t));
            }

            private void notifySuccess(final PropellerCallback<T> callback,final Response<T> response) {
                callback.success(response.body());
            }

            private void notifyMovedPermanently(final PropellerCallback<T> callback,final Response<T> response) {
                callback.failure(new MovedPermanentlyException(response));
            }

            private void notifyForbidden(final PropellerCallback<T> callback,final Response<T> response) {
                callback.failure(new HttpForbiddenException(response));
            }

            private void notifyClientError(final Response<T> response, final PropellerCallback<T> callback) {
                // 4xx statuses other than 401 and 403 reuse execute's mapping, so both paths
                // report the same exception for them.
                callback.failure(PropellerErrorHandler.getExceptionForResponse(response));
            }

            private void notifyServerError(final PropellerCallback<T> callback,final Response<T> response) {
                callback.failure(new InternalServerErrorException(response));
            }

            private void notifyUnexpectedResponse(final PropellerCallback<T> callback,final Response<T> response) {
                callback.failure(new RuntimeException("Unexpected response " + response));
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                if (t instanceof IOException) {
                    if(callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyIoFailure(callback, t));
                    }
                } else {
                    if(callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyFailure(callback, t));
                    }
                }
                if(callbackExecutor != null) {
                    callbackExecutor.execute(callback::complete);
                }
            }

            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                // Checked in order: 2xx, 301, 401, 403, remaining 4xx, 5xx, else. For example, 404
                // goes to notifyClientError, while 302 reaches notifyUnexpectedResponse.
                int status = response.code();
                if (status >= 200 && status < 300) { // 2xx == successful request
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifySuccess(callback, response));
                    }
                } else if (status == 301) {
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyMovedPermanently(callback, response));
                    }
                } else if (status == 401) {
                    if (callbackExecutor != null) {
                        // A 401 never reaches failure; only unauthenticated is called.
                        callbackExecutor.execute(callback::unauthenticated);
                    }
                } else if (status == 403) {
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyForbidden(callback, response));
                    }
                } else if (status >= 400 && status < 500) {
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyClientError(response, callback));
                    }
                } else if (status >= 500 && status < 600) {
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyServerError(callback, response));
                    }
                } else {
                    // Anything else
                    if (callbackExecutor != null) {
                        callbackExecutor.execute(() -> notifyUnexpectedResponse(callback, response));
                    }
                }
                // Queued after the outcome task, so an executor that runs tasks in order delivers
                // complete last.
                if(callbackExecutor != null){
                    callbackExecutor.execute(callback::complete);
                }
            }
        });
    }

    @Override
    public void cancel() {
        this.call.cancel();
    }

    @Override
    public PropellerCall<T> clone() {
        // The cloned Retrofit call can be sent again; the executor is shared.
        return new PropellerRetrofitCall<>(this.call.clone(), this.callbackExecutor);
    }

    // Returns the "connect.sid" cookie (name=value) from a successful response, or null.
    private String extractSessionCookie(Response<T> response) {
        if (response.isSuccessful()) {
            final Map<String, List<String>> headers = response.headers().toMultimap();
            // toMultimap keys header names in lowercase, so this lookup matches any casing of
            // Set-Cookie.
            List<String> cookies = headers.get("set-cookie");
            if (cookies != null) {
                for (int i = 0; i < cookies.size(); i++) {
                    if (cookies.get(i).startsWith("connect.sid")) {
                        // Keeps only name=value: "connect.sid=abc; Path=/" gives
                        // "connect.sid=abc".
                        String sessionToken = cookies.get(i).split(";")[0];
                        return sessionToken;
                    }
                }
            }
        }
        return null;
    }
}
