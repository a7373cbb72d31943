package chat.liveagent.request;

import com.salesforce.android.chat.core.ChatConfiguration;

/**
 * Builds Live Agent requests from the session info.
 */
public class ChatRequestFactory {

  /**
   * Creates a chat start request.
   */
  public ChatStartRequest createSessionRequest(String topic, String visitorName, String sessionId, boolean isMobile) {
    // The request constructors are package-private, so code outside this package builds requests
    // through these methods. This is the only method that takes no session info.
    return new ChatStartRequest(topic, visitorName, sessionId, isMobile);
  }

  /**
   * Creates a chat end request for the session key and affinity token of the session.
   *
   * @param sessionInfo Container for information about the caller
   */
  public ChatEndRequest createChatEndRequest(gk.f_2 sessionInfo) {
    // Like every method below, this passes d() as the session key and a() as the affinity token,
    // in the constructor's order. Swapping them would send each value under the other header. A
    // null sessionInfo throws NullPointerException here.
    return new ChatEndRequest(sessionInfo.d(), sessionInfo.a());
  }

  /**
   * Creates a chat session request.
   *
   * @param configuration the ChatConfiguration containing user data.
   * @param sessionInfo Container for information about the caller
   */
  public ChatSessionRequest createStartRequest(ChatConfiguration configuration, gk.f_2 sessionInfo) {
    // Also passes c(), ahead of d() and a().
    return new ChatSessionRequest(configuration, sessionInfo.c(), sessionInfo.d(), sessionInfo.a());
  }

  /**
   * Creates sync request
   *
   * @param topic chat session topic
   * @param sessionInfo Container for information about the caller
   * @return sync request.
   */
  public TestSession createSyncRequest(String topic, gk.f_2 sessionInfo){
    return new TestSession(topic, sessionInfo.d(), sessionInfo.a());
  }

  /**
   * Creates a chatter not typing request
   *
   * @param sessionInfo Container for information about the caller
   * @return A chatter not typing request.
   */
  public NotTypingRequest createNotTypingRequest(gk.f_2 sessionInfo) {
    // Values are read from sessionInfo once and kept in final fields, so a request keeps them even
    // if sessionInfo later returns others.
    return new NotTypingRequest(sessionInfo.d(), sessionInfo.a());
  }

  /**
   * Creates a chatter messages request
   *
   * @param sessionInfo Container for information about the caller
   * @param messages Array of messages to send
   * @return A chatter messages request.
   */
  public ChatMessagesRequest createMessagesRequest(gk.f_2 sessionInfo, ChatMessagesRequest.Message... messages) {
    // Called with no messages, varargs yields an empty array rather than null.
    return new ChatMessagesRequest(sessionInfo.d(), sessionInfo.a(), messages);
  }

  /**
   * Creates a chatter sneak peek request
   *
   * @param text Text to sneak peek
   * @param sessionInfo Container for information about the caller
   * @return A chatter sneak peek request.
   */
  public SneakPeekRequest createSneakPeekRequest(CharSequence text, gk.f_2 sessionInfo) {
    return new SneakPeekRequest(text, sessionInfo.d(), sessionInfo.a());
  }

  /**
   * Creates a chatter typing request
   *
   * @param sessionInfo Container for information about the caller
   * @return A chatter typing request.
   */
  public TypingRequest createTypingRequest(gk.f_2 sessionInfo) {
    return new TypingRequest(sessionInfo.d(), sessionInfo.a());
  }
}
