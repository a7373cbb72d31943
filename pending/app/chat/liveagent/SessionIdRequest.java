/*
 * Builds the LiveAgent GET call that asks for a new session id. It holds no state, so for a given
 * pod every instance produces the same URL and headers.
 */
package app.chat.liveagent;

import app.chat.http.HttpRequest;
import app.chat.http.RequestBuilder;
import app.chat.visitor.RequestVisitor;
import app.common.validation.Preconditions;

/**
 * {@link SessionIdRequest} is a LiveAgent request to fetch a session id in order to initiate a new session.
 */
public class SessionIdRequest implements LiveAgentRequest {

    @Override
    public String accept(RequestVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public String buildUrl(String pod) {
        return String.format("https://%s/chat/rest/%s",
                Preconditions.checkNotNull(pod, "LiveAgent Pod must not be null"), "System/SessionId");
    }

    @Override
    public HttpRequest buildRequest(String pod, RequestVisitor visitor, int retryCount) {

        // No x-liveagent-session-key header is set here, unlike ReconnectSessionRequest, so this
        // request needs no SessionInfo.
        return RequestBuilder.create()
                .url(buildUrl(pod))
                .header("Accept", "application/json; charset=utf-8")
                .header("x-liveagent-api-version", "43")
                .header("x-liveagent-affinity", "null")
                .get()
                .build();
    }
}
