/*
 * Extends AvailabilityCallback to follow host redirects. When a response names a host other than
 * configuration.f(), the callback points the same client at that host, re-sends the request and
 * listens again. After two redirects it passes the response on unchanged. The counter lives in the
 * instance, so one callback serves one chain of requests.
 */
package app.chat.availability;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.model.AvailabilityState;

import agentstatus.AvailabilityResult;
import async.AsyncResult;
import async.SettableAsyncResult;
import app.chat.liveagent.LiveAgentRequest;
import network.RequestClient;

class RetryAvailabilityCallback extends AvailabilityCallback {

    // Limit how many times we should keep following redirects
    private int retryCount = 0;
    private LiveAgentRequest serviceSupplier;
    private RequestClient requestClient;

    @Override
    public void handleResult(AsyncResult call, Object o) {
        onSuccess(call, (AvailabilityResult)o);
    }

    @Override
    public void onSuccess(AsyncResult<?> call, AvailabilityResult availabilityState) {
        String location = availabilityState.getHost();
        if (shouldRetry(location)) {
            // Detaching from the old call keeps its later completion from completing the shared
            // result while the redirected request is still pending.
            call.removeHandler(this);
            // setHost changes the shared client, so the re-send and any later sends on this client
            // go to the redirect host.
            requestClient.setHost(location);
            retryCount++;
            requestClient.send(serviceSupplier, AvailabilityResult.class).addHandler(this);
        } else {
            super.onSuccess(call, availabilityState);
        }
    }

    private boolean shouldRetry(String location) {
        // The host comparison ignores case. For example, with retryCount 0 a differing host is
        // followed, with 1 it is followed again, and at 2 the response goes to super.onSuccess
        // even if it still names another host.
        return !location.equalsIgnoreCase(configuration.f()) && retryCount < 2;
    }

    protected RetryAvailabilityCallback(ChatConfiguration configuration, SettableAsyncResult<AvailabilityState> availabilitySingle,
                                        LiveAgentRequest serviceSupplier, RequestClient requestClient) {
        super(configuration, availabilitySingle);
        this.serviceSupplier = serviceSupplier;
        this.requestClient = requestClient;
    }
}
