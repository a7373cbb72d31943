/*
 * Asks for agent availability and hands the caller an async result that settles later. The Builder
 * takes a ChatConfiguration and builds, from it, the request client factory, the request factory
 * and the start request. checkAvailability builds a new client on each call, sends that request
 * and attaches an AvailabilityCallback that settles the returned result. If building the client or
 * sending throws, the caller instead gets a result already resolved to Unknown.
 */
package app.chat.availability;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.model.AvailabilityState;

import agentstatus.AvailabilityResult;
import agentstatus.AvailabilityResultDeserializer;
import async.AsyncResult;
import async.SettableAsyncResult;
import chat.liveagent.request.ChatRequestFactory;
import chat.liveagent.request.ChatStartRequest;
import checks.Requirements;
import json.JsonBuilder;
import network.RequestClient;

public class AvailabilityChecker {

    private final ChatConfiguration configuration;
    private final RequestClient.Builder requestClientFactory;
    private final ChatStartRequest availabilityService;

    private AvailabilityChecker(Builder builder) {
        requestClientFactory = builder.requestClientFactory;
        configuration = builder.configuration;
        availabilityService = builder.availabilityService;
    }

    /**
     * @return an instance of a single to receive the updated {@link AvailabilityState}. If there is
     * an issue making the request, then an immediately resolved Single will be returned.
     */
    public AsyncResult<AvailabilityState> checkAvailability() {
        // A fresh result is made on each call and shared with the callback, which is the only
        // thing that settles it on the normal path.
        SettableAsyncResult<AvailabilityState> availabilitySingle = SettableAsyncResult.create();
        try {
            RequestClient requestClient = requestClientFactory.build();
            sendAvailabilityRequest(requestClient, new AvailabilityCallback(configuration, availabilitySingle));
        } catch (Exception error) {
            // An exception from build() or send() swaps in an immediately resolved Unknown result.
            // The pending result that the callback holds is then dropped, so the caller never
            // waits on a request that wasn't sent.
            availabilitySingle = unknownAvailability();
        }
        return availabilitySingle;
    }

    private SettableAsyncResult<AvailabilityState> unknownAvailability() {
        // This matches the Unknown value AvailabilityCallback.handleError stores, so callers see
        // one shape for both failure paths: a failed send and a failed response.
        return SettableAsyncResult.immediate( new AvailabilityResult(AvailabilityState.Status.Unknown, configuration.f(), null));
    }

    private void sendAvailabilityRequest(RequestClient requestClient,
                                         AvailabilityCallback callback) {
        // The single callback object implements the result, error and completion handler
        // interfaces, so one addHandler call wires all three paths to the same settable result.
        requestClient.send(availabilityService, AvailabilityResult.class).addHandler(callback);
    }

    /**
     * Builder for a {@link AvailabilityChecker}; requires a {@link ChatConfiguration} to make
     * the request.
     */
    public static class Builder {
        private RequestClient.Builder requestClientFactory;
        private ChatConfiguration configuration;
        private ChatRequestFactory serviceFactory;
        private ChatStartRequest availabilityService;
        /**
         * No setter exists for this flag, so createSessionRequest receives false whenever build()
         * creates the request.
         */
        private boolean forceRefresh = false;

        public Builder setConfiguration(ChatConfiguration config) {
            configuration = config;
            return this;
        }

        public AvailabilityChecker build() {
            // The configuration is required because each default built below reads from it.
            Requirements.checkNotNull(configuration);

            if (requestClientFactory == null) {
                // The deserializer and the client host both use configuration.f(). Registering the
                // deserializer for AvailabilityResult makes the client parse responses through it.
                AvailabilityResultDeserializer serializer = new AvailabilityResultDeserializer(configuration.f());
                JsonBuilder container = new JsonBuilder().registerAdapter(AvailabilityResult.class, serializer);
                requestClientFactory = new RequestClient.Builder().setJsonBuilder(container).setHost(configuration.f());
            }

            if (serviceFactory == null) {
                serviceFactory = new ChatRequestFactory();
            }

            if (availabilityService == null) {
                // The three configuration values are passed through unchanged. serviceFactory is
                // only used here, to make this one request, which the checker then sends on every
                // call.
                availabilityService = serviceFactory.createSessionRequest(configuration.g(), configuration.d(), configuration.a(), forceRefresh);
            }

            // The constructor copies the request client factory, the configuration and the
            // request. The request factory stays with the Builder.
            return new AvailabilityChecker(this);
        }

    }
}
