package app.chat.liveagent;

import app.chat.session.SessionInfo;

/**
 * {@link LiveAgentRequestFactory2} is a factory for creating {@link LiveAgentRequest} instances.
 */
public interface LiveAgentRequestFactory2 {


    /**
     * Creates a new {@link SessionIdRequest}.
     *
     * @return the newly created {@link SessionIdRequest}
     */
    SessionIdRequest createSessionIdRequest();

    /**
     * Creates a new {@link InitSessionRequest}.
     *
     * @param session the {@link SessionInfo} containing the latest session information
     * @return the newly created {@link InitSessionRequest}
     */
    InitSessionRequest createInitSessionRequest(SessionInfo session);

    /**
     * Creates a new {@link PollMessagesRequest}.
     *
     * @param session the {@link SessionInfo} containing the latest session information
     * @return the newly created {@link PollMessagesRequest}
     */
    PollMessagesRequest createPollMessagesRequest(SessionInfo session);

    /**
     * Creates a new {@link ReconnectSessionRequest}.
     *
     * @param session the {@link SessionInfo} containing the latest session information
     * @param offset  the reconnect offset
     * @return the newly created {@link ReconnectSessionRequest}
     */
    ReconnectSessionRequest createReconnectSessionRequest(SessionInfo session, long offset);
}
