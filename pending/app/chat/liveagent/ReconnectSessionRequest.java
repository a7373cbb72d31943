/*
 * Builds the LiveAgent GET call that reconnects a session from a given offset.
 * LiveAgentRequestFactory creates it from a SessionInfo key plus the offset. buildUrl puts that
 * offset into the query string, and buildRequest reuses buildUrl and adds the session key as a
 * header, so both methods read the same two fields.
 */
package app.chat.liveagent;

import app.chat.http.HttpRequest;
import app.chat.http.RequestBuilder;
import app.chat.visitor.RequestVisitor;
import app.common.validation.Preconditions;

/**
 * {@link ReconnectSessionRequest} is a LiveAgent request to fetch the initial messages
 * for when a session is reconnected.
 */
public class ReconnectSessionRequest implements LiveAgentRequest {

    // Transient state for building request
    private final transient String sessionKey;
    // Transient state for building request
    private final transient long offset;

    /**
     * Package-private, so instances are made only within app.chat.liveagent, as the factory does.
     */
    ReconnectSessionRequest(String sessionKey, long offset) {
        this.sessionKey = sessionKey;
        this.offset = offset;
    }

    @Override
    public String accept(RequestVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public String buildUrl(String pod) {
        return String.format("https://%s/chat/rest/%s?ReconnectSession.offset=%s",
                Preconditions.checkNotNull(pod, "LiveAgent Pod must not be null"), "System/ReconnectSession",
                Long.valueOf(offset));
    }

    @Override
    public HttpRequest buildRequest(String pod, RequestVisitor visitor, int retryCount) {

        return RequestBuilder.create()
                .url(buildUrl(pod))
                .header("Accept", "application/json; charset=utf-8")
                .header("x-liveagent-api-version", "43")
                .header("x-liveagent-session-key", getSessionKey())
                .header("x-liveagent-affinity", "null")
                .get()
                .build();
    }


    public String getSessionKey() {
        return sessionKey;
    }
}
