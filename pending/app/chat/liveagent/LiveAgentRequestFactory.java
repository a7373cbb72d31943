package app.chat.liveagent;

import app.chat.session.SessionInfo;

/**
 * {@link LiveAgentRequestFactory} is a factory for creating {@link LiveAgentRequest} instances.
 */
public class LiveAgentRequestFactory implements LiveAgentRequestFactory2 {

    /**
     * Creates a new {@link SessionIdRequest}.
     *
     * @return the newly created {@link SessionIdRequest}
     */
    @Override
    public SessionIdRequest createSessionIdRequest() {
        // The request has no state, so a new instance is created on every call.
        return new SessionIdRequest();
    }

    /**
     * Creates a new {@link InitSessionRequest}.
     *
     * @param session the {@link SessionInfo} containing the latest session information
     * @return the newly created {@link InitSessionRequest}
     */
    @Override
    public InitSessionRequest createInitSessionRequest(SessionInfo session) {
        // The session key and affinity token are read once, here. The request keeps the values
        // current at creation and does not see later changes to the session.
        return new InitSessionRequest(session.getSessionKey(), session.getAffinityToken());
    }

    /**
     * Creates a new {@link PollMessagesRequest}.
     *
     * @param session the {@link SessionInfo} containing the latest session information
     * @return the newly created {@link PollMessagesRequest}
     */
    @Override
    public PollMessagesRequest createPollMessagesRequest(SessionInfo session) {
        return new PollMessagesRequest(session.getSessionKey(), session.getAffinityToken());
    }

    /**
     * Creates a new {@link ReconnectSessionRequest}.
     *
     * @param session the {@link SessionInfo} containing the latest session information
     * @param offset  the reconnect offset
     * @return the newly created {@link ReconnectSessionRequest}
     */
    @Override
    public ReconnectSessionRequest createReconnectSessionRequest(SessionInfo session, long offset) {
        // Only the session key and offset are passed. The affinity token is not passed to this
        // request.
        return new ReconnectSessionRequest(session.getSessionKey(), offset);
    }
}
