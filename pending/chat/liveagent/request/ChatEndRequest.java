/*
 * Describes the chat-end request: b puts the pod, after ml.a_2.d, into an https URL with the path
 * chat/rest/Chasitor/ChatEnd, and c builds through ek.d_2 an object with that URL, fixed Accept
 * and version headers, session, affinity and sequence headers, and a body from a(visitor).
 */
package chat.liveagent.request;

import xn.n_2;

public class ChatEndRequest implements lk.d_2 {

  /**
   * Starts as "client", and nothing in this class reassigns it.
   */
  @v8.c_2("reason")
  private String reason = "client";

  private final transient String affinityToken;
  private final transient String sessionKey;

  ChatEndRequest(String sessionKey, String affinityToken) {
    this.affinityToken = affinityToken;
    this.sessionKey = sessionKey;
  }

  @Override
  public String a(u8.d_2 visitor) {
    return visitor.t(this);
  }

  @Override
  public String b(String apiPod) {
    return String.format("https://%s/chat/rest/%s",
        ml.a_2.d(apiPod, "LiveAgent Pod must not be null"),
        "Chasitor/ChatEnd");
  }

  @Override
  public ek.h_2 c(String apiPod, u8.d_2 visitor, int clientSequenceNumber) {
    return ek.d_2.d()
        .c(b(apiPod))
        .d("Accept", "application/json; charset=utf-8")
        .d("x-liveagent-api-version", "43")
        .d("x-liveagent-session-key", sessionKey)
        .d("x-liveagent-affinity", affinityToken)
        .d("x-liveagent-sequence", Integer.toString(clientSequenceNumber))
        .b(n_2.c(lk.d_2.a, a(visitor)))
        .build();
  }
}
